/*
 * Shared view model that sends requests through a lazily created ApiCommonService. It publishes
 * results into MutableLiveData fields that screens observe, or hands them to caller lambdas. Most
 * methods build a parameter map, wrap it with getBody, and pass a request block plus success and
 * failure blocks to launchOnlyResult or launchOnlyResultDialog, where isShowDialog controls the
 * loading dialog. getGoodsLike and getHomeTopStyle first emit a copy cached through YGCacheUtil
 * and then replace it with the network reply. defaultAddress is written by both getDefaultAddress
 * and getAddressByHealth, and the latter falls back to the former.
 */
package com.eldanor.widget.okhttp

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.util.HashMap
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.BaseResponse
import com.eldanor.framework.bean.AdConfigBean
import com.eldanor.framework.utils.SPUtils
import com.eldanor.lib_util.YGCacheUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.ad.ADSdkUtil
import com.eldanor.widget.bean.AdRequestBean
import com.eldanor.widget.bean.AddressListBean
import com.eldanor.widget.bean.AgreementBean
import com.eldanor.widget.bean.AppConfigBean
import com.eldanor.widget.bean.BannerBean
import com.eldanor.widget.bean.CouponBean
import com.eldanor.widget.bean.DeliveryCoverage
import com.eldanor.widget.bean.FreshStoreInfoBean
import com.eldanor.widget.bean.GoodsLikeBean
import com.eldanor.widget.bean.GoodsSpecListBean
import com.eldanor.widget.bean.HomeTopStyleBean
import com.eldanor.widget.bean.HotGoodsListBean
import com.eldanor.widget.bean.MyStoreStatusBean
import com.eldanor.widget.bean.MyTipsBean
import com.eldanor.widget.bean.ShareReqBean
import com.eldanor.widget.bean.ShareResponseBean

/**
 * The class is open so subclasses can extend it, and getDefaultAddress is open so it can be
 * overridden.
 */
open class CommonViewModel : BaseViewModel() {


    /**
     * Built on first access by CommonServiceFactory, which can serve as the lazy initializer
     * because it is a Function0. Every request in this view model then reuses that one instance.
     */
    val commonService: ApiCommonService by lazy(CommonServiceFactory)

    /**
     * 商品规格
     */
    var goodsSpecListBean = MutableLiveData<GoodsSpecListBean>()
    /**
     * This non-suspend variant sends spuId under the key spuId and always includes skuId, which
     * defaults to empty. The suspend getGoodsSpecList below sends the id under the key id and
     * picks either checkSpec or skuId.
     */
    fun getGoodsSpecList(
        spuId: String,
        orderType: String,
        objectId: String,
        activityId: String,
        checkSpec: List<Int>? = null,
        skuId: String = "",
        isLoading: Boolean = false,
        storeNo: String? = "",
    ) = launchOnlyResult(
        {
            val map = hashMapOf<String, Any>(
                "spuId" to spuId,
                "orderType" to orderType,
                "objectId" to objectId,
                "activityId" to activityId,
                "skuId" to skuId
            )
            checkSpec?.let { map["checkSpec"] = it }
            // An empty storeNo string is not null, so with the default argument storeNo is still
            // sent.
            storeNo?.let { map["storeNo"] = it }
            commonService.getGoodsSpecList(getBody(map))
        },
        { goodsSpecListBean.value = it },
        isShowDialog = isLoading
    )


