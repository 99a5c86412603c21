/*
 * Runs the password-reset screen where the user enters an SMS code and a new password for the
 * phone number passed in the "phone" intent extra. Text watchers on both fields set the submit
 * layout's activated flag, which checkLogin then treats as its enabled gate. Two view model
 * results drive the rest: the code-request result starts a countdown on a background Timer that
 * posts button updates back through runOnUiThread, and the password result either finishes the
 * screen after one second or hides the spinner. A code request is sent as soon as initData
 * finishes wiring these observers.
 */
package com.eldanor.login.ui.activity.login

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.router.config.RouterPath

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.YGUtils
import com.eldanor.login.R
import com.eldanor.login.databinding.ActivityForgotPwdBinding
import com.eldanor.widget.views.HZNTRotationLoadingView

import java.util.Timer
import java.util.TimerTask

@Route(path = RouterPath.Login.PAGE_LOGIN_FORGOT_PWD)
class ForgotPwdActivity : BaseActivity<LoginViewModel, ActivityForgotPwdBinding>() {
    /**
     * Countdown timer, replaced on each new countdown and cancelled by stopCountdown, including
     * from inside its own task when the count reaches zero.
     */
    private var mVerificationCodeTimer: Timer? = null
    /**
     * Seconds left before the code can be requested again; the default is overwritten by
     * vcodeLimitTime before each countdown starts.
     */
    private var mCountdown = 60 // 验证码倒计时
    /**
     * Used only for the one-second delayed finish after a successful reset; finish() cancels it.
     */
    private val mTimer by lazy { Timer() }
    private var isShowPwd = false
    /**
     * Phone number from the intent, sent unchanged to both view model requests.
     */
    private var mPhone: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_forgot_pwd
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar(R.color.color_white)
        setToolBar("")

