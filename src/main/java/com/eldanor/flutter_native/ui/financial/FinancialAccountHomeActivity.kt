/*
 * Screen that shows the account balances and routes to the trade-log, withdraw, bank card, deposit
 * and payment-password pages. initView offsets the title bar below the status bar and makes this
 * activity the click listener for every tappable element. initData starts three FinancialViewModel
 * requests (account info, real-name auth info, in/out trade totals) and renders each LiveData
 * value as it arrives. onClick and its helpers read the latest cached LiveData values, so the
 * deposit and withdraw branches return without acting while account info is still null. onLiveBus
 * refetches only the account info when either of two event codes arrives.
 */
package com.eldanor.flutter_native.ui.financial

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityMineFinanicalAccountHomeBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.ext.formatDouble
import com.eldanor.framework.ext.getMoney
import com.eldanor.framework.ext.showToast
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.views.dialog.Common2Dialog
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.abs

/**
 * 商家 - 我的账户首页
 */
@Route(path = "/store/member/accounts")
class FinancialAccountHomeActivity : BaseActivity<FinancialViewModel, ActivityMineFinanicalAccountHomeBinding>() {

    override fun layoutId(): Int = R.layout.activity_mine_finanical_account_home

    override fun initView(savedInstanceState: Bundle?) {

        setStatusInvadeBar()

        // Push the title below the status bar by the bar's height; the margin is set only when the
        // title's parent uses ConstraintLayout params, and otherwise the params are left as they
        // are.
        val titleLayoutParams = findViewById<RelativeLayout>(R.id.title_layout).layoutParams
        if (titleLayoutParams is ConstraintLayout.LayoutParams) {
            titleLayoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mActivity)
        }

