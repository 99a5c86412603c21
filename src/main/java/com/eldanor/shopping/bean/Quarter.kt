/*
 * Immutable value record pairing two required strings, sayWords and target.
 */
package com.eldanor.shopping.bean

data class Quarter(
    val sayWords: String,
    val target: String
)
