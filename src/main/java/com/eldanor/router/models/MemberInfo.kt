/*
 * Member profile record in which every field is nullable, so any value may be absent and readers
 * must handle null for each one.
 */
package com.eldanor.router.models

data class MemberInfo(
    val id: String?,
    val memberLevelId: String?,
    val nickName: String?,
    val status: Int?,
    val createTime: String?,
    val icon: String?,
    val gender: String?,
    val birthday: String?,
    val city: String?,
    val job: String?,
    val personalizedSignature: String?,
    val sourceType: String?,
    val openId: String?,
    val loginTime: String?
)
