/*
 * Runs a single floating window that shows a live stream over other apps. getInstance builds one
 * manager per process around the application context's WindowManager. showFloat drops any current
 * float view and keeps an HNLiveInfoBean. It then adds a new HNFloatView whose click opens the
 * live list page with that bean. prePlay plays a URL muted on the small video view shared through
 * QNLiveVideo. closeFloat removes the window and stops that player. checkPermission and
 * gotoOverlayPage cover the overlay permission the window needs.
 */
package com.melsavo.live.widget.floatview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager
import com.melsavo.live.HNLiveConfig
import com.melsavo.live.bean.HNLiveInfoBean
import com.melsavo.live.uikit.player.QNLiveVideo

class HNFloatWindowManager(context: Context) {
    private val windowManager: WindowManager
    private var floatView: HNFloatView? = null
    private var mHNLiveInfoBean: HNLiveInfoBean? = null
    private var mAdapter: HNFloatViewAdapter? = null

    /**
     * addWindow on the view attaches it to the window manager.
     */
    private fun bindView(view: HNFloatView?) {
        floatView = view
        floatView?.addWindow(windowManager)
    }

    /**
     * Does nothing when no view is shown; clearing the reference makes repeat calls no-ops.
     */
    private fun removeView() {
        floatView?.remove()
        floatView = null
    }

    private fun setVisibility(visibility: Int) {
        floatView?.visibility = visibility
    }

    /**
     * 关闭小窗
     * */
    fun closeFloat(){
        removeView()
        stopPlay()
    }

    fun showFloat(context: Context, data: Any?){
        // Removing first means a second showFloat replaces the old view instead of stacking
        // another one.
        removeView()
        setHNLiveInfoBean(data)
        val float = HNFloatView(context)
        mAdapter = HNFloatViewAdapter()
        mAdapter?.let {
            float.setAdapter(it)
        }
        bindView(float)
        // The bean is read at click time, so the latest one is used. If none was ever set, the
        // click does nothing.
        float.setOnClickListener {
            mHNLiveInfoBean?.let {
                val bundle = Bundle()
                bundle.putSerializable("data", it)
                HNLiveConfig.getInstance().startLiveListPage(context, bundle)
            }
        }
    }

    private fun setHNLiveInfoBean(data: Any?) {
        // Null or non-HNLiveInfoBean data leaves the previously stored bean unchanged.
        if (data == null){
            return
        }
        if (data is HNLiveInfoBean){
            mHNLiveInfoBean = data
            QNLiveVideo.getInstance().smallVideoView?.let {
                it.tag = data.rtmpPlayUrl
            }
        }
    }

    fun checkPermission(context: Context) : Boolean {
        // Before API 23 the overlay permission is granted at install, so true is returned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context)
        } else true
    }

    fun gotoOverlayPage(activity: Activity, requestCode: Int) {
        // The action string matches Settings.ACTION_MANAGE_OVERLAY_PERMISSION, and the package URI
        // opens this app's entry. The result returns to the activity with requestCode.
        val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
        intent.data = Uri.parse("package:" + activity.packageName)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * 预播放
     * */
    fun prePlay(videoUrl: String) {
        // When no small view exists yet, it is created with the context stored by getInstance and
        // then fetched again.
        var smallVideoView = QNLiveVideo.getInstance().smallVideoView
        if (smallVideoView == null){
            QNLiveVideo.getInstance().initVideoView(mContext)
            smallVideoView = QNLiveVideo.getInstance().smallVideoView
        }
        QNLiveVideo.getInstance().play(smallVideoView, videoUrl)
        smallVideoView!!.playerControlHandler.setMute(true)

    }

    private fun stopPlay(){
        val smallVideoView = QNLiveVideo.getInstance().smallVideoView
        // Only playback stops; the view stays in QNLiveVideo, so a later prePlay finds it.
        smallVideoView?.playerControlHandler?.stop()
    }

    companion object{
        private var mContext: Context? = null
        @Volatile private var instance : HNFloatWindowManager? = null
        /**
         * Double-checked locking. mContext is written only while instance is null at the fast
         * check, so later calls keep the earlier context.
         */
        fun getInstance(context: Context): HNFloatWindowManager {
            return instance ?: synchronized(this){
                mContext = context
                instance ?: HNFloatWindowManager(context.applicationContext).also{ instance = it }
            }
        }
    }

    init {
        // Uses the application context handed in by getInstance, so the window manager does not
        // hold an activity.
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
}
