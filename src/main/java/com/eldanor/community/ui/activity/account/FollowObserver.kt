/*
 * Reacts to a finished follow or cancel-follow request on AccountActivity: type 0 marks the member
 * as followed and type 1 as not followed. Each type restyles the header button as
 * updateFocusButton does, posts a FOCUS or CANCEL_FOCUS EventDynamicMessage with code 10000018
 * carrying the member's userId, and shows a toast; the result value passed in is not read.
 */
package com.eldanor.community.ui.activity.account

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.eldanor.community.R
import com.eldanor.framework.event.EventDynamicMessage
import com.eldanor.framework.utils.DynamicAction
import com.eldanor.framework.utils.YGToast
import kotlinx.android.synthetic.main.view_header_account_dynamic.view.*

class FollowObserver(private val type: Int, private val activity: AccountActivity) : Observer<Any> {

    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                activity.following = true
                // Needs the headerBinding and follow drawables that the activity sets up;
                // focusedDrawable is null on one's own profile, where the button is hidden.
                with(activity) {
                    headerBinding.root.focus_tv.setBackgroundResource(R.drawable.shape_eee_r4)
                    headerBinding.root.focus_tv.setTextColor(resources.getColor(R.color.color_999))
                    headerBinding.root.focus_tv.setCompoundDrawables(focusedDrawable, null, null, null)
                }
                // The activity's own bus subscriber also receives this event and, once a list is
                // loaded, sets following again and reruns updateFocusButton with the same result.
                LiveEventBus
                    .get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java)
                    .post(
                        EventDynamicMessage(
                            10000018,
                            DynamicAction.FOCUS,
                            activity.userId,
                            null
                        )
                    )
                YGToast.showToast(activity, "关注成功", 0)
            }
            1 -> {
                // Mirror of type 0, with the unfollowed style and CANCEL_FOCUS.
                activity.following = false
                with(activity) {
                    headerBinding.root.focus_tv.setBackgroundResource(R.drawable.shape_e53_r4)
                    headerBinding.root.focus_tv.setTextColor(resources.getColor(R.color.color_white))
                    headerBinding.root.focus_tv.setCompoundDrawables(focusMemberDrawable, null, null, null)
                }
                LiveEventBus
                    .get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java)
                    .post(
                        EventDynamicMessage(
                            10000018,
                            DynamicAction.CANCEL_FOCUS,
                            activity.userId,
                            null
                        )
                    )
                YGToast.showToast(activity, "取消关注", 0)
            }
        }
    }
}
