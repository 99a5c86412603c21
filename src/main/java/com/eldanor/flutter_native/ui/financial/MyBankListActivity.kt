/*
 * Shows the one withdrawal card bound to the account and lets the user go to the unbind screen.
 * initData asks the view model for the card and for the account info. The card observer then fills
 * the name, type, number, icon and background colour views. onClick reads the latest value of both
 * LiveData fields to decide whether to navigate. A LiveEventBus EventMessage with code 300035
 * closes the screen.
 */
package com.eldanor.flutter_native.ui.financial

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityMineBankCardListBinding
import com.eldanor.flutter_native.ui.financial.adapter.BankListAdapter
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.CircleImageView
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 我的银行卡
 * 已绑定银行卡
 * 已绑定银行卡只能够进行解绑操作
 */
@Route(path = "/store/member/accounts/my/bankcard")
class MyBankListActivity : BaseActivity<FinancialViewModel, ActivityMineBankCardListBinding>() {


    private val mAdapter by lazy {
        BankListAdapter()
    }

    override fun layoutId(): Int {
        return R.layout.activity_mine_bank_card_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("我的银行卡")
        // The activity is the listener, so taps on the unbind button reach onClick below.
        findViewById<Button>(R.id.bt_unbind).setOnClickListener(this)
    }

    override fun initData() {
        requestList()
        // Runs on every update of the card LiveData. A null value leaves the views showing
        // whatever they held before.
        viewModel.queryWithdrawCardBean.observe(this) {
            if (it != null) {
                findViewById<TextView>(R.id.tv_name).text = it.bankName
                // Any cardType other than exactly "debit", including null, is shown as 信用卡.
                findViewById<TextView>(R.id.tv_desc).text = if (it.cardType == "debit") "储蓄卡" else "信用卡"
                findViewById<TextView>(R.id.tv_card_no).text = it.cardNo

                GlideUtils.loadImage(mActivity, it.icon, findViewById<CircleImageView>(R.id.iv_icon), 200, 200)

                try {
                    // An empty bgColor falls back to "#FF0000". A malformed value makes parseColor
                    // throw; the catch leaves the card with its existing background.
                    val bgColor = Color.parseColor(if (YGUtils.isNotEmpty(it.bgColor)) it.bgColor else "#FF0000")
                    val drawable = findViewById<CardView>(R.id.cardView)
                    drawable.setCardBackgroundColor(bgColor)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    override fun onLiveBus() {
        var bus = LiveEventBus.get(EventMessage::class.java)
        bus.observe(this){
            if (it.code == 300035){
                this.finish()
            }
        }
    }

    /**
     * Both requests are sent together. onClick needs both results to have arrived before the
     * unbind tap does anything.
     */
    private fun requestList() {
        viewModel.queryWithdrawCard()
        viewModel.getAccountInfo()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.bt_unbind -> {
                // 解绑
                val value = viewModel.accountInfoBean.value
                // If isSetPassword is false or null, or the account info has not loaded yet, the
                // tap does nothing. A missing card is ignored the same way.
                if (value?.isSetPassword == true) {
                    val bankBean = viewModel.queryWithdrawCardBean.value
                    if (bankBean != null) {
                        YGRouterManager.getInstance(mActivity).navigateUrl("/store/member/accounts/unbind/bankcard", Bundle().apply {
                            // The unbind route receives the card id under the key "id".
                            putString("id", bankBean.id)
                        })
                    }
                }

            }
        }
    }
}
