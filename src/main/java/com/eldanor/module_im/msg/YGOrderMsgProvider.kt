/*
 * Renders order-notification chat messages as a card and handles taps and long presses on them.
 * newView inflates the card, caches its child views in a ViewHolder stored as the view tag, and
 * records the Context in a field. bindView and onItemClick read both, so they rely on newView
 * having run first. A tap opens an order detail page whose route depends on whether the message
 * was sent or received. A long press shows a delete, recall and forward menu whose entries depend
 * on direction and group role.
 */
package com.eldanor.module_im.msg

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.eldanor.lib_util.WindowUtil
import com.eldanor.module_im.R
import com.eldanor.module_im.ui.ConversationActivity
import com.eldanor.module_im.ui.contacts.ContactsEnum
import com.eldanor.router.YGRouterManager
import com.eldanor.router.parse.YGRouterParse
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

@ProviderTag(messageContent = YGOrderMsg::class, showProgress = false, showReadState = true)
class YGOrderMsgProvider : IContainerItemProvider.MessageProvider<YGOrderMsg>() {

    /**
     * Set only by newView and null until a view has been created; bindView's non-null assertions
     * on it fall into its own catch block, while onItemClick checks it explicitly.
     */
    private var context: Context? = null

    override fun bindView(
        view: View,
        position: Int,
        orderMsg: YGOrderMsg,
        uiMessage: UIMessage
    ) {
        try {
            // The tag is the ViewHolder attached in newView; a view not made by newView fails this
            // cast, and the catch below skips the whole bind.
            val viewHolder = view.tag as ViewHolder
            GlideUtils.loadImage(context!!, orderMsg.skuImageUrl, viewHolder.goodsImageUrl!!)
            viewHolder.goodsName?.text = orderMsg.goodsName
            viewHolder.skuName?.text = orderMsg.skuName
            // Only status codes 1 to 6 set a label; any other value clears the TextView.
            when (orderMsg.status) {
                1 -> viewHolder.status?.text = "待付款"
                2 -> viewHolder.status?.text = "待发货"
                3 -> viewHolder.status?.text = "已发货"
                4 -> viewHolder.status?.text = "已完成"
                5 -> viewHolder.status?.text = "已关闭"
                6 -> viewHolder.status?.text = "无效订单"
                else -> viewHolder.status?.text = ""
            }
            viewHolder.orderNo?.text = "关联采购订单号：${orderMsg.orderSn}"

            // The card is indented 48dp on the side away from its sender: sent messages get a left
            // margin and received ones a right margin, with the other sides zeroed. The params are
            // edited in place rather than replaced, and dip2px converts dp to pixels for the
            // device density.
            val marginLayoutParams = view.layoutParams as FrameLayout.LayoutParams?
            if (uiMessage.messageDirection == Message.MessageDirection.SEND) {
                marginLayoutParams?.setMargins(
                    WindowUtil.dip2px(
                        context!!,
                        48f
                    ), 0, 0, 0
                )
            } else {
                marginLayoutParams?.setMargins(
                    0,
                    0,
                    WindowUtil.dip2px(context!!, 48f),
                    0
                    )
            }
        } catch (e: Exception) {
            // Any failure, such as a missing tag or a null Context, leaves the row partly bound
            // instead of crashing the list.
            e.printStackTrace()
        }


    }

    /**
     * Fixed summary text that ignores every field of the message.
     */
    override fun getContentSummary(orderMsg: YGOrderMsg): Spannable = SpannableString("[订单消息]")

