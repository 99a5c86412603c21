/*
 * Holds a page of goods records with paging totals, plus an optional fresh list.
 */
package com.eldanor.home.bean

data class HotGoodsBean(
    val page: Int,
    val records: List<IntensiveListBean>?=null,
    val size: Int,
    val total: Int,
    val totalPage: Int,
    val wholesaleImageUrl: String = "",
    val freshList: List<IntensiveListBean>?=null

)
