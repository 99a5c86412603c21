/*
 * Holds the background colour and image as two required strings.
 */
package com.eldanor.yeahgo.bean

data class BottomStyle(
    val backgroundColor: String,
    val backgroundImage: String
)
