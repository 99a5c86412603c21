/*
 * Shows the order number with a copy action, then builds one title/value row for each available
 * time or payment field below the inflated layout. initView first removes the rows from any
 * earlier call, which are tracked in itemRows, so it can run again with new data without
 * duplicating rows. Which rows appear and their titles depend on orderType and deliveryMode.
 * createItemView builds each row in code, appends it to the root and records it.
 */
package com.eldanor.flutter_native.ui.order.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNOrderDetailBean
import com.eldanor.flutter_native.databinding.IncludeOrderDetailTimeBinding
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils

class OrderDetailTimeInfoWidget : LinearLayout {

    private val binding:IncludeOrderDetailTimeBinding
    private lateinit var orderModel:FNOrderDetailBean
    /**
     * Holds only the rows added by createItemView, so removal leaves the inflated views in place.
     */
    private val itemRows = mutableListOf<View>()


    constructor(context: Context):this(context, null)
    constructor(context: Context, attrs: AttributeSet?):this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr){
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.include_order_detail_time,
            this,
            true
        )
    }

    fun initView(orderDetail: FNOrderDetailBean){
        this.orderModel = orderDetail

        // Without this, each call would append another full set of rows.
        itemRows.forEach { (binding.root as LinearLayout).removeView(it) }
        itemRows.clear()

        binding.tvNo.text = orderDetail.orderSn
        binding.tvCopy.setOnClickListener {
            YGUtils.copyClipboard(context, orderDetail.orderSn, true)
        }
        // orderType is compared as a string here; "33" gets only the creation-time row under its
        // own title, and other types get up to four rows, each only when its value is not empty.
        if (orderDetail.orderType == "33") {
            if (YGUtils.isNotEmpty(orderDetail.createTime)) {
                createItemView("领取时间", orderDetail.createTime)
            }
        } else {
            if (YGUtils.isNotEmpty(orderDetail.createTime)) {
                createItemView("下单时间", orderDetail.createTime)
            }
            if (YGUtils.isNotEmpty(orderDetail.payTypeStr)) {
                createItemView("支付方式", orderDetail.payTypeStr)
            }
            if (YGUtils.isNotEmpty(orderDetail.paymentTime)) {
                createItemView("支付时间", orderDetail.paymentTime)
            }
            if (YGUtils.isNotEmpty(orderDetail.deliveryTime)) {
                createItemView("发货时间", orderDetail.deliveryTime)
            }
        }
        // The range row needs both ends; for example "09:00" and "11:00" give "09:00-11:00".
        // deliveryMode 3 and 2 each pick their own title, and any other mode gets a generic one.
        if (YGUtils.isNotEmpty(orderDetail.selfOrSendStartTime) && YGUtils.isNotEmpty(orderDetail.selfOrSendEndTime)) {
            val title =
                if (orderDetail.deliveryMode == 3) "配送时间"
                else if (orderDetail.deliveryMode == 2) "自提时间" else "预计时间"
            createItemView(
                title,
                orderDetail.selfOrSendStartTime + "-" + orderDetail.selfOrSendEndTime
            )
        }
    }

    private fun createItemView(
        title: String,
        desc: String?,
        descColor: Int? = null,
        onTap: OnClickListener? = null
    ) {
        val linearLayout = LinearLayout(context)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        linearLayout.layoutParams = LinearLayout.LayoutParams(-1, -2)
        val pad: Int = WindowUtil.dip2px(context, 5f)
        linearLayout.setPadding(0, pad, 0, pad)
        val tvTitle = TextView(context)
        tvTitle.text = title
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333))
        // Weight is set after addView because the parent creates the LayoutParams there; weight 1
        // lets the title take the spare width and pushes the value to the row's end.
        linearLayout.addView(tvTitle)
        (tvTitle.layoutParams as LinearLayout.LayoutParams).weight = 1f
        val tvDesc = TextView(context)
        tvDesc.text = desc
        tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        // A null descColor falls back to the title's color; no caller here passes one.
        tvDesc.setTextColor(descColor ?: ContextCompat.getColor(context, R.color.color_333))
        linearLayout.addView(tvDesc)
        (binding.root as LinearLayout).addView(linearLayout)
        // Recorded so the next initView can remove this row.
        itemRows.add(linearLayout)
        // No caller here passes onTap, so these rows are not clickable.
        if (onTap != null) {
            linearLayout.setOnClickListener { view -> onTap.onClick(view) }
        }
    }

}
