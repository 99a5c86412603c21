/*
 * Holds one page of ShopBean records with page, size, total and totalPage counts.
 */
package com.eldanor.shopping.bean

data class OrderListBean(
    val page: Int,
    val records: List<ShopBean>,
    val size: Int,
    val total: Int,
    val totalPage: Int
)
