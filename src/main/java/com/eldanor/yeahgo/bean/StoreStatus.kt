/*
 * Ties a nested StatusBean to a store number, with remark and update time.
 */
package com.eldanor.yeahgo.bean

data class StoreStatus(
    val remark: String,
    val status: StatusBean,
    val storeNo: String,
    val updateTime: String
)
