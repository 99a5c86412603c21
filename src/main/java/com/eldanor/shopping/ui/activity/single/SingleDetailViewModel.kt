/*
 * Loads a product's details, a poster's personal info and a paged group goods list, builds share
 * data, and creates a single through a lazily built shop API service. Each request method puts its
 * parameters in a map, wraps it with the inherited getBody, and passes the call to an inherited
 * launch helper. The helper's result callback writes into one of the MutableLiveData fields that
 * observers read. getShareData differs: it fills blank ids with defaults and hands a ShareReqBean
 * to the inherited getShareBean.
 */
package com.eldanor.shopping.ui.activity.single

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.bean.CreateSingleBean
import com.eldanor.shopping.bean.GroupGoodsBean
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.shopping.bean.SinglePosterBean
import com.eldanor.shopping.okhttp.ApiServiceShop
import com.eldanor.widget.bean.ShareGoodsBean
import com.eldanor.widget.bean.ShareReqBean
import com.eldanor.widget.okhttp.CommonViewModel

class SingleDetailViewModel : CommonViewModel() {

    /**
     * Built on first use, so the Retrofit service is only created when the first request is made.
     */
    private val service by lazy { RetrofitClient.createService(ApiServiceShop::class.java) }
    var productDetailV2: MutableLiveData<ShopDetailBeanV2> = MutableLiveData()
    var singlePosterBean: MutableLiveData<SinglePosterBean> = MutableLiveData()
    val groupListBean = MutableLiveData<GroupGoodsBean>()
    var createSingleBean: MutableLiveData<CreateSingleBean> = MutableLiveData()


    /**
     * 获取商品信息
     */
    fun getGoodsInfo(spuId: String, skuId: String, orderType: String, objectId: String, activityId: String) {
        // The first lambda runs the request, its result goes to the second lambda, and the third
        // resets productDetailV2 to null.
        launchOnlyResult({
            val map = HashMap<String, String>()
            map.put("spuId", spuId)
            map.put("skuId", skuId)
            map.put("orderType", orderType)
            map.put("objectId", objectId)
            map.put("activityId", activityId)
            service.getShopInfoBySingle(getBody(map))
        }, {
            productDetailV2.value = it
        }, { productDetailV2.value = null })
    }

    /**
     * 获取个人信息
     */
    fun getPersonalInfo(groupId: String) {
        launchOnlyResult({
            val map = HashMap<String, String>()
            map.put("groupId", groupId)
            service.personalInfo(getBody(map))
        }, {
            singlePosterBean.value = it
        }, { singlePosterBean.value = null }, isShowDialog = false)
    }


    fun getGroupGoodsList(page: Int, size: Int) {
        // These values are Int, so page and size go into the body as numbers, unlike the string
        // maps used elsewhere.
        val map = hashMapOf("page" to page, "size" to size)
        launchOnlyResultDialog({ service.getGroupGoodsList(getBody(map)) }, {
            groupListBean.value = it
        }, isShowDialog = false)
    }

    fun getShareData(
        mSpuId: String? = "",
        mSkuId: String? = "",
        mOrderType: String? = "",
        mObjectId: String? = "",
        mActivityId: String? = "",
        paramId: Int = 1
    ) {

        // Null or empty ids fall back to "0", and orderType falls back to "2"; for example,
        // getShareData(mSpuId = "12") sends spuId "12", skuId "0", orderType "2", objectId "0",
        // activityId "0" and paramId "1".
        val spuId = if (!YGUtils.isEmpty(mSpuId))
            mSpuId
        else
            "0"

        val skuId = if (!YGUtils.isEmpty(mSkuId))
            mSkuId
        else
            "0"

        val orderType = if (!YGUtils.isEmpty(mOrderType))
            mOrderType
        else
            "2"

        val objectId = if (!YGUtils.isEmpty(mObjectId))
            mObjectId
        else
            "0"

        val activityId = if (!YGUtils.isEmpty(mActivityId))
            mActivityId
        else
            "0"

        // Any exception while building or sending the share request is only printed, so the caller
        // sees no error.
        try {

            val shareGoods = ShareGoodsBean(
                "" + spuId,
                "" + skuId,
                "" + orderType,
                "" + objectId,
                "" + activityId
            )

            val haspMap = hashMapOf(
                "spuId" to spuId,
                "skuId" to skuId,
                "orderType" to orderType,
                "objectId" to objectId,
                "activityId" to activityId,
                "paramId" to paramId.toString()
            )

            val mShareBean = ShareReqBean(
                1, 1, shareGoods.spuId, paramId,
                shareGoods, haspMap.mapValues { it.value.toString() }
            )
            getShareBean(mShareBean, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun createSingle(spuId: String?, skuId: String?, activityId: String?) {
        launchOnlyResultDialog({
            // Values may be null here because createSingle applies no defaults, unlike
            // getShareData.
            val map = HashMap<String, String?>()
            map.put("activityId", activityId)
            map.put("spuId", spuId)
            map.put("skuId", skuId)
            service.createSingle(getBody(map))
        }, {
            createSingleBean.value = it
        })
    }

}
