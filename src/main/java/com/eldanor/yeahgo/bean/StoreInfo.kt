/*
 * Groups store profile text with grade and numeric ids, and every field is non-null.
 */
package com.eldanor.yeahgo.bean

data class StoreInfo(
    val gradeInfo: String,
    val gradeLevel: Int,
    val id: Int,
    val memberId: Long,
    val slogan: String,
    val storeLogo: String,
    val storeName: String,
    val summary: String
)
