/*
 * Fetches product details through getShopInfoBySingle. The five ids go into a string map, and
 * getBody turns that map into the request body.
 */
package com.eldanor.shopping.ui.activity.productDetails

import com.eldanor.framework.network.BaseResponse
import com.eldanor.shopping.bean.ShopDetailBeanV2

suspend fun ProductDetailsViewModel.requestDetailSingleRequest(
        spuId: String,
        skuId: String,
        orderType: String,
        objectId: String,
        activityId: String
): BaseResponse<ShopDetailBeanV2>? {
    HashMap<String, String>().run {
        this["spuId"] = spuId
        this["skuId"] = skuId
        this["orderType"] = orderType
        this["objectId"] = objectId
        this["activityId"] = activityId
        return service.getShopInfoBySingle(getBody(this))
    }
}
