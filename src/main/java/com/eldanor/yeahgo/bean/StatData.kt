package com.eldanor.yeahgo.bean

/**
 * The two amounts are Long while the two order counts are Int.
 */
data class StatData(
    val salesAmount: Long,//今日销售总额,
    val totalIncome: Long,//累计收益,
    val waitPayNum: Int,//待付款订单
    val waitSendNum: Int,//待发货订单
)
