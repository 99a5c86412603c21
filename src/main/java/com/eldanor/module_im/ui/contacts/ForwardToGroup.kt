/*
 * Forwards a held message to a group, then reports back on the main thread. A single
 * messageContent takes priority over a combined forwardMessage, and it is refused when the group's
 * status is nonzero. On success it dismisses the loading dialog, shows a toast and posts event
 * 300011, leaving the activity open.
 */
package com.eldanor.module_im.ui.contacts

import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.module_im.entity.GroupInfo

import io.rong.imlib.model.Conversation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CoroutineScope.forwardToGroup(
    activity: ContactsListActivity,
    item: GroupInfo,
    id: String
) {
    // With neither message set, nothing is sent, but the success block below still runs.
    if (activity.messageContent != null) {
        if (item.status == 0) {
            activity.forwardMessage(
                id, Conversation.ConversationType.GROUP
            )
        } else {
            launch(Dispatchers.Main) {
                activity.dismissLoadDialog()
                YGToast.showToast(activity, "禁言中，请解禁后再试")
            }
            return
        }
    } else if (activity.forwardMessage != null) {
        activity.combineForwardMessage(
            id, Conversation.ConversationType.GROUP
        )
    }

    // Runs unless a single message was held back by the muted status, and posts 300011 instead of finishing.
    launch(Dispatchers.Main) {
        activity.dismissLoadDialog()
        YGToast.showToast(activity, "已发送")

        LiveEventBusUtil.post(EventMessage(300011))
    }
}
