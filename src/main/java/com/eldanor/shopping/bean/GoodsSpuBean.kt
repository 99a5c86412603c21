/*
 * Holds one goods SPU record: image lists, description, integer state, supplier fields, and its
 * nested GoodsSkuBean entries.
 */
package com.eldanor.shopping.bean

data class GoodsSpuBean(
    val contentImageList: List<String>,
    val goodsDesc: String,
    val goodsName: String,
    val goodsSku: List<GoodsSkuBean>,
    val goodsState: Int,
    val imageList: List<String>,
    val spuId: String,
    val storeNo: String,
    val supplierCompanyName: String,
    val supplierLogoImg: String,
    val supplierId :Int
)
