package com.eldanor.module_im.entity

/**
 * 直播分享消息的内容：封面与主播
 */
data class YGLiveMsgBean(
    val coverUrl: String? = null,
    val anchorInfo: AnchorInfo = AnchorInfo()
) {
    data class AnchorInfo(val nick: String? = null, val avatar: String? = null)
}
