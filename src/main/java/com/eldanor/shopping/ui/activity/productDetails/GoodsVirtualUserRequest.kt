/*
 * Puts the order type, sale count and the product, object, activity and SKU ids into a JSON
 * object, and requests the product's virtual user list with it.
 */
package com.eldanor.shopping.ui.activity.productDetails

import com.eldanor.framework.network.BaseResponse
import com.eldanor.widget.bean.GoodsVirtualUser
import org.json.JSONObject

suspend fun ProductDetailsViewModel.goodsVirtualUserRequest(
        orderType: String,
        saleNum: String,
        spuId: String,
        objectId: String,
        activityId: String,
        skuId: String
): BaseResponse<GoodsVirtualUser>? {
    JSONObject().run {
        this.put("orderType", orderType)
        this.put("saleNum", saleNum)
        this.put("spuId", spuId)
        this.put("objectId", objectId)
        this.put("activityId", activityId)
        this.put("skuId", skuId)

        // String interpolation turns the JSON object into text before getBody gets it.
        return service.getGoodsUserList(getBody("$this"))
    }
}
