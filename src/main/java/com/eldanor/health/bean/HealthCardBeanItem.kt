package com.eldanor.health.bean

/**
 * Unlike the other beans, every field here is non-null, prices included.
 */
data class HealthCardBeanItem(
    val goodsDesc: String, //描述
    val goodsName: String, // 标题
    val actionUrl: String, //跳转地址
    val marketPrice: Int, // 原价
    val salePrice: Int, // 现价
    val orderType: Int,
    val imageUrl: String//产品图片链接
)
