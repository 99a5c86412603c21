/*
 * Does the same as RequestDetailV2ByStore, packing the five ids under the same keys, but sends the
 * map to getShopInfoByStoreV2New instead.
 */
package com.eldanor.shopping.ui.activity.productDetails

import com.eldanor.framework.network.BaseResponse
import com.eldanor.shopping.bean.ShopDetailBeanV2

internal class RequestDetailV2ByStoreNew(
    private val spuId: String,
    private val skuId: String,
    private val orderType: String,
    private val objectId: String,
    private val activityId: String,
    private val model: ProductDetailsViewModel
) {

    suspend operator fun invoke(): BaseResponse<ShopDetailBeanV2> {
        // The keys and values match RequestDetailV2ByStore exactly, so the two requests differ
        // only in the service method called.
        val map: MutableMap<String, String> = HashMap()
        map["spuId"] = spuId
        map["skuId"] = skuId
        map["orderType"] = orderType
        map["objectId"] = objectId
        map["activityId"] = activityId
        return model.service.getShopInfoByStoreV2New(map)
    }
}
