/*
 * Holds a mutable list of RXCommentListChild records with hasNext and next values.
 */
package com.eldanor.community.bean

data class RXCommentListBean(
        val hasNext: Boolean,
        val next: String,
        val records: MutableList<RXCommentListChild>
)
