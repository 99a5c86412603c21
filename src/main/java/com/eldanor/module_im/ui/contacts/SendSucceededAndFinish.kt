/*
 * Ends a send flow by hiding the loading dialog, showing the success toast and finishing the
 * activity.
 */
package com.eldanor.module_im.ui.contacts

import com.eldanor.framework.utils.YGToast

internal fun sendSucceededAndFinish(activity: ContactsListActivity) {
    activity.dismissLoadDialog()
    YGToast.showToast(activity, "已发送")

    activity.finish()
}
