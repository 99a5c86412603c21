package com.eldanor.shopping.ui.activity.productDetails

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.bean.CreateSingleBean
import com.eldanor.shopping.bean.GoodsCommentBean
import com.eldanor.shopping.bean.GoodsCouponListBean
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.shopping.okhttp.ApiServiceShop
import com.eldanor.widget.bean.GoodsVirtualUser
import com.eldanor.widget.bean.ShareGoodsBean
import com.eldanor.widget.bean.ShareReqBean
import com.eldanor.widget.bean.ShopDetailStoreBean
import com.eldanor.widget.okhttp.CommonViewModel

/**
 * The goods detail: the goods, its store, its comments, sharing and the detail coupons. The
 * requests themselves are the productDetails request helpers.
 */
class ProductDetailsViewModel : CommonViewModel() {

    val service: ApiServiceShop by lazy { RetrofitClient.createService(ApiServiceShop::class.java) }

    val productDetailV2 = MutableLiveData<ShopDetailBeanV2>()
    val storeInfo = MutableLiveData<ShopDetailStoreBean>()
    val commentList = MutableLiveData<MutableList<GoodsCommentBean>>()
    val virtualUser = MutableLiveData<GoodsVirtualUser>()
    val couponList = MutableLiveData<GoodsCouponListBean>()
    val couponSent = MutableLiveData<Int?>()
    val createSingleBean = MutableLiveData<CreateSingleBean>()

    fun requestDetailV2(
        spuId: String, orderType: String, objectId: String, activityId: String, skuId: String,
        shareId: String? = null, shareStoreNo: String? = null, source: String? = null
    ) {
        val model = this
        launchOnlyResult({
            // a store's goods as its confirm order takes them: the wholesale (5, 6) and the stock order v2 (30)
            when (orderType) {
                "5", "6" -> RequestDetailV2ByStore(spuId, skuId, orderType, objectId, activityId, model)()
                "30" -> RequestDetailV2ByStoreNew(spuId, skuId, orderType, objectId, activityId, model)()
                else -> requestDetailV2Request(spuId, skuId, orderType, objectId, activityId, shareId, shareStoreNo, source)!!
            }
        }, { productDetailV2.value = it })
    }

    fun getStoreInfo(orderType: String, storeNo: String, objectId: String) {
        launchOnlyResult({ storeInfoByDetailRequest(orderType, storeNo, objectId) },
            { storeInfo.value = it }, isShowDialog = false)
    }

    fun getCommentList(storeNo: String, spuId: String, type: String, count: String) {
        launchOnlyResult({ commentListRequest(storeNo, spuId, type)!! }, commentListHandler(count), isShowDialog = false)
    }

    /** The goods' comment count, then its comments, which show it. */
    fun getCommentCount(storeNo: String, spuId: String, type: String) {
        launchOnlyResult({ service.getCommentCount(getBody(mapOf("storeNo" to storeNo, "spuId" to spuId, "commentType" to type))) },
            { getCommentList(storeNo, spuId, type, it.allCount ?: "0") }, isShowDialog = false)
    }

    fun getGoodsVirtualUser(orderType: String, saleNum: String, spuId: String, objectId: String, activityId: String, skuId: String) {
        launchOnlyResult({ goodsVirtualUserRequest(orderType, saleNum, spuId, objectId, activityId, skuId)!! },
            { virtualUser.value = it }, isShowDialog = false)
    }

    fun getGoodsCouponList(spuId: String, skuId: String) {
        launchOnlyResultDialog({ service.getGoodsCouponList(getBody(mapOf("spuId" to spuId, "skuId" to skuId))) },
            { couponList.value = it })
    }

    /** 开团: the new group's id comes back in createSingleBean. */
    fun createSingle(activityId: String, spuId: String, skuId: String) {
        launchOnlyResultDialog({ createSingleRequest(activityId, spuId, skuId)!! }, { createSingleBean.value = it })
    }

    fun getUserCenter() {
        launchOnlyResult({ service.getUserCenter() }, userCenterHandler, isShowDialog = false)
    }

    fun sendGoodsDetailCoupon(couponId: String) {
        launchOnlyResultDialog({ service.sendGoodsDetailCoupon(getBody(mapOf("couponId" to couponId))) }, { couponSent.value = it })
    }

    /** Empty ids fall back to "0" and an empty order type to "2"; userType goes out only when given. */
    fun getShareData(
        spuId: String?, skuId: String?, orderType: String?, objectId: String?, activityId: String?,
        shareStoreNo: String = "", shareId: String = "", userId: String? = null, userType: String? = null
    ) {
        val bean = ShareGoodsBean(
            if (YGUtils.isEmpty(spuId)) "0" else "$spuId", if (YGUtils.isEmpty(skuId)) "0" else "$skuId",
            if (YGUtils.isEmpty(orderType)) "2" else "$orderType", if (YGUtils.isEmpty(objectId)) "0" else "$objectId",
            if (YGUtils.isEmpty(activityId)) "0" else "$activityId",
            shareStoreNo = shareStoreNo, shareId = shareId, shareMemberId = userId, userType = userType
        )
        getShareBean(ShareReqBean(1, 1, bean.spuId, 1, bean))
    }
}
