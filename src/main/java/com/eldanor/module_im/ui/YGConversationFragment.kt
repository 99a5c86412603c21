package com.eldanor.module_im.ui

import com.eldanor.module_im.entity.GroupInfo
import io.rong.imkit.fragment.ConversationFragment

/**
 * The chat of ConversationActivity: the kit's conversation, plus the group's role of this user and
 * the input that a group ban closes (updateSilent(0)) and its lifting opens again (updateSilent(1)).
 */
class YGConversationFragment : ConversationFragment() {

    /** This user's role in the group: 1 owner, 2 manager, 3 member. */
    var groupRole = 0

    fun setGroupInfo(groupInfo: GroupInfo) {
        groupRole = groupInfo.userInfo?.role ?: 0
        // A group with the ban switched on (status 1) silences its plain members, and so does a
        // plain member's own ban (his status 1), as updateBanned's member ban does in the chat.
        if ((groupInfo.status == 1 || groupInfo.userInfo?.status == 1) && groupRole == 3) updateSilent(0)
    }

    fun updateSilent(status: Int) {
        val input = rongExtension?.inputEditText ?: return
        input.isEnabled = status == 1
        input.hint = if (status == 1) "" else "全员禁言中"
    }
}
