/*
 * Holds a typed, titled entry whose nullable list nests further CommentBean entries.
 */
package com.eldanor.community.bean

class CommentBean(val type: Int, val title: String, val list: List<CommentBean>?)
