package com.eldanor.shopping.bean

/**
 * 批发
 * @param count 数量
 * @param currentTime 当前时间
 * @param deadlineTime 截至时间
 */
data class WholesalBean(
    val accessToken: String,
    val advancePaymentPercent: String,
    val canRecoverPayTimes: String,
    val endTimeAdvancePayment: String,
    val endTimeFinalPayment: String,
    val maxNum: Long,
    val minNum: Long,
    val name: String,
    val price: Int,
    val skuId: String,
    val spuId: String,
    val wholesaleEndTime: String,
    val wholesaleIsOnline: String,
    val wholesaleSkuId: String,
    val wholesaleStartTime: String,
    val wholesaleType: Int,
    val wsId: String,
    var count: Int = 0,
    var currentTime: Long,
    val deadlineTime: Long,
    val nextSubsidyDesc: String? = null,
    val ladderSubsidyDesc:String? = null,
    )