        // Each of these views dispatches to onClick below, which switches on the view id.
        findViewById<TextView>(R.id.tv_tip).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_mx).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_tx).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_income).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_out).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_await).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_bank).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_pay).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_store).setOnClickListener(this)

    }

    override fun initData() {

        val user = YGUserService.getUser(mActivity)
        // The deposit row and its divider are made visible only when userType is 1; for other
        // users, or when no user is returned, they keep the visibility the layout gives them.
        if (user != null && user.userType == 1) {
            findViewById<LinearLayout>(R.id.ll_store).visibility = View.VISIBLE
            findViewById<View>(R.id.store_line).visibility = View.VISIBLE
        }

        // The requests are started before the observers are attached; the observers still get the
        // results because LiveData delivers its latest value when an observer becomes active. Only
        // the in and out trade types are summed.
        viewModel.getAccountInfo()
        viewModel.getMemberAuthInfo()
        viewModel.getTradeLogSum(mutableListOf("in", "out"))

        viewModel.accountInfoBean.observe(this) {
            it?.let {
                // The headline balance adds three fields, for example 10.5 + 2 + 0.5 = 13.0,
                // before getMoney formats the sum with an empty argument.
                val amount = it.balanceAvailable.formatDouble()+it.commissionAvailable.formatDouble()+it.sumNewCommission.formatDouble()
                findViewById<TextView>(R.id.tv_amount).text = amount.getMoney("")
                findViewById<TextView>(R.id.tv_await).text = it.unSettle.formatDouble().getMoney()
                findViewById<TextView>(R.id.tv_store).text = it.deposit.formatDouble().getMoney()
                // With no withdraw card name the row shows the unbound label; a bound card leaves
                // the text blank instead of showing the card name.
                findViewById<TextView>(R.id.tv_bind_bank).text = if (YGUtils.isEmpty(it.withdrawCardName)) "未绑定" else ""
            }
        }

        viewModel.tradeLogSumBean.observe(this) {
            it?.let {
                findViewById<TextView>(R.id.tv_income).apply {
                    text = it.`in`.formatDouble().getMoney()
                }
                findViewById<TextView>(R.id.tv_out).apply {
                    // The outflow total is shown as an absolute value, so a sum of -50 is
                    // displayed as 50.
                    text = abs(it.out.formatDouble()).getMoney()
                }
            }
        }
    }

    override fun onLiveBus() {
        LiveEventBus
            .get(EventMessage::class.java)
            .observe(this) {
                // Only these two codes trigger a refetch, and only of account info; trade totals
                // and auth info stay as first loaded.
                if (it.code == 300034 || it.code == 300035) {
                    viewModel.getAccountInfo()
                }
            }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {

            // 返回
            R.id.iv_back -> finish()

            // 可用余额 TIP
            R.id.tv_tip -> Common2Dialog(mActivity).apply {
                setTitle("提示")
                setContent("可用余额=累计收入-提现")
                // The left button is hidden, so 确定 is the only button on this notice.
                setLeftButtonVisibility(View.GONE)
                setRightButtonListener("确定") {
                    dismiss()
                }
                show()
            }

            // 交易明细
            R.id.tv_mx -> {
                // pageTradeType picks the trade-log tab to open: 0 here for the full detail list,
                // 1 for income and 2 for withdrawals in the branches below, all on the same route.
                val bundle = Bundle()
                bundle.putString("pageTradeType", "0")
                YGRouterManager.getInstance(mActivity).navigateUrl("/store/member/accounts/trade/log", bundle)
            }

            // 立即提现
            R.id.tv_tx -> {
                handleWithdrawAction()
            }

            // 累计收入
            R.id.ll_income -> {
                val bundle = Bundle()
                bundle.putString("pageTradeType", "1")
                YGRouterManager.getInstance(mActivity).navigateUrl("/store/member/accounts/trade/log", bundle)
            }

            // 累计提现
            R.id.ll_out -> {
                val bundle = Bundle()
                bundle.putString("pageTradeType", "2")
                YGRouterManager.getInstance(mActivity).navigateUrl("/store/member/accounts/trade/log", bundle)
            }

            // 待结算
            R.id.ll_await -> {
                YGRouterManager.getInstance(mActivity).navigateUrl("/store/member/accounts/unsettle")
            }

            // 保证金
            R.id.ll_store -> {
                // A tap before account info has loaded does nothing; the deposit string is
                // forwarded exactly as the server returned it, without formatting.
                val accountInfoBean = viewModel.accountInfoBean.value
                if (accountInfoBean != null) {
                    val bundle = Bundle()
                    bundle.putString("deposit", accountInfoBean.deposit)
                    YGRouterManager.getInstance(mActivity).navigateUrl("/store/member/accounts/deposit", bundle)
                }
            }

            // 我的银行卡
            R.id.ll_bank -> handleBankcardManager()

            // 设置支付密码
            R.id.ll_pay -> YGRouterManager.getInstance(mActivity)
                .navigateUrl("/store/member/accounts/set/payment/password/manager")
        }
    }

    /**
     * 银行卡管理
     * - 未实名认证
     * - 未绑定银行卡
     * - 已绑定银行卡
     */
    private fun handleBankcardManager() {

        // An empty card name counts as no bound card: the user must pass the real-name check
        // before the add-card page opens. With a card name the card list opens directly, with no
        // auth check.
        val value = viewModel.accountInfoBean.value
        if (YGUtils.isEmpty(value?.withdrawCardName)) {
            if (!checkUserIsAuth()) {
                return
            }
            YGRouterManager.getInstance(mActivity).navigateUrl("/store/member/accounts/add/bank/card")
        } else {
            // 我的银行卡
            YGRouterManager.getInstance(mActivity).navigateUrl("/store/member/accounts/my/bankcard")
        }
    }

    /**
     * 检查是否实名认证
     *
     * @return 是否实名认证
     */
    private fun checkUserIsAuth(): Boolean {
        // Missing auth info is treated as unverified, so a tap before getMemberAuthInfo returns
        // always shows the prompt; isIdcardAuth must be exactly 1 to pass. The caller gets false
        // whichever dialog button is pressed, and the auth page opens only from the right button.
        val value = viewModel.memberAuthInfoBean.value
        if (value == null || value.isIdcardAuth != 1) {
            Common2Dialog(mActivity).apply {
                setContent("您尚未进行实名验证，绑卡之前需要先进行实名验证。")
                setLeftButtonListener("取消") {
                    dismiss()
                }
                setRightButtonListener("立即前往") {
                    dismiss()
                    YGRouterManager.getInstance(mActivity).navigateUrl("/mine/auth/page")
                }
                show()
            }
            return false
        }
        return true
    }

    /**
     * 处理提现点击事件
     */
    private fun handleWithdrawAction() {
        // The checks run in a fixed order and each stops the action at the first failure:
        // real-name auth, account info loaded, payment password set, card bound, status normal.
        // The withdraw page opens only when all of them pass.
        if (!checkUserIsAuth()) {
            return
        }
        if (viewModel.accountInfoBean.value == null) {
            return
        }

        val value = viewModel.accountInfoBean.value

        value?.apply {
            // Without a payment password the user is sent to the setup page with type 0 instead of
            // the withdraw page.
            if (!isSetPassword) {
                // 设置支付密码
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/store/member/accounts/set/payment/password",
                        Bundle().apply { putInt("type", 0) }
                    )
                return
            }
            if (YGUtils.isEmpty(withdrawCardName)) {
                showToast("请先添加银行卡")
                // A toast is shown and the add-card page opens here without a second auth check,
                // since the auth check has already passed above.
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/store/member/accounts/add/bank/card")
                return
            }
            // Any status other than normal blocks withdrawal; memo is shown as the reason only
            // when it is non-empty, otherwise the tap does nothing visible.
            if(status != "normal"){
                if (YGUtils.isNotEmpty(memo)) {
                    showToast(memo)
                }
                return
            }
            YGRouterManager.getInstance(mActivity)
                .navigateUrl("/store/member/accounts/withdraw")
        }
    }

}
