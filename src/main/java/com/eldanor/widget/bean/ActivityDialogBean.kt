/*
 * Holds one pop-up activity entry: images, link, order, status and timing, with the image, its
 * local path and its size left mutable.
 */
package com.eldanor.widget.bean

data class ActivityDialogBean(
    val createId:String,
    val createTime:String,
    val id:String,
     var img:String,
    val btnImg:String,
    val closeImg:String,
    val link:String,
    val sort:Int,
    val status:Int,
    val stayTime:Int,
    val type:String,
    val nowTime:String,
    val startTime:String,
    val endTime:String,
    var localPath:String,
    var imgW:Int ,
    var imgH:Int

)
