/*
 * One page of friend search results with paging counts; records may be null.
 */
package com.eldanor.module_im.entity

data class SearchFriendBean(
	val page: Int,
	val records: MutableList<SearchFriendChild>? = null,
	val size: Int,
	val total: Int,
	val totalPage: Int
)
