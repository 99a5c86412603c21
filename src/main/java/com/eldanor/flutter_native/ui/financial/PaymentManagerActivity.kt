/*
 * Payment-management menu with two entries, each routing to another screen. The first entry opens
 * the payment-password screen with type 2, which asks for the current password before a new one is
 * set. The second entry opens the verification-code screen for a forgotten password and passes the
 * user's phone. The screen keeps no state and loads no data.
 */
package com.eldanor.flutter_native.ui.financial

import android.os.Bundle
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityMinePaymentManagerBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService

/**
 * 支付管理
 * 1. 设置支付密码
 * 2. 忘记密码
 */
@Route(path = "/store/member/accounts/set/payment/password/manager")
class PaymentManagerActivity : BaseActivity<FinancialViewModel, ActivityMinePaymentManagerBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_mine_payment_manager
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("支付管理")
        findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            YGRouterManager.getInstance(mActivity).navigateUrl("/store/member/accounts/set/payment/password", Bundle().apply {
                // Type 2 makes SetPaymentPasswordActivity verify the current password first.
                putInt("type", 2)
            })
        }
        findViewById<TextView>(R.id.tv_pay_2).setOnClickListener {
            // 忘记密码
            val user = YGUserService.getUser(mActivity)
            // Falls back to an empty string when there is no user or no phone number, so "mobile"
            // is always put in the map.
            var phone = ""
            if (user != null) {
                phone = user.phoneNumber ?: ""
            }
            YGRouterManager.getInstance(mActivity).navigateUrl("/store/member/accounts/bank/verify/code", Bundle().apply {
                putString("functionType", "forgetPaymentPassword")
                putSerializable("params", hashMapOf<String, String>().apply {
                    this["mobile"] = phone
                })
            })
        }
    }

    override fun initData() {

    }
}
