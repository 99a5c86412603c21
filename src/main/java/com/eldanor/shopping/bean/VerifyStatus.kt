/*
 * Pairs an integer status code with its text description.
 */
package com.eldanor.shopping.bean

data class VerifyStatus(
    val code: Int,
    val desc: String
)
