/*
 * Builds the price breakdown of an order detail screen as title and value rows created at runtime.
 * initView stores the order, clears the container and appends rows in a fixed order: the goods
 * total and delivery rows, a business status row for sub types 2001 and 2002 in status 4, a coupon
 * row, and the amount to pay or paid. The private helpers read the stored order, so they only work
 * after initView has set it.
 */
package com.eldanor.flutter_native.ui.order.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNOrderDetailBean
import com.eldanor.flutter_native.databinding.IncludeOrderDetailPriceBinding
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils

class OrderDetailPriceInfoWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var binding: IncludeOrderDetailPriceBinding = DataBindingUtil.inflate(
        LayoutInflater.from(
            context
        ), R.layout.include_order_detail_price, this, true
    )

    /**
     * This is lateinit, so isDeliveryFee and isUnExpired throw if they run before initView assigns
     * it.
     */
    private lateinit var orderDetail:FNOrderDetailBean

    fun initView(orderDetail: FNOrderDetailBean) {
        this.orderDetail = orderDetail
        (binding.root as LinearLayout).removeAllViews()

        // 类型 2 的订单在状态 1 且有多个子订单时不展示金额明细
        val isShowPrice= !(orderDetail.orderType == "2" && orderDetail.status ==1 && (orderDetail.orderSub!=null && orderDetail.orderSub.size>1))

        if (isShowPrice) {
            createItemView("商品总价", NumberUtil.toPriceCny(orderDetail.goodsTotalAmount))
        }
        // Delivery mode 4 or sub type 2 adds no delivery method or fee row, whatever isShowPrice
        // is.
        if (orderDetail.deliveryMode == 4 || orderDetail.subType == 2) {
        } else  {
            if (isShowPrice) {
                createItemView("配送方式", orderDetail.deliveryModeStr ?: "")
            }
            if (isShowPrice) {
                // Order types "15" and "16" show a delivery fee with the formatted
                // deliveryFeeAmount. Other types show freight with the shippingTypeStr text,
                // falling back to "¥0.00" when it is null.
                createItemView(
                    if (isDeliveryFee()) "配送费" else "运费",
                    if (isDeliveryFee()) NumberUtil.toPriceCny(orderDetail.deliveryFeeAmount) else (orderDetail.shippingTypeStr
                        ?: "¥0.00")
                )
            }
        }

        // When not expired, the unsigned-contract checks come first, then the jumpGoods content,
        // then "已支付" for jumpOrder. If none of these matches, no status row is added.
        if ((orderDetail.subType == 2001 || orderDetail.subType == 2002) && orderDetail.status == 4) {
            val isNotExp = isUnExpired()
            if (isNotExp) {
                if (orderDetail.buttons?.contract == 1 && YGUtils.isEmpty(orderDetail.contractUrl)) {
                    createItemView("业务状态", "未签写合同") {
                    }
                } else if (orderDetail.buttons?.contractEnterprise == 1 && YGUtils.isEmpty(
                        orderDetail.contractUrl
                    )
                ) {
                    createItemView("业务状态", "未签写合同") {
                    }
                } else {
                    if (orderDetail.ext?.jumpGoods != null) {
                        createItemView(
                            "业务状态",
                            orderDetail.ext.jumpGoods.content
                        ) {
                        }
                    } else if (orderDetail.ext?.jumpOrder != null) {
                        createItemView("业务状态", "已支付") {
                        }
                    }
                }
            } else {
                createItemView("业务状态", "已失效")
            }
        }

        // The coupon row appears only for a positive amount. Order type "17" shows a
        // full-deduction text instead of the amount, and type "18" appends a sign-in note after
        // the negative amount.
        if (orderDetail.couponAmount > 0) {
            createItemView(if (YGUtils.isNotEmpty(orderDetail.couponName)) orderDetail.couponName else "优惠金额",
                if (orderDetail.orderType == "17") "盲盒全额抵扣" else ("-${NumberUtil.toPriceCny(orderDetail.couponAmount)}${if (orderDetail.orderType=="18") " (签到红包)" else ""}"))
        }
        // Status 1 or 5 labels the amount as payable and every other status labels it as paid.
        // This row is always added last and uses color_ff0 for the value.
        createItemView(
            if (orderDetail.status == 1 || orderDetail.status == 5) "应付款" else "实付款",
            NumberUtil.toPriceCny(orderDetail.payAmount),
            ContextCompat.getColor(context, R.color.color_ff0)
        )

    }

    private fun isDeliveryFee():Boolean = orderDetail.orderType=="15" || orderDetail.orderType=="16"

    /**
     * This returns true when there is no jumpGoods. Otherwise it is true only while deadlineTime
     * exceeds currentTime: deadline 1000 and current 900 give 100 > 0, so true, and equal values
     * give false. Any exception yields false.
     */
    private fun isUnExpired():Boolean{
        return if(orderDetail.ext?.jumpGoods!=null){
            try {
                val jumpGoods = orderDetail.ext?.jumpGoods
                jumpGoods!=null && jumpGoods.deadlineTime-jumpGoods.currentTime>0
            } catch (e:Exception) {
                false
            }
        } else true
    }

    /**
     * Each row is a horizontal LinearLayout with 5dp vertical padding. The value colour defaults
     * to color_333 when descColor is null.
     */
    private fun createItemView(title:String,desc:String,descColor:Int?=null,onTap:(OnClickListener)?=null){
        val layout = LinearLayout(context)
        layout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val padding = WindowUtil.dip2px(context,5f)
        layout.setPadding(0,padding,0,padding)
        val textView = TextView(context)
        textView.text = title
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        textView.setTextColor(ContextCompat.getColor(context,R.color.color_333))
        layout.addView(textView)
        // The cast works because addView on a LinearLayout gives a child without params
        // LinearLayout.LayoutParams. A weight of 1 lets the title fill the spare width, pushing
        // the value to the right edge.
        val lp = textView.layoutParams as LayoutParams
        lp.weight = 1f

        val textView2 = TextView(context)
        textView2.text = desc
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        textView2.setTextColor(descColor?: ContextCompat.getColor(context,R.color.color_333))
        layout.addView(textView2)
        (binding.root as LinearLayout).addView(layout)
        // A click listener is set only when onTap is supplied, so rows built without it are not
        // clickable.
        onTap?.let { layout.setOnClickListener { onTap.onClick(it) } }
    }
}
