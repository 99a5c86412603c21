/*
 * Holds a title label's color, font and text, each of which may be null.
 */
package com.eldanor.web.bean

data class TitleLabel(
    val color: String?,
    val font: String?,
    val text: String?,
)
