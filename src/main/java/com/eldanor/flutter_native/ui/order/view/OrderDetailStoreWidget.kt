/*
 * Shows the store header and the first goods item of an order detail, and wires three buttons:
 * store chat, buy again and after-sales. A caller creates the view, which inflates its layout,
 * then calls initView. initView stores the order in orderModel before afterSaleable and the click
 * handlers read it. Buy-again checks the SKU through an OrderViewModel and then routes to the
 * goods detail page. After-sales either asks the view model whether a new application is allowed
 * or opens the existing application, chosen by the item's afterSalesStatus.
 */
package com.eldanor.flutter_native.ui.order.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNButtons
import com.eldanor.flutter_native.bean.FNGoodsInfo
import com.eldanor.flutter_native.bean.FNOrderDetailBean
import com.eldanor.flutter_native.bean.OrderAfterSalesStatusEnum
import com.eldanor.flutter_native.bean.OrderSubTypeEnum
import com.eldanor.flutter_native.bean.OrderTypeEnum
import com.eldanor.flutter_native.databinding.IncludeOrderDetailStoreBinding
import com.eldanor.flutter_native.ui.order.OrderViewModel
import com.eldanor.lib_util.NumberUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.im.IMService
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.utils.GlideUtils

class OrderDetailStoreWidget : LinearLayout {

    /**
     * Assigned once in the three-argument constructor; the shorter constructors delegate to it, so
     * every instance has a binding.
     */
    private val binding:IncludeOrderDetailStoreBinding

    /**
     * Set only by initView, which must run before afterSaleable or any click handler reads it.
     */
    private lateinit var orderModel:FNOrderDetailBean

    constructor(context: Context):this(context, null)
    constructor(context: Context, attrs: AttributeSet?):this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr){
        // Attaching to this (last argument true) makes the layout's views children of this
        // LinearLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.include_order_detail_store,
            this,
            true
        )
    }

    fun initView(orderDetail: FNOrderDetailBean){
        this.orderModel = orderDetail
        // Only the first sub-order and its first goods item are shown; an empty orderSub or
        // goodsInfo list throws IndexOutOfBoundsException here.
        val orderSubItem = orderDetail.orderSub[0]
        GlideUtils.loadImage(context, orderSubItem.storeLogo, binding.ivStoreIcon)
        binding.tvStoreName.text = orderSubItem.storeName
        var goodsInfo = orderSubItem.goodsInfo[0]

        GlideUtils.loadImage(context, goodsInfo.skuImageUrl, binding.ivIcon)
        binding.tvName.text = goodsInfo.goodsName
        binding.tvSku.text = goodsInfo.skuName
        // For example, skuNum 2 is shown as "x2".
        binding.tvSkuNumber.text = "x"+ goodsInfo.skuNum
        binding.tvPrice.text = NumberUtil.toPriceCny(goodsInfo.skuSalePrice)

        // Buy-again is made visible only when status is 4.
        if (orderModel.status == 4) {
            binding.tvAgain.visibility = View.VISIBLE
        }
        if (afterSaleable()) {
            binding.tvAfter.visibility = View.VISIBLE
            // The button label is chosen by the enum from the item's afterSalesStatus.
            binding.tvAfter.text = OrderAfterSalesStatusEnum.toTitle(
                goodsInfo.afterSalesStatus
            )
        }
        binding.tvStoreChat.setOnClickListener {
            // The IM service is looked up by router path; if the lookup gives null, the click does
            // nothing.
            val component: IMService? = YGRouterManager(context).getService("/im/service") as IMService?
            component?.startCustomerServiceChat(context, "")
        }

        // Both handlers capture the first goods item, so they always act on that item.
        binding.tvAgain.setOnClickListener {
            navigationToGoodsDetail(goodsInfo)
        }
        binding.tvAfter.setOnClickListener {
            orderAfterSales(goodsInfo)
        }
    }

    /**
     * 售后
     */
    private fun afterSaleable(): Boolean {
        // Worked case: status 3 with buttons.afterSale 1 returns true, while status 1 returns
        // false whatever the buttons say.
        if (orderModel.status != 3
            && orderModel.status != 4
            && orderModel.status != 2
        ) {
            return false
        }
        // A missing buttons object also means no after-sales button.
        val buttons: FNButtons = orderModel.buttons ?: return false
        var flag = true
        if (buttons.afterSale != 1) {
            flag = false
        }
        return flag
    }

    /**
     * 跳转 商品详情
     */
    private fun navigationToGoodsDetail(goodsModel: FNGoodsInfo) {
        //判断虚拟商品（虚拟商品不能跳转商品详情）
        var able = (OrderSubTypeEnum.isVirtualGoods(orderModel.subType)
                || !(OrderTypeEnum.showGoodsDetailAble(orderModel.orderType)))
        // When able is true, navigation is blocked: the order is virtual goods, or its order type
        // may not show goods detail.
        if (able) return
        val viewModel: OrderViewModel = OrderViewModel()
        // The lambda receives a boolean; false ends here with no navigation.
        viewModel.checkSkuState(
            goodsModel
        ) { code ->
            if (!code) {
                return@checkSkuState
            }
            // Order types 17 and 18 are both sent as "2"; any other value, such as 5, is sent as
            // "5".
            var orderType: String = if (goodsModel.orderType == 17) {
                "2"
            } else if (goodsModel.orderType == 18) {
                "2"
            } else {
                goodsModel.orderType.toString()
            }

            val bundle = Bundle()
            bundle.putString("orderType", orderType)
            bundle.putString("activityId", goodsModel.activityId)
            bundle.putString("objectId", goodsModel.objectId)
            bundle.putString("spuId", goodsModel.spuId)
            bundle.putString("skuId", goodsModel.skuId)

            val loginData = YGUserService.getUser(context)
            // The store number is empty when no logged-in user is returned.
            bundle.putString("storeNo", loginData?.storeId ?: "")

            YGRouterManager.getInstance(context).navigateUrl("/shopping/detail", bundle)
        }
    }

    /**
     * 售后
     */
    private fun orderAfterSales(goodsModel: FNGoodsInfo) {
        // Statuses 0 and 2 ask the view model first and open the apply page only on true; 1 and 3
        // open the existing application by afterSalesApplyId; any other value is only printed.
        when (goodsModel.afterSalesStatus) {
            0, 2 -> {
                val viewModel: OrderViewModel = OrderViewModel()
                viewModel.requestOrderAfterSalesStatus(goodsModel.id
                ) { code ->
                    if (code) {
                        apply(goodsModel.id, goodsModel.orderType)
                    } else {
                        // print writes to standard output, so the user sees nothing in this case.
                        print("商品不可以申请售后")
                    }
                }
            }
            1, 3 -> {
                detail(goodsModel.afterSalesApplyId)
            }
            else -> {
                print("售后状态: ${goodsModel.afterSalesStatus}")
            }
        }
    }

    /**
     * 跳转售后详情
     */
    private fun detail(afterSalesId: String){
        YGRouterManager.getInstance(context).navigateUrl("/mine/after_sales/detail", Bundle().apply {
            putString("afterSalesId", afterSalesId)
        })
    }

    /**
     * 申请售后
     */
    private fun apply(orderItemId: String, orderType: Int){
        // The goods item id goes in as orderItemId, and the numeric order type is passed as its
        // decimal string.
        YGRouterManager.getInstance(context).navigateUrl("/mine/after_sales/apply/type", Bundle().apply {
            putString("orderItemId", orderItemId)
            putString("orderType", orderType.toString())
        })
    }

}
