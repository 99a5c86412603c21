/*
 * Pairs a display text with an integer type code.
 */
package com.eldanor.health.bean

data class Tag(
    val text: String,
    val type: Int
)
