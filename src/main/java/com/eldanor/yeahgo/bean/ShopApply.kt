package com.eldanor.yeahgo.bean

/**
 * verifyStatus is the only nullable field, so callers must handle a missing status.
 */
data class ShopApply(
    val applyId : Long,//申请id
    val auditMsg : String,//审核信息，当资质填写不完善时，或者发错时，进行留言
    val currentTime : Long,//当前时间。
    val deadlineTime : Long,//截至时间 倒计时
    val tips : String,//提示语。
    val verifyStatus: VerifyStatus?
)