    /**
     * 获取默认地址
     */
    var defaultAddress = MutableLiveData<AddressListBean?>()
    /**
     * Loads the address list and picks the entry flagged isDefault, or the first entry if none is
     * flagged. With type 1 the address must have both latitude and longitude: an address without
     * them is replaced by the first entry that has them, or by null when no entry does. A non-null
     * choice is also stored as JSON under default_address through SPUtils.
     */
    open fun getDefaultAddress(type: Int = 0, isLoading: Boolean = false) {
        val map: HashMap<String, Any> = hashMapOf<String, Any>().apply {
            put("type", type)
        }
        launchOnlyResultDialog(
            { commonService.getAddressList(getBody(map)) },
            {
                // An empty list publishes null and writes nothing to SPUtils, so this call leaves
                // any earlier stored value as it was.
                if (it.isEmpty()) {
                    defaultAddress.value = null
                } else {
                    var addressListBean = it.find { address -> address.isDefault } ?: it[0]
                    // Counts the addresses without coordinates that are scanned before one with
                    // coordinates is found. It reaches it.size only when no address has both
                    // values.
                    var anyAddressListBean = 0
                    if (type == 1) {
                        if (!YGUtils.isNotEmpty(addressListBean.latitude) || !YGUtils.isNotEmpty(addressListBean.longitude)) {
                            //默认地址无定位信息，使用第一个有定位的地址
                            for (address in it) {
                                if (YGUtils.isNotEmpty(address.latitude) && YGUtils.isNotEmpty(address.longitude)) {
                                    addressListBean = address
                                    break
                                }
                                // Example: for [A (default, no coordinates), B (no coordinates), C
                                // (coordinates)], the count reaches 2 and the loop stops at C.
                                // Since 2 != 3, C is published. If C also lacked coordinates, the
                                // count would be 3 and null would be published.
                                anyAddressListBean += 1
                            }
                        }
                        //无可用定位地址
                        defaultAddress.value = if(anyAddressListBean == it.size) null else addressListBean
                    }else{
                        defaultAddress.value = addressListBean
                    }
                    // Only non-null results are stored, so a type 1 call that finds no address
                    // with coordinates keeps the previously stored default.
                    if(defaultAddress.value != null){
                        SPUtils.setParam(BaseApplication.getInstance(), "default_address",  Gson().toJson(defaultAddress.value))
                    }
                }
            },
            {
                // A failed request clears the observed address but leaves the copy stored in
                // SPUtils.
                defaultAddress.value = null
            }, isShowDialog = isLoading
        )
    }


    /**
     * 查询托管地址
     */
    var defaultHostingAddress = MutableLiveData<AddressListBean?>()
    /**
     * The id argument is sent as given. The reply, or null on failure, goes to
     * defaultHostingAddress, not to defaultAddress.
     */
    fun getAddressById(id: String = "88888", isLoading: Boolean = false) {
        val map: HashMap<String, Any> = hashMapOf<String, Any>().apply {
            put("id", id)
        }
        launchOnlyResultDialog(
            { commonService.getAddressById(getBody(map)) },
            {
                defaultHostingAddress.value = it
            },
            {
                defaultHostingAddress.value = null
            }, isShowDialog = isLoading
        )
    }


    /**
     * 获取健康地址服务地址
     */
    var mNoDeliveryConsignee = MutableLiveData<Boolean>()
    /**
     * Sends an empty body. If a record comes back with switch equal to 1, it becomes
     * defaultAddress. Otherwise getDefaultAddress runs with type 0 and no dialog, so observers of
     * defaultAddress may receive a value from either source.
     */
    fun getAddressByHealth(isLoading: Boolean = false) {
        val map: HashMap<String, Any> = hashMapOf<String, Any>()
        launchOnlyResultDialog(
            { commonService.getAddressByHealthy(getBody(map)) },
            {
                if (it != null && it.switch == 1) {
                    // A missing consignee or phone raises the flag, but the address is still
                    // published. In this class the flag is only ever set to true.
                    if (YGUtils.isEmpty(it.consignee) || YGUtils.isEmpty(it.phone)) {
                        mNoDeliveryConsignee.value = true
                    }
                    defaultAddress.value = it
                } else {
                    getDefaultAddress()
                }
            },
            {
                // A failure clears defaultAddress and does not try the getDefaultAddress fallback.
                defaultAddress.value = null
            }, isShowDialog = isLoading
        )
    }


    /**
     * 搜索热销商品推荐
     */
    val hotGoodsListData = MutableLiveData<HotGoodsListBean>()
    /**
     * The loading dialog appears only for page 1, so later pages load without it.
     */
    fun getHotGoodsList(page: Int, pageSize: Int, code: String = "hot_sale") =
        launchOnlyResultDialog(
            { commonService.getHotGoodsData(page, pageSize, code) },
            { hotGoodsListData.value = it },
            isShowDialog = page == 1
        )


