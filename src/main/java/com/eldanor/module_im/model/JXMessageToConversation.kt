/*
 * Bundles message content, a Long date and a JXMessage type together.
 */
package com.eldanor.module_im.model

import com.quavenia.im.chat.common.message.JXMessage

data class JXMessageToConversation(
    val msgContent: String,
    val date: Long,
    val conversationType: JXMessage.Type,
)
