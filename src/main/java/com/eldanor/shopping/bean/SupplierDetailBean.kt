package com.eldanor.shopping.bean

/**
 * fileName       SupplierDetailBean
 * description    商户简介bean
 */
data class SupplierDetailBean(
    val companyName: String?,
    val intro: String?,
    val level: Int,
    val qualificationSwitch: Int,
    val businessScope: String?,
    val companyAddress: String?,
    val credentialsImg: List<String>?,
    val url: String?,
    val qlfFileArr: List<QlfImageBean>?,
)
