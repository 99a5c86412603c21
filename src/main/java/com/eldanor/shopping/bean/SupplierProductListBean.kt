package com.eldanor.shopping.bean

/**
 * fileName       SupplierProductListBean
 * description    商户商品列表bean
 */
data class SupplierProductListBean(
    val page: Int,
    val perPage: Int,
    val records: List<SupplierProductRecord>?,
    val size: Int,
    val tagTips: String,
    val total: Int,
    val totalPage: Int,
)
