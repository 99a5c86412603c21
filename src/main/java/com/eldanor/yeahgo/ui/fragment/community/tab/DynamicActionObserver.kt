package com.eldanor.yeahgo.ui.fragment.community.tab

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.eldanor.community.bean.DynamicChildBean
import com.eldanor.framework.event.EventDynamicMessage
import com.eldanor.framework.utils.DynamicAction

/**
 * Handles delete (kind 0) and like (kind 1) results for the item at fragment.clickedPosition. The
 * payload itself is never read. Any other kind throws.
 */
class DynamicActionObserver<T>(val kind:Int,val fragment: CommunityFocusFragment ) : Observer<Any> {
    override fun onChanged(t: Any?) {
       when(kind){
           1->{
               // pendingLikeAction 1 adds a like and 2 removes one, so likeNum 5 becomes 6 or 4.
               // With 0, nothing changes and no event is posted.
               if(fragment.pendingLikeAction ==1){
                   (fragment.adapter.data[fragment.clickedPosition] as DynamicChildBean).isLike=true
                   (fragment.adapter.data[fragment.clickedPosition] as DynamicChildBean).likeNum= (fragment.adapter.data[fragment.clickedPosition] as DynamicChildBean).likeNum+1
                   fragment.adapter.notifyItemChanged(fragment.clickedPosition)
                   LiveEventBus.get(
                       EventDynamicMessage::class.java.name,
                       EventDynamicMessage::class.java
                   )
                       .post(
                           EventDynamicMessage(
                               10000019,
                               DynamicAction.LIKE,
                                  (fragment.adapter.data[fragment.clickedPosition] as DynamicChildBean).id
                           )
                       )
               }else if(fragment.pendingLikeAction ==2){
                   (fragment.adapter.data[fragment.clickedPosition] as DynamicChildBean).isLike=false
                   (fragment.adapter.data[fragment.clickedPosition] as DynamicChildBean).likeNum= (fragment.adapter.data[fragment.clickedPosition] as DynamicChildBean).likeNum-1
                   fragment.adapter.notifyItemChanged(fragment.clickedPosition)
                   LiveEventBus.get(
                       EventDynamicMessage::class.java.name,
                       EventDynamicMessage::class.java
                   )
                       .post(
                           EventDynamicMessage(
                               10000019,
                               DynamicAction.CANCEL_LIKE,
                               (fragment.adapter.data[fragment.clickedPosition] as DynamicChildBean).id
                           )
                       )
               }
           }
           0->{
               // The id is read and posted before removeAt, while clickedPosition still points at
               // the deleted item. After the removal, that index holds the next item or is out of
               // range.
               LiveEventBus.get(
                   EventDynamicMessage::class.java.name,
                   EventDynamicMessage::class.java
               )
                   .post(
                       EventDynamicMessage(
                           10000019,
                           DynamicAction.DELETE,
                           (fragment.adapter.data[fragment.clickedPosition] as DynamicChildBean).id
                       )
                   )
               fragment.adapter.data.removeAt(fragment.clickedPosition)
               fragment.adapter.notifyItemRemoved(fragment.clickedPosition)
           }
           else -> throw NullPointerException()
       }
    }
}
