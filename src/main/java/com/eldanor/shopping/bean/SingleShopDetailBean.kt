/*
 * Pairs the current goods with a list of personal entries.
 */
package com.eldanor.shopping.bean

data class SingleShopDetailBean(
    val curGoods: CurGoods,
    val personalList: List<Personal>
)
