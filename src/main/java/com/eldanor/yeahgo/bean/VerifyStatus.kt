/*
 * Pairs an integer code with its text; equality compares both fields.
 */
package com.eldanor.yeahgo.bean

data class VerifyStatus(
    val code: Int,
    val desc: String
)
