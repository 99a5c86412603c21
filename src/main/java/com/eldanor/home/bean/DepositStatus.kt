/*
 * Holds a deposit status as an integer code paired with its text description.
 */
package com.eldanor.home.bean

data class DepositStatus(
    val code: Int,
    val desc: String
)
