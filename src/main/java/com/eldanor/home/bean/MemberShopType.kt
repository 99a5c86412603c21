/*
 * Pairs a numeric code with its text description for member shops.
 */
package com.eldanor.home.bean

data class MemberShopType(
    val code: Int,
    val desc: String
)
