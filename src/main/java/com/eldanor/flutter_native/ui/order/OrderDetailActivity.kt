/*
 * Shows one order's detail screen. It requests the order using the sumId/subId intent extras, and
 * the view model's LiveData observers then fill the title, status icon, address, service, goods,
 * price and time widgets. Depending on status and goods type, the detail observer may also request
 * a late-delivery tip, a contract URL, a health report state or a certification state. When a
 * contract, report or certification request is made, drawing the bottom bar waits until that
 * reply's observer calls initBottom. One YGCountDownTimer updates timeRemaining on each tick,
 * which the subtitle reads, and it refetches the detail when it ends.
 */
package com.eldanor.flutter_native.ui.order

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNOrderDetailBean
import com.eldanor.flutter_native.bean.OrderStatusEnum
import com.eldanor.flutter_native.bean.TimeRemainingFormatItem
import com.eldanor.flutter_native.databinding.ActivityOrderDetailBinding
import com.eldanor.flutter_native.ui.order.view.OrderDetailAddressWidget
import com.eldanor.flutter_native.ui.order.view.OrderDetailBottomWidget
import com.eldanor.flutter_native.ui.order.view.OrderDetailPriceInfoWidget
import com.eldanor.flutter_native.ui.order.view.OrderDetailStoreWidget
import com.eldanor.flutter_native.ui.order.view.OrderDetailTimeInfoWidget
import com.eldanor.flutter_native.ui.order.view.ServiceAreaWidget
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGCountDownTimer
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.views.dialog.Common2Dialog

/**
 * 订单详情
 */

@Route(path = "/mine/order/detail")
class OrderDetailActivity:BaseActivity<OrderViewModel, ActivityOrderDetailBinding>() {
    /**
     * Set only by the detail observer. initBottom, setSubTitle and the contract observer read it,
     * so they must not run before the first non-null detail arrives.
     */
    private lateinit var mModel: FNOrderDetailBean
    private var mTimer: YGCountDownTimer? = null
    var showCaseBtn: Int = 0 //1:上传报告，其他:查看报告
    var showCertificationBtn: Int = 0 //1:上传资质证件，2:查看资质证件
    private var timeRemaining = TimeRemainingFormatItem(0)
    /**
     * Filled by the health-report observer: the server's btnStr if it is present, otherwise a
     * default chosen from showCaseBtn.
     */
    var caseBtnStr = ""
    var certificationBtnStr = ""
    /**
     * Set in onStop and consumed in onResume. On the first resume it is false, so the request from
     * loadData is not repeated.
     */
    var isRequestData = false
    private var mSumId: String = ""

