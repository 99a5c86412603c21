package com.eldanor.widget.bean

/**
 * 对应imageList
 */
data class InviteFriendImage(
    val bgImage: BgImage,
    val compositeXY: CompositeXY
)
