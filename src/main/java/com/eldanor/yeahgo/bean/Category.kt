/*
 * Holds a list of HomeData records, the element type Content uses.
 */
package com.eldanor.yeahgo.bean

data class Category(
    val records: List<HomeData>
)
