/*
 * Shows the launch screen: on first run it holds start-up behind a chain of consent dialogs, then
 * requests an ad image and ad config and either shows a timed ad or goes straight to MainActivity.
 * A single MyHandler on the main looper drives two delayed messages, a one-second countdown tick
 * and a 3 s fallback timeout, and goto_ cancels both before the hand-off so MainActivity is
 * started once. A deep-link URI from the launching intent is kept and passed to MainActivity as
 * the "schema" extra, or handled at once if MainActivity already exists. Resuming after a pause
 * once consent is given skips straight to the main screen.
 */
package com.eldanor.yeahgo.ui.activity.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.bean.AdConfigBean
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.framework.utils.SPUtils
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.TimeUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.router.YGRouterManager
import com.eldanor.router.config.RouterPath
import com.eldanor.widget.ad.ADSdkUtil
import com.eldanor.widget.bean.ActivityDialogBean
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.databinding.SplashActivityBinding
import com.eldanor.yeahgo.ui.activity.main.MainActivity
import com.eldanor.yeahgo.ui.activity.schema.SchemaUtil
import com.eldanor.yeahgo.task.InitMainTask
import com.eldanor.yeahgo.ui.dialog.AgreementDialog
import com.smartzheng.launcherstarter.LauncherStarter

import kotlinx.android.synthetic.main.splash_activity.*

import java.lang.ref.WeakReference

/**
 * 启动页
 */
class SplashActivity : BaseActivity<SplashViewModel, SplashActivityBinding>() {

    companion object {
        //handler消息类型
        private const val TYPE_1 = 1
        /**
         * TYPE_10 is the fallback timeout that calls goto_ after DEFAULT_TIME if no ad decision
         * has been made; TYPE_1 is the per-second countdown tick.
         */
        private const val TYPE_10 = 10

        //默认等待时间3s
        private const val DEFAULT_TIME = 3000L

        //延迟时间
        private const val DELAY_MILLIS = 1000L
    }

    //服务协议和隐私协议
    private var agreementDialog: AgreementDialog? = null

    /**
     * Created only in requestData, so it is null until consent is given, and earlier calls made
     * through ?. do nothing.
     */
    private var handler: MyHandler? = null

    /**
     * Set once consent is given and start-up has begun; onResume checks it so that returning from
     * an agreement page opened before consent does not skip the dialog.
     */
    private var mAgreementPass = false
    private var mPaused = false

    /**
     * Seconds left on the countdown shown in tv_second; the default of 3 lets the skip button work
     * before an ad replaces it with stayTime.
     */
    private var mTime = 3

    /**
     * Deep-link URI from the latest intent, forwarded to MainActivity.
     */
    private var schemaUri: Uri? = null

    override fun layoutId(): Int {
        return R.layout.splash_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        var flags = intent.flags
        //判断activity是否从桌面直接点击图标启动
        if (flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            // Finishing here when the task was only brought to the front keeps a second splash
            // from running over the existing screens.
            finish()
            return
        }
        ll_skip.setOnClickListener(this)
    }

    override fun initData() {
        mBinding?.viewModel = viewModel
        setToolBar("启动页", false)
        StatusBarUtil.setStatusBar(this)
        getSchemaUri(intent)
        //判断是否同意协议
        val agree = SPUtils.getParam(this, "agree_agreement", false)
        // getParam returns an untyped value, so the is-check only accepts a stored Boolean true.
        if (agree is Boolean && agree) {
            initPermission()
        } else {
            showAgreement()
        }
    }


    private fun gotoMainUI() {
        if (isFinishing || isDestroyed) {
            return
        }
        LogUtil.i("===gotoMain " + System.currentTimeMillis() + "  ")
        val intent = Intent(mActivity, MainActivity::class.java)
        val bundle = Bundle()
        // A null schemaUri is still stored under the "schema" key, as a null extra.
        bundle.putParcelable("schema", schemaUri)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
        //关闭切换动画
        overridePendingTransition(0, 0)
    }

    private fun requestData() {
        viewModel.getAdImg()
        viewModel.getAdConfig()
        //DEFAULT_TIME毫秒后直接跳转
        handler = MyHandler(this)
        handler!!.sendEmptyMessageDelayed(TYPE_10, DEFAULT_TIME.toLong())
        // The decision runs only when the config arrives, and the ad image is read from its
        // LiveData at that moment; if the config never arrives, the TYPE_10 timeout still leaves
        // the splash.
        viewModel.mAdConfigBean.observe(this, { it: List<AdConfigBean>? ->
            if (ad_root != null) {
                // Waits 100 ms before reading the image value, so an image delivered within that
                // window is still used.
                ad_root.postDelayed({
                    val adImageBean = viewModel.adImageBean.value
                    if (adImageBean?.img != null) {
                        initAD(viewModel.adImageBean.value)
                    } else {
                        // With no image, an enabled splash_pos_1 config (switch == 1) goes
                        // straight to the main screen; otherwise initAD receives the image-less
                        // bean and also falls through to goto_.
                        val adConfigBeanById =
                            ADSdkUtil.getInstance.getAdConfigBeanById("splash_pos_1")
                        if (adConfigBeanById != null && adConfigBeanById.switch == 1) {
                            goto_()
                        } else {
                            initAD(viewModel.adImageBean.value)
                        }
                    }
                }, 100)
            }else{
                // Without ad_root no ad can be shown, so it leaves at once.
                goto_()
            }

        })
    }

