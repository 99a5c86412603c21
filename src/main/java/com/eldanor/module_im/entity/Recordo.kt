/*
 * Immutable order line item: SKU image, name, quantity and Long sale price, with order
 * identifiers, status, order type and routerPath.
 */
package com.eldanor.module_im.entity

data class Recordo(
    val skuImageUrl: String,
    val goodsName: String,
    val subId: Long,
    val orderSn: String,
    val skuName: String,
    val skuNum: Int,
    val skuSalePrice: Long,
    val status: Int,
    val sumId: Long,
    val orderType: Int,
    val routerPath: String
)
