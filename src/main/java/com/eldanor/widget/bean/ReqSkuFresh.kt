/*
 * Carries a request's store, SKU, quantity and flags; only buyNum and isFresh cannot be null.
 */
package com.eldanor.widget.bean

data class ReqSkuFresh(
    val storeNo: String?,
    val skuId: String?,
    val buyNum: Int,
    val isFresh: Boolean,
    val orderType: String?,
    val objectId: String?,
    val activityId: String?
)
