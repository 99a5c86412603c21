/*
 * Carries a nullable title and image with non-null integer width and height.
 */
package com.eldanor.yeahgo.bean

data class StoreIconBean(
    val title: String?,
    val image: String?,
    val width: Int,
    val height: Int
)
