/*
 * Holds a single invite code string as an immutable value.
 */
package com.eldanor.yeahgo.bean

data class InviteCode(
    val inviteCode:String
)
