/*
 * Product SKU record with ids, names, state, prices, sales, supplier, store and purchase limits.
 */
package com.eldanor.home.bean

/**
 * Only id and spuId may be null; both prices are Int while the limits and stock are Long.
 */
data class Sku(
    val id: String?,
    val spuId: String?,
    val goodsName: String,
    val goodsDesc: String,
    val skuName: String,
    val goodsState: Int,
    val marketPrice: Int,
    val salePrice: Int,
    val imageUrl: String,
    val saleNum: Int,
    val supplierId: Int,
    val storeNo: String,
    val buyMaxNum: Long,
    val buyMinNum: Long,
    val stockNum: Long
)
