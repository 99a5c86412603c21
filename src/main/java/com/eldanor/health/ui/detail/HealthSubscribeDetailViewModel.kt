/*
 * Loads the data for a reservation-course detail screen and publishes it through observable
 * fields. Each public method builds a request body or query map, sends it through the shared
 * Retrofit service inside launchOnlyResult or launchOnlyResultDialog, and stores the result in one
 * MutableLiveData that the screen observes. The calls are independent with two exceptions.
 * getCommentCount passes the count it receives on to getCommentList, and getShareData fills in
 * default values before it hands a built request to getShareBean. Both like-list methods write to
 * the same goodsLikeBean field, so the value left there comes from whichever request finishes
 * last.
 */
package com.eldanor.health.ui.detail

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.health.bean.GoodsCommentBean
import com.eldanor.health.bean.StoreInfo
import com.eldanor.health.bean.SubDetailBean
import com.eldanor.health.bean.TimeSubRootBean
import com.eldanor.health.okhttp.ApiServiceHealth
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.bean.GoodsLikeBean
import com.eldanor.widget.bean.GoodsVirtualUser
import com.eldanor.widget.bean.ShareGoodsBean
import com.eldanor.widget.bean.ShareReqBean
import com.eldanor.widget.bean.ShareResponseBean
import org.json.JSONObject

/**
 * 预约课详情
 * */
class HealthSubscribeDetailViewModel : BaseViewModel() {
    var productDetail: MutableLiveData<SubDetailBean> = MutableLiveData()
    val goodsVirtualUser = MutableLiveData<GoodsVirtualUser>()
    val commentList = MutableLiveData<List<GoodsCommentBean>>()
    var goodsLikeBean: MutableLiveData<GoodsLikeBean> = MutableLiveData()
    val storeInfo = MutableLiveData<StoreInfo>()
    val shareResponseBean = MutableLiveData<ShareResponseBean>()
    var timeSubRootBean: MutableLiveData<TimeSubRootBean> =
        MutableLiveData()
    /**
     * Created on the first request and then reused by every method in this view model.
     */
    internal val service: ApiServiceHealth by lazy {
        RetrofitClient.createService(ApiServiceHealth::class.java)
    }

     fun requestDetail(id:Int,storeNo:String="",appointmentDay:String="") {
        // This is the only request that always shows the loading dialog. storeNo and
        // appointmentDay default to empty strings and are still sent as keys in the body.
        launchOnlyResultDialog({
            val jsonObject = JSONObject()
            jsonObject.put("id", id)
            jsonObject.put("storeNo", storeNo)
            jsonObject.put("appointmentDay",appointmentDay)
            service.getGoodsInfo(getBody(jsonObject.toString()) )
        }, {
            productDetail.value = it
        }, isShowDialog = true)
    }

    // 获取商品虚拟用户
    fun getGoodsVirtualUser(
        orderType: String,
        saleNum: String,
        spuId: String,
        objectId: String?,
        activityId: String?,
        skuId: String?
    ) {
        launchOnlyResult({

            val jsonObject = JSONObject()
            jsonObject.put("orderType", orderType)
            jsonObject.put("saleNum", saleNum)
            jsonObject.put("spuId", spuId)
            // org.json drops a key when put is given null, so a null objectId, activityId or skuId
            // is left out of the body instead of being sent as null.
            jsonObject.put("objectId", objectId)
            jsonObject.put("activityId", activityId)
            jsonObject.put("skuId", skuId)

            service.getGoodsUserList(getBody(jsonObject.toString()))
        }, {
            goodsVirtualUser.value = it
        }, {}, isShowDialog = false)
    }

    // 获取评价列表
    fun getCommentList(storeNo: String, spuId: String, type: String,count:String?) {

        launchOnlyResult({

            val jsonObject = JSONObject()
            jsonObject.put("storeNo", storeNo)
            jsonObject.put("spuId", spuId)
            jsonObject.put("commentType", type)

            service.getCommentList(getBody(jsonObject.toString()))
        }, {
            // The count comes from the caller, not from this response, so every comment item gets
            // the same allCount. If count is null, every item's allCount is set to null.
            it.forEach {
                it.allCount = count
            }
            commentList.value = it
        }, isShowDialog = false)
    }

    // 获取门店猜你喜欢商品
    fun getGoodsLikeStore(skuId: String, page: Int = 1, size: Int = 20) {
        // The map is built before the launch, with paging values turned into strings. With the
        // defaults it sends page "1" and size "20".
        val map = HashMap<String, String>()
        map["skuId"] = skuId
        map["page"] = page.toString()
        map["size"] = size.toString()
        launchOnlyResult({
            service.getGoodsLikeStore(map)
        }, {
            // This field is also written by getGoodsLike, so the two lists cannot be observed
            // apart.
            goodsLikeBean.value = it
        }, isShowDialog = false)
    }

