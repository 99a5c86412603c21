package com.eldanor.shopping.bean

/**
 * description ：商品规格信息Bean
 */

data class Sku(
    val spuId: String,// spuId
    val skuId: String, // skuId
    val totalNum: Int // 剩余库存
)
