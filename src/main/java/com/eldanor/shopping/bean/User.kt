/*
 * Immutable user record; its generated equality compares all six fields, avatar and avator alike.
 */
package com.eldanor.shopping.bean

data class User(
    val avatar: String,
    val avator: String,
    val isAgent: Int,
    val isVip: Int,
    val nickname: String,
    val userId: Int
)
