/*
 * Access token with nullable store list, order summary and delivery data.
 */
package com.eldanor.shopping.bean

data class ConfirmOrderFreshList(
    val accessToken: String,
    val storeList: MutableList<StoreListBean>?,
    val sumOrderData: SumOrderData? ,
    val delivery: Delivery?//配送
)
