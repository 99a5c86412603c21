/*
 * Lets a user finish logging in by entering the verification code sent to a phone number passed in
 * the launching intent. A timer-driven countdown disables the resend button, updates its label
 * through viewModel.code every second and re-enables it at zero; a countdown carried over from the
 * previous screen runs first. In quick-login mode the finished code goes straight to
 * viewModel.login. In password mode it first calls setPassword and, once that reports success,
 * logs in with the stored password and code. Both paths fetch the user center, and storeData then
 * shows a toast and closes the login flow one second later.
 */
package com.eldanor.login.ui.activity.loginCode

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.router.config.RouterPath

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.login.R
import com.eldanor.login.databinding.ActivityLoginCodeBinding
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.im.IMService
import com.eldanor.widget.views.HZNTVerificationCodeView
import java.util.Timer
import java.util.TimerTask

@Route(path = RouterPath.Login.PAGE_LOGIN_CODE)
class LoginCodeActivity : BaseActivity<LoginCodeViewModel, ActivityLoginCodeBinding>(), View.OnClickListener,
    HZNTVerificationCodeView.OnCodeFinishListener {

    /**
     * Holds the running countdown timer. startCountdown replaces it and stopCountdown cancels it,
     * so normally only the latest schedule is ticking.
     */
    private var mVerificationCodeTimer: Timer? = null

    /**
     * Seconds left on the resend countdown. It is decremented on the timer thread and reset to the
     * server limit, or to 60, when it reaches zero.
     */
    var mCountdown = 60

    /**
     * Created lazily on the first successful store and used for the delayed close. onDestroy
     * cancels it, which creates it there if it was never used.
     */
    private val mLoginTimer: Timer by lazy {
        Timer()
    }

    /**
     * 0：快捷登录
     * 1：密码登录
     */
    private var fromType: Int = 0

    private var mPassword: String? = null

    /**
     * The code entered in password mode, kept so that the password login triggered by setPassword
     * can send it.
     */
    private var mAuthCode: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_login_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("", true)
        mToolbar?.setLeftTitleClickListener(this)
        findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).setOnCodeFinishListener(this)
        findViewById<TextView>(R.id.get_code_tv).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.login_help).setOnClickListener(this)
        // The button starts disabled; initData enables it only when no carried-over countdown is
        // started.
        findViewById<TextView>(R.id.get_code_tv).isEnabled = false
        findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).firstShowSoftInput()
    }

    override fun initData() {
        mBinding?.viewModel = viewModel
        viewModel.phone.value = intent.getStringExtra("phone")
        viewModel.vCodeLimitTime.value = intent.getIntExtra("vcodeLimitTime", mCountdown)
        fromType = intent.getIntExtra("fromType", 0)
        mPassword = intent.getStringExtra("password")
        viewModel.code.value = "获取验证码"
        // A missing extra falls back to mCountdown (60), so the pre-countdown still runs. With an
        // extra of 45, the first tick fires at once and shows 44 seconds.
        if (viewModel.vCodeLimitTime.value != null && viewModel.vCodeLimitTime.value!! > 0) {
            mCountdown = viewModel.vCodeLimitTime.value!!
            startPreCountdown()
        } else {
            findViewById<TextView>(R.id.get_code_tv).isEnabled = true
        }

        viewModel.verificationCode.observe(this, Observer { data ->

            YGToast.showToast(BaseApplication.getInstance(), "验证码已发送\n" + data.vcodeCacheTime?.div(60) + "分钟内有效", Toast.LENGTH_SHORT, YGToast.ImgType.TYPE_SUCCESS)

            if (data.vcodeLimitTime != null) {
                mCountdown = data.vcodeLimitTime!!
                startCountdown()
            } else {
                startCountdown()
                YGLog.w(resources.getString(R.string.vcode_limit_time_fail), 1)
            }
        })

        viewModel.loginSuccess.observe(this, Observer {
            findViewById<HZNTVerificationCodeView>(R.id.verification_code_view)
                .hideKeyboard(findViewById<HZNTVerificationCodeView>(R.id.verification_code_view))
            viewModel.getUserCenter(this)
        })

        viewModel.storeData.observe(this, Observer {
            YGToast.showToast(BaseApplication.getInstance(), "登录成功", Toast.LENGTH_SHORT, YGToast.ImgType.TYPE_SUCCESS)
            // The one-second delay lets the success toast show before the close event is posted
            // and the activity finishes.
            mLoginTimer.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        LiveEventBusUtil.post(EventMessage(EventCode.CLOSE_LOGIN_VIEW))
                        this@LoginCodeActivity.finish()
                    }
                }
            }, 1000)
        })

        viewModel.setPassword.observe(this, Observer { setPassword ->
            if (setPassword) {
                // A true value means the new password was stored. The login reuses the phone, the
                // password from the intent and the code kept in mAuthCode.
                viewModel.passwordLogin(mActivity, viewModel.phone.value, mPassword, mAuthCode)
            }
        })

        viewModel.passwordLoginSuccess.observe(this, Observer {
            findViewById<HZNTVerificationCodeView>(R.id.verification_code_view)
                .hideKeyboard(findViewById<HZNTVerificationCodeView>(R.id.verification_code_view))
            viewModel.getUserCenter(this)
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left_title_img -> finish()
            R.id.get_code_tv -> {
                // Ignores taps while a countdown runs. Disabling the button first blocks repeated
                // requests before the network call returns.
                if (findViewById<TextView>(R.id.get_code_tv).isEnabled) {
                    findViewById<TextView>(R.id.get_code_tv).isEnabled = false
                    startCountdown()
                    if (fromType == 0) {
                        viewModel.getVerificationCode(viewModel.phone.value!!)
                    } else if (fromType == 1) {
                        viewModel.getAuthCodePwd(viewModel.phone.value)
                    }
                }
            }
            R.id.login_help -> {
                val mService = YGRouterManager(mActivity).getService("/im/service") as IMService?
                mService?.startCustomerServiceChat(this,"http://app.example/login/code")
            }
        }
    }

    override fun onTextChange(view: View?, content: String?) {
    }

    override fun onComplete(view: View?, content: String?) {
        if (content != null) {
            if (fromType == 0) {
                // Spaces are stripped from the phone number only on this path; the password path
                // passes it as stored.
                viewModel.login(this, viewModel.phone.value?.replace(" ", ""), content)
            } else if (fromType == 1) {
                mAuthCode = content
                viewModel.setPassword(viewModel.phone.value,mPassword, content)
            }
        } else {
            YGLog.w(resources.getString(R.string.vcode_complete), 4)
        }
    }


    private fun startCountdown() {
        // Cancelling the previous timer keeps two timers from decrementing mCountdown together,
        // which would make the countdown run twice as fast.
        mVerificationCodeTimer?.cancel()
        mVerificationCodeTimer = Timer("", false)
        mVerificationCodeTimer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Runs on the timer's background thread, so the view and LiveData updates are
                // posted through runOnUiThread.
                mCountdown--
                if (mCountdown == 0) {
                    stopCountdown()
                    // The next countdown length comes from the last server response, falling back
                    // to 60 when there is none.
                    mCountdown = viewModel.verificationCode.value?.vcodeLimitTime ?: 60
                    runOnUiThread {
                        findViewById<TextView>(R.id.get_code_tv).isEnabled = true
                        viewModel.code.value = "重新获取"
                    }
                } else {
                    runOnUiThread { viewModel.code.value = "重新获取 ${mCountdown}s" }
                }
            }
        }, 0, 1000)
    }

    private fun startPreCountdown() {
        mVerificationCodeTimer = Timer("", false)
        mVerificationCodeTimer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                mCountdown--
                if (mCountdown == 0) {
                    stopCountdown()
                    if (viewModel.vCodeLimitTime.value != null) {
                        // The next countdown length reuses the limit carried in from the intent.
                        mCountdown = if (viewModel.vCodeLimitTime.value != null) viewModel.vCodeLimitTime.value!! else 60
                    }
                    runOnUiThread {
                        findViewById<TextView>(R.id.get_code_tv).isEnabled = true
                        viewModel.code.value = "重新获取"
                    }
                } else {
                    runOnUiThread { viewModel.code.value = "重新获取 ${mCountdown}s" }
                }
            }
        }, 0, 1000)
    }

    private fun stopCountdown() {
        mVerificationCodeTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling both timers stops further ticks and the pending delayed finish from running
        // against the destroyed activity.
        stopCountdown()
        mLoginTimer.cancel()
    }

}
