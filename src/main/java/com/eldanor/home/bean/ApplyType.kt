/*
 * Holds an apply type as an integer code paired with its text description.
 */
package com.eldanor.home.bean

data class ApplyType(
    val code: Int,
    val desc: String
)
