/*
 * Integer code with text description, shaped like Status and StatusX.
 */
package com.eldanor.home.bean

data class StoreType(
    val code: Int,
    val desc: String
)
