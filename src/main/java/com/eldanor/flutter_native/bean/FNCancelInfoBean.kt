/*
 * Immutable data class whose fields set equality; type is its only nullable property.
 */
package com.eldanor.flutter_native.bean

data class FNCancelInfoBean(
    val createTime: String,
    val id: Int,
    val memberId: Long,
    val phoneNumber: String,
    val reason: String,
    val type: Int?,
    val code: Int,
    val message: String,
    val status: Int,
)
