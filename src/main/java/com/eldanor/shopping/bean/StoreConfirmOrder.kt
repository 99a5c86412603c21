/*
 * Groups price lines, delivery, goods and wholesale data; every field is non-null.
 */
package com.eldanor.shopping.bean

data class StoreConfirmOrder(
    val calculatePrice: List<CalculatePrice>,
    val delivery: Delivery,
    val goodsSpu: GoodsSpuBean,
    val wholesal: WholesalBean
)
