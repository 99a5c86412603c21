/*
 * Holds one page of comment records, plus a hasNext flag and a next string.
 */
package com.eldanor.community.bean

data class CommentListBean(val hasNext: Boolean, val next: String, val records: List<CommentRecordBean>)
