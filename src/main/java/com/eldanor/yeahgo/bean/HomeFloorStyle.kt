/*
 * Floor styling in which omitted image width and height default to 0 and omitted optional strings
 * default to null.
 */
package com.eldanor.yeahgo.bean

data class HomeFloorStyle(
    val backgroundColor: String,
    val backgroundImage: String,
    val actionUrl: String? = null,
    val backgroundImageWidth:Int = 0,
    val backgroundImageHeight:Int = 0,
    val blockForegroundImage:String? = null,
)