    // 获取猜你喜欢商品
    fun getGoodsLike(page: Int = 1, size: Int = 20) {


        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["size"] = size.toString()

        launchOnlyResult({

            service.getUserLike(map)
        }, {
            goodsLikeBean.value = it
        }, isShowDialog = false)
    }

    // 根据门店编号获取门店信息
    fun getStoreInfo(storeNo: String?) {
        launchOnlyResultDialog({
            val map = HashMap<String, String?>()
            map["storeNo"] = storeNo
            service.getStoreInfo(getBody(map) )
        }, {
            storeInfo.value = it
        }, isShowDialog = false)
    }

    // 评价数量
    fun getCommentCount(storeNo: String, spuId: String, type: String) {
        // The body is filled with the same three fields that getCommentList sends again later.
        val jsonObject = JSONObject()
        jsonObject.put("storeNo", storeNo)
        jsonObject.put("spuId", spuId)
        jsonObject.put("commentType", type)


        launchOnlyResult({
            service.getCommentCount(getBody(jsonObject.toString()))
        }, {
            // The comment list is only requested once the count arrives. The count is passed down
            // so it can be copied onto each comment item.
            getCommentList(storeNo, spuId, type, it.allCount)
        }, isShowDialog = false)
    }
    /**
     * @param mSpuId 商品id
     * @param mSkuId id
     * @param mOrderType 商品属性
     * @param mActivityId 活动id
     * @param paramId 参数id
     * @param shareStoreNo 分享店铺号
     * @param shareId 分享id
     */
    // 分享信息
    fun getShareData(mSpuId: String?,mSkuId: String?,mOrderType: String?,mObjectId: String?,mActivityId: String?,paramId: Int = 1,shareStoreNo: String? = "", shareId: String? = "") {
        // Empty ids fall back to "0" and an empty order type falls back to "2". For example, a
        // null mSkuId with an mOrderType of "1" gives skuId "0" and orderType "1".
        val spuId = if (YGUtils.isEmpty(mSpuId)) "0" else mSpuId
        val skuId = if (YGUtils.isEmpty(mSkuId)) "0" else mSkuId
        val orderType = if (YGUtils.isEmpty(mOrderType)) "2" else mOrderType
        val objectId = if (YGUtils.isEmpty(mObjectId)) "0" else mObjectId
        val activityId = if (YGUtils.isEmpty(mActivityId)) "0" else mActivityId

        // An exception thrown while building the request is printed, and no share request is sent.
        try {
            val map = hashMapOf<String, String>()
            map["spuId"] = spuId.toString()
            map["skuId"] = skuId.toString()
            map["orderType"] = orderType.toString()
            map["objectId"] = objectId.toString()
            map["activityId"] = activityId.toString()
            map["paramId"] = paramId.toString()
            // A non-empty shareStoreNo marks a shared entry. In that case shareStoreNo and shareId
            // go into both the map and the bean. Otherwise the bean is built without them.
            val requestBean = if (YGUtils.isNotEmpty(shareStoreNo)){  //店铺号不为空  则为分享
                map["shareStoreNo"] = shareStoreNo.toString()
                map["shareId"] = shareId.toString()
                ShareGoodsBean("$spuId", "$skuId", "$orderType",
                    "$objectId", "$activityId", shareStoreNo = shareStoreNo.toString(), shareId = shareId.toString())
            }else{
                ShareGoodsBean("$spuId", "$skuId", "$orderType",
                    "$objectId", "$activityId")
            }
            // The request carries the values twice, once as the typed bean and once as the string
            // map, and takes its spuId from the bean.
            val mReqShareBean = ShareReqBean(1, 1, requestBean.spuId, paramId, requestBean,  map)

            getShareBean(mReqShareBean)

        }catch (e:Exception){

            e.printStackTrace()
        }
    }



    /*分享*/
    fun getShareBean(reqShareBean: ShareReqBean, isLoading: Boolean = true) {
        launchOnlyResultDialog({
            // The whole request object is serialized to JSON with a new Gson instance before it is
            // wrapped as the body.
            service.getShareBean( getBody(Gson().toJson(reqShareBean)))
        }, {
            shareResponseBean.value = it
        }, isShowDialog = isLoading)
    }
    /*获取预约课程时间*/
     fun getScheduling(  id:String,time:String,isShowLoading:Boolean=false) {
        // The loading dialog is hidden by default. The result replaces timeSubRootBean, whatever
        // day was loaded before.
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        jsonObject.put("appointmentDay", time)
        launchOnlyResultDialog({
            service.getScheduling(getBody(jsonObject.toString()))
        }, {
            timeSubRootBean.value=it
        }, isShowDialog = isShowLoading)
    }

}
