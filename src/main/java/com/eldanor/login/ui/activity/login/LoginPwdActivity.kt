/*
 * Runs a phone-and-password sign-in screen. Two text watchers keep the login button activated only
 * while both fields hold usable input, and a click on that button checks the agreement box,
 * validates the input and hands the credentials to LoginCodeViewModel. The view model answers
 * through LiveData: on success it loads the user center, and once storeData arrives the screen
 * posts CLOSE_LOGIN_VIEW and closes after one second. Two specific failure codes instead request a
 * verification code and forward to LoginCodeActivity. The button's activated flag is the shared
 * state that gates submission, and the rotation spinner is shown while a request is pending.
 */
package com.eldanor.login.ui.activity.login

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.network.ErrorModel
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.KeyBoardUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.login.R
import com.eldanor.login.bean.LoginAgreementBean
import com.eldanor.login.bean.ValidationCode
import com.eldanor.login.databinding.ActivityLoginPasswordBinding
import com.eldanor.login.ui.activity.loginCode.LoginCodeActivity
import com.eldanor.login.ui.activity.loginCode.LoginCodeViewModel
import com.eldanor.router.YGRouterManager
import com.eldanor.router.config.RouterPath
import com.eldanor.widget.views.HZNTRotationLoadingView
import com.eldanor.widget.views.HZNTSpaceEditText
import com.eldanor.widget.views.dialog.Common2Dialog
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

/**
 * Registered with ARouter under the password-login path, so other modules open it by route.
 */
@Route(path = RouterPath.Login.PAGE_LOGIN_PASSWORD)
class LoginPwdActivity : BaseActivity<LoginCodeViewModel, ActivityLoginPasswordBinding>() {

    /**
     * Mirrors the agreement checkbox; checkLogin refuses to submit while this is false.
     */
    private var mIsChecked: Boolean = false
    /**
     * Trimmed password of the last submit attempt; it is also forwarded to LoginCodeActivity when
     * login falls back to a verification code.
     */
    private var mPassword: String = ""
    /**
     * Created on first use; it schedules the delayed close after login and is cancelled in finish.
     */
    private val mLoginTimer: Timer by lazy { Timer() }