    override fun onItemClick(
        view: View,
        position: Int,
        orderMsg: YGOrderMsg,
        message: UIMessage
    ) {
        try {
            // Nothing happens if no view has been created yet, because context comes only from
            // newView.
            if (context != null) {
                if (message.messageDirection == Message.MessageDirection.SEND) {
                    // The first whitelist entry supplies the URL prefix, and an exception here or
                    // during navigation is printed and swallowed. Sent messages open the
                    // mine/order detail page with both ids, e.g. sumId=7 and subId=9 give
                    // .../order/detail?sumId=7&subId=9.
                    val whitelist = YGRouterParse.whitelist[0]
                    val url =
                        "$whitelist/flutter/mine/order/detail?sumId=${orderMsg.sumId}&subId=${orderMsg.subId}"
                    YGRouterManager.getInstance(context!!).navigateUrl(url)
                } else {
                    // Received messages open the sales order page, which takes only subId.
                    val whitelist = YGRouterParse.whitelist[0]
                    val url =
                        "$whitelist/flutter/store/member/sales_order/detail?subId=${orderMsg.subId}"
                    YGRouterManager.getInstance(context!!).navigateUrl(url)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }


    }

    override fun onItemLongClick(
        view: View,
        position: Int,
        content: YGOrderMsg,
        message: UIMessage
    ) {
        Log.e("---------", "VoiceMessage")
        val list: Array<String>
        // A sender always gets three options. A receiver gets three only inside
        // ConversationActivity, in a group chat whose groupInfo is loaded and whose role is 1 or
        // 2; otherwise the receiver gets two.
        if (message.messageDirection == Message.MessageDirection.SEND) {
            list = arrayOf("删除消息", "撤回消息", "转发消息")
        } else {
            val context = view.context
            if (context is ConversationActivity) {
                if (message.conversationType == Conversation.ConversationType.GROUP) {
                    if (context.groupInfo != null) {
                        list = if (context.groupInfo!!.userInfo!!.role == 1 || context.groupInfo!!.userInfo!!.role == 2) {
                            arrayOf("删除消息", "撤回消息", "转发消息")
                        } else {
                            arrayOf("删除消息", "转发消息")
                        }
                    } else {
                        list = arrayOf("删除消息", "转发消息")
                    }
                } else {
                    list = arrayOf("删除消息", "转发消息")
                }
            } else {
                list = arrayOf("删除消息", "转发消息")
            }
        }
        val dialog = OptionsPopupDialog.newInstance(view.context, list)
        dialog.setOptionsPopupDialogListener {
            // An option index means different things for each menu size. With two entries, index 1
            // is forward; with three, index 1 is recall and index 2 is forward. Adding or
            // reordering entries requires changing both the arrays above and this dispatch.
            if (list.size == 2) {
                when (it) {
                    0 -> {
                        // Delete stops any audio playback, then removes the message by its local
                        // id with no callback.
                        AudioPlayManager.getInstance().stopPlay()
                        RongIM.getInstance().deleteMessages(intArrayOf(message.messageId), null)
                    }
                    1 -> {
                        // Forwarding passes the forward-type marker and the message content itself
                        // to the contacts list route.
                        val bundle = Bundle()
                        bundle.putSerializable("type", ContactsEnum.FORWARD_IM_MESSAGE_FRIEND)
                        bundle.putParcelable("messageContent", content)
                        YGRouterManager.getInstance(view.context).navigateUrl("/im/contactsList", bundle)
                    }
                }
            } else {

                when (it) {
                    0 -> {
                        AudioPlayManager.getInstance().stopPlay()
                        RongIM.getInstance().deleteMessages(intArrayOf(message.messageId), null)
                    }
                    1 -> {
                        // Unlike delete, recall stops playback only when something is playing, and
                        // getPushContent supplies the push text for the recall.
                        if (AudioPlayManager.getInstance().playingUri != null) {
                            AudioPlayManager.getInstance().stopPlay()
                        }
                        RongIM.getInstance()
                            .recallMessage(message.message, getPushContent(view.context, message))
                    }
                    2 -> {
                        val bundle = Bundle()
                        bundle.putSerializable("type", ContactsEnum.FORWARD_IM_MESSAGE_FRIEND)
                        bundle.putParcelable("messageContent", content)
                        YGRouterManager.getInstance(view.context).navigateUrl("/im/contactsList", bundle)
                    }

                }
            }
        }
        // Clears the long-click dialog and message held by the shared manager whenever the menu
        // closes, whichever way it closes.
        dialog.setOnDismissListener {
            RongMessageItemLongClickActionManager.getInstance().setLongClickDialog(null)
            RongMessageItemLongClickActionManager.getInstance().setLongClickMessage(null)
        }
        dialog.show()
    }

    override fun newView(context: Context, viewGroup: ViewGroup): View {
        this.context = context
        val view = LayoutInflater.from(context).inflate(
            R.layout.order_msg_provider,
            viewGroup,
            false
        )
        val viewHolder = ViewHolder()
        viewHolder.goodsImageUrl = view.findViewById(R.id.goodsImageUrl)
        viewHolder.goodsName = view.findViewById(R.id.goodsName)
        viewHolder.skuName = view.findViewById(R.id.skuName)
        viewHolder.status = view.findViewById(R.id.status)
        viewHolder.orderNo = view.findViewById(R.id.orderNo)
        view.tag = viewHolder
        return view
    }

    inner class ViewHolder {
        var goodsImageUrl: ImageView? = null
        var goodsName: TextView? = null
        var skuName: TextView? = null
        var status: TextView? = null
        var orderNo: TextView? = null
    }
}
