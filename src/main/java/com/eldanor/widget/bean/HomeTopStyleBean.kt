/*
 * Pairs a nullable HomeTopStyle with its id, title, state and type.
 */
package com.eldanor.widget.bean

data class HomeTopStyleBean (
    val id: String?,
    val state: Int,
    val style: HomeTopStyle?,
    val title: String?,
    val type: Int
)
