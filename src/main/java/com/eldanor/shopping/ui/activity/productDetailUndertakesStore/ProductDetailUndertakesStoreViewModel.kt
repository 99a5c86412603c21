/*
 * Sends shop requests through a lazily created ApiServiceShop and posts each result into its own
 * MutableLiveData for the screen to observe. Saving a draft and publishing goods send a body built
 * from a small map, while the two detail requests pass a string map of parameters. Each call goes
 * through launchOnlyResult, whose success block sets the matching live data; only the member
 * detail request also gives a failure block.
 */
package com.eldanor.shopping.ui.activity.productDetailUndertakesStore

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.bean.DraftBox
import com.eldanor.shopping.bean.ShopDetailBean
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.shopping.okhttp.ApiServiceShop

class ProductDetailUndertakesStoreViewModel : BaseViewModel() {
    /**
     * Built on first access, so no service is created until a request runs.
     */
    private val service: ApiServiceShop by lazy {
        RetrofitClient.createService(ApiServiceShop::class.java)
    }
    var productDetailV2 = MutableLiveData<ShopDetailBeanV2>()
    var draftBox = MutableLiveData<List<DraftBox>>()
    var publishGoods = MutableLiveData<Any>()
    var productDetailByVip = MutableLiveData<ShopDetailBean>()
    fun saveDraftBox(spuId: String?) {
        val map = hashMapOf("spuIds" to spuId)
        launchOnlyResult({ service.saveDraftBox(getBody(map)) }, {
            draftBox.value = it
        })
    }

    fun publishGoods(spuId: String?, delImageIds: String?) {
        // Status is always 1 here; spuId and delImageIds may be null and go into the map as they
        // are.
        val map = hashMapOf("spuIds" to spuId,
            "status" to 1,
            "delImageIds" to delImageIds)
        launchOnlyResult({ service.publishGoods(getBody(map)) }, {
            publishGoods.value = it
        })
    }

    fun requestDetailByVip(
        spuId: String,
        skuId: String?,
        orderType: String?,
        objectId: String?,
        activityId: String?
    ) {
        launchOnlyResult({
            val hashMap = hashMapOf<String, String>()
            hashMap["spuId"] = spuId
            // Optional keys are added only when YGUtils.isEmpty says the value is not empty, so a
            // null skuId leaves that key out and the map may hold just spuId.
            if (!YGUtils.isEmpty(skuId)) {
                hashMap["skuId"] = skuId.toString()
            }
            if (!YGUtils.isEmpty(orderType)) {
                hashMap["orderType"] = orderType.toString()
            }
            if (!YGUtils.isEmpty(objectId)) {
                hashMap["objectId"] = objectId.toString()
            }
            if (!YGUtils.isEmpty(activityId)) {
                hashMap["activityId"] = activityId.toString()
            }
            service.memberShopGoodsDetail(hashMap)
        }, {
            productDetailByVip.value = it
        }, {
            // On failure the value is reset to null, so observers are notified of the failed
            // request.
            productDetailByVip.value = null
        })
    }

    /**
     * Unlike the member request, all five parameters are non-null and every key is always sent.
     */
    fun requestDetailV2(spuId: String, orderType: String, objectId: String, activityId: String, skuId: String) {
        launchOnlyResult({
            val hashMap = hashMapOf<String, String>()
            hashMap["spuId"] = spuId
            hashMap["orderType"] = orderType
            hashMap["objectId"] = objectId
            hashMap["activityId"] = activityId
            hashMap["skuId"] = skuId
            service.agentShopGoodsDetailV2(hashMap)
        }, {
            productDetailV2.value = it
        })
    }
}
