/*
 * Renders a goods message in a Rong IM conversation as a card with image, title, shop name and two
 * prices. Tapping the card opens a goods detail route, and a long press shows a menu to delete,
 * recall, forward or multi-select. newView inflates the card, stores a ViewHolder in the view's
 * tag and keeps the Context in a field. bindView and onItemClick read both, so newView must have
 * run before either is called. getContentSummary gives the one-line text shown for the message
 * outside the card.
 */
package com.eldanor.module_im.msg

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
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

import org.json.JSONObject

@ProviderTag(messageContent = GoodsMsg::class, showProgress = false, showReadState = true)
class GoodsMsgProvider : IContainerItemProvider.MessageProvider<GoodsMsg>() {
    /**
     * Set only in newView and read by bindView and onItemClick. It holds the Context from the most
     * recent newView call and is null until one runs.
     */
    private var context: Context? = null
    override fun bindView(view: View, position: Int, goodsMsg: GoodsMsg, uiMessage: UIMessage) {
        // Any exception during binding, such as a tag that is not a ViewHolder, is printed and
        // leaves the card partly filled instead of breaking the list.
        try {
            val holder = view.tag as ViewHolder
            //商店名称
            holder.goodsShopName?.text = goodsMsg.goodsShopName
            holder.title?.text = goodsMsg.goodsName
            // The shop name is first set as given, then replaced with a fixed fallback label when
            // it is null or empty.
            if (TextUtils.isEmpty(goodsMsg.goodsShopName)) {
                holder.goodsShopName?.text = "示例商城app"
            }
            // The image loads through Glide with a corner radius of 5, using the Context kept from
            // newView.
            GlideUtils.loadRoundImageRadius(
                context,
                goodsMsg.goodsImage,
                holder.goodsImg,
                5
            )
            // An empty price counts as zero, and toInt() truncates the fraction, so a price between
            // 0 and 1 counts as zero here and is hidden.
            val price = YGUtils.parseDouble(goodsMsg.goodsPrice).toInt()
            val marketPrice = YGUtils.parseDouble(goodsMsg.goodsMarketPrice).toInt()
            // Example: a price of 12.80 becomes 12 and is shown, while 0.50 becomes 0 and the view
            // is made INVISIBLE. Unlike GONE, INVISIBLE still keeps its space in the layout.
            if (price == 0) {
                holder.goodsPrice?.visibility = View.INVISIBLE
            } else {
                holder.goodsPrice?.visibility = View.VISIBLE
                holder.goodsPrice?.text =
                    NumberUtil.formatMoney(price, 18, 12)
            }
            if (marketPrice == 0) {
                holder.goodsMarketPrice?.visibility = View.INVISIBLE
            } else {
                holder.goodsMarketPrice?.visibility = View.VISIBLE
                holder.goodsMarketPrice?.text =
                    NumberUtil.formatMoney(marketPrice, 15, 12)
                YGUtils.setTextFlags(holder.goodsMarketPrice)
            }
            // This check runs after the two price checks. For order types "5" and "30" both
            // prices stay hidden whatever their amounts; otherwise a zero amount stays hidden.
            if (goodsMsg.orderType == "5" || goodsMsg.orderType == "30") {
                holder.goodsPrice?.visibility = View.INVISIBLE
                holder.goodsMarketPrice?.visibility = View.INVISIBLE
            } else {
                if (price != 0) holder.goodsPrice?.visibility = View.VISIBLE
                if (marketPrice != 0) holder.goodsMarketPrice?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getContentSummary(content: GoodsMsg?): Spannable {
        // A null message or an empty goods name gives the generic bracketed label; otherwise the
        // goods name is embedded in the label.
        val ty = if (content== null||TextUtils.isEmpty(content.goodsName)) {
            SpannableString("[商品消息]")
        } else {
            SpannableString("[商品：${content.goodsName}]")
        }
        return ty
    }

    override fun onItemClick(view: View, position: Int, goodsMsg: GoodsMsg, uiMessage: UIMessage) {
        try{
            // The goods identifiers go to the detail route as string extras under fixed key names.
            val bundle = Bundle()
            bundle.putString("spuId", goodsMsg.spuId)
            bundle.putString("skuId", goodsMsg.skuId)
            bundle.putString("orderType", goodsMsg.orderType.toString() + "")
            bundle.putString("activityId", goodsMsg.activityId)
            bundle.putString("objectId", goodsMsg.objectId)
            var shareStoreNo: String?=null
            var shareId: String?=null
            // If chatContentExt is missing or is not a JSON object, the exception is printed and
            // both share values stay null, so the share extras are left out.
            try{
                val jsonObject=JSONObject(goodsMsg.chatContentExt)
                shareStoreNo = jsonObject.optString("shareStoreNo")
                shareId = jsonObject.optString("shareId")
            }catch (e:Exception){
                e.printStackTrace()
            }
            // shareId is added whenever shareStoreNo passes this check, even when shareId itself
            // is empty.
            if (YGUtils.isNotEmpty(shareStoreNo)) {
                bundle.putString("shareStoreNo", shareStoreNo)
                bundle.putString("shareId", shareId)
            }
            val context = this.context
            // Navigation needs the Context kept by newView; without it the tap does nothing.
            if (context!=null){
                YGRouterManager.getInstance(context).navigateUrl("/shopping/detail", bundle)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Returns the menu labels in display order, and their indexes are the which values handled in
     * onItemLongClick. Only lengths 3 and 4 are accepted; any other length throws.
     */
    private fun getTitleList(length: Int): Array<String> {
        return when (length) {
            3 -> {
                arrayOf("删除消息", "转发消息", "多选")
            }
            4 -> {
                arrayOf("删除消息", "撤回消息", "转发消息", "多选")
            }
            else -> throw NullPointerException()
        }
    }


    /**
     * 长按事件监听
     * @param view [View]
     * @param position [Int]
     * @param content [GoodsMsg]
     * @param message [UIMessage]
     */
    override fun onItemLongClick(
        view: View,
        position: Int,
        content: GoodsMsg,
        message: UIMessage
    ) {
        Log.e("---------", "VoiceMessage")
        val context=view.context
        // A sent message always gets the four-item menu that includes recall. A received message
        // gets it only when all of these hold: the view is inside ConversationActivity, the
        // conversation is a group, groupInfo is loaded, and the current user's role there is 1 or
        // 2. Every other case gets the three-item menu without recall.
        val features: Array<String> = if (message.messageDirection == Message.MessageDirection.SEND) {
            getTitleList(4)
        } else {
            if (context !is ConversationActivity){
                getTitleList(3)
            }else{
                if (message.conversationType == Conversation.ConversationType.GROUP){
                    if (context.groupInfo!=null){
                        if (context.groupInfo!!.userInfo!!.role==1){
                            getTitleList(4)
                        }else if (context.groupInfo!!.userInfo!!.role==2){
                            getTitleList(4)
                        }else{
                            getTitleList(3)
                        }
                    }else{
                        getTitleList(3)
                    }
                }else{
                    getTitleList(3)
                }
            }
        }
        val optionsPopupDialog = OptionsPopupDialog.newInstance(view.context, features)
        optionsPopupDialog.setOptionsPopupDialogListener { which ->
                if (features.size == 3) {
                    when (which) {
                        0 -> {
                            AudioPlayManager.getInstance().stopPlay() //删除消息时停止语音播放
                            // Deletes by the local messageId with a null callback, so the result
                            // is not checked here.
                            RongIM.getInstance().deleteMessages(intArrayOf(message.messageId), null)
                        }
                        1 -> {
                            val bundle=Bundle()
                            // Forwarding passes the whole GoodsMsg as a Parcelable to the contacts
                            // list route, tagged with the friend-forward type.
                            bundle.putSerializable("type", ContactsEnum.FORWARD_IM_MESSAGE_FRIEND)
                            bundle.putParcelable("messageContent",content)
                            YGRouterManager.getInstance(view.context).navigateUrl("/im/contactsList",bundle)
                        }
                        2 -> {
                            // Multi-select only works inside ConversationActivity. Anywhere else
                            // the as? cast gives null and the choice does nothing.
                            val conversationFragment =
                                (context as? ConversationActivity)?.conversationFragment
                            conversationFragment?.setMoreActionState(message)
                        }
                    }
                }else{
                    when (which) {
                        0 -> {
                            AudioPlayManager.getInstance().stopPlay() //删除消息时停止语音播放
                            RongIM.getInstance().deleteMessages(intArrayOf(message.messageId), null)
                        }
                        1 -> {
                            //是否正在播放，播放时关闭音频
                            if (AudioPlayManager.getInstance().playingUri != null) {
                                AudioPlayManager.getInstance().stopPlay()
                            }
                            RongIM.getInstance().recallMessage(message.message,getPushContent(view.context, message))
                        }
                        2 -> {
                            val bundle=Bundle()
                            bundle.putSerializable("type", ContactsEnum.FORWARD_IM_MESSAGE_FRIEND)
                            bundle.putParcelable("messageContent",content)
                            YGRouterManager.getInstance(view.context).navigateUrl("/im/contactsList",bundle)
                        }
                        3->{
                            val conversationFragment =
                                (context as? ConversationActivity)?.conversationFragment
                            conversationFragment?.setMoreActionState(message)
                        }
                    }
                }
            }
        // Runs however the menu closes, clearing the dialog and message held by the long-click
        // manager.
        optionsPopupDialog.setOnDismissListener { RongMessageItemLongClickActionManager.getInstance().setLongClickDialog(null)
            RongMessageItemLongClickActionManager.getInstance().setLongClickMessage(null)}
        optionsPopupDialog.show()
    }

    override fun newView(context: Context, viewGroup: ViewGroup): View {
        // Each inflated card overwrites the stored Context, which later binds and clicks reuse.
        this.context = context
        val view: View =
            LayoutInflater.from(context)
                .inflate(R.layout.im_goods_msg,null)
        val holder = ViewHolder()
        holder.goodsImg = view.findViewById(R.id.iv_img)
        holder.title = view.findViewById(R.id.title)
        holder.goodsPrice = view.findViewById(R.id.goodsPrice)
        holder.goodsMarketPrice = view.findViewById(R.id.goodsMarketPrice)
        holder.goodsShopName=view.findViewById(R.id.goodsShopName)
        // The holder is kept in the tag so bindView can reach the child views without looking them
        // up again.
        view.tag = holder
        return view
    }

    /**
     * A field stays null if its id is missing from the layout, which is why bindView accesses each
     * one with ?.
     */
    inner class ViewHolder {
        var goodsImg: ImageView? = null
        var goodsPrice: TextView? = null
        var goodsMarketPrice: TextView? = null
        var title:TextView?=null
        var goodsShopName:TextView?=null
    }
}
