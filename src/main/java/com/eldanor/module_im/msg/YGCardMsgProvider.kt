/*
 * Shows YGCardMsg messages in a Rong IM conversation as a card with a title and a thumbnail.
 * Tapping a card opens its router path, and a long press opens a menu to delete, recall or forward
 * it. newView inflates the layout and stores a ViewHolder in the view's tag, which bindView reads
 * back. newView also saves the Context in a field that bindView and onItemClick use, so those
 * calls depend on newView having run. In the long-press menu, the option list that is built
 * decides what each clicked index means, so the list and the click handling must change together.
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
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.eldanor.module_im.R
import com.eldanor.module_im.ui.ConversationActivity
import com.eldanor.module_im.ui.contacts.ContactsEnum
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils

import io.rong.imkit.RongIM
import io.rong.imkit.RongMessageItemLongClickActionManager
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.utilities.OptionsPopupDialog
import io.rong.imkit.widget.provider.IContainerItemProvider
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

@ProviderTag(messageContent = YGCardMsg::class, showReadState = true, showProgress = false)
class YGCardMsgProvider : IContainerItemProvider.MessageProvider<YGCardMsg>() {
    /**
     * Holds the Context from the latest newView call and is null until one has happened.
     */
    var context: Context? = null
    override fun newView(context: Context, parent: ViewGroup?): View {
        this.context = context
        // The holder stored in the tag lets bindView reuse the looked-up child views instead of
        // searching for them on every bind.
        val view = LayoutInflater.from(context).inflate(R.layout.im_goods_card, null)
        val holder = ViewHolder()
        holder.title = view.findViewById(R.id.title)
        holder.thumb = view.findViewById(R.id.thumb)
        view.tag = holder
        return view
    }

    /**
     * Gets the ViewHolder from the tag set in newView; if the tag is not a ViewHolder, the cast
     * throws, and the catch only prints the error.
     */
    override fun bindView(v: View, position: Int, data: YGCardMsg, message: UIMessage) {
        try {
            val holder = v.tag as ViewHolder
            holder.title?.text = data.title
            if (holder.thumb != null) GlideUtils.loadImage(context, data.imgUrl, holder.thumb!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The summary is the title wrapped in square brackets, so a title of Shoes gives [Shoes].
     */
    override fun getContentSummary(data: YGCardMsg): Spannable {
        return SpannableString("[${data.title}]")
    }

    override fun onItemClick(view: View?, position: Int, content: YGCardMsg, message: UIMessage?) {
        try {
            // Passes the card's routerPath to the router; any exception is printed and the tap
            // then does nothing more.
            YGRouterManager.getInstance(context).navigateUrl(content.routerPath)
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    override fun onItemLongClick(view: View, position: Int, content: YGCardMsg, message: UIMessage) {
        Log.e("---------", "VoiceMessage")
        // Messages you sent get delete, recall and forward. A received message also gets recall
        // only when it is in a group shown in ConversationActivity whose groupInfo user role is 1
        // or 2. Every other case gets delete and forward.
        var titles: Array<String>
        if (message.messageDirection == Message.MessageDirection.SEND) { //消息方向，自己发送的
            titles = arrayOf("删除消息", "撤回消息", "转发消息")
        } else {
            if (view.context is ConversationActivity) {
                if (message.conversationType == Conversation.ConversationType.GROUP && (view.context as ConversationActivity).groupInfo != null && ((view.context as ConversationActivity).groupInfo!!.userInfo!!.role == 1 || (view.context as ConversationActivity).groupInfo!!.userInfo!!.role == 2)) {
                    titles = arrayOf("删除消息", "撤回消息", "转发消息")
                } else {
                    titles = arrayOf("删除消息", "转发消息")
                }
            } else {
                titles = arrayOf("删除消息", "转发消息")
            }
        }

        val dialog = OptionsPopupDialog.newInstance(view.context, titles)
        dialog.setOptionsPopupDialogListener { which ->
            if (titles.size == 2) {
                when (which) {
                    0 -> {
                        // Stops any audio playback, then deletes the message by its id.
                        AudioPlayManager.getInstance().stopPlay()
                        RongIM.getInstance().deleteMessages(intArrayOf(message.messageId), null)
                    }

                    1 -> {
                        val intent = Bundle()
                        intent.putSerializable("type", ContactsEnum.FORWARD_IM_MESSAGE_FRIEND)
                        // Forwarding passes the card itself as the Parcelable "messageContent",
                        // together with the forward type, to the contacts list route.
                        intent.putParcelable("messageContent", content)

                        YGRouterManager.getInstance(view.context).navigateUrl("/im/contactsList", intent)
                    }

                }
            } else {
                when (which) {
                    0 -> {
                        AudioPlayManager.getInstance().stopPlay()
                        RongIM.getInstance().deleteMessages(intArrayOf(message.messageId), null)
                    }

                    1 -> {
                        // Stops playback only if something is playing, then recalls the message
                        // with push content from getPushContent.
                        if (AudioPlayManager.getInstance().getPlayingUri() != null) {
                            AudioPlayManager.getInstance().stopPlay()
                        }
                        RongIM.getInstance().recallMessage(
                            message.message,
                            getPushContent(view.context, message)
                        )
                    }
                    2 -> {
                        val intent = Bundle()
                        intent.putSerializable("type", ContactsEnum.FORWARD_IM_MESSAGE_FRIEND)
                        intent.putParcelable("messageContent", content)

                        YGRouterManager.getInstance(view.context).navigateUrl("/im/contactsList", intent)
                    }
                }
            }
        }
        // Whichever option was picked, or none, closing the menu clears the dialog and message
        // held by RongMessageItemLongClickActionManager.
        dialog.setOnDismissListener {
            RongMessageItemLongClickActionManager.getInstance()
                .setLongClickDialog(null)
            RongMessageItemLongClickActionManager.getInstance()
                .setLongClickMessage(null)
        }
        dialog.show()
    }

    /**
     * Decodes Base64 with DEFAULT flags into a Bitmap. Invalid Base64 throws and the catch
     * swallows it, and bytes that are not an image make decodeByteArray return null, so both cases
     * return null.
     */
    fun base64ToBitmap(base64Data: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val bytes = Base64.decode(base64Data, Base64.DEFAULT)
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
        }
        return bitmap
    }

    /**
     * Holds the two child views that newView looks up once for each inflated card.
     */
    inner class ViewHolder {
        var thumb: ImageView? = null
        var title: TextView? = null
    }
}
