/*
 * Shows server-pushed in-app template messages either as a dialog over the current top activity or
 * as a direct navigation to their link, then plays an optional audio clip. setAppTemplate drops a
 * popup when the app has no activities, when it has expired, or when its per-type switch is off.
 * While the splash screen is on top, popups go into mMsgList, and checkAppMsg later replays the
 * newest queued one. Each dialog kind has its own field, so at most one dialog of each kind is
 * open at once. The helper is a process-wide singleton reached through instance.
 */
package com.eldanor.widget.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.media.MediaPlayer
import android.os.Looper
import android.os.Vibrator
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.SPUtils
import com.eldanor.lib_util.LogUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.parse.YGRouterParse
import com.eldanor.widget.bean.AppTemplateBean
import com.eldanor.widget.views.dialog.Common2Dialog
import com.eldanor.widget.views.dialog.CustomAppDialog
import com.eldanor.widget.views.dialog.FiveStoreDialog
import kotlin.LazyThreadSafetyMode

/**
 * app主题消息管理
 */
class AppMsgHelper private constructor() {

    /**
     * Holds popups deferred while the splash screen was on top; checkAppMsg always takes the last
     * one added.
     */
    var mMsgList: ArrayList<AppTemplateBean>? = ArrayList()

    var mediaPlayer: MediaPlayer? = null
    /**
     * Shared player for message audio; playVoice creates it and releaseMediaPlayer stops it and
     * clears it back to null.
     */
    var voiceMediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null
    /**
     * The four dialog fields are kept so a second message of the same kind is dropped while the
     * first is still showing.
     */
    private var fiveStoreDialog: FiveStoreDialog? = null
    private var commonDialog: Common2Dialog? = null
    private var intensiveDialog: CustomAppDialog? = null
    private var spikeDialog: Common2Dialog? = null

    var lastBizType = -1

