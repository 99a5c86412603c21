package com.eldanor.shopping.bean

/**
 * 用药资讯列表
 */
data class MedicationInfoBean(
        val detailText: String? = null,
        var info: List<MedicationInfo>? = null
)
