/*
 * Data record whose fields must all be given at construction, except sourceId, which is mutable
 * and defaults to null.
 */
package com.eldanor.shopping.bean

data class ReqCreateOrderByStore(
    val accessToken: String,
    val area: Int,
    val city: Int,
    val province: Int,
    val receiptAddress: String,
    val receiptPhone: String,
    val receiptUser: String,
    val remark: String,
    val sku: Sku,
    val storeNo: String,
    val wholesaleType: Int,
    val wsId: String,

    var sourceId: String? = null
)
