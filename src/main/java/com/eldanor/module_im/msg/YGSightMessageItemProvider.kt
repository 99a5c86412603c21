/*
 * Replaces the library's short-video message handling with a tap that opens the sight player and a
 * custom long-press menu. Taps pass a media-permission check first. goto then builds a VIEW intent
 * limited to this app's package and starts it only if an activity resolves. Long presses pick a
 * three- or four-entry menu from getTitleList according to direction and group role. The dialog
 * listener maps the chosen index back to delete, recall, forward or multi-select according to that
 * menu's size.
 */
package com.eldanor.module_im.msg

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import com.eldanor.module_im.ui.ConversationActivity
import com.eldanor.module_im.ui.contacts.ContactsEnum
import com.eldanor.router.YGRouterManager

import io.rong.imkit.RongIM
import io.rong.imkit.RongMessageItemLongClickActionManager
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.utilities.OptionsPopupDialog
import io.rong.imkit.utils.RongOperationPermissionUtils
import io.rong.imkit.widget.provider.SightMessageItemProvider
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.SightMessage

@ProviderTag(
    messageContent = SightMessage::class,
    showProgress = false,
    showReadState = true
)
class YGSightMessageItemProvider : SightMessageItemProvider() {
    override fun onItemClick(
        view: View,
        position: Int,
        message: SightMessage?,
        uiMessage: UIMessage
    ) {
        // A null message is ignored, and without media permission the tap also does nothing here.
        if (message != null) {
            if (!RongOperationPermissionUtils.isMediaOperationPermit(view.context)) {
                return
            }
            goto(view, message, uiMessage)
        }
    }

    private fun goto(view: View, message: SightMessage, uiMessage: UIMessage) {
        try {
            val uri = Uri.Builder()
            uri.scheme("rong").authority(view.context.packageName).appendPath("sight").appendPath("player")
            val url = uri.build().toString()
            val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
            intent.setPackage(view.context.packageName)
            intent.putExtra("SightMessage", message)
            intent.putExtra("fromList", true)
            intent.putExtra("Message", uiMessage.message)
            // The player receives the video content, the full Message, a fromList flag and the
            // row's current progress value.
            intent.putExtra("Progress", uiMessage.progress)
            // Checking for a handler first means a missing player module shows a toast instead of
            // throwing ActivityNotFoundException.
            if (intent.resolveActivity(view.context.packageManager) != null) {
                view.context.startActivity(intent)
            } else {
                Toast.makeText(view.context, "Sight Module does not exist.", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Any other failure while building or launching the intent becomes a generic toast.
            Toast.makeText(view.context, "视频播放异常", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only sizes 4 and 3 return a menu; any other size gives null, which the callers' non-null
     * assertions would turn into an exception, so they pass only these two literals.
     */
    private fun getTitleList(size: Int) =
        when (size) {
            4 -> arrayOf("删除消息", "撤回消息", "转发消息", "多选")
            3 -> arrayOf("删除消息", "转发消息", "多选")
            else -> null
        }

    override fun onItemLongClick(view: View, position: Int, content: SightMessage?, message: UIMessage) {
        Log.e("---------", "VoiceMessage")
        val context = view.context
        val list: Array<String>
        // Sent messages get the four-entry menu with recall. Received ones get it only in a group
        // chat inside ConversationActivity with loaded groupInfo and role 1 or 2; all other cases
        // get three entries.
        if (message.messageDirection == Message.MessageDirection.SEND) {
            list = getTitleList(4)!!
        } else {
            if (context is ConversationActivity) {
                if (message.conversationType == Conversation.ConversationType.GROUP) {
                    if (context.groupInfo != null) {
                        list = if (context.groupInfo!!.userInfo!!.role == 1 || context.groupInfo!!.userInfo!!.role == 2) {
                            getTitleList(4)!!
                        } else {
                            getTitleList(3)!!
                        }
                    } else {
                        list = getTitleList(3)!!
                    }
                } else {
                    list = getTitleList(3)!!
                }
            } else {
                list = getTitleList(3)!!
            }
        }
        val dialog = OptionsPopupDialog.newInstance(view.context, list)
        dialog.setOptionsPopupDialogListener {
            // Index meaning follows the menu size. In the three-entry menu, 1 is forward and 2 is
            // multi-select; in the four-entry menu, 1 is recall, 2 is forward and 3 is
            // multi-select.
            if (list.size == 3) {
                when (it) {
                    0 -> {
                        AudioPlayManager.getInstance().stopPlay()
                        RongIM.getInstance().deleteMessages(intArrayOf(message.messageId), null)
                    }
                    1 -> {
                        val bundle = Bundle()
                        bundle.putSerializable("type", ContactsEnum.FORWARD_IM_MESSAGE_FRIEND)
                        bundle.putParcelable("messageContent", content)
                        YGRouterManager.getInstance(view.context).navigateUrl("/im/contactsList", bundle)
                    }
                    2 -> {
                        // Multi-select goes through the activity's conversation fragment and
                        // silently does nothing when the context is another activity or the
                        // fragment is null.
                        val conversationFragment = (context as? ConversationActivity)?.conversationFragment
                        conversationFragment?.setMoreActionState(message)
                    }

                }
            } else {
                when (it) {
                    0 -> {
                        AudioPlayManager.getInstance().stopPlay()
                        RongIM.getInstance().deleteMessages(intArrayOf(message.messageId), null)
                    }
                    1 -> {
                        // Recall stops audio only when a URI is playing, then recalls with push
                        // text from getPushContent.
                        if (AudioPlayManager.getInstance().playingUri != null) {
                            AudioPlayManager.getInstance().stopPlay()
                        }
                        RongIM.getInstance().recallMessage(message.message, getPushContent(view.context, message))
                    }
                    2 -> {
                        val bundle = Bundle()
                        bundle.putSerializable("type", ContactsEnum.FORWARD_IM_MESSAGE_FRIEND)
                        bundle.putParcelable("messageContent", content)
                        YGRouterManager.getInstance(view.context).navigateUrl("/im/contactsList", bundle)
                    }
                    3 -> {
                        val conversationFragment = (context as? ConversationActivity)?.conversationFragment
                        conversationFragment?.setMoreActionState(message)
                    }
                }
            }
        }
        // Clears the shared long-click dialog and message references whenever the menu is
        // dismissed.
        dialog.setOnDismissListener {
            RongMessageItemLongClickActionManager.getInstance().setLongClickDialog(null)
            RongMessageItemLongClickActionManager.getInstance().setLongClickMessage(null)
        }
        dialog.show()
    }
}
