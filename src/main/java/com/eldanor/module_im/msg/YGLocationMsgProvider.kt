/*
 * Renders a custom location message in a RongIM conversation list and handles taps and long
 * presses on it. newView inflates the row and stores a ViewHolder as the view's tag, and bindView
 * reads that tag back to fill in the name, the detail and a thumbnail decoded from Base64. A tap
 * opens MapActivity with the message's coordinates. A long press builds a three- or four-item
 * menu, and the length of that menu decides how the chosen index maps to delete, recall, forward
 * or multi-select. The summary text shown for this message type is the fixed string "[位置]".
 */
package com.eldanor.module_im.msg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.eldanor.module_im.ui.MapActivity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.eldanor.module_im.R
import com.eldanor.module_im.ui.ConversationActivity
import com.eldanor.module_im.ui.contacts.ContactsEnum
import com.eldanor.router.YGRouterManager

import io.rong.imkit.RongIM
import io.rong.imkit.RongMessageItemLongClickActionManager
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.utilities.OptionsPopupDialog
import io.rong.imkit.widget.provider.IContainerItemProvider
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * @Desc：位置消息
 */
@ProviderTag(messageContent = YGLocationMsg::class, showProgress = false,showReadState = true)
class YGLocationMsgProvider : IContainerItemProvider.MessageProvider<YGLocationMsg>() {

    /**
     * Replaced by the context of the most recent newView call; the long-press path uses the
     * clicked view's own context instead.
     */
    var context: Context? = null

    /**
     * Caches the three child views so that rebinding a recycled row does not repeat the
     * findViewById lookups.
     */
    inner class ViewHolder {
        var locationName: TextView? = null
        var locationDetail: TextView? = null
        var thumb: ImageView? = null
    }

    /**
     * Only views built here carry a ViewHolder tag; bindView casts the tag back, so a row from any
     * other source fails that cast and ends in bindView's catch block.
     */
    override fun newView(context: Context, group: ViewGroup): View {
        this.context = context
        val view = LayoutInflater.from(context).inflate(R.layout.im_chat_location, null)
        val holder = ViewHolder()
        holder.locationName = view.findViewById(R.id.locationName)
        holder.locationDetail = view.findViewById(R.id.locationDetail)
        holder.thumb = view.findViewById(R.id.thumb)
        view.tag = holder
        return view
    }

    /**
     * Any exception, including a failed tag cast, is caught and printed so one bad message cannot
     * break the list; fields set before the failure keep their new values.
     */
    override fun bindView(v: View, position: Int, content: YGLocationMsg, message: UIMessage) {
        try {
            val holder = v.tag as ViewHolder

            holder.locationName?.text = content.locationName

            holder.locationDetail?.text = content.locationDetail

            // A null bitmap from base64ToBitmap clears the ImageView, so a recycled row does not
            // keep the previous item's picture.
            holder.thumb?.setImageBitmap(base64ToBitmap(content.thumb))
        } catch (e: Exception) {
            //打印所有异常
            e.printStackTrace()
        }
    }
    override fun getContentSummary(data: YGLocationMsg): Spannable? {
        return SpannableString("[位置]")
    }

    /**
     * Type 4 gives delete, recall, forward and multi-select, type 3 drops recall, and any other
     * value gives null; the listener tells the menus apart only by the array's length.
     */
    private fun getTitleList(type: Int): Array<String>? {
        when (type) {
            4 -> return arrayOf("删除消息", "撤回消息", "转发消息", "多选")
            3 -> return arrayOf("删除消息", "转发消息", "多选")
            else -> {}
        }
        return null
    }

