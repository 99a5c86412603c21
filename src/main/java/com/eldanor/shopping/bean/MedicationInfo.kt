package com.eldanor.shopping.bean

/**
 * 用药资讯
 */
data class MedicationInfo(
        val title: String?,
        val content: String?,
        val img: List<String>? = null,
        val link: MedicationInfo? = null,
        val h5: String? = null
) {
}
