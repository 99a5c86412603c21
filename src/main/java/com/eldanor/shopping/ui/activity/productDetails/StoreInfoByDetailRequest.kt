/*
 * Posts the order type, store number and object id as JSON to getStoreInfoByDetail. Unlike the
 * other requests in this package, its declared result is non-null.
 */
package com.eldanor.shopping.ui.activity.productDetails

import com.eldanor.framework.network.BaseResponse
import com.eldanor.widget.bean.ShopDetailStoreBean
import org.json.JSONObject

suspend fun ProductDetailsViewModel.storeInfoByDetailRequest(
        orderType: String,
        storeNo: String,
        objectId: String
): BaseResponse<ShopDetailStoreBean> {
    JSONObject().run {
        this.put("orderType", orderType)
        this.put("storeNo", storeNo)
        this.put("objectId", objectId)

        return service.getStoreInfoByDetail(getBody("$this"))
    }
}