    /**
     * 获取分享数据
     */
    val shareResponseBean = MutableLiveData<ShareResponseBean>()
    /**
     * The request bean is turned into JSON with Gson before getBody wraps it, instead of being
     * built from a map.
     */
    fun getShareBean(reqShareBean: ShareReqBean, isLoading: Boolean = true) =
        launchOnlyResultDialog(
            { commonService.getShareBean(getBody(Gson().toJson(reqShareBean))) },
            { shareResponseBean.value = it },
            isShowDialog = isLoading
        )


    /**
     * 获取猜你喜欢
     */
    var goodsLikeBean = MutableLiveData<GoodsLikeBean?>()
    /**
     * fromType 为 1 或 2 时缓存第一页数据
     */
    fun getGoodsLike(page: Int = 1, size: Int = 20, fromType: Int = 0) {
        // The cache key depends on fromType. Example: fromType 1 reads and writes sp_goods_like_1,
        // while fromType 0 reads sp_goods_like_0, which this method never writes.
        val spKey = "sp_goods_like_${fromType}"
        //取出缓存数据
        val goodsLikeBean: GoodsLikeBean? =
            YGCacheUtil.getCache(BaseApplication.getInstance(), spKey, GoodsLikeBean::class.java)
        // The cached copy is emitted first and the network reply replaces it later, so observers
        // may receive two values for one call.
        if (goodsLikeBean != null) {
            this@CommonViewModel.goodsLikeBean.value = goodsLikeBean
        }
        // This endpoint takes a string map rather than a JSON body.
        val map = hashMapOf("page" to page.toString(), "size" to size.toString())
        launchOnlyResult(
            { commonService.getUserLike(map) },
            {
                this@CommonViewModel.goodsLikeBean.value = it
                // Only page 1 with fromType 1 or 2 is cached, so later pages never overwrite the
                // cached first page.
                if (page == 1) {
                    if (fromType == 1 || fromType == 2) {
                        YGCacheUtil.saveCache(BaseApplication.getInstance(), spKey, it);
                    }
                }
            },
            isShowDialog = false)
    }


    /**
     * 获取猜你喜欢
     */
    fun getGoodsLikeStore(skuId: String, page: Int = 1, size: Int = 20) {
        // Publishes into the same goodsLikeBean as getGoodsLike, so both methods feed one
        // observer. Nothing is cached here.
        val map = hashMapOf("skuId" to skuId, "page" to page.toString(), "size" to size.toString())
        launchOnlyResult(
            { commonService.getGoodsLikeStore(map) },
            { goodsLikeBean.value = it },
            isShowDialog = false)
    }

    /**
     * 获取 banner
     */
    val bannerList = MutableLiveData<List<BannerBean>?>()
    fun getBanner(location: String ="1",useType: String = "2",
                  storeNo: String ="") {
        // With the defaults this sends location 1 and useType 2. verifyVersionId is always sent as
        // 1, and an empty storeNo is still included.
        val map = hashMapOf(
            "useType" to useType,
            "location" to location,
            "verifyVersionId" to "1",
            "storeNo" to storeNo
        )
        // A failure publishes null instead of keeping the previous banner list.
        launchOnlyResult(
            { commonService.getBanner(map) },
            { bannerList.value = it },
            { bannerList.value = null },
            isShowDialog = false
        )
    }


    /**
     * 获取 HomeTopStyle
     */
    val homeTopStyle = MutableLiveData<HomeTopStyleBean>()
    /**
     * Uses the same cache-then-network pattern as getGoodsLike, keyed by type, but every
     * successful reply is cached.
     */
    fun getHomeTopStyle(type: Int) {
        //优先取缓存
        val spKey = "sp_home_top_style_${type}"
        val homeTopStyleBean: HomeTopStyleBean? =
            YGCacheUtil.getCache(BaseApplication.getInstance(), spKey, HomeTopStyleBean::class.java)
        if (homeTopStyleBean != null) {
            this@CommonViewModel.homeTopStyle.value = homeTopStyleBean
        }
        val map = hashMapOf(
            "type" to type.toString()
        )
        launchOnlyResult(
            { commonService.getHomeTopStyle(map) },
            {
                this@CommonViewModel.homeTopStyle.value = it
                YGCacheUtil.saveCache(BaseApplication.getInstance(), spKey, it);
            },
            isShowDialog = false
        )
    }


