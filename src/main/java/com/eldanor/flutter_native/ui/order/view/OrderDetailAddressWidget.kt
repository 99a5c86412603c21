/*
 * Shows the delivery part of an order detail screen. The layout is inflated into this LinearLayout
 * when the widget is built, but it holds no data until initView runs. initView picks which
 * sections become visible from the order's delivery mode, order type, sub type and status. It then
 * fills the consignee, phone, address, express and pickup texts.
 */
package com.eldanor.flutter_native.ui.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNOrderDetailBean
import com.eldanor.flutter_native.databinding.IncludeOrderDetailAddressBinding
import com.eldanor.lib_util.YGUtils

class OrderDetailAddressWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as parent with attach set to true makes the inflated views children of this
     * widget, so the widget itself is the container.
     */
    private var binding: IncludeOrderDetailAddressBinding = DataBindingUtil.inflate(
        LayoutInflater.from(
            context
        ), R.layout.include_order_detail_address, this, true
    )

    fun initView(orderDetail: FNOrderDetailBean) {
        // For pickup orders, order type "2" shows the address section and every other type shows
        // the store section.
        if (orderDetail.deliveryMode == 2) { // 自提
            if (orderDetail.orderType == "2") {
                binding.addressLayout.visibility = View.VISIBLE
            } else {
                binding.storeLayout.visibility = View.VISIBLE
            }
        } else if (orderDetail.deliveryMode == 3) {
        } else if (orderDetail.deliveryMode == 1) { // 物流
            // The hydrogen section depends only on sub type 42 and is shown alongside whichever
            // sections the status check below turns on.
            if (orderDetail.subType == 42) {
                binding.hydrogenLayout.visibility = View.VISIBLE
            }
            // Status 3 or 4 adds the express section and divider to the address section, while any
            // other status shows the address alone.
            if (orderDetail.status == 3 || orderDetail.status == 4) {
                binding.expressLayout.visibility = View.VISIBLE
                binding.line.visibility = View.VISIBLE
                binding.addressLayout.visibility = View.VISIBLE
            } else {
                binding.addressLayout.visibility = View.VISIBLE
            }
        } else if (orderDetail.deliveryMode == 4) {
            binding.addressLayout.visibility = View.VISIBLE
        }
        binding.tvConsignee.text = orderDetail.consignee
        binding.tvPhone.text = orderDetail.phone
        binding.tvAddress.text = orderDetail.fullAddress

        // These texts are filled for every delivery mode, including sections left hidden, and
        // placeholder labels appear when the express status or time is empty.
        binding.tvExpressState.text =
            if (YGUtils.isNotEmpty(orderDetail.expressLastStatus))
                orderDetail.expressLastStatus
            else "物流状态"
        binding.tvExpressTime.text = if (YGUtils.isNotEmpty(orderDetail.expressLastTime))
            orderDetail.expressLastTime else "物流最新更新时间"

        binding.tvStoreName.text = "自提点: ${orderDetail.pickPoint ?: ""}"
        // An empty shop account removes the store number row from the layout with GONE rather than
        // showing an empty label.
        if(YGUtils.isNotEmpty(orderDetail.shopMemberAccount)){
            binding.tvStoreNo.text = "店铺编号: ${orderDetail.shopMemberAccount}"
        } else {
            binding.tvStoreNo.visibility = View.GONE
        }

        binding.tvStoreName.text = "${orderDetail.fullAddress}"
        binding.tvConsignee2.text = orderDetail.consignee
    }
}
