/*
 * Holds one goods record: image lists, name, description, state code, supplier fields and its
 * nested GoodsSku entries.
 */
package com.eldanor.shopping.bean

data class GoodsSpu(
    val contentImageList: List<String>,
    val goodsDesc: String,
    val goodsName: String,
    val goodsSku: List<GoodsSku>,
    val goodsState: Int,
    val imageList: List<String>,
    val spuId: String,
    val storeNo: String,
    val supplierCompanyName: String,
    val supplierId: Int
)
