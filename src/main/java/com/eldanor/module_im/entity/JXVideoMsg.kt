package com.eldanor.module_im.entity

//JX 视频消息
data class JXVideoMsg(
    val videoUrl: String,
    val duration: Int
)
