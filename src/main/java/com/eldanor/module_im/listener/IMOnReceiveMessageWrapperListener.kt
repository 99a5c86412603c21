/*
 * Receives each incoming RongIM message and routes it by conversation type. Friend-status,
 * group-ban and group-notice messages become LiveEventBus events, are deleted from the server and
 * return true. System messages are forwarded as an event and return true. Chat room messages go to
 * the greenrobot EventBus when the live module is initialised. Everything else is posted to the
 * RongIM EventBus and returns false.
 */
package com.eldanor.module_im.listener

import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.SPUtils
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.LogUtil
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.msg.GoodsMsg
import com.eldanor.module_im.msg.YGBanned
import com.eldanor.module_im.msg.YGGroupNotice
import com.eldanor.module_im.msg.YGNewFriend
import com.eldanor.router.service.user.YGUserService
import io.rong.eventbus.EventBus
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.lang.StringBuffer

class IMOnReceiveMessageWrapperListener : RongIMClient.OnReceiveMessageWrapperListener() {
    override fun onReceived(message: Message?, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
        // The message is serialised to JSON only when it is non-null; a null message logs the
        // literal null.
        LogUtil.i("=====MyReceiveMessageListener======message:" + message?.let { JsonManager.toJson(it) })
        val type = message?.conversationType
        val value = type?.value
        LogUtil.i("=====MyReceiveMessageListener======type:$value")
        // A null message yields a null type, which matches no branch and falls to else, so it is
        // still posted to EventBus.
        when (type) {
            Conversation.ConversationType.PRIVATE -> {
                //单聊
                if (message!!.content is YGNewFriend) {

                    //    申请好友消息	0
                    //    同意好友	    1
                    //    拒绝好友	    2

                    val content: YGNewFriend = message.content as YGNewFriend
                    val userId = content.userId
                    //添加好友的userIds
                    when (content.status) {
                        0 -> {
                            //申请添加好友消息
                            val apply_add_friend_count = SPUtils.getParam(BaseApplication.getInstance(), "apply_add_friend_count", "") as String
                            // The stored value is a comma-separated list of applicant user ids,
                            // each appended with a trailing comma; after users a then b it reads
                            // "a,b,". A repeated request from a is skipped, so the event fires
                            // once per applicant.
                            if (!apply_add_friend_count.split(",").contains(userId)) {
                                val sb = StringBuffer(apply_add_friend_count).append("$userId,")
                                SPUtils.setParam(BaseApplication.getInstance(), "apply_add_friend_count", sb.toString())
                                LiveEventBusUtil.post(EventMessage(200031, userId))//申请添加好友
                            }
                        }
                        1 -> {
                            LiveEventBusUtil.post(EventMessage(200034, userId))//同意添加好友
                        }
                        2 -> {
                            LiveEventBusUtil.post(EventMessage(200035, userId))
                            // A rejected request also removes the private conversation with that
                            // user.
                            IMUtils.removeConversation(userId, Conversation.ConversationType.PRIVATE)
                        }
                    }
                    // Friend-status messages of any status, including values outside 0 to 2, are
                    // deleted remotely and never reach EventBus.
                    deleteIMMessage(type,message)
                    return true
                } else if(message.content is GoodsMsg){
                    //主播收到客服发送的商品商品消息
                    val content: GoodsMsg = message.content as GoodsMsg
                    // Goods messages raise the event only when sourceType is 1 and a logged-in
                    // user has userType 1 or 2; in every case the message still falls through to
                    // the EventBus post below.
                    if(content.sourceType==1 && YGUserService.isLogin(BaseApplication.getInstance())){//客服商品
                        val user = YGUserService.getUser(BaseApplication.getInstance())
                        if(user!=null &&(user.userType==1 || user.userType==2)){//主播或平台客服
                            LiveEventBusUtil.post(EventMessage(200037, obj = message.content))
                        }
                    }
                }
                EventBus.getDefault().post(message)
            }
            Conversation.ConversationType.GROUP -> {
                //群聊
                if (message!!.content is YGBanned) {
                    LogUtil.i("======接收到了群禁言消息")
                    LiveEventBusUtil.post(EventMessage(300004, obj = message))
                    deleteIMMessage(type,message)
                    return true
                } else if (message.content is YGGroupNotice) {
                    LogUtil.i("======接收到了修改群公告")
                    LiveEventBusUtil.post(EventMessage(300003, obj = message))
                    deleteIMMessage(type, message)
                    return true
                }
                EventBus.getDefault().post(message)
            }
            Conversation.ConversationType.CHATROOM -> {
                //聊天室的消息交由直播模块处理
                if (BaseApplication.isInitLiveModel) {
                    // Chat room messages go to the greenrobot EventBus rather than the RongIM one,
                    // and are dropped when the live module is not initialised.
                    org.greenrobot.eventbus.EventBus.getDefault().post(message)
                }
            }
            //客服固定显示约购客服
            Conversation.ConversationType.CUSTOMER_SERVICE -> {
                try {
                    // Renames the sender for one fixed customer-service user id so the
                    // conversation shows a constant name; the change is made on the message object
                    // before it is posted.
                    if (message!!.content != null && message!!.content!!.userInfo != null) {
                        if (message!!.content!!.userInfo!!.userId == "yeugo1001") {
                            message!!.content!!.userInfo!!.name = "约购客服"
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                EventBus.getDefault().post(message)

            }
            Conversation.ConversationType.SYSTEM -> {
                //通知消息
                try {
                    LiveEventBusUtil.post(EventMessage(200023, obj = message))
                    // System messages return true from inside the try; if posting throws, the
                    // exception is printed and the method falls through to return false.
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> EventBus.getDefault().post(message)
        }

        return false
    }

    /**
     * Deletes the given message from the server for its conversation. Null arguments are ignored,
     * and both success and failure are only logged, so callers continue without waiting for the
     * result.
     */
    private fun deleteIMMessage(conversationType: Conversation.ConversationType?, message: Message?) {
        if (conversationType == null || message == null) return
        try {
            RongIM.getInstance().deleteRemoteMessages(conversationType, message.targetId, arrayOf(message), object : RongIMClient.OperationCallback() {
                override fun onSuccess() {
                    LogUtil.i("====deleteMsg onSuccess")
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    LogUtil.i("====deleteMsg onError" + errorCode?.message)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
