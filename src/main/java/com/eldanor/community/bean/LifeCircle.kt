/*
 * Holds one page of LifeCircleBean records plus page, size and totalPage counts.
 */
package com.eldanor.community.bean

data class LifeCircle(
        val page: Int,
        val records: MutableList<LifeCircleBean>,
        val size: Int,
        val totalPage: Int
)
