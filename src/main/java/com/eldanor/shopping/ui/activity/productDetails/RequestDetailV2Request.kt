/*
 * Builds the product detail request as JSON. The five required ids are always put, and the share
 * id, share store number and source are optional; the JSON text then goes to getGoodsInfo.
 */
package com.eldanor.shopping.ui.activity.productDetails

import com.eldanor.framework.network.BaseResponse
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.bean.ShopDetailBeanV2
import org.json.JSONObject

suspend fun ProductDetailsViewModel.requestDetailV2Request(
        spuId: String,
        skuId: String,
        orderType: String,
        objectId: String,
        activityId: String,
        shareId: String?,
        shareStoreNo: String?,
        source: String?
): BaseResponse<ShopDetailBeanV2>? {
    JSONObject().run {
        this.put("spuId", spuId)
        this.put("skuId", skuId)
        this.put("orderType", orderType)
        this.put("objectId", objectId)
        this.put("activityId", activityId)
        // When YGUtils.isNotEmpty is false for an optional value, its key is left out of the body
        // entirely rather than sent empty.
        if (YGUtils.isNotEmpty(shareId)){
            this.put("shareId", shareId)
        }
        if (YGUtils.isNotEmpty(shareStoreNo)){
            this.put("shareStoreNo", shareStoreNo)
        }
        if (YGUtils.isNotEmpty(source)){
            this.put("source", source)
        }
        return service.getGoodsInfo(getBody("$this"))
    }
}
