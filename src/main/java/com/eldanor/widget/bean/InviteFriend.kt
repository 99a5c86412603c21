/*
 * Groups an invite payload: version, QR code URL and poster images.
 */
package com.eldanor.widget.bean

data class InviteFriend(
    /**
     * 唯一标识
     */
    val version: String,

    /**
     * 二维码地址
     */
    val qrUrl: String,
    val imageList: List<InviteFriendImage>
)
