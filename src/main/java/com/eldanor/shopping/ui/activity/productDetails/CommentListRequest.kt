/*
 * Posts the store number, product id and comment type as a JSON body to the comment-list endpoint,
 * and returns the reply.
 */
package com.eldanor.shopping.ui.activity.productDetails

import com.eldanor.framework.network.BaseResponse
import com.eldanor.shopping.bean.GoodsCommentBean
import org.json.JSONObject

suspend fun ProductDetailsViewModel.commentListRequest(
        storeNo: String,
        spuId: String,
        type: String
): BaseResponse<MutableList<GoodsCommentBean>>? {
    JSONObject().run {
        this.put("storeNo", storeNo)
        this.put("spuId", spuId)
        this.put("commentType", type)
        // The cast to a list of comment beans is unchecked, so the element type is not checked
        // here.
        @Suppress("UNCHECKED_CAST")
        return service.getCommentList(getBody("$this")) as BaseResponse<MutableList<GoodsCommentBean>>
    }
}
