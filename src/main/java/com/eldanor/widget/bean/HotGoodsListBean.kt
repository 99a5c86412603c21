/*
 * Holds one page of HotGoodsListBeanChild records with paging counts.
 */
package com.eldanor.widget.bean

/**
 * page and size are Strings, while total and totalPage are Ints.
 */
data class HotGoodsListBean(
    val indexVersion: Int,
    val page: String,
    val records: List<HotGoodsListBeanChild>,
    val size: String,
    val total: Int,
    val totalPage: Int
)