        // 初始化控件
        findViewById<TextView>(R.id.tv_getCode).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.loading_layout).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_hide_pwd).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_deletePwd).setOnClickListener(this)
    }

    override fun initData() {
        mPhone = intent.getStringExtra("phone")
        findViewById<TextView>(R.id.tv_phone).text = "验证码已通过短信发送至 +86 ${mPhone}。密码需要6-20位，至少包含字母(区分大小写)、数字、字符（@#~_-%）任意两种"

        findViewById<EditText>(R.id.et_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                checkOkActive()
            }
        })

        findViewById<EditText>(R.id.et_pwd).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                findViewById<ImageView>(R.id.iv_deletePwd).visibility =
                    if (s.isNotEmpty()) View.VISIBLE else View.GONE
                findViewById<AppCompatImageView>(R.id.iv_hide_pwd).visibility =
                    if (s.isNotEmpty()) View.VISIBLE else View.GONE
                checkOkActive()
            }
        })

        // A null result counts as a failed request, so the get-code button is re-enabled to allow
        // a retry.
        viewModel.verificationCode.observe(this) { its ->
            if (its != null) {
                // The cache time is divided by 60 as integers, so 300 shows 5 minutes and 90 shows
                // 1.
                YGToast.showToast(
                    BaseApplication.getInstance(),
                    "验证码已发送\n" + its.vcodeCacheTime?.div(60) + "分钟内有效",
                    0,
                    YGToast.ImgType.TYPE_SUCCESS
                )
                // With a limit time the button stays disabled for the countdown; without one it is
                // re-enabled at once.
                if (its.vcodeLimitTime != null) {
                    mCountdown = its.vcodeLimitTime!!
                    startPreCountdown()
                } else {
                    findViewById<TextView>(R.id.tv_getCode).isEnabled = true
                }
            } else {
                findViewById<TextView>(R.id.tv_getCode).isEnabled = true
            }
        }

        // 密码设置回调
        viewModel.setPassword.observe(this) {
            // On failure the spinner is hidden so the user can correct the input and submit again.
            if (it) {
                YGToast.showToast(mActivity, "密码设置成功")
                mTimer.schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread { finish() }
                    }
                }, 1000)
            } else {
                stopAnimation()
            }
        }

        // Runs the tv_getCode branch of onClick, so a code is requested on entry and the button is
        // disabled until the result arrives.
        findViewById<TextView>(R.id.tv_getCode).performClick()
    }

    /**
     * Fields are trimmed first, so whitespace-only input leaves the submit layout inactive.
     */
    private fun checkOkActive() {
        val code = findViewById<EditText>(R.id.et_code).text.toString().trim()
        val pwd = findViewById<EditText>(R.id.et_pwd).text.toString().trim()
        findViewById<LinearLayout>(R.id.loading_layout).isActivated =
            code.isNotEmpty() && pwd.isNotEmpty()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.loading_layout -> checkLogin()
            R.id.tv_getCode -> {
                // Disabled state marks a request or countdown in progress, preventing duplicate
                // code requests from repeated taps.
                if (findViewById<TextView>(R.id.tv_getCode).isEnabled) {
                    findViewById<TextView>(R.id.tv_getCode).isEnabled = false
                    viewModel.getAuthCodePwd(mPhone)
                }
            }

            R.id.iv_deletePwd -> {
                findViewById<EditText>(R.id.et_pwd).setText("")
            }

            R.id.iv_hide_pwd -> {
                if (!isShowPwd) {
                    findViewById<EditText>(R.id.et_pwd).transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    findViewById<AppCompatImageView>(R.id.iv_hide_pwd).setImageResource(R.mipmap.ic_pwd_show)
                    isShowPwd = true
                } else {
                    findViewById<EditText>(R.id.et_pwd).transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    findViewById<AppCompatImageView>(R.id.iv_hide_pwd).setImageResource(R.mipmap.ic_pwd_hide)
                    isShowPwd = false
                }
                // Moves the cursor back to the end of the text after the transformation method
                // changes.
                findViewById<EditText>(R.id.et_pwd)
                    .setSelection(findViewById<EditText>(R.id.et_pwd).text.length)
            }
        }
    }

    private fun checkLogin() {
        // The activated flag set by checkOkActive acts as the enabled state; taps while it is
        // inactive do nothing.
        if (findViewById<LinearLayout>(R.id.loading_layout).isActivated) {
            val pwd = findViewById<EditText>(R.id.et_pwd).text.toString().trim()
            val code = findViewById<EditText>(R.id.et_code).text.toString().trim()
            // When YGUtils.isPwdMatcher rejects the password, a toast is shown and nothing is
            // sent.
            if (!YGUtils.isPwdMatcher(pwd)) {
                YGToast.showToast(mActivity, "密码设置过于简单")
                return
            }
            stopAnimation()
            viewModel.setPassword(mPhone, pwd, code)
        }
    }

    /**
     * describe：启动预倒计时
     */
    private fun startPreCountdown() {
        // Cancels any running countdown first, so a second code response does not leave two timers
        // decrementing the same counter.
        stopCountdown()
        mVerificationCodeTimer = Timer("", false)
        mVerificationCodeTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // The first tick runs at delay 0, so starting from 60 the button shows 59s
                // immediately and is re-enabled after 59 more one-second ticks.
                if (--mCountdown == 0) {
                    // Cancelling from inside the task is allowed; the current run still finishes
                    // and posts the final UI update.
                    stopCountdown()
                    runOnUiThread {
                        findViewById<TextView>(R.id.tv_getCode).isEnabled = true
                        findViewById<TextView>(R.id.tv_getCode).text = "重新获取"
                    }
                } else {
                    runOnUiThread {
                        findViewById<TextView>(R.id.tv_getCode).isEnabled = false
                        findViewById<TextView>(R.id.tv_getCode).text = "重新获取 ${mCountdown}s"
                    }
                }
            }
        }, 0, 1000)
    }

    /**
     * describe：停止倒计时
     */
    private fun stopCountdown() {
        if (mVerificationCodeTimer != null) {
            mVerificationCodeTimer?.cancel()
            mVerificationCodeTimer = null
        }
    }

    /**
     * describe：停止登录中转圈动画
     */
    private fun stopAnimation() {
        findViewById<HZNTRotationLoadingView>(R.id.rotation_loading_view)?.visibility = View.GONE
        findViewById<HZNTRotationLoadingView>(R.id.rotation_loading_view)?.stopRotationAnimation()
    }

    /**
     * Hides the loading spinner whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        stopAnimation()
    }

    override fun onDestroy() {
        // Stops the countdown so its thread stops posting updates to this activity once it is
        // destroyed.
        stopCountdown()
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Also runs when the delayed task calls finish, cancelling that timer from its own task.
        mTimer.cancel()
    }
}
