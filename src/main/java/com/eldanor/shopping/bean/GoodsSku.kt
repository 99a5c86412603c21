/*
 * SKU data holder whose prices are Int while stockNum is Long.
 */
package com.eldanor.shopping.bean

data class GoodsSku(val imageUrl: String, val marketPrice: Int, val saleNum: Int,
                    val salePrice: Int, val skuId: String, val skuName: String, val stockNum: Long)
