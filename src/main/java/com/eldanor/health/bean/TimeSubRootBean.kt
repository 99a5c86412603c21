/*
 * Groups a month label, week list and schedule slots; each may be null.
 */
package com.eldanor.health.bean

data class TimeSubRootBean(
    val monthStr: String?,
    val weekInfo: List<WeekInfo>?,
    val scheduling: List<TimeSubBean>?
)
