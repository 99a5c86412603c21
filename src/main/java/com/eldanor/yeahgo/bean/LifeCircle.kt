/*
 * Holds one page of LifeCircleBean records with its page, size and totalPage counts.
 */
package com.eldanor.yeahgo.bean

data class LifeCircle(
    val page: Int,
    val records: List<LifeCircleBean>,
    val size: Int,
    val totalPage: Int
)