    /**
     * 获取 配送范围
     */
    val deliveryCoverage = MutableLiveData<DeliveryCoverage>()
    fun getDeliveryCoverage(storeNo: String?) {
        // Goes through loadDeliveryCoverage, which decides whether storeNo is sent.
        launchOnlyResultDialog(
            { loadDeliveryCoverage(storeNo) },
            { deliveryCoverage.value = it },
            isShowDialog = false
        )
    }


    /**
     * 获取商家配置
     */
    private val storeInfoBean = MutableLiveData<FreshStoreInfoBean>()
    fun getBaseStoreInfo(storeNo: String?, isShowLoading: Boolean = false) {
        val map = hashMapOf<String, String?>().apply {
            put("storeNo", storeNo)
        }
        // The reply lands in the private storeInfoBean, and the empty failure block ignores
        // errors.
        launchOnlyResultDialog(
            { commonService.getFreshShopInfo(map) },
            { storeInfoBean.value = it },
            { },
            isShowDialog = isShowLoading
        )
    }

    /**
     * 查询用户是否注册手机号
     */
    fun checkUserPhone(
        ownerPhone: String?,
        isShowLoading: Boolean = false,
        listener: (isBindMobile: Boolean) -> Unit
    ) {
        val map = hashMapOf<String, Any>().apply {
            // A null phone is left out of the request.
            ownerPhone?.let { put("ownerPhone", it) }
        }
        // Any successful reply counts as the phone being registered and reports true. Any call of
        // the failure block reports false.
        launchOnlyResultDialog(
            { commonService.checkUserPhone(getBody( map)) },
            { listener(true) },
            { listener(false) },
            isShowDialog = isShowLoading
        )
    }

    /**
     * 获取商家状态
     */
    val mStoreStatusBean = MutableLiveData<MyStoreStatusBean>()
    /**
     * Public entry point that forwards to the private overload through its trailing listener and
     * publishes the result, or null on failure, into mStoreStatusBean.
     */
    fun getBaseStoreStatus(storeNo: String?, status: String? = "normal", ext: String? = "",isShowLoading: Boolean = false) {
        getBaseStoreStatus(storeNo, status, ext, isShowLoading){
            mStoreStatusBean.value = it
        }
    }

    private fun getBaseStoreStatus(
        storeNo: String?,
        status: String? = "normal",
        ext: String? = "",
        isShowLoading: Boolean = false, listener: (MyStoreStatusBean?) -> Unit
    ) {
        // A null or empty storeNo skips the request, so neither the listener nor mStoreStatusBean
        // changes. A null ext is sent as an empty string.
        if (YGUtils.isNotEmpty(storeNo)) {
            launchOnlyResultDialog(
                { commonService.getStoreStatus("${storeNo}", "${status}", ext ?: "") },
                { listener(it) },
                { listener(null) },
                isShowDialog = isShowLoading
            )
        }
    }


    /**
     * 获取协议
     */
    val mAgreementListBean = MutableLiveData<List<AgreementBean>?>()
    fun getBaseAgreement(code: String?, isShowLoading: Boolean = false) {
        // A null or empty code skips the request and leaves mAgreementListBean unchanged.
        if (YGUtils.isNotEmpty(code)) {
            launchOnlyResultDialog(
                { commonService.getAgreement(code.toString())},
                { mAgreementListBean.value =  it },
                isShowDialog = isShowLoading
            )
        }
    }

