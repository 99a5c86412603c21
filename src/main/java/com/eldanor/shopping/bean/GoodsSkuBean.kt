package com.eldanor.shopping.bean

/**
 * @param marketPrice Long
 * @param saleNumDisplay String
 * @param salePrice Long
 * @param skuName String
 * @param skuImageUrl String
 * @param stockNum Long
 * @param saleNum Int
 * @param skuId String
 */
data class GoodsSkuBean(
    val skuImageUrl: String,
    val marketPrice: Long,
    val saleNum: Int,
    val saleNumDisplay: String,
    val salePrice: Long,
    val skuId: String,
    val skuName: String,
    val stockNum: Long,
    val batchNumber: Int = 1,
    val saleNumStr: String? = null,
    val unit: String? = null,
    val wsUnit: String? = null,
    val unitStr: String? = null
)
