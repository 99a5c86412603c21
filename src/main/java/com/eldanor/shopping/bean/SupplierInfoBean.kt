package com.eldanor.shopping.bean

import java.io.Serializable

/**
 * fileName       SupplierInfoBean
 * description    店铺信息bean
 */
data class SupplierInfoBean(
    val supplierId: String? = null,
    val companyName: String? = null,
    val headImg: String? = null,
    val title: String? = "",
    val jumpUrl: String? = "",
    val isJump : Int = 0,//0 无跳转链接 1 有跳转链接
    val supplierStoreName: String? = null,
    val supplierStoreService: String? = null,
    val supplierStoreLogo: String? = null,
    val qlfFileArr: List<Any>? = null,
) : Serializable
