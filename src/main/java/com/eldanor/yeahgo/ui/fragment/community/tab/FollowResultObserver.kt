/*
 * Reacts to a follow or unfollow result for the author of the row at fragment.clickedPosition.
 * Every row by that author gets the new follow flag and the whole list is redrawn. It then posts
 * FOCUS or CANCEL_FOCUS with that user id on LiveEventBus, and the fragment's bus observer handles
 * the event. A short toast closes each case.
 */
package com.eldanor.yeahgo.ui.fragment.community.tab

import android.widget.Toast
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.eldanor.community.bean.FollowMember
import com.eldanor.framework.event.EventDynamicMessage
import com.eldanor.framework.utils.DynamicAction
import com.eldanor.framework.utils.YGToast

/**
 * kind 0 means a follow result and kind 1 an unfollow result. The payload is cast to FollowMember
 * but not read.
 */
class FollowResultObserver<T>(val kind:Int,val fragment: CommunityFocusFragment)  : Observer<Any> {
    override fun onChanged(t: Any?) {
       when(kind){
           0->{
               val followMember: FollowMember = t as FollowMember
               for (i in 0 until fragment.adapter.data.size) {
                   // The author is read through clickedPosition on every pass, so that index must
                   // still point at the tapped row. If rows 0 and 3 share an author and row 0 was
                   // tapped, both rows change.
                   if (fragment.adapter.data[i].userId == fragment.adapter.data[fragment.clickedPosition].userId) {
                       fragment.adapter.data[i].follow = true
                   }
               }
               fragment.adapter.notifyDataSetChanged()
               //发送关注事件
               LiveEventBus.get(
                   EventDynamicMessage::class.java.name,
                   EventDynamicMessage::class.java
               )
                   .post(
                       EventDynamicMessage(
                           10000019,
                           DynamicAction.FOCUS,
                           fragment.adapter.data[fragment.clickedPosition].userId
                       )
                   )
               // Shown only after the rows and the event are updated.
               YGToast.showToast(fragment.mActivity, "关注成功", Toast.LENGTH_SHORT)
           }
           1->{
               val followMember: FollowMember = t as FollowMember
               for (i in 0 until fragment.adapter.data.size) {
                   if (fragment.adapter.data[i].userId == fragment.adapter.data[fragment.clickedPosition].userId) {
                       fragment.adapter.data[i].follow = false
                   }
               }
               fragment.adapter.notifyDataSetChanged()
               LiveEventBus.get(
                   EventDynamicMessage::class.java.name,
                   EventDynamicMessage::class.java
               )
                   .post(
                       EventDynamicMessage(
                           10000019,
                           DynamicAction.CANCEL_FOCUS,
                           fragment.adapter.data[fragment.clickedPosition].userId
                       )
                   )
               YGToast.showToast(fragment.mActivity, "取消关注", Toast.LENGTH_SHORT)
           }
           else -> throw NullPointerException()
       }
    }
}
