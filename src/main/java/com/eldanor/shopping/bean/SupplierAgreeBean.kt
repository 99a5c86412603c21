/*
 * Holds three integer codes that default to 0, optional agreement entries, and nullable tip and
 * button text.
 */
package com.eldanor.shopping.bean

data class SupplierAgreeBean(
    val buyRefuse: Int = 0,
    val qualificationAudit: Int = 0,
    val agreeBookType: Int = 0,
    val agreeBook: List<SupplierAgreeBookBean>? = null,
    val showTips: String?,
    val btnStr: String?,
    val btnJump: String?,
    val titleTips: String?
)
