/*
 * Holds two flags, order and store, as an immutable data class.
 */
package com.eldanor.flutter_native.bean

data class Cant(
    val order: Boolean,
    val store: Boolean
)