    /**
     * 获取 app配置信息
     */
    val mAppConfigBean = MutableLiveData<AppConfigBean>()
    /**
     * Fetches the app configuration with no parameters and no dialog.
     */
    fun getAppConfig() {
        launchOnlyResultDialog(
            { commonService.getAppConfig() },
            { mAppConfigBean.value = it},
            isShowDialog = false
        )
    }

    /**
     * 广告 埋点接口
     */
    fun postAdActive(requestBean: AdRequestBean, listener: (result: Any?) -> Unit) {
        // Sends the ad tracking request and passes the raw result to listener. No failure block is
        // given.
        launchOnlyResultDialog(
            { commonService.postAd(getBody(Gson().toJson(requestBean))) },
            { listener(it) },
            isShowDialog = false
        )
    }


    /**
     * 拉取后台广告配置
     */
    val mAdConfigBean = MutableLiveData<List<AdConfigBean>?>()
    fun getAdConfig() {
        launchOnlyResultDialog(
            { commonService.getAdConfig() },
            {
                // The list reaches the ADSdkUtil singleton before it is published, so the SDK
                // already holds it when observers run.
                ADSdkUtil.getInstance.setAdConfigBeanList(it)
                mAdConfigBean.value =  it
            },
            { mAdConfigBean.value =  null },
            isShowDialog = false
        )
    }

    /**
     * 获取优惠券详情
     */
    fun getCouponInfo(couponId: String, listener: (couponBean: CouponBean?) -> Unit) {
        // Wraps couponId in a one-entry map. The listener receives the coupon, or null on failure.
        launchOnlyResultDialog(
            { commonService.getCouponInfo(getBody(hashMapOf("couponId" to couponId))) },
            { listener(it) },
            { listener(null) },
            isShowDialog = false
        )
    }

    /**
     * 获取弹窗配置数据
     */
    val mTipDialogBean = MutableLiveData<MyTipsBean>()
    fun getTipDialogApi(type: String) {
        // No isShowDialog argument is given, so the default of launchOnlyResultDialog applies. A
        // failure publishes null.
        launchOnlyResultDialog(
            { commonService.getTipDialogApi(type) },
            { mTipDialogBean.value =  it },
            { mTipDialogBean.value =  null }
        )
    }

    //region 商品规格列表
    /**
     *      1.spuId	商品spuId
     *      2.orderType	下单类型
     *      3.objectId	客户号
     *      4.activityId	活动id
     *      5.skuId	skuId
     *      6.storeNo	店铺id
     */
    suspend fun getGoodsSpecList(
        spuId: String?, orderType: String?, objectId: String?, activityId: String?, checkSpec: List<Int>?=null, skuId: String?=null,storeNo: String? = null
    ): BaseResponse<GoodsSpecListBean> {
        // The map allows null values, so null arguments are passed through as nulls. The spu id
        // goes under the key id.
        val map = HashMap<String, Any?>()
        map["id"] = spuId
        map["orderType"] = orderType
        map["objectId"] = objectId
        map["activityId"] = activityId
        // A non-empty checkSpec wins and skuId is then left out. skuId is sent only when checkSpec
        // is null or empty and skuId is not empty. Example: checkSpec [1, 2] with skuId 9 sends
        // only checkSpec.
        if (checkSpec != null && checkSpec.size > 0) {
            map["checkSpec"] = checkSpec
        }else if(!YGUtils.isEmpty(skuId)){
            map["skuId"] = skuId
        }
        // storeNo is added only when it is non-null.
        storeNo?.let {
            map["storeNo"] = it
        }
        return commonService.getGoodsSpecList(getBody(map))
    }

    /**
     * 查询店铺配送范围
     * @param storeNo 店铺编号
     */
    suspend fun loadDeliveryCoverage(storeNo:String?): BaseResponse<DeliveryCoverage> {
        // A null or empty storeNo calls the parameterless getDeliveryCoverage overload. Otherwise
        // storeNo is sent in a one-entry map.
        return if(!YGUtils.isEmpty(storeNo)){
            val map = mapOf(Pair("storeNo",storeNo.toString()))
            commonService.getDeliveryCoverage(map)
        }else{
            commonService.getDeliveryCoverage()
        }
    }
    //endregion
}
