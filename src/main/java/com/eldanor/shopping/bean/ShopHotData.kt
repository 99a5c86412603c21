/*
 * One page of hot-product records, together with paging counts and totals.
 */
package com.eldanor.shopping.bean

data class ShopHotData(
    val indexVersion: Int,
    val page: String,
    val records: List<ShopHotDataChild>,
    val size: String,
    val total: Int,
    val totalPage: Int
)
