/*
 * Holds an error code, defaulting to 0, and an optional message.
 */
package com.eldanor.framework.bean

data class YGErrorInfoBean(
    val code: Int = 0,
    val msg: String? = null
)
