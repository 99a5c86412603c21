/*
 * Immutable value holder: only bgImage and compositeXY accept null; every other field is required.
 */
package com.eldanor.widget.bean

data class InvitedFriendPoster(
    val bgImage: BgImage?,
    val compositeXY: CompositeXY?,
    val id: String,
    val image: String,
    val sort: Int,
    val title: String,
    val version: Int,
    val amount: Int
)