    override fun layoutId(): Int = R.layout.activity_login_password

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar(R.color.color_white)
        setToolBar("", true)
        // Every listener here is this activity, so all clicks go through onClick.
        findViewById<LinearLayout>(R.id.loading_layout).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_forgot).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_deletePwd).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_deletePhone).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_hide_pwd).setOnClickListener(this)
    }

    override fun initData() {
        AgreementUtil.setAgreementStyle(this, findViewById<TextView>(R.id.agreement_tv))
        findViewById<HZNTSpaceEditText>(R.id.phone_number_et)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // The delete icon tracks whether the phone field has text, and every edit then
                    // re-evaluates the login button.
                    findViewById<ImageView>(R.id.iv_deletePhone).visibility =
                        if (s.isNotEmpty()) View.VISIBLE else View.GONE
                    checkLoginActive()
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

        findViewById<EditText>(R.id.et_pwd).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Both the clear icon and the show/hide icon appear only while the password field
                // holds text.
                findViewById<ImageView>(R.id.iv_deletePwd).visibility =
                    if (s.isNotEmpty()) View.VISIBLE else View.GONE
                findViewById<ImageView>(R.id.iv_hide_pwd).visibility =
                    if (s.isEmpty()) View.GONE else View.VISIBLE
                checkLoginActive()
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        findViewById<CheckBox>(R.id.agreement_cb).setOnCheckedChangeListener { _, isChecked ->
            mIsChecked = isChecked
        }

        // Re-enables the button and hides the spinner before loading the user center; closing the
        // screen waits for storeData.
        viewModel.passwordLoginSuccess.observe(this) {
            //登录成功
            setLoginEnter(true)
            viewModel.getUserCenter(mActivity)
        }

        viewModel.passwordLoginFail.observe(this) {
            //登录失败
            setLoginEnter(true)
            // Only these two error codes trigger the verification-code fallback; any other failure
            // just restores the button.
            if (it == ErrorModel.NO_SETTING_PASS || it == ErrorModel.NO_SETTING_PASS_1) {
                viewModel.getAuthCodePwd(getPhone())
            }
        }

        viewModel.verificationCode.observe(this) { verificationCode ->
            //验证码发送
            verificationCode?.let {
                // A null payload is ignored, so no code screen opens.
                startInviteUI(it)
            }
        }

        viewModel.storeData.observe(this) {
            YGToast.showToast(
                BaseApplication.instance,
                "登录成功",
                0,
                YGToast.ImgType.TYPE_SUCCESS
            )
            // TimerTask runs on the timer's thread, so the UI work is moved to the main thread;
            // the one-second delay lets the success toast show first.
            mLoginTimer.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        // This activity also observes this event in onLiveBus, so the post reaches
                        // it as well.
                        LiveEventBusUtil.post(EventMessage(EventCode.CLOSE_LOGIN_VIEW))
                        finish()
                    }
                }
            }, 1000)
        }
    }

    override fun onLiveBus() {
        super.onLiveBus()

        LiveEventBus.get(EventMessage::class.java).observe(this) {
            // Any screen that posts CLOSE_LOGIN_VIEW closes this one too, and each such close
            // posts LOGIN_SUCCESS.
            if (it.code == EventCode.CLOSE_LOGIN_VIEW) {
                //登录界面关闭，收到该消息，同时关闭本界面
                finish()

                LiveEventBusUtil.post(EventMessage(EventCode.LOGIN_SUCCESS))
            }
        }
    }

    private fun startInviteUI(validationCode: ValidationCode) {
        // vcodeCacheTime is divided by 60 and shown as minutes; if it is an integer, 300 shows 5
        // and 90 shows 1.
        YGToast.showToast(
            BaseApplication.instance,
            "验证码已发送\n" + validationCode.vcodeCacheTime?.div(60) + "分钟内有效",
            0,
            YGToast.ImgType.TYPE_SUCCESS
        )

        // Opens the code screen 200 ms after the toast and reactivates the login button inside the
        // same callback.
        findViewById<LinearLayout>(R.id.loading_layout).postDelayed({
            setLoginEnter(true)
            val intent = Intent(this, LoginCodeActivity::class.java)
            // These extra keys must match what LoginCodeActivity reads; the phone is the
            // space-free value from getPhone.
            intent.putExtra("phone", getPhone())
            intent.putExtra("vcodeLimitTime", validationCode.vcodeLimitTime as Serializable?)
            intent.putExtra("fromType", 1)
            intent.putExtra("password", mPassword)
            startActivity(intent)
        }, 200)
    }

    /**
     * 设置登录状态
     */
    private fun setLoginEnter(isActive: Boolean) {
        // Activated doubles as the enabled state, because checkLogin ignores clicks while it is
        // false. Passing false therefore blocks a second submit while a request is pending.
        // Passing true also stops and hides the spinner, while false leaves showing it to the
        // caller.
        findViewById<LinearLayout>(R.id.loading_layout).isActivated = isActive
        if (isActive) {
            findViewById<HZNTRotationLoadingView>(R.id.rotation_loading_view).stopRotationAnimation()
            findViewById<HZNTRotationLoadingView>(R.id.rotation_loading_view).visibility =
                View.GONE
        }
    }

    private fun checkLoginActive() {
        // Length 13 counts characters as the field holds them, including any spaces it contains,
        // whereas getPhone strips spaces. For example, eleven digits plus two separating spaces
        // make 13.
        findViewById<LinearLayout>(R.id.loading_layout).isActivated = (findViewById<EditText>(
            R.id.et_pwd
        ).text.toString()
            .trim().isNotEmpty()
                && findViewById<HZNTSpaceEditText>(R.id.phone_number_et).text.toString().trim().length == 13)
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        // A null view has no id, so it matches no branch.
        when (v?.id) {
            R.id.loading_layout -> {
                //登录
                checkLogin()
            }

            R.id.iv_deletePhone -> {
                //清空手机号
                findViewById<HZNTSpaceEditText>(R.id.phone_number_et).setText("")
            }

            R.id.iv_deletePwd -> {
                //清空密码
                findViewById<EditText>(R.id.et_pwd).setText("")
            }

            R.id.iv_hide_pwd -> {
                //切换密码显示
                if (!isShowPwd) {
                    // HideReturnsTransformationMethod shows the password as plain text, and the
                    // icon is swapped to match the new state.
                    findViewById<EditText>(R.id.et_pwd).transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    findViewById<ImageView>(R.id.iv_hide_pwd).setImageResource(R.mipmap.ic_pwd_show)
                    isShowPwd = true
                } else {
                    findViewById<EditText>(R.id.et_pwd).transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    findViewById<ImageView>(R.id.iv_hide_pwd).setImageResource(R.mipmap.ic_pwd_hide)
                    isShowPwd = false
                }
                // After the transformation method changes, this puts the cursor back after the
                // last character.
                findViewById<EditText>(R.id.et_pwd).setSelection(findViewById<EditText>(R.id.et_pwd).text.length)
            }

            R.id.tv_forgot -> {
                // Forgot-password needs a non-empty, valid phone, which is then passed in the
                // bundle to the forgot-password route.
                if (YGUtils.isEmpty(getPhone())) {
                    YGToast.showToast(mActivity, "请输入手机号码")
                    return
                }
                if (!YGUtils.phoneNumber(getPhone())) {
                    YGToast.showToast(mActivity, "请输入正确的手机号")
                    return
                }

                val bundle = Bundle()
                bundle.putString("phone", getPhone())
                YGRouterManager.getInstance(mActivity).navigateUrl("/login/forgot_pwd", bundle)
            }
        }
    }

    /**
     * 校验登录输入
     */
    private fun checkLogin() {
        // Does nothing unless the button is activated, so clicks are ignored while the fields are
        // incomplete or a request is pending.
        if (findViewById<LinearLayout>(R.id.loading_layout).isActivated) {
            // The dialog's agree button calls back into this method through performClick.
            if (!mIsChecked) {
                //未勾选协议按钮
                showAgreementDialog()
                return
            }

            val phone = getPhone()

            if (!YGUtils.phoneNumber(phone)) {
                YGToast.showToast(mActivity, "请输入正确的手机号")
                return
            }

            // Stored before validation, so the same value is available later for
            // LoginCodeActivity.
            mPassword = findViewById<EditText>(R.id.et_pwd).text.toString().trim()

            // If YGUtils.isPwdMatcher rejects the password, a toast is shown and no request is
            // sent.
            if (!YGUtils.isPwdMatcher(mPassword)) {
                YGToast.showToast(mActivity, "密码设置过于简单")
                return
            }

            viewModel.passwordLogin(mActivity, phone, mPassword, "")

            // Deactivates the button first, then shows and starts the spinner while the request
            // runs.
            setLoginEnter(false)
            findViewById<HZNTRotationLoadingView>(R.id.rotation_loading_view).visibility =
                View.VISIBLE
            findViewById<HZNTRotationLoadingView>(R.id.rotation_loading_view).startRotationAnimation()
        }
    }

    override fun onPause() {
        // Only the spinner is stopped on pause. If a request is still pending, the button stays
        // inactive until a LiveData result arrives.
        stopAnimation()
        super.onPause()
    }

    private fun stopAnimation() {
        findViewById<HZNTRotationLoadingView>(R.id.rotation_loading_view)?.apply {
            visibility = View.GONE
        }
        findViewById<HZNTRotationLoadingView>(R.id.rotation_loading_view)?.apply {
            stopRotationAnimation()
        }
    }

    private fun getPhone(): String? {
        // Returns the entered number with spaces removed; YGUtils validation and every intent or
        // bundle receive this form.
        return findViewById<HZNTSpaceEditText>(R.id.phone_number_et)?.text?.toString()
            ?.trim()
            ?.replace(" ", "")
    }

    override fun finish() {
        super.finish()
        // Cancelling the timer drops a pending delayed close once the activity is finishing.
        mLoginTimer.cancel()
    }

    /**
     * 协议dialog
     */
    private fun showAgreementDialog() {
        // Hides the keyboard before the dialog appears.
        KeyBoardUtil.hideSoftInput(findViewById<HZNTSpaceEditText>(R.id.phone_number_et))

        val dialog = Common2Dialog(mActivity)
        dialog.setTitleVisibility(View.GONE)
        // Each entry pairs its display text with the route its link opens.
        val agreements: MutableList<LoginAgreementBean> = mutableListOf(
            LoginAgreementBean(
                "登录约购APP，请阅读并同意" + getString(R.string.login_service_agreement) + "和",
                RouterPath.USER_AGREEMENT
            ),
            LoginAgreementBean(getString(R.string.login_privacy_policy), RouterPath.USER_PRIVACY)
        )

        dialog.setContent(AgreementUtil.setAgreementStyle(mActivity, agreements), true)
        dialog.setContentTextSize(20f)
        dialog.setButtonTextSize(16f)
        dialog.setLeftButtonListener("取消") {
            dialog.dismiss()
        }
        dialog.setRightButtonListener("同意") {
            // The dialog is shown only while the box is unchecked, so this click checks it and
            // sets mIsChecked. Clicking login then reruns checkLogin with the agreement accepted.
            findViewById<CheckBox>(R.id.agreement_cb).performClick()
            findViewById<LinearLayout>(R.id.loading_layout).performClick()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * True while the password is shown as plain text; it starts false, matching the masked
     * default.
     */
    private var isShowPwd = false
}
