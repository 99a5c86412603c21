/*
 * Background colour and image strings; darkModel and marginBottom default to 0.
 */
package com.eldanor.yeahgo.bean

data class BackgroundDataStyle(
    val backgroundColor: String,
    val backgroundImage: String,
    val darkModel: Int = 0,
    val marginBottom: Int = 0
)
