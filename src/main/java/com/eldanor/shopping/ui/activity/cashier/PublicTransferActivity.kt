/*
 * Shows the account details for paying an order by transfer to a company account and lets the user
 * copy them. initData takes JSON from the "data" extra and the order id from the intent, renders
 * the JSON through setInfo, and subscribes to viewModel.pay so that a later prepay result of type
 * PAY11 re-renders the same views. When an order id is present, loadData asks the view model for
 * that prepay and reveals the button for switching payment method. onClick copies single fields or
 * the combined text, or confirms a switch back to the cashier route.
 */
package com.eldanor.shopping.ui.activity.cashier

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.eldanor.framework.base.BaseActivity
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.PrepayBean
import com.eldanor.shopping.bean.PublicTransferBean
import com.eldanor.shopping.databinding.ActivityPublicTransferBinding
import com.eldanor.widget.views.dialog.CommonDialog

/**
 * @description 转账（公对公、对公支付）支付
 */
@Route(path = "/shopping/payInterCompany")
class PublicTransferActivity : BaseActivity<CashierViewModel, ActivityPublicTransferBinding>() {
    private var mOrderId //订单ID
            : String? = null
    /**
     * Copy-all text filled by setInfo; it stays empty until a JSON string parses, so before that
     * btn_copy copies an empty string.
     */
    private var mAllMessage = ""

    public override fun layoutId(): Int {
        return R.layout.activity_public_transfer
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("转账(公对公)支付")
        mToolbar?.setRightTitleText("客服")
        mToolbar?.setRightTitleLeftDrawable(R.mipmap.store_im)
        setRightNavigationImgPadding(WindowUtil.dip2px(this, 5f))
        // Opens the customer service chat; if the router gives no IM service, the tap does
        // nothing.
        mToolbar?.setRightTitleClickListener(View.OnClickListener { v: View? ->
            val imService = YGRouterManager.getInstance(mActivity).getIMService()
            imService?.startCustomerServiceChat(mActivity, "")
        })
        // Every copy target and both buttons route to onClick in this activity.
        findViewById<View>(R.id.tv_name_copy).setOnClickListener(this)
        findViewById<View>(R.id.tv_account_copy).setOnClickListener(this)
        findViewById<View>(R.id.tv_bank_copy).setOnClickListener(this)
        findViewById<View>(R.id.tv_sub_bank_copy).setOnClickListener(this)
        findViewById<View>(R.id.tv_address_copy).setOnClickListener(this)
        findViewById<View>(R.id.tv_remark_copy).setOnClickListener(this)
        findViewById<View>(R.id.btn_copy).setOnClickListener(this)
        findViewById<View>(R.id.tv_amount_copy).setOnClickListener(this)
        findViewById<View>(R.id.btn_other).setOnClickListener(this)
    }

    override fun loadData() {
        super.loadData()
        // A null or an empty order id skips the request and leaves btn_other at the visibility the
        // layout gives it; the result arrives later through the pay observer set in initData.
        if (mOrderId != null && YGUtils.isNotEmpty(mOrderId)) {
            viewModel
                .requestPrepay(mOrderId!!, 11, busType = 1)
            (findViewById<View>(R.id.btn_other) as Button).visibility =
                View.VISIBLE
        }
    }

    override fun initData() {
        // The extra is rendered first, so the details show before any prepay response; loadData
        // reads the mOrderId set here to decide whether to request one.
        val data = intent.getStringExtra("data")
        mOrderId = intent.getStringExtra("orderId")
        setInfo(data)
        viewModel
            .pay
            .observe(this) { prepayBean: PrepayBean? ->
                if (prepayBean != null && prepayBean.payType == EPayType.PAY11.type) {
                    setInfo(prepayBean.prepayData)
                }
            }
    }

