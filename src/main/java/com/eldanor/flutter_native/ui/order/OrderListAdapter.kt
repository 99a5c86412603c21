/*
 * Binds each order to a list row: the store logo, store name and coloured status at the top, then
 * either one detailed goods line or a strip of thumbnails for several goods, and then two action
 * buttons. getButtonsConfig picks each button's label from the order's status, deliveryMode,
 * orderType, subType, isCanComment and invoiceButton. The click handlers then choose a callback by
 * the button's current text, so the label strings set during binding must match the strings in the
 * when branches exactly. All callbacks go to the one listener registered through
 * setOrderListOnClickListener.
 */
package com.eldanor.flutter_native.ui.order

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNOrderListBean
import com.eldanor.flutter_native.bean.OrderStatusEnum
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.widget.utils.GlideUtils

/**
 * 订单列表
 */
class OrderListAdapter : BaseQuickAdapter<FNOrderListBean, BaseViewHolder>(R.layout.item_order_list) {

    /**
     * Null until setOrderListOnClickListener is called, so the safe calls drop every button click
     * before that. One instance serves all rows, and its methods take no arguments.
     */
    private var onListener: OrderListOnClickListener? = null

    /**
     * Holders are reused, so every view this method may change has to be set again for each item.
     */
    override fun convert(holder: BaseViewHolder, item: FNOrderListBean) {
        GlideUtils.loadCircleImage(context, item.storeLogo, holder.getView(R.id.iv_img), 200, 200)
        holder.setText(R.id.tv_title, item.storeName)
        holder.setText(R.id.tv_status, item.statusStr)
        holder.setTextColor(R.id.tv_status, OrderStatusEnum.toListStatusColor(item.status))
        // A null goods list skips the whole goods section, so only the header and the buttons are
        // bound.
        item.orderGoodsInfo?.let {
            // Only exactly one entry uses the detailed layout. An empty list goes to the thumbnail
            // branch and shows a visible but empty strip.
            if (it.size == 1) {
                val bean = it[0]
                GlideUtils.loadRoundImageRadius(context, bean.skuImageUrl, holder.getView(R.id.iv_goodsImg), 8)
                holder.setText(R.id.tv_goods_name, bean.goodsName)
                holder.setText(R.id.tv_price, NumberUtil.toPriceCny(bean.skuSalePrice))
                // For status 7 the quantity text is blanked. For any other status it reads as "x"
                // followed by skuNum, e.g. "x2".
                if (item.status != 7) {
                    holder.setText(R.id.tv_num, "x" + bean.skuNum)
                } else {
                    holder.setText(R.id.tv_num, "")
                }
                // Statuses 1 and 5 label the amount as due; every other status labels it as paid.
                // In both cases the figure is the order's payAmount, not the SKU price.
                val priceStr = if (item.status == 1 || item.status == 5) {
                    "应付款"
                } else {
                    "实付款"
                }
                holder.setText(R.id.tv_price_title, priceStr)
                holder.setText(R.id.tv_price_2, NumberUtil.toPriceCny(item.payAmount))
                holder.setText(R.id.tv_goods_desc, bean.skuName)
                // Hides a strip that a reused holder may still show from a multi-goods order.
                holder.setVisible(R.id.ll_multi, false)
            } else {
                holder.setVisible(R.id.ll_multi, true)
                val multi: LinearLayout = holder.getView(R.id.ll_multi)
                // Clears thumbnails from the holder's previous bind; otherwise they would pile up
                // each time it is reused.
                multi.removeAllViews()
                it.forEach { bean ->
                    val size = WindowUtil.dip2px(context!!, 80F)
                    val img = ImageView(context)
                    img.layoutParams = LinearLayout.LayoutParams(size, size).apply {
                        rightMargin = WindowUtil.dip2px(context!!, 10F)
                    }
                    GlideUtils.loadRoundImageRadius(context, bean.skuImageUrl, img, 8)
                    img.layoutParams
                    multi.addView(img)
                }
            }
        }
        // Buttons are set up after the goods section for every order, including orders with no
        // goods list.
        getButtonsConfig(holder, item)
    }

    /**
     * The status rules run first and the invoice rule runs last, so the invoice rule can replace
     * the buy label.
     */
    private fun getButtonsConfig(holder: BaseViewHolder, item: FNOrderListBean) {
        val cancel: TextView = holder.getView(R.id.tv_cancel)
        val buy: TextView = holder.getView(R.id.tv_buy)
        // Both buttons start hidden and without a label (a recycled row keeps its last order's).
        // Each one is shown again only if its text is non-empty after the rules below.
        cancel.visibility = View.GONE
        buy.visibility = View.GONE
        cancel.text = ""
        buy.text = ""
        if (item.status == 1) {
            // 待支付
            cancel.text = "取消订单"
            buy.text = "立即付款"
        } else if (item.status == 2) {
            // 待发货 提醒发货
            buy.text = "提醒发货"
        } else if (item.status == 3) {
            // 待收货 确认收货
            if (item.deliveryMode == 3) {
                buy.text = "确认收货"
            } else if (item.deliveryMode == 1) {
                // For these orderType values the cancel button becomes a logistics button next to
                // confirm receipt.
                if (item.orderType == 2 || item.orderType == 11 || item.orderType == 17 || item.orderType == 18 || item.orderType == 22) {
                    cancel.text = "查看物流"
                    buy.text = "确认收货"
                } else {
                    buy.text = "确认收货"
                }
            }
        } else if (item.status == 4) {
            // Review is offered only when commenting is allowed and subType is not 2; otherwise
            // both buttons stay hidden.
            if (item.isCanComment && item.subType != 2) {
                buy.text = "评价"
            }
        } else if (item.status == 5) {
            buy.text = "删除订单"
        }
        // An invoiceButton of 1, 2 or 4 overrides the buy label set above. For example, status 1
        // with invoiceButton 4 shows "取消订单" and "申请发票". Any other value keeps the status label.
        if (item.invoiceButton == 1 || item.invoiceButton == 2 || item.invoiceButton == 4) {
            if (item.invoiceButton == 1) {
                buy.text = "查看发票"
            } else if (item.invoiceButton == 2) {
                buy.text = "开票中"
            } else {
                buy.text = "申请发票"
            }
        }
        if (cancel.text.isNotEmpty()) {
            cancel.visibility = View.VISIBLE
        }
        if (buy.text.isNotEmpty()) {
            buy.visibility = View.VISIBLE
        }
        // The text is read when the click happens, so the callback follows the label the last bind
        // set. Text that matches no branch does nothing.
        cancel.setOnClickListener {
            when (cancel.text) {
                "取消订单" -> {
                    onListener?.cancel()
                }
                "查看物流" -> {
                    onListener?.express()
                }
                else -> {

                }
            }
        }
        buy.setOnClickListener {
            when(buy.text) {
                "立即付款" -> {
                    onListener?.pay()
                }
                "提醒发货" -> {
                    onListener?.remind()
                }
                "确认收货" -> {
                    onListener?.confirm()
                }
                "评价" -> {
                    onListener?.comment()
                }
                "删除订单" -> {
                    onListener?.delete()
                }
                "查看发票", "开票中" -> {
                    onListener?.invoiceView()
                }
                "申请发票" -> {
                    onListener?.invoiceApply()
                }
                else -> {

                }
            }
        }
    }

    fun setOrderListOnClickListener(orderListOnClickListener: OrderListOnClickListener) {
        onListener = orderListOnClickListener
    }

}
