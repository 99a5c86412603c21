/*
 * Both fields may be null and default to null when omitted.
 */
package com.eldanor.widget.bean

data class ShareGoodsExtBean(
    val shareContent: List<String>? = null,
    val welfarePrice: Int? = null
)
