/*
 * Shows the result of a withdrawal from an FNWithdrawResultBean passed as a serializable extra:
 * the type label, the amount after the fee, the fee and the account name. The OK button opens the
 * trade log and closes this screen.
 */
package com.eldanor.flutter_native.ui.financial

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityMineAccountWithdrawResultBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.ext.formatDouble
import com.eldanor.framework.ext.getMoney
import com.eldanor.router.YGRouterManager

@Route(path = "/store/member/accounts/withdraw/result")
class AccountsWithdrawResultActivity :
    BaseActivity<FinancialViewModel, ActivityMineAccountWithdrawResultBinding>() {

    private var mData : FNWithdrawResultBean? = null

    override fun layoutId(): Int = R.layout.activity_mine_account_withdraw_result

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("提现结果")
    }

    override fun initData() {
        // If the extra is missing or of another type, mData stays null and the views keep their
        // layout values.
        mData = intent.getSerializableExtra("data") as? FNWithdrawResultBean
        mData?.let {
            // The type is compared with WithdrawType.GOODS_AMOUNT.type. Any other value is
            // labelled as the earnings withdrawal.
            val type = if (it.type == WithdrawType.GOODS_AMOUNT.type) "货款提现" else "收益提现"
            findViewById<TextView>(R.id.tv_type).text = type
            // The fee is subtracted in cents, then shown in yuan with two decimals: amount 10000
            // and fee 200 show ¥98.00.
            findViewById<TextView>(R.id.tv_amount).text = (it.amount.formatDouble() - it.fee.formatDouble()).getMoney()
            // The fee uses the same formatDouble and getMoney chain as the amount, so both display
            // in the same units.
            findViewById<TextView>(R.id.tv_fee).text = it.fee.formatDouble().getMoney()
            findViewById<TextView>(R.id.tv_bank).text = "${it.withdrawAccountName}"
        }

        findViewById<Button>(R.id.bt_ok).setOnClickListener {
            YGRouterManager.getInstance(mActivity)
                .navigateUrl("/store/member/accounts/trade/log")
            // Finishing after navigating means going back from the trade log does not return to
            // this result page.
            finish()
        }

    }
}
