/*
 * Holds one user's profile, account status and session data in a single data class. Most fields
 * are required non-null strings or ints, while the tokens, avatar, identity and ext default to
 * null or zero.
 */
package com.eldanor.framework.bean

/**
 * storeId, userType, isNew, the tokens, avatar, identity and ext are var, so they can be changed
 * on an existing instance.
 */
data class User(
    val banReason: String,
    val birthday: String,
    val city: String,
    val createTime: String,
    val gender: Int,
    val icon: String,
    val id: String,
    val integralValue: String,
    val job: String,
    val loginTime: String,
    val memberLevel: String,
    val nickName: String,
    val openId: String,
    val personalizedSignature: String,
    val phoneNumber: String,
    val shopAddress: String,
    val sourceType: Int,
    val status: Int,
    var storeId: String,
    val uId: String,
    var userType: Int,
    //扩展字段
    val balance: String,
    val inviteCode: String,
    //是否是新用户
    var isNew: Boolean,
    var accessToken: String? = null,
    var refreshToken: String? = null,
    var avatar: String? = null,
    var identity: Int = 0,
    var ext: UserExtBean? = null
)
