package com.eldanor.shopping.bean

/**
 * 社群专属
 */
data class MemberShop(
        val communityName: String,
        val grade: Grade,
        val results: Results,
        val score: Int,
        val scoreTotal: Int,
        val storeNo: String
)
