/*
 * Turns a finished delete or like request into an EventDynamicMessage with code 10000018, so the
 * list change reaches AccountActivity.handleDynamicMessage through the same bus path as events
 * from elsewhere. The post it refers to comes from activity.position, read as an index into
 * adapter.data when the result arrives; the result value itself is not read.
 */
package com.eldanor.community.ui.activity.account

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.eldanor.framework.event.EventDynamicMessage
import com.eldanor.framework.utils.DynamicAction

class DynamicActionObserver(private val type: Int, private val activity: AccountActivity) : Observer<Any> {

    /**
     * Type 0 follows a delete: it posts DELETE for the post at position, then reloads the profile
     * so the header counts refresh. Type 1 follows a like request and posts only when a list is
     * loaded: pendingAction 1 posts LIKE, 2 posts CANCEL_LIKE, and any other value posts nothing.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                LiveEventBus
                    .get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java)
                    .post(
                        EventDynamicMessage(
                            10000018,
                            DynamicAction.DELETE,
                            activity.adapter.data[activity.position].id,
                            null
                        )
                    )
                activity.userId?.let { activity.viewModel.getAccountDetail(it) }
            }
            1 -> {
                if (activity.viewModel.dynamicList.value?.records != null) {
                    if (activity.pendingAction == 1) {
                        LiveEventBus
                            .get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java)
                            .post(
                                EventDynamicMessage(
                                    10000018,
                                    DynamicAction.LIKE,
                                    activity.adapter.data[activity.position].id,
                                    null
                                )
                            )
                    } else if (activity.pendingAction == 2) {
                        LiveEventBus
                            .get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java)
                            .post(
                                EventDynamicMessage(
                                    10000018,
                                    DynamicAction.CANCEL_LIKE,
                                    activity.adapter.data[activity.position].id,
                                    null
                                )
                            )
                    }
                }
            }
        }
    }
}
