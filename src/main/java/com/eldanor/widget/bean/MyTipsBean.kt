/*
 * Immutable data holder; callers must pass the first five fields, and the rest default to 0 or
 * null.
 */
package com.eldanor.widget.bean

data class MyTipsBean(
    val btnTitle: String?,
    val content: String?,
    val tips: String?,
    val title: String?,
    val jumpto: String?,
    val msgType: Int = 0,
    val img: String? = null,
    val cancelBtnTitle: String? = null,
    val cancelBtnLink: String? = null
)
