/*
 * Wraps one BottomStyle and carries no fields of its own.
 */
package com.eldanor.yeahgo.bean

data class Bottom(
    val style: BottomStyle
)
