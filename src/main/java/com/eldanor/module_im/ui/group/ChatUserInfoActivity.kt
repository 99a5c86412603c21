/*
 * Shows a chat partner's portrait and nickname, and lets the user open their profile, report them,
 * or toggle do-not-disturb for the private conversation with them. initData takes the group-member
 * path when start() was given a non-empty groupId, and otherwise the plain-user path, each
 * observing its own LiveData in the view model. The switch is set from the status read from
 * RongIMClient, and its listener is attached only after that read, so the initial isChecked
 * assignment sends no write. When a write fails, revertSwitch restores the previous position with
 * the listener detached, so the revert does not fire a second write.
 */
package com.eldanor.module_im.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.CompoundButton
import com.eldanor.framework.base.BaseActivity
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.model.IMChatViewMode
import com.eldanor.router.YGRouterManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import app.main.im.binding.ActivityChatUserInfoBinding
import app.main.media.image.ImageLoader
import kotlinx.android.synthetic.main.activity_chat_user_info.*

class ChatUserInfoActivity : BaseActivity<IMChatViewMode, ActivityChatUserInfoBinding>() {

    var userId: String =""
    var groupId: String =""
    /**
     *
     *静态公开方法启动当前页面，方便跳转
     */
    companion object{
        /**
         * An empty default groupId selects the plain-user info path in initData.
         */
        fun start(context: Context, userId: String, groupId: String="") {
            val intent = Intent(context, ChatUserInfoActivity::class.java)
            intent.putExtra("userId",userId).putExtra("groupId",groupId)
            context.startActivity(intent)
        }
    }
    override fun layoutId(): Int = R.layout.activity_chat_user_info

    override fun initData() {
        userId=intent.getStringExtra("userId").toString()
        groupId=intent.getStringExtra("groupId").toString()
        if (!TextUtils.isEmpty(groupId)){
            viewModel.getGroupUserInfo(userId, groupId)
            // The observer is attached after the request; LiveData still delivers a value already
            // posted once the activity is active.
            viewModel.groupUserInfoData.observe(this) {data->
                ImageLoader.loadImage(this@ChatUserInfoActivity,data.portraitUri,icon)
                nickName.text = data.nickName
            }
        }else{
            viewModel.getUserInfo(userId)
            viewModel.userInfoData.observe(this) {data->
                ImageLoader.loadImage(this@ChatUserInfoActivity,data.icon,icon)
                nickName.text = data.nickName
            }
        }
        IMUtils.fetchUserInfo(userId)
        userHome.setOnClickListener {
            var bundle = Bundle()
            bundle.putString("userId",userId)
            YGRouterManager.getInstance(mActivity).navigateUrl("/community/account",bundle = bundle)
        }
        report.setOnClickListener {
            var bundle = Bundle()
            bundle.putString("entryPoint","/community/report")
            bundle.putString("sourceId",userId)
            bundle.putString("sourceType","4")
            // The report uses userId both as the reported source and as its owner.
            bundle.putString("sourceUserId",userId)
            YGRouterManager.getInstance(mActivity).navigateUrl("/YGFlutter/YGFlutterActivity",bundle = bundle)
        }
        //消息免打扰
        RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE,userId,object: RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            // A failed read is treated as a null status, so the switch starts unchecked with the
            // listener still attached.
            override fun onError(e: RongIMClient.ErrorCode) {
                onSuccess(null)
            }

            override fun onSuccess(status: Conversation.ConversationNotificationStatus?) {
                Log.i("Log====", "=====当前消息提醒状态" + status)
                // Only DO_NOT_DISTURB checks the switch; NOTIFY and null both leave it unchecked.
                sw_default.isChecked = (status==Conversation.ConversationNotificationStatus.DO_NOT_DISTURB)
                //消息提醒开关
                sw_default.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener{
                    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                        // The listener keeps a reference to itself so the failure callback can
                        // reattach it after reverting.
                        val listener = this
                        val notificationStatus = if (isChecked){
                            Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
                        }else{
                            Conversation.ConversationNotificationStatus.NOTIFY
                        }
                        // Global quiet hours are not set from here; only this conversation's
                        // status is written. If the call fails, it is logged and the switch
                        // returns to its previous position.
                        RongIMClient.getInstance().setConversationNotificationStatus(
                            Conversation.ConversationType.PRIVATE,
                            userId,
                            notificationStatus, object : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                                override fun onSuccess(status: Conversation.ConversationNotificationStatus?) {
                                    Log.i("Log====", "=====设置消息提醒状态成功" + status)
                                    // Sync and unread count refresh run only after the
                                    // write succeeds.
                                    IMUtils.syncNotificationStatus()
                                    IMUtils.updateUnreadCount()
                                }

                                override fun onError(e: RongIMClient.ErrorCode) {
                                    Log.i("Log====", "=====设置消息提醒状态失败" + e.message)
                                    // !isChecked is the position before the tap. For example,
                                    // turning the switch on and getting a failed write sets it
                                    // back to off without sending another request.
                                    revertSwitch(buttonView, listener, !isChecked)
                                }
                            })
                    }

                })
            }

        })

    }

    override fun initView(savedInstanceState: Bundle?) {
       setToolBar("聊天信息",true)
    }

    // The order is needed: detach first, then set, then reattach; setting isChecked with the
    // listener attached would call onCheckedChanged and send a new write.
    private fun revertSwitch(button: CompoundButton?, listener: CompoundButton.OnCheckedChangeListener, checked: Boolean) {
        button?.setOnCheckedChangeListener(null)
        button?.isChecked = checked
        button?.setOnCheckedChangeListener(listener)
    }

}
