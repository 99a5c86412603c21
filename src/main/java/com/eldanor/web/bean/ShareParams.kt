/*
 * Groups five required string identifiers that are used together for sharing; none of them may be
 * null.
 */
package com.eldanor.web.bean

data class ShareParams(
    val spuId: String,
    val skuId: String,
    val orderType: String,
    val objectId:String,
    val activityId:String
)
