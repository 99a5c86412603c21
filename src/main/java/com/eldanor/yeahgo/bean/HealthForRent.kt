/*
 * Immutable record of a title, content text, button title and jump target.
 */
package com.eldanor.yeahgo.bean

data class HealthForRent(
    val btnTitle: String,
    val content: String,
    val jumpto: String,
    val title: String,
)
