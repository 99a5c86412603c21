/*
 * Shows one after-sales record: initData asks the view model for the detail by the id in the
 * intent, and the observer fills the views, starts a countdown for some statuses and sets up the
 * action buttons. Every helper reads the shared mModel, which is first assigned inside that
 * observer, so the helpers may only run after the first emission arrives. The timer callback
 * writes timeRemaining, and getTime reads it to build the countdown text. Each button stores an
 * AfterSalesButtonAction in its tag, and a click on it goes through handleAction to a dialog, a
 * view-model request or a router navigation.
 */
package com.eldanor.flutter_native.ui.after_sales

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.AfterSalesButtonAction
import com.eldanor.flutter_native.bean.AfterSalesStatusEnum
import com.eldanor.flutter_native.bean.FNAfterSalesDetailModel
import com.eldanor.flutter_native.bean.TimeRemainingFormatItem
import com.eldanor.flutter_native.databinding.ActivityAfterSaleDetailBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.ext.showToast
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGCountDownTimer
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.dialog.Common2Dialog

/**
 * Registered under this route path so that YGRouterManager.navigateUrl can open the screen; the id
 * it needs comes in the intent extra "afterSalesId".
 */
@Route(path = "/mine/after_sales/detail")
class AfterSalesDetailActivity : BaseActivity<AfterSaleViewModel, ActivityAfterSaleDetailBinding>() {

    /**
     * Assigned on each detail emission and read by every helper below; because it is lateinit,
     * reading it before the first emission throws.
     */
    private lateinit var mModel: FNAfterSalesDetailModel                // 详情数据对象
    /**
     * Holds at most one running countdown; startCountdown cancels the previous one before it
     * creates another, and onDestroy cancels it.
     */
    private var mTimer: YGCountDownTimer? = null
    /**
     * Written on every timer tick and read by getTime; it starts at zero, so getTime gives a zero
     * remaining time until the first tick.
     */
    private var timeRemaining = TimeRemainingFormatItem(0)
    /**
     * Feeds the proof-image list in recyclerView, with each item being one image URL.
     */
    private val mAdapter by lazy { MyAdapter() }
    /**
     * A second instance of the same adapter that feeds recyclerView2 with the user evidence
     * images, so the two lists keep separate data.
     */
    private val mAdapter2 by lazy { MyAdapter() }

    override fun layoutId(): Int {
        return R.layout.activity_after_sale_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("售后详情")
        // 协商历史
        setRightNavigation("协商历史", "#3770EB") {
            // The toolbar action can be tapped before the detail has loaded, so it checks
            // isInitialized first; tapping early does nothing instead of throwing.
            if (::mModel.isInitialized) {
                val bundle = Bundle()
                bundle.putString("afterSalesId", mModel.id)
                YGRouterManager.getInstance(mActivity)?.navigateUrl("/mine/after_sales/history", bundle)
            }
        }
        // Both image lists scroll sideways, and each is bound to its own adapter instance.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        findViewById<RecyclerView>(R.id.recyclerView2).layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recyclerView2).adapter = mAdapter2
    }

