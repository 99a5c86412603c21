/*
 * Wraps a Data payload with code, msg and success fields, where success is a String.
 */
package com.eldanor.module_im.reptile

data class GoodsSku(
    val code: Int,
    val data: Data,
    val msg: String,
    val success: String
)
