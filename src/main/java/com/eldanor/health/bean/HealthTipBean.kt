/*
 * Immutable tip content; every field is nullable, including the imageList of strings.
 */
package com.eldanor.health.bean

data class HealthTipBean(
    val btnText: String?,
    val content: String?,
    val imageList: List<String>?,
    val mobile: String?,
    val tips: String?,
    val title: String?,
    val url: String?
)
