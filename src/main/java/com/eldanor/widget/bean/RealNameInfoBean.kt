/*
 * Identity record holder whose fields all default to an empty string; only idcard and realName can
 * be reassigned after creation.
 */
package com.eldanor.widget.bean

data class RealNameInfoBean(
    val createTime: String? = "",
    val id: String? = "",
    var idcard: String? = "",
    val idcardFrontUrl: String? = "",
    val idcardHoldingUrl: String? = "",
    val idcardReverseUrl: String? = "",
    var realName: String? = "",
    val memberId: String? = ""
)
