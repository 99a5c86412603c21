package com.eldanor.widget.bean

/**
 * Description: 社区团购申请状态
 * @param applyId 申请ID
 * @param auditMsg 审核未通过原因
 * @param currentTime 当前时间
 * @param deadlineTime 剩余时间
 * @param tips 申请状态的文字描述
 * @param verifyStatus 申请状态 0 未申请 1 审核中 2 审核通过 3 审核未通过
 */
data class CommStoreApplyStatus(
        val applyId: Int,
        val auditMsg: String,
        val currentTime: Long,
        val deadlineTime: Int,
        val tips: String,
        val verifyStatus: CommVerifyStatus?
)