    override fun onItemLongClick(view: View?, position: Int, content: YGLocationMsg?, message: UIMessage?) {
        Log.e("---------", "VoiceMessage")
        val context = view!!.context
        // A sent message always gets the four-item menu. A received message gets it only in a
        // group chat opened from ConversationActivity where the user's group role is 1 or 2; for
        // example, a received group message with role 3 gets three items.
        val titleArr = if (message!!.getMessageDirection() == Message.MessageDirection.SEND) {
            getTitleList(4)
        } else {
            if (context is ConversationActivity) {
                if (message.conversationType == Conversation.ConversationType.GROUP) {
                    // When groupInfo is null, the check stops before userInfo is read and the
                    // three-item menu is chosen.
                    if (context.groupInfo == null || (context.groupInfo!!.userInfo!!.role != 1 && context.groupInfo!!.userInfo!!.role != 2)) {
                        getTitleList(3)
                    } else {
                        getTitleList(4)
                    }
                } else {
                    getTitleList(3)
                }
            } else {
                getTitleList(3)
            }
        }

        // titleArr is non-null here because getTitleList is only called with 3 or 4.
        val optionsPopupDialog = OptionsPopupDialog.newInstance(view.context, titleArr!!)
                .setOptionsPopupDialogListener { which ->
                    if (titleArr.size == 3) {
                        when (which) {
                            0 -> {
                                AudioPlayManager.getInstance().stopPlay()
                                RongIM.getInstance().deleteMessages(intArrayOf(message.getMessageId()), null)
                            }

                            1 -> {
                                val bundle = Bundle()
                                // The content is sent to the contacts-list route as a Parcelable,
                                // together with a type flag that marks the request as forwarding
                                // an IM message.
                                bundle.putSerializable("type", ContactsEnum.FORWARD_IM_MESSAGE_FRIEND)
                                bundle.putParcelable("messageContent", content)
                                YGRouterManager.getInstance(view!!.context)
                                        .navigateUrl("/im/contactsList", bundle)
                            }

                            2 -> {
                                // Multi-select needs a ConversationActivity host; otherwise the
                                // as? cast yields null and the choice does nothing.
                                val fragment = (context as? ConversationActivity)?.conversationFragment
                                fragment?.setMoreActionState(message)
                            }
                        }
                    } else {
                        when (which) {
                            0 -> {
                                AudioPlayManager.getInstance().stopPlay()
                                RongIM.getInstance().deleteMessages(intArrayOf(message.getMessageId()), null)
                            }

                            1 -> {
                                // Unlike the delete branch, playback is stopped here only when a
                                // URI is currently playing.
                                if (AudioPlayManager.getInstance().getPlayingUri() != null) {
                                    AudioPlayManager.getInstance().stopPlay()
                                }
                                RongIM.getInstance().recallMessage(message.getMessage(), getPushContent(view.context, message))
                            }

                            2 -> {
                                val bundle = Bundle()
                                bundle.putSerializable("type", ContactsEnum.FORWARD_IM_MESSAGE_FRIEND)
                                bundle.putParcelable("messageContent", content)
                                YGRouterManager.getInstance(view!!.context)
                                        .navigateUrl("/im/contactsList", bundle)
                            }

                            3 -> {
                                val fragment = (context as? ConversationActivity)?.conversationFragment
                                fragment?.setMoreActionState(message)
                            }
                        }
                    }
                    // Ends the lambda with Unit so the listener's result type does not depend on
                    // the branch expressions above it.
                    Unit
                }

        // The manager's references to this dialog and message are cleared on every dismissal,
        // whether or not an option was picked.
        optionsPopupDialog.setOnDismissListener {
            RongMessageItemLongClickActionManager.getInstance().setLongClickDialog(null)
            RongMessageItemLongClickActionManager.getInstance().setLongClickMessage(null)
        }

        optionsPopupDialog.show()
    }

    override fun onItemClick(view: View, position: Int, content: YGLocationMsg, message: UIMessage) {
        // Longitude is passed before latitude, matching the parameter order of MapActivity.start.
        MapActivity.start(view.context, content.longitude, content.latitude)
    }

    /**
     * Base64字符串转Bitmap格式图片
     */
    private fun base64ToBitmap(imgBase64: String): Bitmap? {
        // Malformed Base64 throws and yields null; BitmapFactory.decodeByteArray also returns null
        // for bytes that do not form an image.
        return try {
            val buffer = Base64.decode(imgBase64, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(buffer, 0, buffer.size)
        } catch (e: Exception) {
            null
        }

    }

}
