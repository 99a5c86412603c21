/*
 * Wraps exactly one non-null StatusBean as its only field.
 */
package com.eldanor.shopping.bean

data class StoreBean(
    val status: StatusBean
)
