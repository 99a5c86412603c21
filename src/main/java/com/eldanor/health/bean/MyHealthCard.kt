/*
 * One page of health card records with paging counts; records may be null.
 */
package com.eldanor.health.bean

data class MyHealthCard(
    val page: Int,
    val records: List<MyHealthCardItem>?,
    val size: Int,
    val total: Int,
    val totalPage: Int
)
