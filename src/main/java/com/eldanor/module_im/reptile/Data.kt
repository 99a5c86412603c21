/*
 * Holds commonId, spu, type and a list of sku strings as read-only values.
 */
package com.eldanor.module_im.reptile

data class Data(
    val commonId: Int,
    val skus: List<String>,
    val spu: String,
    val type: String
)
