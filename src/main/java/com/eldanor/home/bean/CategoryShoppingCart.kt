/*
 * Holds one cart line: store number, product and variant ids and names, prices, quantity,
 * thumbnail and selection.
 */
package com.eldanor.home.bean

/**
 * Only thumbnail and isChecked are var, so they can change in place; quantity defaults to 0 and
 * either price may be null.
 */
data class CategoryShoppingCart(
    val storeNo: String,
    val spuId: String,
    val skuId: String,
    val goodsName: String,
    val skuName: String,
    val marketPrice: String?,
    val salePrice: String?,
    val quantity: Int = 0,
    var thumbnail: String,
    var isChecked: Boolean
)
