/*
 * Holds a week title string with its integer code and type.
 */
package com.eldanor.home.bean

data class SpikeWeekTitleBean (
    val cmsWeekTitle : String,
    val cmsWeekCode : Int,
    val type : Int
)
