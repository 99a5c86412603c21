/*
 * Runs setting or changing the payment password as a chain of instances of one route, each started
 * with a different "type" extra. In type 2 the entered password is checked through
 * checkPayPassword; on success a type 0 instance is opened, carrying the old password. Type 0
 * takes the new password and opens a type 1 instance carrying it. Type 1 compares the re-entry
 * with it and sends lowercase MD5 hex passwords to updatePayPassword. Success posts EventMessage
 * 300036, and every open instance finishes when it receives it, closing the whole chain.
 */
package com.eldanor.flutter_native.ui.financial

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityMineBankCardUnbindBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.ext.showToast
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.lib_util.MD5Utils
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.views.HZNTVerificationCodeView
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 修改支付密码、设置支付密码
 * 最终调用service设置支付密码。
 */
@Route(path = "/store/member/accounts/set/payment/password")
class SetPaymentPasswordActivity : BaseActivity<FinancialViewModel, ActivityMineBankCardUnbindBinding>(), HZNTVerificationCodeView.OnCodeFinishListener {

    // 0: 首次设置支付密码
    // 1：再次输入密码确认
    // 2：输入原支付密码
    private var mType: Int = 0

    override fun layoutId(): Int {
        return R.layout.activity_mine_bank_card_unbind
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("")
        // onComplete below is called when the code view has been filled in.
        findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).setOnCodeFinishListener(this)
    }

    override fun initData() {
        // A missing extra defaults to 0, the first-time setup step.
        mType = intent.getIntExtra("type", 0)
        if (mType == 0) {
            findViewById<TextView>(R.id.tv_name).text = "设置支付密码"
            findViewById<TextView>(R.id.tv_desc).text = "请设置店铺账户支付密码"
        } else if (mType == 1) {
            findViewById<TextView>(R.id.tv_name).text = "再次输入支付密码"
            findViewById<TextView>(R.id.tv_desc).text = "请设置店铺账户支付密码"
            // Only type 1 shows the confirm button. Its onComplete returns early, so submission
            // happens only on this tap.
            findViewById<Button>(R.id.bt_ok).visibility = View.VISIBLE
            findViewById<Button>(R.id.bt_ok).setOnClickListener {
                setPwdToService()
            }
        } else if (mType == 2) {
            findViewById<TextView>(R.id.tv_name).text = "验证原支付密码"
            findViewById<TextView>(R.id.tv_desc).text = "请输入支付密码，以验证您的身份"
            findViewById<TextView>(R.id.tv_forgot).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_forgot).setOnClickListener {
                // 忘记密码
                val user = YGUserService.getUser(mActivity)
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
                // This screen closes once the forgot-password flow has been opened.
                finish()
            }
        }
        viewModel.updatePayPasswordBean.observe(this) {
            // Only a first value of 0 counts as success; any other value is ignored without
            // feedback.
            if (it.first == 0) {
                // Posting 300036 triggers the onLiveBus observer in each instance of this route,
                // so the earlier steps close too.
                LiveEventBusUtil.post(EventMessage(300036))
                showToast("密码设置成功")
                finish()
            }
        }
        viewModel.checkPayPasswordBean.observe(this) {
            if (it.first == 0) {
                // 密码正确
                val pwd = findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).result
                // 进行下一页设置新密码的操作
                YGRouterManager.getInstance(mActivity).navigateUrl("/store/member/accounts/set/payment/password", Bundle().apply {
                    putString("oldPayPassword", pwd)
                    putInt("type", 0)
                })
                findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).reset()
            } else {
                // On failure the entry is cleared and the second value is shown as the message.
                findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).reset()
                showToast(it.second)
            }
        }
    }

    override fun onLiveBus() {
        var bus = LiveEventBus.get(EventMessage::class.java)
        bus.observe(this){
            if (it.code == 300036){
                this.finish()
            }
        }
    }

    override fun onComplete(view: View?, content: String?) {
        // mType selects what a finished entry does: 0 moves to the confirm step, 1 waits for the
        // button, 2 checks the old password.
        if (mType == 0) {
            YGRouterManager.getInstance(mActivity).navigateUrl("/store/member/accounts/set/payment/password", Bundle().apply {
                putString("newFirstPayPassword", content)
                // Forwards this instance's verifyCode and oldPayPassword so the type 1 step has
                // them. Either may be null when this instance was not given it.
                putString("verifyCode", intent.getStringExtra("verifyCode"))
                putString("oldPayPassword", intent.getStringExtra("oldPayPassword"))
                putInt("type", 1)
            })
            // Cleared so the entry is empty if the user comes back to this step.
            findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).reset()
        } else if (mType == 1) {
            return
        } else if (mType == 2) {
            // A null entry is checked as an empty string.
            checkPayPassword(content ?: "")
        }
    }

    override fun onTextChange(view: View?, content: String?) {

    }

    /**
     * 发送设置密码的网络请求
     */
    private fun setPwdToService() {
        val pwd = findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).result
        val code = intent.getStringExtra("verifyCode")
        val newFirstPayPassword = intent.getStringExtra("newFirstPayPassword") ?: ""
        val oldPayPassword = intent.getStringExtra("oldPayPassword")
        // An empty entry is reported with the same mismatch message as a wrong one.
        if (YGUtils.isEmpty(pwd)) {
            showToast("两次输入不一致")
            findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).reset()
            return
        } else {
            // For example, a first entry of "123456" and a re-entry of "123465" show the toast,
            // clear the view and send no request.
            if (pwd != newFirstPayPassword) {
                showToast("两次输入不一致")
                findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).reset()
                return
            }
        }

        // old stays null when no old password was forwarded. Otherwise it is hashed the same way
        // as the new one.
        var old: String? = null
        if (YGUtils.isNotEmpty(oldPayPassword)) {
            old = MD5Utils.md5(oldPayPassword).lowercase()
        }
        // code is passed as read from the intent and may be null.
        viewModel.updatePayPassword(old, MD5Utils.md5(pwd).lowercase(), code)
    }

    /**
     * 校验原始密码是否正确
     */
    private fun checkPayPassword(pwd: String) {
        // Sent as lowercase MD5 hex, the same form updatePayPassword uses.
        viewModel.checkPayPassword(MD5Utils.md5(pwd).lowercase())
    }

}
