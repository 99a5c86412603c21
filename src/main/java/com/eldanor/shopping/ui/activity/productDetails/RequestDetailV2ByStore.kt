/*
 * Packs the five store-detail ids into a string map and sends it through the view model's service
 * to getShopInfoByStoreV2, returning that response.
 */
package com.eldanor.shopping.ui.activity.productDetails

import com.eldanor.framework.network.BaseResponse
import com.eldanor.shopping.bean.ShopDetailBeanV2

internal class RequestDetailV2ByStore(
    private val spuId: String,
    private val skuId: String,
    private val orderType: String,
    private val objectId: String,
    private val activityId: String,
    private val model: ProductDetailsViewModel
) {

    suspend operator fun invoke(): BaseResponse<ShopDetailBeanV2> {
        // Keys are fixed names and every value goes in as given, so an empty id is sent as an
        // empty string rather than left out.
        val map: MutableMap<String, String> = HashMap()
        map["spuId"] = spuId
        map["skuId"] = skuId
        map["orderType"] = orderType
        map["objectId"] = objectId
        map["activityId"] = activityId
        return model.service.getShopInfoByStoreV2(map)
    }
}