    override fun initData() {
        // The id is passed on even when the extra is missing; this screen does not check it.
        val id = intent.getStringExtra("afterSalesId")
        viewModel.afterSalesDetail(id)
        // The view model is asked for the detail first and the observer is attached after it;
        // every emission rewrites the views from the new model.
        viewModel.mAfterSalesDetail.observe(this) { model ->
            model?.let {
                mModel = it
                // 倒计时
                if (it.orderType != 11) {
                    // These statuses get a countdown. For 5 and 14 the timer still runs, but
                    // getTime returns an empty string for them, so tv_time stays blank.
                    if (it.scheduleStatus == 1 || it.scheduleStatus == 9 || it.scheduleStatus == 21 || it.scheduleStatus == 8 || it.scheduleStatus == 5 || it.scheduleStatus == 14 || it.scheduleStatus == 10 || it.scheduleStatus == 22 || it.scheduleStatus == 12 || it.scheduleStatus == 2) {
                        startCountdown(it.deadlineTime, it.currentTime)
                    }
                }
                // Statuses 11 and 20 have no countdown; getTime gives them refundTime or
                // updateTime as a fixed string.
                if (it.scheduleStatus == 11 || it.scheduleStatus == 20) {
                    findViewById<TextView>(R.id.tv_time).text = getTime()
                }
                // 状态
                findViewById<ImageView>(R.id.iv_icon).setImageResource(statusImageName())
                val name = AfterSalesStatusEnum.getStatusStr(it.scheduleStatus)
                findViewById<TextView>(R.id.tv_name).text = name
                // agreedRefund is true only for status 11, so the note and the refund amount
                // appear only for a finished refund.
                val ty = if (agreedRefund()) "（24小时内原路退回）" else ""
                findViewById<TextView>(R.id.tv_dd).text = ty
                if (agreedRefund()) {
                    findViewById<TextView>(R.id.tv_n).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_amount).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_amount).text = NumberUtil.toPriceCny(it.returnAmount)
                }
                // 商品信息
                GlideUtils.loadImage(mActivity, it.goodsImageUrl, findViewById(R.id.iv_goods))
                findViewById<TextView>(R.id.tv_goods_name).text = it.goodsName
                findViewById<TextView>(R.id.tv_amount_2).text = NumberUtil.toPriceCny(it.payAmount)
                findViewById<TextView>(R.id.tv_sku).text = "x" + it.returnNum
                findViewById<TextView>(R.id.tv_reason).text = it.reason ?: ""
                findViewById<TextView>(R.id.tv_description).text = it.description ?: ""
                findViewById<TextView>(R.id.tv_amount3).text = NumberUtil.toPriceCny(it.returnAmount)
                val type = afterSalesTypeStr(it.afterSalesType)
                // afterSalesTypeStr maps every type other than 1 and 2 to an empty string, so the
                // label then falls back to 无.
                findViewById<TextView>(R.id.tv_type).text = if (YGUtils.isNotEmpty(type)) type else "无"
                findViewById<TextView>(R.id.tv_phone).text = it.returnPhone ?: ""
                findViewById<TextView>(R.id.tv_time2).text = it.createTime ?: ""
                findViewById<TextView>(R.id.tv_no).text = it.orderSn ?: ""
                // images
                if (YGUtils.isNotEmpty(it.proofImageUrl)) {
                    // The URLs are comma separated; for example "a.jpg,b.jpg" becomes two list
                    // items.
                    val strings = it.proofImageUrl?.split(",")
                    if (strings.isNullOrEmpty()) {
                        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                    } else {
                        mAdapter.setNewInstance(strings.toMutableList())
                    }
                }
                // buttons
                buttonConfig()
                initWidgets(it.scheduleStatus)
                // title
                findViewById<TextView>(R.id.tv_address).text = title()
                // copy
                if (it.scheduleStatus == 9) {
                    findViewById<TextView>(R.id.tv_copy).visibility = View.VISIBLE
                }
                // tv_address_state, tv_address_time
                findViewById<TextView>(R.id.tv_address_state).text = if (delivered()) it.expressLastStatus ?: "物流状态" else "${it.receiveMan ?: "姓名"}  ${it.receivePhone ?: "收货人手机号码"}"
                findViewById<TextView>(R.id.tv_address_time).text = if (delivered()) it.expressLastTime ?: "物流最后更新时间" else it.receiveAddress ?: "详细地址"
                // title_2
                findViewById<TextView>(R.id.tv_reason_2).text = title2()
                // For status 20, title2 already shows handleNote, so this field is cleared to keep
                // the note from appearing twice.
                findViewById<TextView>(R.id.tv_reason_desc).text = if (it.scheduleStatus == 20) "" else it.handleNote
                // tv_proof_desc, userEvidenceImg
                findViewById<TextView>(R.id.tv_proof_desc).text = it.userEvidence ?: ""
                if (YGUtils.isNotEmpty(it.userEvidenceImg)) {
                    // A null value becomes an empty list, and an empty list gives the evidence
                    // list no items.
                    val strings = it.userEvidenceImg?.split(',') ?: arrayListOf()
                    mAdapter2.setNewInstance(strings.toMutableList())
                }
            }
        }
    }

    /** 物流 */
    private fun delivered(): Boolean {
        // Status 10 decides which fields the address block shows: courier data for 10, receiver
        // data for any other status.
        return mModel.scheduleStatus == 10
    }
    /** 地址相关信息 */
    private fun title(): String {
        // Only statuses 10, 9 and 21 get a heading, which matches the statuses for which
        // initWidgets shows address_layout; all other statuses get an empty heading.
        if (mModel.scheduleStatus == 10) {
            return "退货物流"
        } else if (mModel.scheduleStatus == 9) {
            return "商品寄回信息"
        } else if (mModel.scheduleStatus == 21) {
            return "自提点地址信息"
        }
        return ""
    }
    /** reason */
    private fun title2(): String {
        // These four statuses show a fixed refusal heading. For status 20 the handling note itself
        // is used as the heading, and all other statuses get an empty string.
        if (mModel.scheduleStatus == 2 || mModel.scheduleStatus == 7 || mModel.scheduleStatus == 12 || mModel.scheduleStatus == 16) {
            return "拒绝原因"
        } else if (mModel.scheduleStatus == 20) {
            return mModel.handleNote ?: ""
        } else {
            return ""
        }
    }
    /**
     * 倒计时
     * countDownInterval: 默认1000毫秒
     */
    private fun startCountdown(deadlineTime: Long?, currentTime: Long?, countDownInterval: Long = 1000) {
        // Without both timestamps no timer is created, and timeRemaining keeps whatever value it
        // had before.
        if (deadlineTime == null || currentTime == null) {
            return
        }
        // The observer can emit more than once, so the old timer is stopped first; otherwise two
        // timers would write to the same view.
        mTimer?.cancel()
        mTimer = null
        // Both values are in milliseconds. For example, a deadline of 1_000_000 and a current time
        // of 730_000 give 270_000 ms, which is 4 min 30 s.
        val milliInFuture = deadlineTime - currentTime
        if (milliInFuture > 0) {
            if (mTimer == null) {
                mTimer = YGCountDownTimer((milliInFuture).toLong(), countDownInterval)
            }
            mTimer?.setOnCallListener(object : YGCountDownTimer.OnTimeCallListener {
                override fun onTime(day: Int, hour: Int, minute: Int, second: Int, milliSecond: Int) {
                    // Built from the day, hour, minute and second fields in milliseconds. For
                    // example, 4 min 30 s gives 270000.
                    timeRemaining = TimeRemainingFormatItem(((day * 24 + hour) * 60 + minute) * 60 * 1000 + second * 1000)
                    // The text is written only while the item does not report itself complete, so
                    // the last text shown stays on screen after the count ends.
                    if (!timeRemaining.isComplete) {
                        findViewById<TextView>(R.id.tv_time).text = getTime()
                    }
                }

                override fun onFinish() {
                }
            })
            mTimer?.start()
        } else {
            // A deadline that has already passed gets no timer and leaves zero remaining time.
            timeRemaining = TimeRemainingFormatItem(0)
        }
    }
    /** 状态图标 */
    private fun statusImageName(): Int {
        // Statuses that match no branch, such as 2 or 20, get 0 back and no status icon.
        if (mModel.scheduleStatus == 1 || mModel.scheduleStatus == 5 || mModel.scheduleStatus == 14 || mModel.scheduleStatus == 22 || mModel.scheduleStatus == 10) {
            return R.mipmap.ic_mine_after_sales_status_waiting
        } else if (mModel.scheduleStatus == 7 || mModel.scheduleStatus == 12) {
            return R.mipmap.ic_mine_after_sales_status_refuse
        } else if (mModel.scheduleStatus == 8 || mModel.scheduleStatus == 9 || mModel.scheduleStatus == 21) {
            return R.mipmap.ic_mine_after_sales_status_agree_refund
        } else if (mModel.scheduleStatus == 11) {
            return R.mipmap.ic_mine_after_sales_status_complete
        } else if (mModel.scheduleStatus == 16) {
            return R.mipmap.ic_mine_after_sales_status_refuse
        }
        return 0
    }
    /** 退款完成 */
    private fun agreedRefund(): Boolean {
        return mModel.scheduleStatus == 11
    }
    /** 获取时间 */
    private fun getTime(): String {
        // This is called from the timer tick, and from the detail observer for statuses 11 and 20.
        // Statuses 5, 7, 14 and 16 show no time, 11 and
        // 20 show fixed timestamps, and the rest show the remaining time.
        if (mModel.scheduleStatus == 5 || mModel.scheduleStatus == 7) {
            return ""
        } else if (mModel.scheduleStatus == 11) {
            return mModel.refundTime ?: "未知时间"
        } else if (mModel.scheduleStatus == 14 || mModel.scheduleStatus == 16) {
            return ""
        } else if (mModel.scheduleStatus == 20) {
            return mModel.updateTime ?: "未知时间"
        } else {
            var bt = ""
            // Order type 11 gets an empty string even when this branch is reached.
            if (mModel.orderType != 11) {
                bt = "剩余时间" + timeRemaining.string
            }
            return bt
        }
    }
    /** 根据不同的售后状态显示不同的按钮 */
    private fun buttonConfig() {
        // For every status, each button's label and tag are set together. Only the tag decides
        // what a click does, so changing a label alone does not change the action.
        if (mModel.orderType != 11) {
            if (mModel.scheduleStatus == 1) {
                findViewById<TextView>(R.id.btn_1).text = "修改申请"
                findViewById<TextView>(R.id.btn_2).text = "撤销申请"
                findViewById<TextView>(R.id.btn_1).setTag(AfterSalesButtonAction.modify)
                findViewById<TextView>(R.id.btn_2).setTag(AfterSalesButtonAction.revoke)
            } else if (mModel.scheduleStatus == 9) {
                findViewById<TextView>(R.id.btn_1).text = "撤销申请"
                findViewById<TextView>(R.id.btn_2).text = "填写发货单"
                findViewById<TextView>(R.id.btn_1).setTag(AfterSalesButtonAction.revoke)
                findViewById<TextView>(R.id.btn_2).setTag(AfterSalesButtonAction.deliverGoods)
            } else if (mModel.scheduleStatus == 21) {
                findViewById<TextView>(R.id.btn_1).text = "撤销申请"
                findViewById<TextView>(R.id.btn_2).text = "确认已退回"
                findViewById<TextView>(R.id.btn_1).setTag(AfterSalesButtonAction.revoke)
                findViewById<TextView>(R.id.btn_2).setTag(AfterSalesButtonAction.confirm)
            } else if (mModel.scheduleStatus == 5 || mModel.scheduleStatus == 14) {
                findViewById<TextView>(R.id.btn_1).visibility = View.GONE
                findViewById<TextView>(R.id.btn_2).text = "撤销申请"
                findViewById<TextView>(R.id.btn_2).setTag(AfterSalesButtonAction.revoke)
            } else if (mModel.scheduleStatus == 2) {
                // btn_0 is made visible only here, for status 2 of an order whose type is not 11;
                // it is never hidden again on this screen.
                findViewById<TextView>(R.id.btn_0).visibility = View.VISIBLE
                findViewById<TextView>(R.id.btn_0).text = "客服介入"
                findViewById<TextView>(R.id.btn_1).text = "撤销申请"
                findViewById<TextView>(R.id.btn_2).text = "修改申请"
                findViewById<TextView>(R.id.btn_0).setTag(AfterSalesButtonAction.platformIntervene)
                findViewById<TextView>(R.id.btn_1).setTag(AfterSalesButtonAction.revoke)
                findViewById<TextView>(R.id.btn_2).setTag(AfterSalesButtonAction.modify)
            } else if (mModel.scheduleStatus == 12) {
                findViewById<TextView>(R.id.btn_1).text = "客服介入"
                findViewById<TextView>(R.id.btn_2).text = "撤销申请"
                findViewById<TextView>(R.id.btn_1).setTag(AfterSalesButtonAction.platformIntervene)
                findViewById<TextView>(R.id.btn_2).setTag(AfterSalesButtonAction.revoke)
            } else if (mModel.scheduleStatus == 20) {
                findViewById<TextView>(R.id.btn_1).visibility = View.GONE
                findViewById<TextView>(R.id.btn_2).text = "申请售后"
                findViewById<TextView>(R.id.btn_2).setTag(AfterSalesButtonAction.again)
            }
        } else {
            // For order type 11 the choices are reduced, and for most statuses there is only one
            // button. Revoke is never offered for this order type.
            if (mModel.scheduleStatus == 1) {
                findViewById<TextView>(R.id.btn_1).visibility = View.GONE
                findViewById<TextView>(R.id.btn_2).text = "修改申请"
                findViewById<TextView>(R.id.btn_2).setTag(AfterSalesButtonAction.modify)
            } else if (mModel.scheduleStatus == 9) {
                findViewById<TextView>(R.id.btn_1).visibility = View.GONE
                findViewById<TextView>(R.id.btn_2).text = "填写发货单"
                findViewById<TextView>(R.id.btn_2).setTag(AfterSalesButtonAction.deliverGoods)
            } else if (mModel.scheduleStatus == 21) {
                // 隐藏
                findViewById<TextView>(R.id.btn_1).visibility = View.GONE
                findViewById<TextView>(R.id.btn_2).text = "确认已退回"
                findViewById<TextView>(R.id.btn_2).setTag(AfterSalesButtonAction.confirm)
            } else if (mModel.scheduleStatus == 2) {
                findViewById<TextView>(R.id.btn_1).text = "客服介入"
                findViewById<TextView>(R.id.btn_2).text = "修改申请"
                findViewById<TextView>(R.id.btn_1).setTag(AfterSalesButtonAction.platformIntervene)
                findViewById<TextView>(R.id.btn_2).setTag(AfterSalesButtonAction.modify)
            } else if (mModel.scheduleStatus == 12) {
                findViewById<TextView>(R.id.btn_1).visibility = View.GONE
                findViewById<TextView>(R.id.btn_2).text = "客服介入"
                findViewById<TextView>(R.id.btn_2).setTag(AfterSalesButtonAction.platformIntervene)
            } else if (mModel.scheduleStatus == 20) {
                // 隐藏
                findViewById<TextView>(R.id.btn_1).visibility = View.GONE
                findViewById<TextView>(R.id.btn_2).text = "申请售后"
                findViewById<TextView>(R.id.btn_2).setTag(AfterSalesButtonAction.again)
            }
        }
        // 按钮的 tag 决定点击后的操作
        findViewById<TextView>(R.id.btn_0).setOnClickListener { view ->
            (view.tag as? AfterSalesButtonAction)?.let { action -> handleAction(hashMapOf("action" to action)) }
        }
        findViewById<TextView>(R.id.btn_1).setOnClickListener { view ->
            (view.tag as? AfterSalesButtonAction)?.let { action -> handleAction(hashMapOf("action" to action)) }
        }
        findViewById<TextView>(R.id.btn_2).setOnClickListener { view ->
            (view.tag as? AfterSalesButtonAction)?.let { action -> handleAction(hashMapOf("action" to action)) }
        }
    }

    /**
     * The map has a single key, "action", and any action value not listed here is ignored.
     */
    private fun handleAction(item: Map<String, AfterSalesButtonAction>) {
        if (item["action"] == AfterSalesButtonAction.revoke) {
            // 撤销
            revoke()
        } else if (item["action"] == AfterSalesButtonAction.modify) {
            // 修改申请
            modify(id =  if (mModel.refundType == 3) (mModel.subOrderId ?: "") else (mModel.orderItemId ?: ""), mModel.update, mModel.orderType.toString(), mModel.refundType, subOrderId = mModel.subOrderId)
        } else if (item["action"] == AfterSalesButtonAction.again) {
            // 申请售后
            againApply(id =  if (mModel.refundType == 3) (mModel.subOrderId ?: "") else (mModel.orderItemId ?: ""), mModel.orderType.toString(), mModel.refundType, subOrderId = mModel.subOrderId)
        } else if (item["action"] == AfterSalesButtonAction.deliverGoods) {
            // 填写发货单
            deliverGoods()
        } else if (item["action"] == AfterSalesButtonAction.confirm) {
            // 确认已退回
            confirmReturnGoods()
        } else if (item["action"] == AfterSalesButtonAction.platformIntervene) {
            // 客服介入
            requestPlatformIntervene()
        }
    }

    /** 撤销 */
    private fun revoke() {
        // The left button is hidden, so the dialog can only be confirmed or dismissed by the
        // system.
        val dialog = Common2Dialog(mActivity)
        dialog.setTitle("撤销申请提示")
        dialog.setContent("您将撤销本次申请，如问题未解决，您还可以联系客服，确定继续吗?")
        dialog.setRightButtonListener("确定") {
            dialog.dismiss()
            // On success the screen shows a toast and closes. On failure the dialog is already
            // gone and nothing else is shown.
            viewModel.requestRevoke(mModel.id) { success ->
                if (success) {
                    this.showToast("取消成功")
                    finish()
                }
            }
        }
        dialog.setLeftButtonVisibility(View.GONE)
        dialog.show()
    }

    /** 修改申请 */
    private fun modify(id: String, canEdit: Boolean?, orderType: String, refundType: Int?, subOrderId: String?) {
        // A null or false canEdit shows the notice dialog and does not navigate.
        if (canEdit != null && canEdit) {
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("orderType", orderType)
            // A null refundType is sent to the apply screen as 0.
            bundle.putInt("refundType", refundType ?: 0)
            bundle.putString("subOrderId", subOrderId)
            YGRouterManager.getInstance(mActivity)?.navigateUrl("/mine/after_sales/apply/submit", bundle)
        } else {
            val dialog = Common2Dialog(mActivity)
            dialog.setTitle("修改申请超过十次后")
            dialog.setContent("您的修改次数过多，当前不可再次修改申请，如有疑问请联系客服。")
            dialog.setRightButtonListener("好的") {
                dialog.dismiss()
            }
            dialog.setLeftButtonVisibility(View.GONE)
            dialog.show()
        }
    }

    /** 再次申请售后 */
    private fun againApply(id: String, orderType: String, refundType: Int?, subOrderId: String?) {
        // Navigation to the apply screen happens only when the server check reports success.
        viewModel.requestOrderAfterSalesStatus(id) { success ->
            if (success) {
                val bundle = Bundle()
                bundle.putString("id", id)
                bundle.putString("orderType", orderType)
                bundle.putInt("refundType", refundType ?: 0)
                bundle.putString("subOrderId", subOrderId)
                YGRouterManager.getInstance(mActivity)?.navigateUrl("/mine/after_sales/apply/submit", bundle)
            }
        }
    }

    /** 填写发货单 */
    private fun deliverGoods() {
        val bundle = Bundle()
        // Only the record id goes to the delivery form; that screen needs nothing else from here.
        bundle.putString("id", mModel.id)
        YGRouterManager.getInstance(mActivity)?.navigateUrl("/mine/after_sales/deliver_goods", bundle)
    }

    /** 确定退货 */
    private fun confirmReturnGoods() {
        val dialog = Common2Dialog(mActivity)
        dialog.setTitle("温馨提示")
        dialog.setContent("确认已将商品退回到附近的店铺了吗?")
        // The request is made only from the right button, after the user confirms.
        dialog.setLeftButtonListener("取消") {
            dialog.dismiss()
        }
        dialog.setRightButtonListener("确认") {
            dialog.dismiss()
            confirmReturn()
        }
        dialog.show()
    }

    private fun confirmReturn() {
        // A null id is sent as an empty string. On success only a toast is shown; the screen stays
        // open and the detail is not requested again.
        viewModel.confirmReturnGoods(mModel.id ?: "") { success ->
            if (success) {
                this.showToast("确认退回商品成功")
            }
        }
    }

    /** 申请平台介入 */
    private fun requestPlatformIntervene() {
        val bundle = Bundle()
        // The whole model goes to the intervene screen, which requires FNAfterSalesDetailModel to
        // be Serializable.
        bundle.putSerializable("model", mModel)
        YGRouterManager.getInstance(mActivity)?.navigateUrl("/mine/after_sales/platform/intervene", bundle)
    }

    /** 根据状态显示对应的内容 */
    private fun initWidgets(scheduleStatus: Int) {
        // Every listed status makes info_layout visible plus some extra blocks. bottom_layout is
        // shown for 1, 2, 5, 9, 12, 14, 20 and 21; reason_layout for 2, 7, 12, 16 and 20;
        // address_layout for 9, 10 and 21; and proof_layout for 5, 7, 14 and 16.
        when(scheduleStatus) {
            1 -> {
                findViewById<RelativeLayout>(R.id.info_layout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.bottom_layout).visibility = View.VISIBLE
            }
            5 -> {
                findViewById<RelativeLayout>(R.id.info_layout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.bottom_layout).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.proof_layout).visibility = View.VISIBLE
            }
            2 -> {
                findViewById<RelativeLayout>(R.id.info_layout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.bottom_layout).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.reason_layout).visibility = View.VISIBLE
            }
            7 -> {
                findViewById<RelativeLayout>(R.id.info_layout).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.proof_layout).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.reason_layout).visibility = View.VISIBLE
            }
            8 -> {
                findViewById<RelativeLayout>(R.id.info_layout).visibility = View.VISIBLE
            }
            9 -> {
                findViewById<RelativeLayout>(R.id.info_layout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.bottom_layout).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.address_layout).visibility = View.VISIBLE
            }
            12 -> {
                findViewById<RelativeLayout>(R.id.info_layout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.bottom_layout).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.reason_layout).visibility = View.VISIBLE
            }
            20 -> {
                findViewById<RelativeLayout>(R.id.info_layout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.bottom_layout).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.reason_layout).visibility = View.VISIBLE
            }
            21 -> {
                findViewById<RelativeLayout>(R.id.info_layout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.bottom_layout).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.address_layout).visibility = View.VISIBLE
            }
            22 -> {
                findViewById<RelativeLayout>(R.id.info_layout).visibility = View.VISIBLE
            }
            10 -> {
                findViewById<RelativeLayout>(R.id.info_layout).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.address_layout).visibility = View.VISIBLE
            }
            11 -> {
                findViewById<RelativeLayout>(R.id.info_layout).visibility = View.VISIBLE
            }
            14 -> {
                findViewById<RelativeLayout>(R.id.info_layout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.bottom_layout).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.proof_layout).visibility = View.VISIBLE
            }
            16 -> {
                findViewById<RelativeLayout>(R.id.info_layout).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.proof_layout).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.reason_layout).visibility = View.VISIBLE
            }
            else -> {
                // An unlisted status hides the whole status block and leaves the other blocks as
                // the layout declares them.
                findViewById<RelativeLayout>(R.id.status_layout).visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps timer ticks from writing to the views of a destroyed activity.
        mTimer?.cancel()
        mTimer = null
    }

    /**
     * Each item is an image URL loaded into iv_icon of the item_edit_image row; the class is inner
     * so that it can use the activity's mActivity.
     */
    inner class MyAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_edit_image) {
        override fun convert(holder: BaseViewHolder, item: String) {
            GlideUtils.loadImage(mActivity, item, holder.getView(R.id.iv_icon))
        }
    }

    /**
     * Only types 1 and 2 have a label, and any other value gives an empty string.
     */
    private fun afterSalesTypeStr(afterSalesType: Int): String {
        return when(afterSalesType) {
            1 -> "仅退款"
            2 -> "退货退款"
            else -> ""
        }
    }
}
