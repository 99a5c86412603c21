/*
 * Pairs an integer status code with a description; each DraftBox holds exactly one.
 */
package com.eldanor.shopping.bean

data class DraftBoxStatus(
    val code: Int,
    val desc: String
)
