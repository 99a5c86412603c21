/*
 * Pairs a numeric status code with a description and tips text.
 */
package com.eldanor.yeahgo.bean

data class StatusBean(
    val code: Int,
    val desc: String,
    val tips: String
)