    /**
     * fromType为0时，APP已销毁则不弹框
     */
    @Synchronized
    fun setAppTemplate(bean: AppTemplateBean, fromType: Int = 0) {
        // Any exception in any branch is printed and swallowed; it also skips playVoice, as every
        // early return below does.
        try {
            if(bean.templateType == 1){
                when(bean.msgType){
                    "POPUP_1","POPUP_2","POPUP_3","POPUP_4","POPUP_5","POPUP_6" ->{
                        //如果是APP销毁了，无需提醒
                        if(BaseApplication.mAppCount<=0 && fromType==0){
                            return
                        }

                        // expireType 2 compares expireTime with the device clock in milliseconds;
                        // e.g. expireTime equal to now minus 5000 is in the past, so the message
                        // is dropped.
                        if(bean.expireType==2){     //如果终端时间已过
                            var time =0L
                            try {
                                time = bean.expireTime
                            }catch (e:java.lang.Exception){
                            }
                            if(time < System.currentTimeMillis())
                                return
                        }

                        when(bean.msgType){
                            "POPUP_1"->{
                                //如果没打开，不显示弹框
                                if(SPUtils.getParam(BaseApplication.instance, "swPurchase", 0)==0){
                                    return
                                }

                                val activity = BaseApplication.getTopActivity()
                                if (activity != null) {
                                    val topActivity = activity.localClassName
                                    // Queued rather than shown, so the dialog does not appear over
                                    // the splash screen; checkAppMsg replays it later.
                                    if (topActivity.contains(SPLASH_ACTIVITY)) {//开屏广告页
                                        mMsgList?.add(bean)
                                        return
                                    }
                                    // A message arriving while this dialog is open is dropped, not
                                    // queued.
                                    if (intensiveDialog != null && intensiveDialog!!.isShowing){
                                        return
                                    }
                                    // Off the main thread, or when the activity is finishing, the
                                    // message is neither shown nor queued.
                                    if(!activity.isFinishing&&isMainThread()){
                                        intensiveDialog = CustomAppDialog(activity)
                                        intensiveDialog?.setDataAndShow(bean)
                                    }
                                }
                            }
                            "POPUP_2"->{
                                if(SPUtils.getParam(BaseApplication.instance, "swSeckill", 0)==0){
                                    return
                                }

                                val activity = BaseApplication.getTopActivity()
                                if (activity != null) {
                                    val topActivity = activity.localClassName
                                    if (topActivity.contains(SPLASH_ACTIVITY)) {//开屏广告页
                                        mMsgList?.add(bean)
                                        return
                                    }
                                    if (spikeDialog != null && spikeDialog!!.isShowing) return
                                    if(!activity.isFinishing&&isMainThread()){
                                        spikeDialog = Common2Dialog(activity)
                                        spikeDialog?.setDataAndShow(bean)
                                        spikeDialog?.setOnSureListener(object : Common2Dialog.OnSureListener {
                                            override fun onSure() {
                                                // Navigation uses the activity captured when the
                                                // dialog was built.
                                                goLink(activity, bean)
                                            }
                                        })
                                    }
                                }
                            }

                            "POPUP_4"->{
                                val activity = BaseApplication.getTopActivity()
                                if (activity != null) {
                                    val topActivity = activity.localClassName
                                    if (topActivity.contains(SPLASH_ACTIVITY)) {//开屏广告页
                                        mMsgList?.add(bean)
                                        return
                                    }
                                    if (fiveStoreDialog != null && fiveStoreDialog!!.isShowing) return
                                    if(!activity.isFinishing&&isMainThread()){
                                        fiveStoreDialog = FiveStoreDialog(activity)
                                        fiveStoreDialog?.setDataAndShow(bean)
                                    }
                                }
                            }
                            else ->{
                                // POPUP_3, POPUP_5 and POPUP_6 all share the generic confirm
                                // dialog.
                                showCommonDialog(bean)
                            }
                        }

                    }
                    else ->{
                        // Template-1 messages with a non-popup msgType navigate straight away,
                        // without a dialog, if any activity is on top.
                        val activity = BaseApplication.getTopActivity()
                        if (activity != null) goLink(activity, bean)
                    }
                }
            }

            // Reached by every message not returned early above, including those whose
            // templateType is not 1.
            playVoice(bean.mediaLink)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Follows the same splash, already-showing and main-thread checks as the popup branches, using
     * commonDialog.
     */
    private fun showCommonDialog(bean: AppTemplateBean) {
        val activity = BaseApplication.getTopActivity() ?: return
        val topActivity = activity.localClassName
        if (topActivity.contains(SPLASH_ACTIVITY)) {//开屏广告页
            mMsgList?.add(bean)
            return
        }
        if (commonDialog != null && commonDialog!!.isShowing) return
        if(!activity.isFinishing&&isMainThread()){
            commonDialog = Common2Dialog(activity)
            commonDialog?.setDataAndShow(bean)
            commonDialog?.setOnSureListener(object : Common2Dialog.OnSureListener {
                override fun onSure() {
                    goLink(activity, bean)
                }
            })
        }
    }

    fun playVoice(mediaUrl:String?) {
        if(YGUtils.isNotEmpty(mediaUrl)){
            try {
                // The URL is loaded only when a new player is created; an existing player keeps
                // the source it was created with.
                if (voiceMediaPlayer == null) {
                    voiceMediaPlayer = MediaPlayer()
                    voiceMediaPlayer!!.setDataSource(mediaUrl)
                }
                // A second call made while audio is playing returns, so clips never overlap.
                if (voiceMediaPlayer!!.isPlaying)
                    return
                voiceMediaPlayer!!.prepare()
                voiceMediaPlayer!!.start()
                // Releasing on completion sets the field back to null, so the next call builds a
                // fresh player with its own URL.
                voiceMediaPlayer!!.setOnCompletionListener {
                    releaseMediaPlayer()
                }
            }catch (e:java.lang.Exception){
                e.printStackTrace()
                // On any failure the player is discarded so the next call starts over from
                // creation.
                voiceMediaPlayer?.release()
                voiceMediaPlayer = null
            }
        }
    }

    fun releaseMediaPlayer(){
        if(voiceMediaPlayer !=null){
            voiceMediaPlayer!!.stop()
            voiceMediaPlayer!!.release()
            voiceMediaPlayer = null
        }
    }

    private fun goLink(mActivity: Activity, bean: AppTemplateBean) {
        try {
            // The "http" prefix also matches "https"; any other link is treated as relative and
            // prefixed with the first whitelist entry.
            if (bean.link.startsWith("http")) {
                YGRouterManager.getInstance(mActivity).navigateUrl(bean.link)
            } else {
                YGRouterManager.getInstance(mActivity).navigateUrl(YGRouterParse.whitelist[0] + bean.link)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startVibrator(){
        try {
            if(vibrator==null)
                vibrator = BaseApplication.instance.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator!!.vibrate(70)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * 判断App是否在运行，即首页在任务栈中
     */
    fun isAppRunning(context: Context): Boolean {
        // Returns true as soon as one of up to 100 running tasks has a base activity whose class
        // name contains MAIN_ACTIVITY; any exception yields false.
        try {
            val am = context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val list =
                am.getRunningTasks(100)
            for (info in list) {
                if (info.baseActivity != null && !YGUtils.isEmpty(info.baseActivity!!.className)) {
                    if ((info.baseActivity!!
                            .className.contains(MAIN_ACTIVITY))
                    ) {
                        return true
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        return false
    }

    /**
     * 判断是否在主线程
     */
    fun isMainThread(): Boolean {
        // Stays false if the looper lookup throws.
        var isMainThread = false
        try {
            isMainThread = Looper.getMainLooper() == Looper.myLooper()
        }catch (e:Exception){
            e.printStackTrace()
        }

        LogUtil.i("=====是否在主线程："+isMainThread)
        return isMainThread
    }

    /**
     * Shares the instance lock with setAppTemplate, so the nested call re-enters it. If the splash
     * screen is still on top, the bean is appended again and remove drops only its first
     * occurrence. For example, [A] becomes [A, A] and then [A], so the message stays queued. A
     * bean rejected for any other reason is removed for good.
     */
    @Synchronized
    fun checkAppMsg() {
        if(mMsgList !=null){
            if(mMsgList!!.size>0){
                try {
                    val bean = mMsgList!![mMsgList!!.size - 1]
                    setAppTemplate(bean,0)
                    mMsgList!!.remove(bean)
                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
        }
    }

    companion object {
        //开屏广告页
        private const val SPLASH_ACTIVITY = "SplashActivity"

        //app首页
        private const val MAIN_ACTIVITY = "com.eldanor.yeahgo.ui.activity.main.MainActivity"

        /**
         * Built on first access, with creation guarded so all threads share one instance.
         */
        val instance: AppMsgHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AppMsgHelper() }
    }
}
