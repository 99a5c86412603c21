package com.eldanor.shopping.bean

/**
 * 店铺信息
 */
data class ShopDetailStoreBean(
    val orderType: Int,
    val goodsSpu: GoodsSpu,
    val wholesal: Wholesal,
    val store: StoreBean
)
