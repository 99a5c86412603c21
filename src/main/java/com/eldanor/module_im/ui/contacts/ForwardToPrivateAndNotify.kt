/*
 * Forwards a held message to a private chat as forwardToPrivate does, preferring messageContent
 * over the combined forwardMessage. It signals completion by posting event 300011 rather than by
 * finishing the activity.
 */
package com.eldanor.module_im.ui.contacts

import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.YGToast

import io.rong.imlib.model.Conversation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CoroutineScope.forwardToPrivateAndNotify(
    activity: ContactsListActivity,
    id: String
) {
    // Unlike the group path, there is no mute check here, and with neither message set the success
    // feedback still runs.
    if (activity.messageContent != null) {
        activity.forwardMessage(
            id, Conversation.ConversationType.PRIVATE
        )
    } else if (activity.forwardMessage != null) {
        activity.combineForwardMessage(
            id, Conversation.ConversationType.PRIVATE
        )
    }

    // Dialog, toast and the 300011 post run on Main after the forward calls above return; the
    // activity stays open.
    launch(Dispatchers.Main) {
        activity.dismissLoadDialog()
        YGToast.showToast(activity, "已发送")

        LiveEventBusUtil.post(EventMessage(300011))
    }
}
