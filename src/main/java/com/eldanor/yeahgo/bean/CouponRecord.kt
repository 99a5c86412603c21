/*
 * Paged HomeData result: records plus size, page, total and totalPage counts.
 */
package com.eldanor.yeahgo.bean

data class CouponRecord(
        val records: List<HomeData>,
        val size: Int,
        val page: Int,
        val total: Int,
        val totalPage: Int
)
