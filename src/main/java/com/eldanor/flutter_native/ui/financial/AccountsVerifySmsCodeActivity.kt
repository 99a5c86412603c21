/*
 * SMS verification screen for two flows, chosen by the "functionType" extra: binding a bank card
 * or a forgotten payment password. On open it reads the params, shows the masked phone and sends a
 * code. When the code view reports complete input, the binding flow adds the code to the params
 * and calls bindBankCard. The other flow checks the code and, on success, opens the
 * set-payment-password page. Each send response starts a one-second countdown on a Timer thread
 * that keeps the resend button disabled. The timer is cancelled on destroy.
 */
package com.eldanor.flutter_native.ui.financial

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityMineSmsCodeBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.ext.showToast
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.views.HZNTVerificationCodeView
import com.eldanor.widget.views.dialog.BaseDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.HashMap
import java.util.Timer
import kotlin.concurrent.fixedRateTimer

/**
 * 手机验证码
 */
@Route(path = "/store/member/accounts/bank/verify/code")
class AccountsVerifySmsCodeActivity :
    BaseActivity<FinancialViewModel, ActivityMineSmsCodeBinding>() {

    /**
     * Any value other than TYPE_BIND_BAND, including the empty default, takes the code-check path.
     */
    private var functionType: String = ""
    private var mobile: String = ""
    /**
     * Carries "mobile". In the binding flow it is also sent to bindBankCard with "verifyCode"
     * added.
     */
    private var mParams: HashMap<String, Any>? = null

    /**
     * Remaining seconds. It is decremented on the timer thread.
     */
    private var mCountdown: Int = 0

    /**
     * The 60 default is replaced by vcodeLimitTime from each send response.
     */
    private var mDefaultTime: Int = 60
    /**
     * Only the latest timer is kept, so startCountdown can cancel the previous one.
     */
    private var mTimer: Timer? = null

    companion object {
        const val TYPE_BIND_BAND = "bindBankcard" //绑定银行卡

        const val TYPE_FORGET = "forgetPaymentPassword" // 忘记支付密码
    }

    override fun layoutId(): Int = R.layout.activity_mine_sms_code

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("")
        val getCodeTv = findViewById<TextView>(R.id.get_code_tv)
        getCodeTv.setOnClickListener(this)
        val llHelp = findViewById<LinearLayout>(R.id.ll_help)
        llHelp.setOnClickListener(this)

        findViewById<HZNTVerificationCodeView>(R.id.verification_code_view)
            .setOnCodeFinishListener(object : HZNTVerificationCodeView.OnCodeFinishListener {
                override fun onTextChange(view: View?, content: String?) {
                }

                // A null content becomes an empty string before it is passed on.
                override fun onComplete(view: View?, content: String?) {
                    if (functionType == TYPE_BIND_BAND) {
                        withdrawBindBankCard(content ?: "")
                    } else {
                        checkVerifyCode(content ?: "")
                    }
                }

            })

    }

    override fun initData() {
        functionType = intent.getStringExtra("functionType") ?: ""
        mParams = intent.getSerializableExtra("params") as? HashMap<String, Any>
        // This must run before sendSms, because sendSms reads mobile, which setPhoneShow fills
        // from mParams.
        setPhoneShow()
        sendSms()

        viewModel.sendSmsCodeBean.observe(this) {
            it?.let {
                // Each send response resets both the limit and the remaining count, so a resend
                // restarts the countdown from the returned value.
                mDefaultTime = it.vcodeLimitTime
                mCountdown = mDefaultTime
                startCountdown()
            }
        }

        viewModel.bindBankCardBean.observe(this) {
            // Only a first value of 0 is handled. Any other value leaves the screen open.
            if (it.first == 0) {
                this.showToast("绑定成功")
                LiveEventBusUtil.post(EventMessage(300034))
                finish()
            }
        }

        viewModel.checkVerifyCodeBean.observe(this) {
            it?.let {
                // The entered code is read from the view before reset and passed on as verifyCode.
                val result = findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).result
                YGRouterManager.getInstance(mActivity).navigateUrl("/store/member/accounts/set/payment/password",
                    Bundle().apply { putString("verifyCode", result) })
                // The view is reset after navigating, so the input is empty if the user comes
                // back.
                findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).reset()
            }
        }
    }

    override fun onLiveBus() {
        LiveEventBus.get(EventMessage::class.java).observe(this) {
            it as EventMessage
            // Only code 300036 is handled here, and it closes this screen. Other codes are
            // ignored.
            when(it.code) {
                300036 -> {
                    finish()
                }
            }
        }
    }


    private fun sendSms() {
        // Passes the mobile and a type number chosen by the flow: 13 for binding, 10 otherwise.
        viewModel.sendSmsCode(mobile, if (functionType == TYPE_BIND_BAND) 13 else 10)
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.get_code_tv -> {
                // Resending is possible only while the countdown leaves the button enabled.
                sendSms()
            }

            R.id.ll_help -> {
                val dialog = BaseDialog.Builder(mActivity)
                    .setLayout(R.layout.dialog_sms_code_tip)
                    .setWidth(0.85f)
                    .setCanceledOnTouchOutside(false)
                    .setGravityStyle(BaseDialog.GravityStyle.CENTER)
                    .build()
                (dialog.getViewById(R.id.iv_close) as ImageView).setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()
            }

            else -> {

            }
        }
    }


    /**
     * 启动计时器
     */
    private fun startCountdown() {
        // Cancelling first means two timers never decrement the same counter.
        mTimer?.cancel()

        // With no initial delay the first tick runs at once. With a limit of 60, the button shows
        // "重新获取 59s" immediately, and 59 ticks later the count reaches 0 and the button is enabled
        // again. Views are updated through runOnUiThread because ticks run on the timer's own
        // thread.
        mTimer = fixedRateTimer(name = "", initialDelay = 0, period = 1000) {
            mCountdown--
            if (mCountdown == 0) {
                stopCountdown()
                // The count is restored to the limit for the next run.
                mCountdown = mDefaultTime
                runOnUiThread {
                    findViewById<TextView>(R.id.get_code_tv).also {
                        it.isEnabled = true
                        it.text = "重新获取"
                    }
                }
            } else {
                runOnUiThread {
                    findViewById<TextView>(R.id.get_code_tv).also {
                        it.isEnabled = false
                        it.text = "重新获取 ${mCountdown}s"
                    }
                }
            }
        }
    }

    /**
     * 停止计时器
     */
    private fun stopCountdown() {
        mTimer?.cancel()
    }

    private fun setPhoneShow() {
        // Falls back to an empty string when the key is missing or its value is not a String.
        mobile = mParams?.get("mobile") as? String ?: ""
        try {
            // Only numbers longer than 7 characters are masked. Indices 3 to 6 are replaced, so
            // "12345678901" shows as "123****8901". Shorter numbers leave the view unchanged.
            if (mobile.length > 7) {
                val maskedPhoneNumber = mobile.replaceRange(3, 7, "****")
                findViewById<TextView>(R.id.login_code_phone_number).also {
                    it.text = " +86 " + maskedPhoneNumber
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //绑定银行卡
    private fun withdrawBindBankCard(code: String) {
        // Does nothing when the params are null. Otherwise it changes the same map by adding
        // verifyCode.
        mParams?.let {
            it["verifyCode"] = code
            viewModel.bindBankCard(it)
        }
    }

    //校验验证码
    private fun checkVerifyCode(code: String) {
        viewModel.checkVerifyCode(code)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled, so no more ticks post UI updates after the activity is
        // destroyed.
        stopCountdown()
    }

}