    private fun initAD(bean: ActivityDialogBean?) {
        // Cancels the 3 s fallback so the ad's own countdown decides when to leave.
        handler?.removeMessages(TYPE_10)
        if (bean == null || TextUtils.isEmpty(bean.img) || isFinishing || isDestroyed) {
            goto_()
            return
        }
        // The ad is shown only when now lies within [startTime, endTime], both ends inclusive.
        val startMillis =
            TimeUtil.getTimeMillis(bean.startTime)
        val endMillis =
            TimeUtil.getTimeMillis(bean.endTime)
        val currentTimeMillis = System.currentTimeMillis()
        if (startMillis <= currentTimeMillis && currentTimeMillis <= endMillis) {
            ad_root.visibility = View.VISIBLE
            tv_second.text = bean.stayTime.toString()
            // Example: stayTime 3 shows 3, then setTime ticks 2, 1, 0 one second apart and leaves
            // at about 3 s; a stayTime of 0 or less leaves at once.
            mTime = bean.stayTime
            GlideUtils.loadImage(mActivity, bean.img, iv_ad)
            if (mTime > 0) {
                handler?.sendEmptyMessageDelayed(TYPE_1, DELAY_MILLIS)
            } else {
                goto_()
            }
            // Without a link the ad image is not clickable.
            if (!YGUtils.isEmpty(bean.link)) {
                iv_ad.setOnClickListener(View.OnClickListener {
                    if (DoubleClickUtil.isFastClick()) {
                        return@OnClickListener
                    }
                    if (isFinishing) {
                        return@OnClickListener
                    }
                    // goto_ runs before navigateUrl, so MainActivity is started before the link is
                    // opened.
                    goto_()
                    YGRouterManager.getInstance(mActivity).navigateUrl(bean.link)
                    YGBuriedPoint.setBuriedPoint(mActivity, "app_start_link")
                })
            }
        } else {
            goto_()
        }
    }

    /**
     * Single exit to the main screen: it clears both pending message types so a later tick or
     * timeout cannot call gotoMainUI again, and gotoMainUI's finishing check covers repeated
     * direct calls.
     */
    private fun goto_() {
        if (handler != null) {
            handler!!.removeMessages(TYPE_1)
            handler!!.removeMessages(TYPE_10)
        }
        gotoMainUI()
    }

    private fun permission() {
        requestData()
    }


