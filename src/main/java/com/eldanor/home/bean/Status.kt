/*
 * Immutable pair of an integer code and its text description.
 */
package com.eldanor.home.bean

data class Status(
    val code: Int,
    val desc: String
)
