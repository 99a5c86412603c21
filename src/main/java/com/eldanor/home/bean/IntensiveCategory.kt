/*
 * Describes one category option, unselected by default, whose name may be null.
 */
package com.eldanor.home.bean

data class IntensiveCategory(
    val id: Int,
    val defaultSelected: Boolean = false,
    val name: String? = ""
)
