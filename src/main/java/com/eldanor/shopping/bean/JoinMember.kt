/*
 * Immutable member entry with icon, id, nickname and two integer type codes, none nullable.
 */
package com.eldanor.shopping.bean

data class JoinMember(
    val icon: String,
    val joinMemberId: String,
    val nickName: String,
    val type: Int,
    val virtualType: Int
)
