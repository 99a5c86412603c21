package com.eldanor.health.bean

/**
 * @Description:排班表
 */
data class TimeSubBean(
    val start: String,
    val end: String,
    val num: Int,
    var colorStatus: Int,
    var isSelected: Boolean,
    var buyerMaxNum: Int,
    val sectionStatus: Int
)
