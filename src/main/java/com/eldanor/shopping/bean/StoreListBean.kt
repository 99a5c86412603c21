/*
 * Groups a store's identity, integer totals and sub-orders.
 */
package com.eldanor.shopping.bean

/**
 * Only localSkuList is reassignable after construction.
 */
data class StoreListBean(
    val storeLogo: String,
    val storeName: String,
    val storeNo: String,
    val storeSubOrderAmount: Int,
    val storeSubOrderFreight: Int,
    val storeSubOrderMoney: Int,
    val subOrderList: List<SubOrder>?,
    var localSkuList:MutableList<FreshSkuBean>?
)
