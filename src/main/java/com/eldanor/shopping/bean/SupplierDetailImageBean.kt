package com.eldanor.shopping.bean

/**
 * fileName       SupplierDetailImageBean
 * description    商户相关资质bean
 */
data class SupplierDetailImageBean(
    val name: String,
    val imgs: List<String>?,
)