    override fun layoutId(): Int {
        return R.layout.activity_order_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusInvadeBar()
        (findViewById<RelativeLayout>(R.id.title_layout).layoutParams as? RelativeLayout.LayoutParams)?.apply {
            topMargin = StatusBarUtil.getStatusBarHeight(mActivity)
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
    }

    private fun requestDetail() {
        // Kept in a field because the contract URL requests reuse it; a missing extra becomes an
        // empty string, while subId may stay null.
        mSumId = intent.getStringExtra("sumId") ?: ""
        val subId = intent.getStringExtra("subId")
        viewModel.getOrderDetail(mSumId,subId)
    }

    override fun onResume() {
        super.onResume()
        if (isRequestData) {
            //页面重新可见时刷新订单详情
            requestDetail()
        }
        // Always reset, so only a resume that follows a stop triggers a refetch.
        isRequestData = false
    }

    override fun onStop() {
        super.onStop()
        //标识返回页面时需要刷新
        isRequestData = true
    }

    override fun loadData() {
        requestDetail()
    }

    override fun initData() {
        viewModel.mOrderDetailBean.observe(this) {
            // A null emission is ignored, so the last shown order stays on screen.
            if (it == null) return@observe
            mModel = it
            //title
            findViewById<TextView>(R.id.tv_title).text = OrderStatusEnum.toDetailTitleStr(it.status,it.deliveryMode,it.orderType)
            // setCompoundDrawables draws nothing unless bounds are set, so the icon's bounds are
            // set to its minimum size.
            val drawableRight: Drawable = resources.getDrawable(getOrderStatusImage(it))
            val w = drawableRight.minimumWidth
            val h = drawableRight.minimumHeight
            drawableRight.setBounds(0, 0, w, h)
            findViewById<TextView>(R.id.tv_title).setCompoundDrawables(drawableRight, null, null, null)
            //订单状态各种情况处理
            var showBottom = false
            if (it.orderSub != null && it.orderSub[0].goodsInfo != null) {
                // For status 7, no late-delivery tip or early countdown is started here.
                if (it.status != 7){
                    if (it.status == 1) {//待付款，超时取消 && 构建迟发提示布局
                        //获取迟发提示
                        viewModel.getLateDeliveryDesc(it)
                        //待付款时显示倒计时
                        startCountdown(it?.deadlineTime, it?.currentTime)
                    } else if (it.status == 3) {
                        // A status-3 order runs the countdown only for delivery modes 1 and 2.
                        if (it.deliveryMode == 1 || it.deliveryMode == 2) {
                            startCountdown(it?.deadlineTime, it?.currentTime)
                        }
                    } else if (it.status == 2) {
                        //构建迟发提示布局
                        viewModel.getLateDeliveryDesc(it)
                    } else if (it.status == 4) {
                        //定金或信息技术服务费支付倒计时
                        if (it.subType == 2001 || it.subType == 2002) {
                            it.ext?.jumpGoods?.let {freight->
                                val currentTime = freight.currentTime
                                val deadlineTime = freight.deadlineTime
                                // The deposit or fee countdown starts only while time remains,
                                // using the jumpGoods clock rather than the order's.
                                if (deadlineTime - currentTime >0) {
                                    //计算倒计时
                                    startCountdown(freight.deadlineTime, freight.currentTime)
                                }
                            }

                        }
                    }
                }

	            // The check for contract == 1 here and for contract != 1 in the next block are
	            // mutually exclusive. At most one contract URL request (type 1 or type 2) is made,
	            // and either one defers the bottom bar.
	            if (it.status != 1 && it.status != 5){
		            it.buttons?.apply {
			            if (contract == 1){
				            viewModel.requestContractUrl(mSumId,1)
				            showBottom = true
		                }
	            }
                }
	            if (it.status != 1 && it.status != 5){
		            it.buttons?.apply {
			            if (contract != 1 && contractEnterprise == 1){
				            viewModel.requestContractUrl(mSumId,2)
				            showBottom = true
		                }
	            }
                }

                //跟进订单二级状态判断
                if (it.orderSub[0].goodsInfo[0].objectId == "provide") {
                    //提供类商品订单
                    if (it.status == 2 || it.status == 3
                        || it.status == 4
                    ) {
                        //查询体检报告
                        viewModel.requestHealthCaseDetail(it)
                        // The bottom bar is drawn later by the mHealthCaseDetail observer.
                        showBottom = true
                    }
                }
                if (it.status == 4
                    && it.orderSub[0].goodsInfo[0].skuType == 100404) {
                    //查询档案资质事否上传
                    viewModel.requestCheckCertification(it.supplierId)
                    // The bottom bar is drawn later by the mCheckCertification observer.
                    showBottom = true
                }
            }

            //地址
            findViewById<OrderDetailAddressWidget>(R.id.address_view).initView(it)
            //服务介绍
            findViewById<ServiceAreaWidget>(R.id.service_area_view).initView(it)
            //商品
            findViewById<OrderDetailStoreWidget>(R.id.store_view).initView(it)
            //价格信息
            findViewById<OrderDetailPriceInfoWidget>(R.id.price_view).initView(it)
            //订单信息
            findViewById<OrderDetailTimeInfoWidget>(R.id.time_view).initView(it)

            // With no follow-up request pending, the bottom bar is drawn right away from the
            // detail alone.
            if (showBottom != true) {
                //没有二级页面,正常的bottom；有二级页面时请求完数据之后再绘制bottom
                initBottom()
            }
            //计算倒计时
            if (!((it.subType == 2001 || it.subType == 2002) && it.status == 4)) {
                // Deposit and fee orders in status 4 were already handled from jumpGoods. This
                // call may restart a timer started above, but startCountdown cancels the old one
                // first, so only one timer runs.
                startCountdown(it?.deadlineTime, it?.currentTime)
            }
            setSubTitle()
        }
        viewModel.mOrderDetailFailBean.observe(this) {
            // Only code 20804 gets a response, a dialog that closes the page. Other failures are
            // ignored here.
            when(it.first) {
                20804 -> {
                    showErrorDialog()
                }
            }
        }
        viewModel.mLateDeliveryDescBean.observe(this) {
            // The tip card is hidden when the text is null or empty.
            findViewById<CardView>(R.id.tip_view).visibility = if (it == null || it?.length == 0) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.tv_tip).text = it
        }
        viewModel.mContractUrl.observe(this){
            // A null URL is stored as an empty string before the bottom bar is redrawn.
            mModel.contractUrl = it ?: ""
            //绘制底部bottom
            initBottom()
        }
        //健康服务查看报告
        viewModel.mHealthCaseDetail.observe(this){
            it?.run {
                showCaseBtn = showBtn
                caseBtnStr = if (YGUtils.isNotEmpty(btnStr)) {
                    btnStr!!
                } else {
                    if (showCaseBtn == 1) "上传报告" else "查看报告"
                }
            }
            //重新绘制底部bottom
            initBottom()
        }

        viewModel.mCheckCertification.observe(this){
            it?.run {
                // An audit value of 0 offers the upload action; any other value offers the view
                // action.
                if (qualificationAudit == 0) {
                    showCertificationBtn = 1
                    certificationBtnStr = "上传资质证件"
                } else {
                    showCertificationBtn = 2
                    certificationBtnStr = "查看资质证件"
                }
            }
            //重新绘制底部bottom
            initBottom()
        }
    }

