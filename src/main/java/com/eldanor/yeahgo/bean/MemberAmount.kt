/*
 * Holds a member's account figures; iceNum defaults to 0 when omitted.
 */
package com.eldanor.yeahgo.bean

data class MemberAmount(
        val balance: String,
        val couponNum: Int,
        val integralValue: String,
        val shopAddress: String,
        val inviteNum: String,
        val iceNum: Long=0
)
