package com.eldanor.home.bean

import com.eldanor.widget.bean.IconBean

/***
 * hasNext 是否还有下页
 */data class SpikeWeekBean  (
    val avatorList : List<IconBean>,
    val cmsWeekId : Int,
    var currentTime: Long,
    val deadlineTime : Long,
    val hasNext : Boolean,
    val indexVersion : Int,
    val isNewData : Int,
    val next : String,
    val records : List<SpikeWeekChildBean>,
    val size : Int,
    val virtualBuyNum : Int,
    val virtualNoticeNum : Int,
    val cmsWeekCode : Int,
    val cmsId: Int,
    val isShare :Int = 0,
)
