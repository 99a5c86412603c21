/*
 * Sets the login password using an SMS verification code. Tapping tv_getCode asks for a code for
 * the stored user's phone. The authCodeBean observer re-enables the button on a null result;
 * otherwise it shows how long the code is valid and starts a countdown from vcodeLimitTime. The
 * countdown runs on a Timer thread and posts its button updates through runOnUiThread. Tapping
 * loading_layout checks the inputs and calls setPassword, and a true result from the setPassword
 * observer closes the screen.
 */
package com.eldanor.flutter_native.ui.setting

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivitySetLoginPwdBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.ext.showToast
import com.eldanor.framework.utils.YGToast
import com.eldanor.router.service.user.YGUserService

import java.util.Timer
import java.util.TimerTask

import kotlin.concurrent.timer

@Route(path = "/mine/setting/setting_login_pwd/page")
class SetLoginPwdActivity : BaseActivity<AppSettingViewModel, ActivitySetLoginPwdBinding>() {
    /**
     * Seconds left before the code can be requested again. It is overwritten by vcodeLimitTime
     * before each countdown.
     */
    var mCountdown = 60
    /**
     * Holds a timer only while a countdown is running, and is null otherwise.
     */
    private var mVerificationCodeTimer: Timer? = null
    override fun layoutId(): Int = R.layout.activity_set_login_pwd

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("")

        findViewById<TextView>(R.id.tv_getCode).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.loading_layout).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.loading_layout).setActivated(true)
    }
    override fun initData() {

        viewModel.authCodeBean.observe(this, Observer {
            it ?: run {
                findViewById<TextView>(R.id.tv_getCode).isEnabled = true
                return@Observer
            }

            // The cache time is divided by 60 to give minutes. For example, 300 is shown as 5.
            YGToast.showToast(
                this.mActivity,
                "验证码已发送\n" + it.vcodeCacheTime?.div(60) + "分钟内有效",
                Toast.LENGTH_SHORT,
                YGToast.ImgType.TYPE_SUCCESS
            )
            // When vcodeLimitTime is null, no countdown starts and the button keeps its current
            // state.
            it.vcodeLimitTime?.let {
                mCountdown = it
                startPreCountdown()
            }
        })

        viewModel.setPassword.observe(this, Observer {
            // A false result does nothing here.
            if (it) {
                YGToast.showToast(this.mActivity, "密码设置成功")
                finish()
            }
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_getCode -> {
                val users = YGUserService.getUser(mActivity)
                viewModel.getAuthCodePwd(users?.phoneNumber)
            }

            R.id.loading_layout -> {
                commit()
            }
        }
    }

    private fun commit() {
        val newPwd = findViewById<EditText>(R.id.et_pwd).text.toString().trim()
        val codePwd = findViewById<EditText>(R.id.et_code).text.toString().trim()
        // The checks run in order: empty password, empty code, then format. The first one that
        // fails shows a toast and stops the submit.
        if (newPwd.isEmpty()) {
            this.showToast("请输入新密码")
            return
        }
        if (codePwd.isEmpty()) {
            this.showToast("请输入短信验证码")
            return
        }
        // 6-20 characters from digits, letters and _@#%-~, not all of a single kind
        if (!Regex("^(?![0-9]+$)(?![a-z]+$)(?![A-Z]+$)(?![\\_\\@\\#\\%\\-\\~]+$)[0-9a-zA-Z\\_\\@\\#\\%\\-\\~]{6,20}$").matches(newPwd)) {
            // For example, "123456" fails because it is only digits, "ab_12" fails because it has
            // five characters, and "abc_12" passes.
            this.showToast("密码格式不正确")
            return
        }
        val users = YGUserService.getUser(mActivity)
        viewModel.setPassword(users?.phoneNumber,
            newPwd,codePwd)
    }
    private fun startPreCountdown() {
        // Cancels any running timer first, so a repeated request never runs two countdowns that
        // both decrement mCountdown.
        stopCountdown()
        // The delay is 0 and the period is 1000 ms, so the first tick is immediate. Starting from
        // 60, the button shows 59s at once and is re-enabled on the 60th tick, about 59 s later.
        mVerificationCodeTimer = Timer("", false).apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // This runs on the timer thread, so every view change is posted to the UI
                    // thread.
                    mCountdown--
                    if (mCountdown == 0) {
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
    }

    private fun stopCountdown() {
        // Cancel stops any further ticks. Clearing the field makes a second call do nothing.
        mVerificationCodeTimer?.apply {
            this.cancel()
            mVerificationCodeTimer = null
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so it does not keep ticking and touching views after the activity is
        // destroyed.
        stopCountdown()
    }
}
