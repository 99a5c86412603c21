/*
 * Search keyword entry with isHot and sort held as Int values.
 */
package com.eldanor.home.bean

data class SearchTopProduct(
    val keyword : String,
    val isHot : Int,
    val sort : Int,
    val id : String
)
