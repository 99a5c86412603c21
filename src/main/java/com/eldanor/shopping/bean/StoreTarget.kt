/*
 * Wraps a single non-null Quarter value in a data class.
 */
package com.eldanor.shopping.bean

data class StoreTarget (
    val quarter: Quarter
)
