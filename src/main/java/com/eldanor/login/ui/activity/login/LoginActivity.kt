/*
 * A phone-number login screen: the user types a number, must tick the agreement checkbox, and then
 * requests a verification code; when the code result arrives the screen opens LoginCodeActivity.
 * It also starts WeChat authorization, password login, or the "/login/index" route, and listens on
 * LiveEventBus for events that continue WeChat login or close the screen. The login button
 * (loading_layout) is activated by afterTextChanged through setLoginBtnActivated, and its clicks
 * do nothing until it is activated. The rotating loading view also acts as a guard against
 * repeated code requests, and it is stopped when the result arrives or the screen pauses.
 */
package com.eldanor.login.ui.activity.login

import com.alibaba.android.arouter.facade.annotation.Route

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.AppAvailableUtil
import com.eldanor.lib_util.KeyBoardUtil
import com.eldanor.login.R
import com.eldanor.login.bean.LoginAgreementBean
import com.eldanor.login.databinding.ActivityLoginBinding
import com.eldanor.login.ui.activity.loginCode.LoginCodeActivity
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.router.YGRouterManager
import com.eldanor.router.config.RouterPath
import com.eldanor.router.oneKey.OneKeyUtil
import com.eldanor.widget.views.dialog.Common2Dialog
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.activity_login.*

/**
 * 登录主入口界面
 */
