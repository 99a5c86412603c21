/*
 * Holds shared-goods fields, and each has a default, so callers may pass any subset.
 */
package com.eldanor.widget.bean

/**
 * Only the last four fields are var and can change after construction.
 */
data class ShareGoodsBean(
    val spuId: String = "",
    val skuId: String = "",
    val orderType: String = "",
    val objectId: String = "",
    val activityId: String = "1",
    val paramId: String? = "1",
    var shareStoreNo: String? = "",
    var shareId: String? = "",
    var shareMemberId: String? = null,
    var userType: String? = null
)
