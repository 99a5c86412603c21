package com.eldanor.shopping.bean

/**
 * @param goodsImageUrl String
 * @param maxCostPrice Int
 * @param minCostPrice Int
 * @param goodsDesc String
 * @param goodsName String
 * @param spuId String
 * @param category1 Category1
 * @param saleMinPrice Int
 * @param category2 Category2
 * @param imageList List<String>
 * @param isMultiSpec Boolean
 * @param skuList List<Sku1>
 * @param status Status
 */
data class GoodsDetail(
    val category1: Category1,
    val category2: Category2,
    val goodsDesc: String,
    val goodsImageUrl: String,
    val goodsName: String,
    val imageList: List<String>,
    val isMultiSpec: Boolean,
    val maxCostPrice: Int,
    val minCostPrice: Int,
    val saleMaxPrice: Int,
    val saleMinPrice: Int,
    val marketMinPrice:Int,
    val marketMaxPrice:Int,
    val saleNum: Int,
    val skuList: List<Sku1>,
    val spuId: String?,
    val status: Status
)
