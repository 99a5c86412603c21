/*
 * Holds one sub-order's type, optional SKU list and three integer amounts.
 */
package com.eldanor.shopping.bean

data class SubOrder(
    val orderType: Int,
    val skuList: List<FreshSkuBean>?,
    val subOrderAmount: Int,
    val subOrderFreight: Int,
    val subOrderMoney: Int
)
