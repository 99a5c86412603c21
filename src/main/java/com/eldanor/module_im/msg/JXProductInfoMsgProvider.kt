/*
 * Renders and handles taps for one custom chat message type, where msgType picks a goods card, an
 * order card, a video thumbnail or an older title/image/text card. newView inflates one layout
 * that holds all four sections. It caches their views in a ViewHolder on the view's tag and stores
 * the Context that bindView and onItemClick later read. bindView hides every section, then shows
 * and fills the one that matches msgType, parsing contentJson into a per-type object. onItemClick
 * parses the same JSON and navigates through the router, and getContentSummary returns a fixed
 * bracketed label for each type.
 */
package com.eldanor.module_im.msg

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.entity.JXVideoMsg
import com.eldanor.router.YGRouterManager
import com.eldanor.router.parse.YGRouterParse
import com.eldanor.widget.utils.GlideUtils

import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.IContainerItemProvider
import io.rong.imlib.model.Message

/**
 * Binds this provider to JXProductInfoMsg content, with no progress indicator and with read state
 * shown.
 */
@ProviderTag(messageContent = JXProductInfoMsg::class, showProgress = false, showReadState = true)
class JXProductInfoMsgProvider : IContainerItemProvider.MessageProvider<JXProductInfoMsg>() {

    /**
     * Shared by every row this provider binds: each newView call overwrites it with the latest
     * context, and bindView dereferences it with !!.
     */
    private var context: Context? = null
    override fun bindView(
        v: View,
        i: Int,
        msg: JXProductInfoMsg,
        uiMessage: UIMessage
    ) {
        try {
            // The tag is the ViewHolder set in newView; a view without one fails the cast and ends
            // in the catch below.
            val viewHolder = v.tag as ViewHolder
            // Rows are recycled, so all sections are hidden first; without this, a row reused from
            // another msgType would show two cards at once.
            viewHolder.let {
                it.goods_layout?.visibility = View.GONE
                it.old_layout?.visibility = View.GONE
                it.order_layout?.visibility = View.GONE
                it.video_layout?.visibility = View.GONE
            }
            when (msg.msgType) {
                "1" -> {//商品
                    viewHolder.goods_layout?.visibility = View.VISIBLE
                    // Parsed on every bind; if parsing yields null, the texts are set to null and
                    // the !! on the price line throws into the catch.
                    val goodsMsg = JsonManager.parseJson(msg.contentJson, GoodsMsg::class.java)
                    viewHolder.goods_shopName?.text = goodsMsg?.goodsShopName
                    viewHolder.goods_title?.text = goodsMsg?.goodsName
                    // Falls back to a fixed shop name when the parsed name is null or empty.
                    if(TextUtils.isEmpty(goodsMsg?.goodsShopName)){
                        viewHolder.goods_shopName?.text = "示例商城"
                    }
                    GlideUtils.loadRoundImageRadius(
                        context!!,
                        goodsMsg?.goodsImage,
                        viewHolder.iv_img!!,
                        5
                    )
                    // The price is parsed as a double and truncated to Int before formatting, so
                    // "12.9" is shown as 12.
                    viewHolder.goodsPrice?.text = NumberUtil.formatMoney(
                        YGUtils.parseDouble(goodsMsg!!.goodsPrice).toInt(),
                        18, 12
                    )
                    // A market price that truncates to 0, such as "0.5", is hidden with INVISIBLE
                    // so it keeps its space in the layout; any other value is shown and styled
                    // through setTextFlags.
                    if (YGUtils.parseDouble(goodsMsg.goodsMarketPrice).toInt() == 0) {
                        viewHolder.goodsMarketPrice?.visibility = View.INVISIBLE
                    } else {
                        viewHolder.goodsMarketPrice?.visibility = View.VISIBLE
                        viewHolder.goodsMarketPrice?.text = NumberUtil.formatMoney(
                            YGUtils.parseDouble(goodsMsg.goodsMarketPrice).toInt(), 15, 12
                        )
                        YGUtils.setTextFlags(viewHolder.goodsMarketPrice)
                    }
                }
                "2" -> {//订单
                    viewHolder.order_layout?.visibility = View.VISIBLE
                    val orderMsg = JsonManager.parseJson(msg.contentJson, YGOrderMsg::class.java)
                    GlideUtils.loadImage(
                        context!!,
                        orderMsg?.skuImageUrl,
                        viewHolder.goodsImageUrl!!
                    )
                    viewHolder.goodsName?.text = orderMsg?.goodsName
                    viewHolder.skuName?.text = orderMsg?.skuName
                    val status = orderMsg?.status
                    // Codes 1 to 6 map to fixed labels; null or any other code clears the text so
                    // that a recycled row keeps no old status.
                    when (status) {
                        1 ->
                            viewHolder.status?.text = "待付款"
                        2 ->
                            viewHolder.status?.text = "待发货"
                        3 ->
                            viewHolder.status?.text = "已发货"
                        4 ->
                            viewHolder.status?.text = "已完成"
                        5 ->
                            viewHolder.status?.text = "已关闭"
                        6 ->
                            viewHolder.status?.text = "无效订单"
                        else -> {
                            viewHolder.status?.text = ""
                        }
                    }
                    // String concatenation turns a null orderSn into the text "null" after the
                    // prefix.
                    viewHolder.orderNo?.text = "关联采购订单号：" + orderMsg?.orderSn

                }
                "3" -> {//视频
                    viewHolder.video_layout?.visibility = View.VISIBLE
                    // The thumbnail comes from msg.remoteurl, not from contentJson, which
                    // onItemClick reads for the video address.
                    GlideUtils.loadRoundImageRadius(
                        context!!,
                        msg.remoteurl,
                        viewHolder.video_img!!
                    )
                }
                // A null msgType uses the older card; any other unknown type leaves every section
                // hidden.
                null -> {
                    viewHolder.old_layout?.visibility = View.VISIBLE
                    viewHolder.title?.text = msg.title
                    GlideUtils.loadImage(
                        context!!,
                        msg.remoteurl,
                        viewHolder.img!!
                    )
                    viewHolder.content?.text = msg.content
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            // Bind failures are only logged, so one malformed message does not stop the list from
            // rendering.
            e.printStackTrace()
        }
    }

    override fun newView(
        context: Context,
        viewGroup: ViewGroup
    ): View {
        this.context = context
        // Inflated with a null parent, so the layout_ attributes on the XML root are not applied.
        val v = LayoutInflater.from(context).inflate(R.layout.jx_msg_provider, null)
        val viewHolder = ViewHolder()
        // Views for all sections are looked up once here, so bindView only toggles visibility and
        // sets values.
        viewHolder.img = v.findViewById(R.id.img)
        viewHolder.title = v.findViewById(R.id.title)
        viewHolder.content = v.findViewById(R.id.content)
        viewHolder.video_play = v.findViewById(R.id.video_play)

        viewHolder.goods_layout = v.findViewById(R.id.goods_layout)
        viewHolder.goods_title = v.findViewById(R.id.goods_title)
        viewHolder.iv_img = v.findViewById(R.id.iv_img)
        viewHolder.goodsPrice = v.findViewById(R.id.goodsPrice)
        viewHolder.goodsMarketPrice = v.findViewById(R.id.goodsMarketPrice)
        viewHolder.goods_shopName = v.findViewById(R.id.goods_shopName)

        viewHolder.old_layout = v.findViewById(R.id.old_layout)
        viewHolder.order_layout = v.findViewById(R.id.order_layout)
        viewHolder.goodsImageUrl = v.findViewById(R.id.goodsImageUrl)
        viewHolder.goodsName = v.findViewById(R.id.goodsName)
        viewHolder.skuName = v.findViewById(R.id.skuName)
        viewHolder.status = v.findViewById(R.id.status)
        viewHolder.orderNo = v.findViewById(R.id.orderNo)

        viewHolder.video_layout = v.findViewById(R.id.video_layout)
        viewHolder.video_img = v.findViewById(R.id.video_img)
        v.tag = viewHolder
        return v
    }

    /**
     * The summary depends only on msgType; null and unknown types both get the customer-service
     * label.
     */
    override fun getContentSummary(msg: JXProductInfoMsg): Spannable? {
        when (msg.msgType) {
            "1" -> {//商品
                return SpannableString("[商品消息]")
            }
            "2" -> {//订单
                return SpannableString("[订单消息]")
            }
            "3" -> {//视频
                return SpannableString("[视频消息]")
            }
            else -> {
                return SpannableString("[客服消息]")
            }
        }
    }

    override fun onItemClick(
        view: View,
        i: Int,
        msg: JXProductInfoMsg,
        uiMessage: UIMessage
    ) {
        try {
            when (msg.msgType) {
                "1" -> {//商品
                    val bundle = Bundle()
                    val goodsMsg = JsonManager.parseJson(msg.contentJson, GoodsMsg::class.java)
                    bundle.putString("spuId", goodsMsg?.spuId)
                    bundle.putString("skuId", goodsMsg?.skuId)
                    // Interpolation turns a null orderType into the string "null", while the other
                    // keys are stored as null.
                    bundle.putString("orderType", "${goodsMsg?.orderType}")
                    bundle.putString("activityId", goodsMsg?.activityId)
                    bundle.putString("objectId", goodsMsg?.objectId)
                    // Navigation is skipped if no view has been created yet and context is still
                    // null.
                    context?.let {
                        YGRouterManager.getInstance(it)
                            .navigateUrl("/shopping/detail", bundle)
                    }

                }
                "2" -> {//订单
                    val orderMsg = JsonManager.parseJson(msg.contentJson, YGOrderMsg::class.java)
                    // Messages this user sent open the mine/order detail route with sumId and
                    // subId; received ones open the store sales_order route with subId only.
                    if (uiMessage.messageDirection == Message.MessageDirection.SEND) {
                        // The first whitelist entry is the URL prefix; an empty whitelist throws
                        // and is logged by the outer catch.
                        val url =
                            "${YGRouterParse.whitelist[0]}/flutter/mine/order/detail?sumId=${orderMsg?.sumId}&subId=${orderMsg?.subId}"
                        YGRouterManager.getInstance(context!!).navigateUrl(url)
                    } else {
                        val url =
                            "${YGRouterParse.whitelist[0]}/flutter/store/member/sales_order/detail?subId=${orderMsg?.subId}"
                        YGRouterManager.getInstance(context).navigateUrl(url)
                    }
                }
                "3" -> {//视频
                    val videoMsg = JsonManager.parseJson(msg.contentJson, JXVideoMsg::class.java)
                    val url =
                        "${YGRouterParse.whitelist[0]}/im/videoPlayer?videoUrl=${Uri.encode(videoMsg?.videoUrl)}"
                    YGRouterManager.getInstance(context).navigateUrl(url)
                }
                null -> {
                    // Messages without a type open their router path directly
                    try {
                        // The inner catch drops failures without logging, unlike the outer catch.
                        YGRouterManager.getInstance(context).navigateUrl(msg.routerPath)
                    } catch (e: Exception) {
                    }
                }
                else -> {

                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    /**
     * Long press is left empty, so it triggers no action for these messages.
     */
    override fun onItemLongClick(
        view: View,
        i: Int,
        rongSoftMsg: JXProductInfoMsg?,
        message: UIMessage
    ) {

    }

    /**
     * Nullable cache with one field group per section; a missing id leaves a field null, which the
     * ?. text calls tolerate but the !! image targets in bindView do not.
     */
    inner class ViewHolder {
        var title: TextView? = null
        var img: ImageView? = null
        var content: TextView? = null
        var video_play: ImageView? = null

        var goods_layout: View? = null
        var goods_title: TextView? = null
        var goods_shopName: TextView? = null
        var iv_img: ImageView? = null
        var goodsPrice: TextView? = null
        var goodsMarketPrice: TextView? = null

        var old_layout: View? = null

        var order_layout: View? = null
        var goodsImageUrl: ImageView? = null
        var goodsName: TextView? = null
        var skuName: TextView? = null
        var status: TextView? = null
        var orderNo: TextView? = null

        var video_layout: View? = null
        var video_img: ImageView? = null
    }
}
