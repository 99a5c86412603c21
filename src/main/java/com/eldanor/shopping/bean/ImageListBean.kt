/*
 * Immutable id and url pair; equality and hashing use both strings.
 */
package com.eldanor.shopping.bean

data class ImageListBean(
    val id: String,
    val url: String
)