@Route(path = RouterPath.Login.PAGE_LOGIN_INDEX)
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>(),
    View.OnClickListener, TextWatcher, CompoundButton.OnCheckedChangeListener {

    // Holds the launching intent's extras, set in initData. It is passed on with LOGIN_SUCCESS, to
    // wxLogin, and to the other-login route.
    var bundle: Bundle? = null

    // Mirrors the agreement checkbox. Only onCheckedChanged updates it, so gates that read it
    // follow the checkbox state.
    private var mIsChecked = false//用户协议是否勾选

    override fun layoutId() = R.layout.activity_login
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar(R.color.color_white)
        setToolBar("", true)
        mToolbar?.setLeftTitleClickListener(this)
        loading_layout.setOnClickListener(this)
        delete_phone_number_img.setOnClickListener(this)
        tourists_tv.setOnClickListener(this)
        wx_login_btn.setOnClickListener(this)
        other_login_btn.setOnClickListener(this)
        phone_number_et.addTextChangedListener(this)
        agreement_cb.setOnCheckedChangeListener(this)
        tv_pass_login.setOnClickListener(this)
        // The listener is already registered, so this assignment reaches onCheckedChanged only if
        // it changes the checkbox state.
        agreement_cb.isChecked = mIsChecked
        AgreementUtil.setAgreementStyle(this, agreement_tv)
        //设置进入登录页埋点
        YGBuriedPoint.setBuriedPoint(this, "/login/index")
        //一键登录加速
        OneKeyUtil.accelerateLoginPage(5000)
    }

    override fun initData() {
        mBinding?.viewModel = viewModel
        bundle = intent.extras

        //弹出键盘
        KeyBoardUtil.showSoftInput(this, phone_number_et)

        // A non-null result shows its cache time divided by 60 as minutes, so 300 becomes 5. A
        // null result only clears the spinner.
        viewModel.verificationCode.observe(this) {
            if (null != it) {
                YGToast.showToast(
                    BaseApplication.getInstance(),
                    "验证码已发送\n${it.vcodeCacheTime?.div(60)}分钟内有效",
                    Toast.LENGTH_SHORT, YGToast.ImgType.TYPE_SUCCESS
                )

                //延迟 跳转登录验证界面
                loading_layout.postDelayed({
                    // Runs 200 ms after the toast. vcodeLimitTime is read from the LiveData's
                    // value at that moment, not from the observed argument.
                    rotation_loading_view.stopRotationAnimation()
                    rotation_loading_view.visibility = View.GONE
                    val intent = Intent(this, LoginCodeActivity::class.java)
                    intent.putExtra("phone", viewModel.phoneNumber.value)
                    intent.putExtra("vcodeLimitTime", viewModel.verificationCode.value?.vcodeLimitTime)
                    startActivity(intent)
                }, 200)
            } else {
                // Stopping the animation clears mIsAnimation, which lets the button's next click
                // send a new request.
                rotation_loading_view.stopRotationAnimation()
                rotation_loading_view.visibility = View.GONE
            }
        }
    }

    override fun onPause() {
        // Hides the spinner when the screen leaves, so it is not still spinning after returning
        // from the code screen.
        rotation_loading_view.visibility = View.GONE
        rotation_loading_view.stopRotationAnimation()
        super.onPause()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left_title_img -> {
                finish()
            }
            R.id.delete_phone_number_img -> {
                phone_number_et.setText("")
            }
            R.id.loading_layout -> {
                //登录按钮处于可点击状态 响应
                if (loading_layout.isActivated) {
                    // Without agreement, the dialog opens instead. Its accept button ticks the box
                    // and clicks this button again.
                    if (!mIsChecked) {
                        showAgreementDialog()
                    } else {
                        // 手机号须以1开头，且不能以10、11、12开头
                        val phone = viewModel.phoneNumber.value!!
                        // A value starting with "13" or "15" passes. A value starting with "10",
                        // "11", "12" or any digit other than 1 gets the format toast.
                        if (phone.startsWith("1") && !phone.startsWith("10")
                            && !phone.startsWith("11") && !phone.startsWith("12")
                        ) {
                            // While the spinner is animating, further clicks send no second code
                            // request.
                            if (!rotation_loading_view.mIsAnimation) {
                                rotation_loading_view.visibility = View.VISIBLE
                                rotation_loading_view.startRotationAnimation()
                                viewModel.getVerificationCode(
                                    this,
                                    viewModel.phoneNumber.value
                                )
                            }
                        } else {
                            YGToast.showToast(BaseApplication.getInstance(), "手机号格式不正确", Toast.LENGTH_SHORT)
                        }
                    }
                }
            }
            R.id.tourists_tv -> {
                finish()
            }
            R.id.wx_login_btn -> {
                if (!mIsChecked) {
                    YGToast.showToast(
                        BaseApplication.getInstance(),
                        getString(R.string.login_read_checked_agreement)
                    )
                } else {
                    // WeChat authorization runs only when WeChat is available on the device;
                    // otherwise a toast is shown.
                    if (AppAvailableUtil.isWeiXinAvailable(this)) {
                        viewModel.wxAuth(this)
                        YGBuriedPoint.setBuriedPoint(
                            mActivity,
                            "login_auth_wechat_button_click",
                            null
                        )
                    } else {
                        YGToast.showToast(this, "微信未安装！")
                    }
                }
            }
            R.id.other_login_btn -> {
                //跳到其他登录页面
                bundle?.let {
                    it.run {
                        // This removes the key from the same Bundle held in the bundle field, so
                        // later uses of bundle no longer see it.
                        if (containsKey("interrupt_path")) {
                            remove("interrupt_path")
                        }
                        YGRouterManager.getInstance(this@LoginActivity)
                            .navigateUrl("/login/index", it)
                    }
                } ?: YGRouterManager.getInstance(this).navigateUrl("/login/index")
                // Runs on both navigation branches, so this screen closes whichever route was
                // taken.
                finish()
            }

            R.id.tv_pass_login -> {
                YGRouterManager.getInstance(this).navigateUrl("/login/password_login")
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    // Reads the view model's phoneNumber rather than s. If that value is null, the button and the
    // delete icon stay unchanged.
    override fun afterTextChanged(s: Editable?) {
        viewModel.phoneNumber.value?.let {
            if (it.isNotEmpty()) {
                setLoginBtnActivated()
                // Returns early when the icon is already shown. The button state has already been
                // updated above.
                if (delete_phone_number_img.visibility == View.VISIBLE) return
                delete_phone_number_img.visibility = View.VISIBLE
            } else {
                // Clearing the text both hides the delete icon and deactivates the button.
                delete_phone_number_img.visibility = View.GONE
                loading_layout.isActivated = false
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.agreement_cb -> {
                mIsChecked = isChecked
            }
        }
    }

    /**
     * 设置登录按钮是可点击状态
     */
    private fun setLoginBtnActivated() {
        // Only an exact length of 13 activates the button. A 12-character value shows the delete
        // icon but leaves the button inactive.
        loading_layout.isActivated = viewModel.phoneNumber.value?.let {
            it.length == 13
        } ?: false
    }

    override fun onLiveBus() {
        // Registered with this activity as owner, so the handlers act only on this screen's
        // lifecycle.
        LiveEventBus.get(EventMessage::class.java).observe(this) { eventMessage ->
            when (eventMessage.code) {
                EventCode.IS_AUTH_ENV_ENABLE -> {
                    // obj is cast to Boolean, so any other payload type throws here.
                    if (eventMessage.obj as Boolean) other_login_btn.visibility =
                        View.VISIBLE
                    else other_login_btn.visibility = View.GONE
                }
                EventCode.CLOSE_LOGIN_VIEW -> {
                    //登录成功
                    LiveEventBusUtil.post(
                        EventMessage(
                            EventCode.LOGIN_SUCCESS,
                            bundle = bundle
                        )
                    )
                    finish()
                }
                EventCode.WX_LOGIN_SUCCESS -> {
                    //微信授权成功 接受到授权码 请求登录
                    viewModel.wxLogin(this, eventMessage.msg, bundle)
                }
                EventCode.WX_LOGIN -> {
                    //刷新授权
                    viewModel.wxAuth(this)
                }
                EventCode.LOGIN_SUCCESS,
                EventCode.ONE_KEY_LOGIN -> {
                    // Another login path reporting success or one-key login also closes this
                    // screen.
                    finish()
                }
            }
        }
    }

    /**
     *  显示隐私政策提示dialog
     */
    private fun showAgreementDialog() {
        // Hides the keyboard so it does not cover the dialog.
        KeyBoardUtil.hideSoftInput(phone_number_et)
        val dialog = Common2Dialog(mActivity)
        dialog.setTitleVisibility(View.GONE)
        val agreementList = mutableListOf<LoginAgreementBean>()
        // Each bean pairs display text with a route, and AgreementUtil builds the styled content
        // from the list.
        agreementList.add(
           LoginAgreementBean("登录约购APP，请阅读并同意${getString(R.string.login_service_agreement)}和", RouterPath.USER_AGREEMENT)
        )
        agreementList.add(LoginAgreementBean(getString(R.string.login_privacy_policy), RouterPath.USER_PRIVACY))
        dialog.setContent(AgreementUtil.setAgreementStyle(mActivity, agreementList), true)
        dialog.setContentTextSize(20F)
        dialog.setButtonTextSize(16F)
        dialog.setLeftButtonListener("取消") {
            dialog.dismiss()
        }
        dialog.setRightButtonListener("同意") {
            // The checkbox click must come first. It toggles the box on, which sets mIsChecked
            // through onCheckedChanged, so the re-click of the login button passes the agreement
            // check. The dialog only opens while the box is unticked, so the toggle always ticks
            // it.
            agreement_cb.performClick()
            loading_layout.performClick()
            dialog.dismiss()
        }
        dialog.show()
    }
}
