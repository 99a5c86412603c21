/*
 * Listens for events from the JX customer-service SDK and turns each new message into a short
 * conversation preview. The preview text is the message body for text messages and a bracketed
 * label for the other types. The preview is stored in SPUtils under jxLastMessage and posted as a
 * LiveEventBus event. Offline and other events are only logged.
 */
package com.eldanor.module_im.listener

import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.SPUtils
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.LogUtil
import com.eldanor.module_im.model.JXMessageToConversation
import com.quavenia.im.callback.JXEventListner
import com.quavenia.im.chat.common.message.JXMessage
import com.quavenia.im.chat.common.message.TextMessage
import com.quavenia.im.chat.manager.JXEventNotifier

/**
 * 佳信客服消息事件监听者
 */
class YGJXEventListener : JXEventListner {

    override fun onEvent(eventNotifier: JXEventNotifier) {
        val data = eventNotifier.data
        val event = eventNotifier.event
        when (event) {
            JXEventNotifier.Event.MESSAGE_NEW -> {
                //新消息处理
                LogUtil.i("=====佳信客服消息新消息处理======:" + data?.let { JsonManager.toJson(it) })
                // A null payload is only logged; otherwise the payload is treated as a JXMessage.
                if (data != null) {
                    val jxMsgData = data as JXMessage
                    // Example: a TEXT message uses its content as the preview, an IMAGE message
                    // becomes "[图片]", and any type not listed gets the generic label.
                    var lastMsgContent = when (jxMsgData.type) {
                        JXMessage.Type.TEXT -> (jxMsgData as TextMessage).content
                        JXMessage.Type.IMAGE -> "[图片]"
                        JXMessage.Type.VOICE -> "[语音]"
                        JXMessage.Type.VIDEO -> "[视频]"
                        JXMessage.Type.LOCATION -> "[位置]"
                        JXMessage.Type.VCARD -> "[名片]"
                        JXMessage.Type.FILE -> "[文件]"
                        JXMessage.Type.RICHTEXT -> "[富文本]"
                        JXMessage.Type.NOTIFICATION -> "[通知]"
                        JXMessage.Type.VOICE_CALL -> "[语音通话]"
                        JXMessage.Type.VIDEO_CALL -> "[视频通话]"
                        JXMessage.Type.EVALUATION -> "[评价]"
                        JXMessage.Type.CHATSTATE -> "[会话状态]"
                        JXMessage.Type.REVOKE -> "[撤回]"
                        else -> "[约购在线客服]"
                    }

                    // The preview keeps the message date and type alongside the text, so readers
                    // of the stored JSON or of the event get all three.
                    var jXMessageToConversation = JXMessageToConversation(lastMsgContent,jxMsgData.date,jxMsgData.type)
                    // Each new message overwrites jxLastMessage, so only the latest preview is
                    // kept. Event JX_NEW_MESSAGE_RECEIVER carries the same object.
                    SPUtils.setParam(BaseApplication.getInstance(), "jxLastMessage", JsonManager.toJson(jXMessageToConversation))
                    LiveEventBusUtil.post(EventMessage(EventCode.JX_NEW_MESSAGE_RECEIVER, obj = jXMessageToConversation))
                }

            }
            // Offline messages are logged only; nothing is stored or posted for them.
            JXEventNotifier.Event.MESSAGE_OFFLINE -> {
                //离线消息处理
                LogUtil.i("=====佳信客服消息离线消息处理======:" + data?.let { JsonManager.toJson(it) })
            }
            else -> {
                LogUtil.i("=====佳信客服其他消息======")
            }
        }

    }

}
