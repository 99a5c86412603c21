/*
 * One page of GoodsListDataBean records; its page, size and total are Int, unlike FocusBean's
 * strings.
 */
package com.eldanor.community.bean

data class GoodsListBean(
    val page: Int,
    val records: List<GoodsListDataBean>,
    val size: Int,
    val total: Int,
    val totalPage: Int
)
