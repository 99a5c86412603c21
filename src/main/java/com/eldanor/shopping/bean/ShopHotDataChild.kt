/*
 * One hot-product entry, with prices and sale count as Int and saleNumDisplay holding the sale
 * count as ready-made text.
 */
package com.eldanor.shopping.bean

data class ShopHotDataChild(
    val actionUrl: String,
    val activityId: String,
    val id: Int,
    val image: String,
    val marketPrice: Int,
    val objectId: String,
    val orderType: Int,
    val saleNum: Int,
    val salePrice: Int,
    val skuId: String,
    val spuId: String,
    val subtitle: String,
    val tagId: Int,
    val title: String,
    val saleNumDisplay: String
)