    private fun initBottom() {
        findViewById<OrderDetailBottomWidget>(R.id.bottom_layout).initView(this,mModel)
    }

    private fun showErrorDialog() {
        Common2Dialog(mActivity).apply {
            setTitle("提示")
            setContent("订单已被删除，无法查看")
            setLeftButtonVisibility(View.GONE)
            setRightButtonListener("返回") {
                mActivity.finish()
            }
            show()
        }
    }

    private fun setSubTitle() {
        val subTitle = statusText(mModel)
        findViewById<TextView>(R.id.tv_sub_title).text = subTitle
        findViewById<TextView>(R.id.tv_sub_title).visibility = if(YGUtils.isNotEmpty(subTitle)) View.VISIBLE else View.GONE
    }

    /**
     * The interval defaults to one-second ticks.
     */
    private fun startCountdown(deadlineTime: Long?, currentTime: Long?,interval:Long = 1000) {
        if (deadlineTime == null || currentTime == null) return
        // Any running timer is cancelled first, so repeated detail refreshes never stack timers.
        mTimer?.cancel()
        val time = deadlineTime - currentTime
        if (time > 0) {
            mTimer = YGCountDownTimer(time, interval)
            mTimer?.setOnCallListener(object : YGCountDownTimer.OnTimeCallListener {
                override fun onTime(day: Int, hour: Int, minute: Int, second: Int, milliSecond: Int) {
                    // Converts the tick into milliseconds and drops milliSecond. For example, 1
                    // day 2 h 3 min 4 s gives ((24+2)*60+3)*60*1000 + 4*1000 = 93,784,000.
                    timeRemaining = TimeRemainingFormatItem(((day * 24 + hour) * 60 + minute) * 60 * 1000 + second * 1000)
                    // The subtitle is refreshed only while TimeRemainingFormatItem does not report
                    // itself complete.
                    if (!timeRemaining.isComplete) {
                        setSubTitle()
                    }
                }

                override fun onFinish() {
                    // When time runs out, the order is refetched so the server's new status
                    // replaces the stale screen.
                    requestDetail()
                }

            })
            mTimer?.start()
        } else {
            // A deadline that has already passed clears the remaining time, so the subtitle shows
            // none.
            timeRemaining =
                TimeRemainingFormatItem(0)
        }
    }

    /**
     * 抽取获取图片
     */
    private fun getOrderStatusImage(it: FNOrderDetailBean): Int {
        // Statuses 1 to 3 use the waiting icon, status 4 uses the finished icon, and every other
        // status uses the warning icon.
        return when(it.status) {
            1,
            2,
            3 -> R.mipmap.ic_order_detail_wait
            4 -> R.mipmap.ic_order_detail_finish
            else -> R.mipmap.ic_order_detail_warning
        }
    }

    /**
     * 订单状态文字描述
     */
    private fun statusText(it:FNOrderDetailBean):String{
        // Deposit (2001) or fee (2002) sub-orders in status 4 show their own payment deadline. An
        // empty result hides the subtitle in setSubTitle.
        if ((it.subType == 2001 || it.subType == 2002) && it.status == 4) {
            //已完成状态 && 子单类型 2001 定金  2002 信息技术服务费
            val ext = it.ext?.jumpGoods
            ext?.let {jump->
                //剩余时间
                val rst = jump.deadlineTime - jump.currentTime
                if (rst > 0){
                    val head = if (it.subType == 2001) {
                        "定金"
                    } else {
                        "信息技术服务费"
                    }
                    // The text comes from timeRemaining, which the countdown's ticks keep current.
                    return head + "支付时间还剩"+ timeRemaining.string
                }
            }
            return  ""

        }
        // All other cases go to OrderStatusEnum with the pay amount formatted by
        // NumberUtil.toPrice and the current timeRemaining.
        return OrderStatusEnum.toDetailSubTitleStr(
            it.status,
            it.deliveryMode,
            NumberUtil.toPrice(it.payAmount),
            timeRemaining,
            it.closeType,
            null,
            it.orderType,
            it.subType,
            null)

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v) {
            findViewById<ImageView>(R.id.iv_back) -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks and onFinish from calling requestDetail after the activity is
        // gone.
        mTimer?.cancel()
        mTimer = null
    }

}
