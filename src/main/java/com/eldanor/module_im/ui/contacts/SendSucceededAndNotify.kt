/*
 * Reports a finished send while keeping the activity open: it hides the loading dialog, shows the
 * success toast and posts event 300011.
 */
package com.eldanor.module_im.ui.contacts

import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.YGToast

internal fun sendSucceededAndNotify(activity: ContactsListActivity) {
    activity.dismissLoadDialog()
    YGToast.showToast(activity, "已发送")

    LiveEventBusUtil.post(EventMessage(300011))
}
