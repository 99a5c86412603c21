/*
 * Holds a result code and message, both required and read-only.
 */
package com.eldanor.login.bean

data class CheckNumPhoneBlind(
    val code: Int,
    val msg: String
)