    /**
     * If the JSON does not parse into a bean, no view changes and mAllMessage keeps its previous
     * value. The deadline line wraps payDeadline in the prompt text, so a deadline X shows as
     * 请在X前.
     */
    private fun setInfo(data: String?) {
        val bean = JsonManager.fromJson(
            data, PublicTransferBean::class.java
        )
        if (bean != null) {
            (findViewById<View>(R.id.tv_amount_2) as TextView).text = StringBuilder().append(bean.payAmt).toString()
            (findViewById<View>(R.id.tv_name) as TextView).text = bean.cardName
            (findViewById<View>(R.id.tv_account) as TextView).text = bean.cardNo
            (findViewById<View>(R.id.tv_bank) as TextView).text = bean.bankName
            (findViewById<View>(R.id.tv_sub_bank) as TextView).text = bean.bankBranchName
            (findViewById<View>(R.id.tv_address) as TextView).text = bean.cardAddr
            (findViewById<View>(R.id.tv_time) as TextView).text = "请在" + bean.payDeadline + "前"
            (findViewById<View>(R.id.tv_amount) as TextView).text = "¥" + bean.payAmt
            (findViewById<View>(R.id.tv_remark) as TextView).text = bean.remark
            // Built from the displayed texts, one per line: amount, name, account, bank, branch,
            // address, remark. The amount line has no "¥": payAmt 100.5 shows
            // "¥100.5" in tv_amount and "100.5" here and in tv_amount_2.
            mAllMessage =
                ((findViewById<View>(R.id.tv_amount_2) as TextView).text.toString() + "\n"
                        + (findViewById<View>(R.id.tv_name) as TextView).text + "\n"
                        + (findViewById<View>(R.id.tv_account) as TextView).text + "\n"
                        + (findViewById<View>(R.id.tv_bank) as TextView).text + "\n"
                        + (findViewById<View>(R.id.tv_sub_bank) as TextView).text + "\n"
                        + (findViewById<View>(R.id.tv_address) as TextView).text + "\n"
                        + (findViewById<View>(R.id.tv_remark) as TextView).text)
        }
    }

    public override fun onClick(v: View?) {
        super.onClick(v)
        // Each copy branch reads its TextView at click time, so it copies whatever setInfo last
        // rendered.
        val id = v?.id
        if (id == R.id.tv_amount_copy) {
            YGUtils.copyClipboard(
                mActivity,
                (findViewById<View>(R.id.tv_amount_2) as TextView).text,
                true
            )
        } else if (id == R.id.tv_name_copy) {
            YGUtils.copyClipboard(mActivity, (findViewById<View>(R.id.tv_name) as TextView).text, true)
        } else if (id == R.id.tv_account_copy) {
            YGUtils.copyClipboard(
                mActivity,
                (findViewById<View>(R.id.tv_account) as TextView).text,
                true
            )
        } else if (id == R.id.tv_bank_copy) {
            YGUtils.copyClipboard(
                mActivity, (findViewById<View>(R.id.tv_bank) as TextView).text, true
            )
        } else if (id == R.id.tv_sub_bank_copy) {
            YGUtils.copyClipboard(
                mActivity,
                (findViewById<View>(R.id.tv_sub_bank) as TextView).text,
                true
            )
        } else if (id == R.id.tv_address_copy) {
            YGUtils.copyClipboard(
                mActivity,
                (findViewById<View>(R.id.tv_address) as TextView).text,
                true
            )
        } else if (id == R.id.tv_remark_copy) {
            YGUtils.copyClipboard(mActivity, (findViewById<View>(R.id.tv_remark) as TextView).text, true)
        } else if (id == R.id.btn_copy) {
            // Copies all fields at once, joined by newlines in the order setInfo built them.
            YGUtils.copyClipboard(mActivity, mAllMessage, true)
        } else if (id == R.id.btn_other) {
            // Asks for confirmation before leaving, because switching voids the transfer details
            // shown here.
            val dialog = CommonDialog(mActivity)
            dialog.setTitle("提示")
            dialog.setContent("使用其他支付方式，当前公对公支付信息都将失效，请确认!")
            // Confirming closes the dialog, opens the cashier route with type "0" and this order
            // id, then finishes this screen so that back does not return to it.
            dialog.setOnCancelListener("确认使用\n其他支付方式") { v2 ->
                dialog.dismiss()
                val mBundle = Bundle()
                mBundle.putString("type", "0")
                mBundle.putString("orderId", mOrderId.toString())
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/shopping/cashier", mBundle)
                finish()
            }
            // The other button only closes the dialog and keeps the user on the transfer screen.
            dialog.setOnOKListener("使用当前\n转账(公对公)支付") { v2 -> dialog.dismiss() }
            dialog.setButtonTextSize(15)
            dialog.setLeftTextColor(ContextCompat.getColor(mActivity, R.color.color_333))
            dialog.setRightTextColor(ContextCompat.getColor(mActivity, R.color.color_ff0))
            dialog.show()
        }
    }
}
