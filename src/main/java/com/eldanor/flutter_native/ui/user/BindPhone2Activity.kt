/*
 * Runs the step that sets the new phone number. On open it requests an SMS code for the mobile
 * number passed in the intent. Each response's limit time drives a one-second countdown on the
 * get-code button. The button's enabled flag acts as a lock shared by onClick, the
 * authCodePhoneBean observer and the timer: a tap disables it and asks for a code, and it is
 * enabled again when the countdown ends or a response carries no limit. The confirm button sends
 * the typed number and code to modifyPhoneNumber.
 */
package com.eldanor.flutter_native.ui.user

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityBindPhone2Binding
import com.eldanor.framework.base.BaseActivity
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.timer

/**
 * 绑定手机号 - 更换手机号
 */
@Route(path = "/mine/modify/mobile/page")
class BindPhone2Activity : BaseActivity<MyInfoViewModel, ActivityBindPhone2Binding>(),
    View.OnClickListener {
    /**
     * startCountdown cancels any previous timer before creating a new one, and onDestroy cancels
     * the last one, so only one timer ticks at a time.
     */
    private var mVerificationCodeTimer: Timer? = null
    /**
     * Holds the seconds left. The timer thread lowers it by one each tick and resets it to
     * mCountdownTime when it reaches 0.
     */
    private var mCountdown: Int = 60
    private var mCountdownTime: Int = 60
    private var mMobile = ""

    override fun layoutId(): Int {
        return R.layout.activity_bind_phone_2
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("更换手机号")
        findViewById<ImageView>(R.id.iv_delete_phone).setOnClickListener(this)
        findViewById<TextView>(R.id.get_code_tv).setOnClickListener(this)
        findViewById<Button>(R.id.tv_ok).setOnClickListener(this)
    }

    override fun initData() {
        // Concatenating with an empty string turns the nullable extra into a non-null String; a
        // missing extra becomes the literal text "null".
        mMobile = intent.getStringExtra("mobile") + ""
        viewModel.getAuthCodePhone(mMobile, "2")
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
        viewModel.checkAuthCodePhoneBean.observe(this, Observer {

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.get_code_tv -> {
                if (findViewById<TextView>(R.id.get_code_tv).isEnabled) {
                    // Disabling before the request ignores repeated taps; the countdown reaching 0,
                    // or a response without a limit time, re-enables the button.
                    findViewById<TextView>(R.id.get_code_tv).isEnabled = false
                    viewModel.getAuthCodePhone(mMobile, "2")
                }
            }
            R.id.iv_delete_phone -> findViewById<EditText>(R.id.et_phone).setText("")
            // Both fields are read when the button is tapped, and their text is passed unchanged,
            // even if empty.
            R.id.tv_ok -> viewModel.modifyPhoneNumber(
                findViewById<EditText>(R.id.et_phone).text.toString(),
                findViewById<EditText>(R.id.et_code).text.toString()
            )
        }
    }
    private fun startCountdown() {
        stopCountdown()
        // The timer runs on a non-daemon thread, which is why stopCountdown must run in onDestroy.
        mVerificationCodeTimer = Timer("", false)
        // The first tick fires at once with a 1000 ms period. With a limit of 60, the label shows
        // 59s straight away and the 60th tick, about 59 seconds later, reaches 0.
        mVerificationCodeTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                mCountdown--
                if (mCountdown == 0) {
                    // Cancelling from inside the task lets the current run finish and stops later
                    // ticks.
                    stopCountdown()
                    mCountdown = mCountdownTime
                    // run executes on the timer thread, so view changes are posted to the UI
                    // thread.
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
