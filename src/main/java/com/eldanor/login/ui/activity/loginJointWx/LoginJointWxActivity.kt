/*
 * Binds the WeChat account described by the intent extras (ID, icon, nickname, gender) to a phone
 * number confirmed by an SMS code. Edits to the phone field and callbacks from the code view turn
 * the get-code button and the confirm layout on or off. A get-code tap checks the number's prefix,
 * then asks the view model to verify the phone; that result leads to a code request and a
 * per-second countdown. Confirm calls bindWxAndPhone, success chains to getUserCenter, and the
 * storeData result shows a toast and closes the login pages a second later. mCountdown and
 * mVerificationCodeLimitTime are shared by the timer thread and the text watcher.
 */
package com.eldanor.login.ui.activity.loginJointWx

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.router.config.RouterPath

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.network.ErrorModel
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.KeyBoardUtil
import com.eldanor.login.R
import com.eldanor.login.databinding.ActivityLoginJointWxBinding
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.im.IMService
import com.eldanor.widget.views.HZNTSpaceEditText
import com.eldanor.widget.views.HZNTVerificationCodeView
import com.eldanor.widget.views.dialog.Common2Dialog
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.fixedRateTimer

/**
 * 微信联合登录输入数据页面
 */
@Route(path = RouterPath.Login.PAGE_LOGIN_BIND_WX)
class LoginJointWxActivity : BaseActivity<LoginJointWxViewModel, ActivityLoginJointWxBinding>(),
    View.OnClickListener,
    TextWatcher,
    HZNTVerificationCodeView.OnCodeFinishListener {
    /**
     * Latest content of the code view, passed as the auth code to bindWxAndPhone.
     */
    private var mAuthCode: String? = null
    /**
     * True once the code view reports completion or holds exactly 4 characters; with a
     * 13-character phone it activates the confirm layout.
     */
    private var mCompleteCode: Boolean = false
    private var mWxUId: String? = null
    /**
     * Built lazily, so the dialog is created only when phone verification returns UN_BIND_PHONE.
     */
    private val mBindDialog by lazy { Common2Dialog(this) }
    private var mWxIcon: String? = null
    private var mWxNickname: String? = null
    private var mWxGender: String? = null
    /**
     * Seconds left before another code may be requested; while it differs from
     * mVerificationCodeLimitTime, afterTextChanged keeps the get-code button disabled. Written
     * from both the timer thread and the main thread.
     */
    var mCountdown = 0
    private var mTimer: Timer? = null
    /**
     * Limit from the last code response; both counters start at 0, so they are equal before any
     * code is sent.
     */
    private var mVerificationCodeLimitTime = 0

    override fun layoutId(): Int {
        return R.layout.activity_login_joint_wx
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar(R.color.color_white)
        setToolBar("微信联合登录", true)
        mToolbar?.setLeftTitleClickListener(this)
        findViewById<HZNTSpaceEditText>(R.id.phone_number_wx_et).addTextChangedListener(this)
        findViewById<ImageView>(R.id.delete_phone_number_wx_img).setOnClickListener(this)
        findViewById<HZNTVerificationCodeView>(R.id.verification_code_wx_view).setOnCodeFinishListener(
            this
        )
        findViewById<TextView>(R.id.get_code_wx_tv).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.loading_wx_layout).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.login_wx_help).setOnClickListener(this)
        setEtHintDefault()
        // Opens the soft keyboard on the phone field so typing can start at once.
        KeyBoardUtil.showSoftInput(this, findViewById<HZNTSpaceEditText>(R.id.phone_number_wx_et))
    }

    override fun initData() {
        mBinding?.viewModel = viewModel
        mWxUId = intent.extras?.getString("wxUId")
        mWxIcon = intent.extras?.getString("wxIcon")
        mWxNickname = intent.extras?.getString("wxNickname")
        mWxGender = intent.extras?.getString("wxGender")
        viewModel.code.value = "获取验证码"
        // Stays disabled until afterTextChanged sees a 13-character phone.
        findViewById<TextView>(R.id.get_code_wx_tv).isEnabled = false
        viewModel.verifyPhoneSuccess.observe(this) {
            // An unbound phone needs the user to confirm the server message in the dialog before a
            // code is requested; any other result requests it directly. The button is disabled
            // first so repeated taps are ignored while the request runs.
            if (it.code == ErrorModel.UN_BIND_PHONE) {
                mBindDialog.setContent(it.msg)
                mBindDialog.show()
                mBindDialog.setOnSureListener(object : Common2Dialog.OnSureListener {
                    override fun onSure() {
                        findViewById<TextView>(R.id.get_code_wx_tv).isEnabled = false
                        viewModel.getVerificationCode(viewModel.phone.value!!)
                    }
                })
            } else {
                findViewById<TextView>(R.id.get_code_wx_tv).isEnabled = false
                viewModel.getVerificationCode(viewModel.phone.value!!)
            }
        }
        // A null result means the request failed, so the button is enabled again; otherwise the
        // countdown runs from vcodeLimitTime.
        viewModel.verCodeSuccess.observe(this) { ver ->
            if (ver != null) {
                startCountdown()
                mCountdown = ver.vcodeLimitTime!!
                mVerificationCodeLimitTime = ver.vcodeLimitTime!!
                // vcodeCacheTime is divided by 60 for minutes, e.g. 300 shows "5分钟内有效".
                YGToast.showToast(
                    BaseApplication.getInstance(),
                    "验证码已发送\n" + ver.vcodeCacheTime?.div(60) + "分钟内有效",
                    Toast.LENGTH_SHORT,
                    YGToast.ImgType.TYPE_SUCCESS
                )
            } else {
                findViewById<TextView>(R.id.get_code_wx_tv).isEnabled = true
            }
        }
        // Binding success loads the user center, whose result arrives through storeData.
        viewModel.wxBindPhoneSuccess.observe(this) {
            viewModel.getUserCenter(this@LoginJointWxActivity)
        }
        viewModel.storeData.observe(this) {
            YGToast.showToast(
                BaseApplication.getInstance(),
                "绑定成功",
                Toast.LENGTH_SHORT,
                YGToast.ImgType.TYPE_SUCCESS
            )
            // A one-shot Timer waits 1000 ms so the success toast can be seen, then on the UI
            // thread posts CLOSE_LOGIN_VIEW for other login pages and finishes this one.
            Timer().schedule(
                object : TimerTask() {
                    override fun run() {
                        runOnUiThread {
                            LiveEventBusUtil.post(EventMessage(EventCode.CLOSE_LOGIN_VIEW))
                            finish()
                        }
                    }
                }, 1000
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //点击返回
            R.id.left_title_img -> {
                finish()
            }
            //清除数据
            R.id.delete_phone_number_wx_img -> {
                findViewById<HZNTSpaceEditText>(R.id.phone_number_wx_et).setText("")
            }
            //获取验证码
            R.id.get_code_wx_tv -> {
                // Rejects numbers not starting with "1" and those starting with "10", "11" or
                // "12"; "138…" passes. Verification starts only if the button is enabled. The !!
                // throws if phone is null.
                if (!viewModel.phone.value?.startsWith("1")!!) {
                    YGToast.showToast(BaseApplication.getInstance(), "手机号格式不正确", Toast.LENGTH_SHORT)
                } else {
                    if (viewModel.phone.value?.startsWith("10")!! ||
                        viewModel.phone.value?.startsWith("11")!! ||
                        viewModel.phone.value?.startsWith("12")!!
                    ) {
                        YGToast.showToast(BaseApplication.getInstance(), "手机号格式不正确", Toast.LENGTH_SHORT)
                    } else {
                        if (findViewById<TextView>(R.id.get_code_wx_tv).isEnabled) {
                            viewModel.verifyPhoneNumber(viewModel.phone.value!!)
                        }
                    }
                }
            }
            //登录
            R.id.loading_wx_layout -> {
                // isActivated serves as the enabled state, set by the text watcher and the
                // code-view callbacks; taps while inactive do nothing.
                if (findViewById<LinearLayout>(R.id.loading_wx_layout).isActivated) {
                    viewModel.bindWxAndPhone(
                        this,
                        viewModel.phone.value!!,
                        mWxUId,
                        mWxIcon,
                        mWxNickname,
                        mWxGender,
                        mAuthCode
                    )
                }
            }
            //联系客服
            R.id.login_wx_help -> {
                // The IM service is looked up by route path; if none is returned, the tap does
                // nothing.
                val imService = YGRouterManager(mActivity).getService("/im/service") as IMService?
                imService?.startCustomerServiceChat(this, "http://shop.example/login/bindWx")
            }
        }
    }

    /*
    ** 设置编辑框默认提示
    */
    private fun setEtHintDefault() {
        // Applies an 18 dip size (the true flag) and normal style across the whole hint text.
        val ss = SpannableString(resources.getString(R.string.login_et_hint))
        //设置默认字的大小
        val sizeSpan = AbsoluteSizeSpan(18, true)
        //设置默认字体样式
        val styleSpan = StyleSpan(Typeface.NORMAL)
        //设置默认大小
        ss.setSpan(sizeSpan, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置默认字体
        ss.setSpan(styleSpan, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<HZNTSpaceEditText>(R.id.phone_number_wx_et).hint = ss
    }


    /**
     * Reads viewModel.phone rather than s, relying on it already holding the field's text; the !!
     * throws if it is null.
     */
    override fun afterTextChanged(s: Editable?) {
        //如果输入框有数据
        if (viewModel.phone.value?.length!! > 0) {
            // Enabled only for 13 characters with no countdown running, e.g. limit 60 and
            // mCountdown 45 keeps it disabled.
            findViewById<TextView>(R.id.get_code_wx_tv).isEnabled = (viewModel.phone.value?.length == 13
                    )&&(mCountdown == mVerificationCodeLimitTime)
            //如果编辑框的值为13，并且验证码已经输入完毕
            if (viewModel.phone.value?.length == 13 && mCompleteCode) {
                //激活确定按钮，按钮可以点击
                findViewById<LinearLayout>(R.id.loading_wx_layout).isActivated = true
            }
            // The early return only skips setting a visibility that is already VISIBLE.
            if (findViewById<ImageView>(R.id.delete_phone_number_wx_img).visibility == View.VISIBLE) {
                return
            } else {
                findViewById<ImageView>(R.id.delete_phone_number_wx_img).visibility = View.VISIBLE
            }
        } else {
            // An empty phone hides the clear icon and disables both actions.
            findViewById<ImageView>(R.id.delete_phone_number_wx_img).visibility = View.GONE
            findViewById<LinearLayout>(R.id.loading_wx_layout).isActivated = false
            findViewById<TextView>(R.id.get_code_wx_tv).isEnabled = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onComplete(view: View?, content: String?) {
        //验证码已经输入完毕
        mCompleteCode = true
        // Completion sets the flag without checking length; the layout activates only if the phone
        // is already 13 characters.
        mAuthCode = content
        //如果手机号码输入完毕
        if (viewModel.phone.value?.length == 13) {
            //激活确定按钮，按钮可以点击
            findViewById<LinearLayout>(R.id.loading_wx_layout).isActivated = true
        }
    }

    override fun onTextChange(view: View?, content: String?) {
        //验证码是否输入完毕
        mCompleteCode = content?.length == 4
        mAuthCode = content
        //手机号或验证码未输入完毕时，确定按钮不可点击
        if (!(viewModel.phone.value?.length == 13 && mCompleteCode)) {
            findViewById<LinearLayout>(R.id.loading_wx_layout).isActivated = false
        }
    }

    /*
    ** 开始倒计时
    */
    private fun startCountdown() {
        // Non-daemon timer whose first tick fires at once, then every 1000 ms on a background
        // thread; view and label changes go through runOnUiThread. With a limit of 60 the label
        // goes "重新获取 59s" down to "重新获取 1s", then resets.
        mTimer = fixedRateTimer("", false, 0, 1000) {
            mCountdown--
            if (mCountdown == 0) {
                stopCountdown()
                // Restores the equality that afterTextChanged checks, so the button can be enabled
                // again.
                mCountdown = mVerificationCodeLimitTime
                runOnUiThread {
                    findViewById<TextView>(R.id.get_code_wx_tv).isEnabled = true
                    viewModel.code.value = "获取验证码"
                }
            } else {
                runOnUiThread {
                    viewModel.code.value = "重新获取 ${mCountdown}s"
                }
            }
        }
    }

    /*
    ** 停止倒计时
    */
    private fun stopCountdown() {
        if (mTimer != null) {
            mTimer?.cancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so its thread stops posting view updates after the activity is
        // destroyed.
        stopCountdown()
    }

}
