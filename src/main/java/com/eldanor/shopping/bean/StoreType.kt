/*
 * Pairs an integer code with its text description in a data class.
 */
package com.eldanor.shopping.bean

data class StoreType(
    val code: Int,
    val desc: String
)
