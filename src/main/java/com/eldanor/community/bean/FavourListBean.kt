/*
 * Holds a list of favourite records together with the hasNext and next fields.
 */
package com.eldanor.community.bean

data class FavourListBean(
    val hasNext: Boolean,
    val next: String,
    val records: MutableList<FavourListChild>
)
