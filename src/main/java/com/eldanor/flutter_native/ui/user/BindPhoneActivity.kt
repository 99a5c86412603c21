/*
 * Verifies the phone number already bound, as the step before changing it. On open it shows the
 * number passed in the intent and requests an SMS code for it. Each response's limit time drives a
 * one-second countdown on the get-code button. The button's enabled flag acts as a lock shared by
 * onClick, the authCodePhoneBean observer and the timer. When the code view reports a finished
 * entry, checkAuthCodePhone runs. A non-null result opens "/mine/modify/mobile/page",
 * BindPhone2Activity, with the same mobile number and closes this screen.
 */
package com.eldanor.flutter_native.ui.user

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityBindPhoneBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.views.HZNTVerificationCodeView
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.timer

/**
 * 绑定手机号
 */
@Route(path = "/mine/modify/mobile/input/ole/mobile/verify/code/page")
class BindPhoneActivity : BaseActivity<MyInfoViewModel, ActivityBindPhoneBinding>(),
    View.OnClickListener,
    HZNTVerificationCodeView.OnCodeFinishListener {
    /**
     * startCountdown cancels any earlier timer before making a new one, and onDestroy cancels the
     * last one.
     */
    private var mVerificationCodeTimer: Timer? = null
    /**
     * Holds the seconds left. The timer thread lowers it each tick and resets it to mCountdownTime
     * when it reaches 0.
     */
    private var mCountdown: Int = 60
    private var mCountdownTime: Int = 60
    private var mMobile = ""

    override fun layoutId(): Int {
        return R.layout.activity_bind_phone
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("")
        findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).setOnCodeFinishListener(
            this
        )
        findViewById<TextView>(R.id.get_code_tv).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.login_help).setOnClickListener(this)
        // The button starts disabled because initData requests a code at once, so a tap can't send
        // a second request before the first response arrives.
        findViewById<TextView>(R.id.get_code_tv).isEnabled = false
        findViewById<HZNTVerificationCodeView>(R.id.verification_code_view).firstShowSoftInput()
    }

    override fun initData() {
        // Adding an empty string gives a non-null String; a missing extra becomes the text "null".
        mMobile = intent.getStringExtra("mobile") + ""
        findViewById<TextView>(R.id.login_code_phone_number).text = mMobile
        viewModel.getAuthCodePhone(mMobile, "1")
        viewModel.authCodePhoneBean.observe(this) {
            if(it !=null){
                (it as? Map<*, *>)?.get("smsLimitTime")?.let {
                    mCountdownTime = it.toString().toDouble().toInt()
                    mCountdown = mCountdownTime
                    startCountdown()
                } ?: run { findViewById<TextView>(R.id.get_code_tv).isEnabled = true }
            } else {
                findViewById<TextView>(R.id.get_code_tv).isEnabled = true
            }
        }
        // Any non-null value counts as success. The bundle key "mobile" matches the extra that
        // BindPhone2Activity reads in initData.
        viewModel.checkAuthCodePhoneBean.observe(this, Observer {
            it?.let {
                val bundle = Bundle()
                bundle.putString("mobile", mMobile)
                YGRouterManager.getInstance(mActivity).navigateUrl("/mine/modify/mobile/page", bundle)
                // Finishing removes this screen from the back stack, so going back from the next
                // page skips it.
                finish()
            }

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.get_code_tv -> {
                if (findViewById<TextView>(R.id.get_code_tv).isEnabled) {
                    findViewById<TextView>(R.id.get_code_tv).isEnabled = false
                    viewModel.getAuthCodePhone(mMobile, "1")
                }
            }
        }
    }

    override fun onTextChange(view: View?, content: String?) {
    }

    /**
     * The code view calls this once all digits are entered; a null content sends no check.
     */
    override fun onComplete(view: View?, content: String?) {
        content?.let {
            viewModel.checkAuthCodePhone(mMobile, it)
        }
    }

    private fun startCountdown() {
        stopCountdown()
        // The timer thread is non-daemon, so stopCountdown in onDestroy is what ends it.
        mVerificationCodeTimer = Timer("", false)
        // The first tick runs immediately with a 1000 ms period. A limit of 60 shows 59s at once
        // and reaches 0 on the 60th tick, about 59 seconds later.
        mVerificationCodeTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                mCountdown--
                if (mCountdown == 0) {
                    stopCountdown()
                    mCountdown = mCountdownTime
                    // The task runs on the timer thread, so label and enabled changes are posted
                    // to the UI thread.
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            findViewById<TextView>(R.id.get_code_tv).isEnabled = true
                            findViewById<TextView>(R.id.get_code_tv).text = "重新获取"
                        }
                    })
                } else {
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            findViewById<TextView>(R.id.get_code_tv).text = "重新获取 ${mCountdown}s"
                        }
                    })
                }
            }
        }, 0, 1000)
    }

    private fun stopCountdown() {
        mVerificationCodeTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopCountdown()
    }
}
