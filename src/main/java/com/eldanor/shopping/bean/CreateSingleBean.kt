/*
 * Holds a single groupId string.
 */
package com.eldanor.shopping.bean

/**
 * Not a data class, so equality compares references, not groupId.
 */
class CreateSingleBean(
    val groupId: String
)
