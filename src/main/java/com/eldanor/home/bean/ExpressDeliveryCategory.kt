/*
 * Holds one page of ExpressDeliveryBean records with page number, size, total, totalPage and an
 * integer showCategory value.
 */
package com.eldanor.home.bean

data class ExpressDeliveryCategory(
    val page: Int,
    val records: List<ExpressDeliveryBean>,
    val size: Int,
    val total: Int,
    val totalPage: Int,
    val showCategory : Int
)
