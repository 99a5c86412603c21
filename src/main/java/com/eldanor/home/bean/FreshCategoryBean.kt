/*
 * Describes one category by id and name, with a mutable checked state that starts false.
 */
package com.eldanor.home.bean

data class FreshCategoryBean(
    val gcId1: Int,
    val gcName1: String,
    var isChecked: Boolean = false
)
