/*
 * One search hit, a person or a group as conversationType tells, with an optional tag.
 */
package com.eldanor.module_im.entity

import io.rong.imlib.model.Conversation

data class SearchFriendChild(
	val icon: String,
	val id: String,
	val nickName: String,
	val tag: String? = null,// 昵称后面标签
	val conversationType: Conversation.ConversationType//判断出是个人还是群组
)
