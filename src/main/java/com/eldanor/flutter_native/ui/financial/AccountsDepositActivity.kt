/*
 * Shows a store deposit amount passed in by the launching intent, with a toolbar link to the
 * deposit trade log and a tip dialog about getting the deposit refunded. initView sets up the
 * navigation and the dialog, and initData writes the formatted amount into the amount view.
 */
package com.eldanor.flutter_native.ui.financial

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityMineAccountsDepositBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.ext.formatDouble
import com.eldanor.framework.ext.getMoney
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.views.dialog.Common2Dialog

@Route(path = "/store/member/accounts/deposit")
class AccountsDepositActivity :
    BaseActivity<FinancialViewModel, ActivityMineAccountsDepositBinding>() {

    override fun layoutId() = R.layout.activity_mine_accounts_deposit

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("店铺保证金")
        // The trade log route gets pageTradeType "deposit" in its bundle, so that page receives
        // which trade type it was opened for.
        setRightNavigation("交易记录") {
            val bundle = Bundle()
            bundle.putString("pageTradeType", "deposit")
            YGRouterManager.getInstance(mActivity)
                .navigateUrl("/store/member/accounts/trade/log", bundle)
        }

        findViewById<TextView>(R.id.tv_tip).setOnClickListener {
            val dialog = Common2Dialog(mActivity)
            dialog.setTitle("提示")
            dialog.setContent("注销店铺后，在约购APP“我的”页面，点击“在线客服”，联系客服处理保证金退款。")
            // Only the right button stays visible, and it just dismisses the dialog.
            dialog.setLeftButtonVisibility(View.GONE)
            dialog.setRightButtonListener("知道了") {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    override fun initData() {
        intent.getStringExtra("deposit").also {
            // A missing "deposit" extra falls back to "0", so the amount view always gets a
            // formatted value. The string goes through formatDouble and then getMoney.
            findViewById<TextView>(R.id.tv_amount).text =  (it ?: "0").formatDouble().getMoney()
        }
    }
}
