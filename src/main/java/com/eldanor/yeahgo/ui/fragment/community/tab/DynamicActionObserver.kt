package com.eldanor.yeahgo.ui.fragment.community.tab

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.eldanor.framework.event.EventDynamicMessage
import com.eldanor.framework.utils.DynamicAction

/**
 * Handles delete (kind 0) results for the item at fragment.clickedPosition and like (kind 1) results for fragment.pendingLikeBean. The
 * payload itself is never read. Any other kind throws.
 */
class DynamicActionObserver<T>(val kind:Int,val fragment: CommunityFocusFragment ) : Observer<Any> {
    override fun onChanged(t: Any?) {
       when(kind){
           1->{
               // pendingLikeAction 1 posts a like and 2 its removal; the fragment's own observer of
               // the event changes the row (likeNum 5 becomes 6 or 4). With 0, no event is posted.
               if(fragment.pendingLikeAction ==1){
                   LiveEventBus.get(
                       EventDynamicMessage::class.java.name,
                       EventDynamicMessage::class.java
                   )
                       .post(
                           EventDynamicMessage(
                               10000019,
                               DynamicAction.LIKE,
                                  fragment.pendingLikeBean.id
                           )
                       )
               }else if(fragment.pendingLikeAction ==2){
                   LiveEventBus.get(
                       EventDynamicMessage::class.java.name,
                       EventDynamicMessage::class.java
                   )
                       .post(
                           EventDynamicMessage(
                               10000019,
                               DynamicAction.CANCEL_LIKE,
                               fragment.pendingLikeBean.id
                           )
                       )
               }
           }
           0->{
               // The fragment's own observer of the event removes the row.
               LiveEventBus.get(
                   EventDynamicMessage::class.java.name,
                   EventDynamicMessage::class.java
               )
                   .post(
                       EventDynamicMessage(
                           10000019,
                           DynamicAction.DELETE,
                           fragment.adapter.data[fragment.clickedPosition].id
                       )
                   )
           }
           else -> throw NullPointerException()
       }
    }
}
