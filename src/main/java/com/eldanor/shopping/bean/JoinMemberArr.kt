/*
 * Holds one joined member's icon, id, nickname and two integer codes.
 */
package com.eldanor.shopping.bean

data class JoinMemberArr(
        val icon: String,
        val joinMemberId: String,
        val nickName: String,
        val type: Int,
        val virtualType: Int
)
