/*
 * One goods entry: order type and skuNum are required, while the four id fields are nullable with
 * empty-string defaults.
 */
package com.eldanor.shopping.bean

data class ReqGoodsInfo(
    val orderType: Int,
    val spuId: String?="",
    val skuId: String?="",
    val skuNum: Int,
    val objectId: String?="",
    val activityId: String?=""
)
