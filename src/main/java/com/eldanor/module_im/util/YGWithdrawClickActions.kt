/*
 * Recall action for messages selected in a conversation screen: it supplies the toolbar icon and,
 * when clicked, recalls every checked message through RongIM with a notice naming each sender.
 * obtainDrawable stores the context that getPushContent later needs, so it must run before
 * onClick. Any audio that is playing is stopped before the recall starts.
 */
package com.eldanor.module_im.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log

import androidx.fragment.app.Fragment

import com.eldanor.module_im.R
import com.eldanor.module_im.ui.YGConversationFragment

import io.rong.imkit.RongIM
import io.rong.imkit.actions.IClickActions
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.userInfoCache.RongUserInfoManager
import io.rong.imlib.model.Message

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class YGWithdrawClickActions : IClickActions {
    /**
     * Set only by obtainDrawable, and getPushContent force-unwraps it, so a click before the icon
     * is obtained throws.
     */
    var mContext: Context? = null
    override fun obtainDrawable(context: Context): Drawable {
        mContext = context
        return context.resources.getDrawable(R.drawable.rc_selector_multi_with_draw, null)
    }

    override fun onClick(fragment: Fragment) {
        // Throws ClassCastException if the hosting fragment is not a YGConversationFragment.
        val conversationFragment = fragment as YGConversationFragment
        val list: List<Message> = conversationFragment.checkedMessages

        if (AudioPlayManager.getInstance().isPlaying()) {
            AudioPlayManager.getInstance().stopPlay()
        }

        // Large selections are recalled one by one in the background with a pause between calls
        if (list.size > 5) {
            // With the 205 ms pause, ten messages take about two seconds, and resetMoreActionState
            // below runs without waiting for them.
            GlobalScope.launch(Dispatchers.IO) {
                for (i in 0 until list.size) {
                    RongIM.getInstance().recallMessage(list[i], getPushContent(mContext, list[i].senderUserId))
                    Thread.sleep(205)
                    Log.e("撤回消息", list[i].messageId.toString())
                }
            }
            conversationFragment.resetMoreActionState()
        } else {
            for (i in list.indices) {
                RongIM.getInstance().recallMessage(list[i], getPushContent(mContext, list[i].senderUserId))
            }
            conversationFragment.resetMoreActionState()
        }

    }

    fun getPushContent(context: Context?, senderUserId: String?): String {
        val info = RongUserInfoManager.getInstance().getUserInfo(senderUserId)
        // A sender with no cached user info yields an empty name in the notice.
        val name = if (info != null) info.name else ""
        //自定义撤回通知消息内容
        return context!!.getString(R.string.rc_user_recalled_message, name)
    }
}
