/*
 * Sends the activity, product and SKU ids to createSingle and returns the response, handing
 * getBody a string map rather than JSON text.
 */
package com.eldanor.shopping.ui.activity.productDetails

import com.eldanor.framework.network.BaseResponse
import com.eldanor.shopping.bean.CreateSingleBean

suspend fun ProductDetailsViewModel.createSingleRequest(
        activityId: String,
        spuId: String,
        skuId: String
): BaseResponse<CreateSingleBean>? {
    HashMap<String, String>().run {
        this["activityId"] = activityId
        this["spuId"] = spuId
        this["skuId"] = skuId
        return service.createSingle(getBody(this))
    }
}
