/*
 * Holds one page of replies plus a next cursor and hasNext flag.
 */
package com.eldanor.community.bean

data class ReplyBean(
    val next: String,
    val hasNext: Boolean,
    val records: MutableList<ReplyListBean>,
)
