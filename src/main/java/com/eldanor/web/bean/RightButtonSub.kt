/*
 * Describes a right-side button; every property, including its DataSub payload, may be null.
 */
package com.eldanor.web.bean

data class RightButtonSub(
    val type: String?,
    val normalImageUrl: String?,
    val selectedImageUrl: String?,
    val title: String?,
    val data: DataSub?,
)
