/*
 * Immutable holder for one banner entry: ids, image, title and action URL.
 */
package com.eldanor.home.bean

data class BannerBean(
    val activityId: Int,
    val id: String,
    val image: String,
    val title: String,
    val actionUrl: String)
