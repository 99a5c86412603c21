/*
 * Holds an account's counts, head URL, id, name and follow flag, and every field must be supplied.
 */
package com.eldanor.community.bean

data class CommunityAccount(
    val dynamicNum: Int,
    val fansNum: Int,
    val followNum: Int,
    val userHeadUrl: String,
    val userId: String,
    val userName: String,
    val isFollow:Boolean
)