    /**
     * Builds the consent dialog only once and keeps it in agreementDialog, so the follow-up
     * dialogs can show the same instance again.
     */
    private fun showAgreement() {
        if (agreementDialog == null) {
            agreementDialog = AgreementDialog(mActivity)
            agreementDialog!!.setTitle(getString(R.string.str_tip))

            //协议内容
            val content = getString(R.string.str_agreement_content)
            val spConent = SpannableString(content)
            // Each link span starts at the first occurrence of its phrase and covers 6 characters.
            spConent.setSpan(
                MyClickSpan(1),
                content.indexOf(getString(R.string.str_agreement_service)),
                content.indexOf(getString(R.string.str_agreement_service)) + 6,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spConent.setSpan(
                MyClickSpan(2),
                content.indexOf(getString(R.string.str_agreement_private)),
                content.indexOf(getString(R.string.str_agreement_private)) + 6,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            agreementDialog?.setContent(spConent)

            // Declining starts the follow-up chain, noAgree and then noAgreeAgain, whose exit
            // option is the only way these dialogs finish the activity.
            agreementDialog?.setCancel(getString(R.string.str_agree_no)) {
                agreementDialog?.dismiss()
                noAgree()
            }
            agreementDialog?.setOk(getString(R.string.str_agree)) {
                agreementDialog?.dismiss()
                //记录同意隐私协议
                SPUtils.setParam(mActivity, "agree_agreement", true)
                SPUtils.setParam(mActivity, "first_launch_open_install", true)
                initPermission()
            }
        }
        agreementDialog?.show()
    }

    /**
     * Second step after declining, built as a new dialog each time: one button goes back to the
     * stored consent dialog, the other moves on to noAgreeAgain.
     */
    private fun noAgree() {
        val agreementDialog = AgreementDialog(mActivity)
        agreementDialog.setTitle(getString(R.string.str_agree_agreement))
        agreementDialog.setContent(getString(R.string.str_agree_no_agreement))
        agreementDialog.setCancel(getString(R.string.str_agree_no_again)) {
            agreementDialog.apply {
                dismiss()
                noAgreeAgain()
            }
        }
        agreementDialog.setOk(getString(R.string.str_look_agree)) {
            agreementDialog.dismiss()
            this.agreementDialog?.show()
        }
        agreementDialog.show()
    }

    /**
     * Last step: exit finishes the splash, and the other button goes back to the consent dialog.
     */
    private fun noAgreeAgain() {
        val agreementDialog = AgreementDialog(mActivity)
        agreementDialog.setTitle(getString(R.string.str_think))
        agreementDialog.setContent("")
        agreementDialog.setCancel(getString(R.string.str_exit_app)) {
            agreementDialog.apply {
                dismiss()
                finish()
            }
        }
        agreementDialog.setOk(getString(R.string.str_look_again)) {
            agreementDialog.dismiss()
            this.agreementDialog?.show()
        }
        agreementDialog.show()
    }

    /**
     * Runs for each TYPE_1 tick: it counts down and shows the remaining seconds, then arms itself
     * again one second later until the count reaches zero.
     */
    private fun setTime() {
        mTime -= 1
        tv_second.text = mTime.toString()
        if (mTime > 0) {
            handler?.sendEmptyMessageDelayed(TYPE_1, DELAY_MILLIS)
        } else {
            goto_()
        }
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ll_skip -> {
                // Skip acts only while the count is above zero; disabling the button blocks a
                // second tap.
                if (mTime > 0) {
                    ll_skip.isEnabled = false
                    goto_()
                }
            }
        }
    }


    /**
     * Starts the consent-gated initialisation and then the ad flow; mAgreementPass is set only
     * after both have been started.
     */
    private fun initPermission() {
        // The user has consented: the SDKs that need consent (Umeng, push, WeChat, Bugly) start now.
        LauncherStarter.createInstance().apply { addTask(InitMainTask(application)); start() }
        permission()
        mAgreementPass = true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        //新的intent再解析一遍schema
        getSchemaUri(intent)
    }

    /**
     * Remembers the deep-link URI for the hand-off; if MainActivity is already in the activity
     * list, it gives the URI to SchemaUtil directly and finishes the splash without going through
     * the countdown.
     */
    private fun getSchemaUri(intent: Intent?) {
        val intentData = intent?.data
        if (intentData != null) {
            schemaUri = intentData
            LogUtil.i("=====getSchemaUri: uri= $intentData")
            //保证MainActivity启动的情况下再走此步
            if (BaseApplication.activityList.any {
                    it is MainActivity
                }) {
                SchemaUtil.formatSchemaUri(mActivity, intentData)
                handler?.removeMessages(TYPE_1)
                ll_skip.isEnabled = false
                finish()
            }
        }
    }


    /**
     * Clickable link inside the consent text: type 1 opens the user agreement and any other value
     * opens the privacy page, drawn in color_e53 without underline.
     */
    inner class MyClickSpan(type: Int) : ClickableSpan() {
        private var type: Int = 0 //1服务协议    2隐私协议

        init {
            this.type = type
        }

        override fun onClick(widget: View) {
            if (type == 1) {
                YGRouterManager.getInstance(mActivity).navigateUrl(RouterPath.USER_AGREEMENT)
            } else {
                YGRouterManager.getInstance(mActivity).navigateUrl(RouterPath.USER_PRIVACY)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(this@SplashActivity, R.color.color_e53)
            ds.isUnderlineText = false
        }
    }

    /**
     * Holds the activity weakly so pending delayed messages do not keep a destroyed splash alive;
     * messages are handled on the main thread, where the views are changed.
     */
    private class MyHandler constructor(activity: SplashActivity) : Handler(Looper.getMainLooper()) {
        private val mActivity: WeakReference<SplashActivity?> = WeakReference<SplashActivity?>(activity)
        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) {
                return
            }
            val myActivity = mActivity.get()
            when (msg.what) {
                TYPE_1 ->
                    if (myActivity != null) {
                        myActivity.setTime()
                    }
                TYPE_10 ->
                    if (myActivity != null) {
                        myActivity.goto_()
                    }
            }
        }

    }

    override fun onDestroy() {
        if (handler != null) {
            // Dropping every pending message stops a late tick or timeout from running after
            // destroy.
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
        if (agreementDialog != null) {
            agreementDialog!!.dismiss()
            agreementDialog = null
        }
        if (iv_ad != null) {
            // Clears the ad drawable so the view no longer holds the loaded image.
            iv_ad.setImageDrawable(null)
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed, so the splash cannot be left with Back; it is left through the ad flow
        // or the exit option of the consent dialogs.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Coming back after a pause once consent is given goes straight to the main screen instead
        // of resuming the countdown.
        if (mPaused && mAgreementPass) {
            goto_()
        }
        mPaused = false
        LogUtil.i("Splash_onResume")
    }

    override fun onPause() {
        super.onPause()
        mPaused = true
        LogUtil.i("Splash_onPause")
    }

}
