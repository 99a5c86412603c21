/*
 * Holds one banner entry's ids, image, title and action URL.
 */
package com.eldanor.widget.bean

data class BannerBean(
    val activityId: String? = "0",
    val id: String = "",
    val image: String = "",
    val title: String = "",
    val actionUrl: String = ""
)
