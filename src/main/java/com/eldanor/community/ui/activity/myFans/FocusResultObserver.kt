package com.eldanor.community.ui.activity.myFans

import androidx.lifecycle.Observer

import com.eldanor.community.bean.FollowMember
import com.eldanor.framework.event.EventDynamicMessage
import com.eldanor.framework.utils.DynamicAction
import com.eldanor.framework.utils.YGToast

import com.jeremyliao.liveeventbus.LiveEventBus

// kind 0: a follow request succeeded, kind 1: an unfollow request succeeded
class FocusResultObserver<T>(private val kind: Int, private val activity: MyFansActivity) : Observer<T> {
    /**
     * Each result applies to the row of the member it names (toMemberId), kept in
     * activity.clickedPosition; a row no longer listed is left alone. The state flips only from
     * the expected value, so a repeated result leaves it unchanged.
     */
    override fun onChanged(t: T) {
        val position = activity.focusAdapter.data.indexOfFirst { it.id == (t as FollowMember).toMemberId }
        if (position < 0) return
        activity.clickedPosition = position
        when (kind) {
            0 -> {
                // This throws ClassCastException if the emitted value is not a FollowMember.
                t as FollowMember
                if (activity.focusAdapter.data[activity.clickedPosition].relationType == 2) {
                    activity.focusAdapter.data[activity.clickedPosition].relationType = 3
                }
                activity.focusAdapter.notifyItemChanged(activity.clickedPosition)
                // The posted row id also reaches MyFansActivity.onLiveBus, which finds the row
                // already updated and only redraws it.
                LiveEventBus.get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java).post(
                    EventDynamicMessage(
                        10000018,
                        DynamicAction.FOCUS,
                        activity.focusAdapter.data[activity.clickedPosition].id
                    )
                )
                YGToast.showToast(activity, "关注成功", 0)
            }
            1 -> {
                t as FollowMember
                if (activity.focusAdapter.data[activity.clickedPosition].relationType == 3) {
                    activity.focusAdapter.data[activity.clickedPosition].relationType = 2
                }
                activity.focusAdapter.notifyItemChanged(activity.clickedPosition)
                LiveEventBus.get(EventDynamicMessage::class.java.name, EventDynamicMessage::class.java).post(
                    EventDynamicMessage(
                        10000018,
                        DynamicAction.CANCEL_FOCUS,
                        activity.focusAdapter.data[activity.clickedPosition].id
                    )
                )
                YGToast.showToast(activity, "取消关注", 0)
            }
        }
    }
}
