/*
 * Holds UserLikeBean records with hasNext and next, and a size kept as a String.
 */
package com.eldanor.home.bean

data class UserLike(
    val hasNext: Boolean,
    val next: String,
    val records: List<UserLikeBean>,
    val size: String
)
