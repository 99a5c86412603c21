/*
 * Handles the confirm button of a Common2Dialog by asking the activity's view model to transfer
 * group leadership, for the activity's current groupId, to the chosen member.
 */
package com.eldanor.module_im.ui.contacts

import com.eldanor.module_im.entity.GroupUserListItem
import com.eldanor.widget.views.dialog.Common2Dialog

internal class TransferLeaderOnSure(
    private val activity: ContactsListActivity,
    private val item: GroupUserListItem
) : Common2Dialog.OnSureListener {
    override fun onSure() {
        activity.viewModel.transferLeader(
            activity,
            activity.groupId,
            item
        )
    }
}
