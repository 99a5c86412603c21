package com.eldanor.shopping.bean

/**
 * description ：商品规格信息Bean
 */

data class Sku1(
    val marketPrice: Int,// 市场价格
    val maxPrice: Int, // 最大价格
    val minPrice: Int, // 最小价格
    val outSkuId: String, // 外部product id（唯一标识）
    val outSpecId: String, // 外部规格Id
    val outSpuId: String, // 外部spu id（唯一标识）
    val retailSupplyPrice: Int,// 供货价
    val saleNum: Int, // 销量
    val salePrice: Int, // 售价
    val skuId: String?, // 商品规格id
    val skuImageUrl: String, // sku图片
    val skuName: String //sku名称
)
