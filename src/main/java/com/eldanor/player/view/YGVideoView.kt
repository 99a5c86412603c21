/*
 * Wraps a list player shared through the YGAliPlayer singleton in an inflated layout that holds
 * cover, control, gesture, loading and surface views. Setting videoUrl gives that player a URL
 * source and may prepare it. setListener routes the player's callbacks into view visibility and
 * seek-bar updates, and writes each reported state back to the singleton's playerState, which
 * resume and the videoUrl setter later read. Display binding happens only after addSurfaceCallBack
 * registers the surface callback, and removeSurfaceCallBack unregisters it.
 */
package com.eldanor.player.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import com.aliyun.player.AliListPlayer
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.eldanor.player.R
import com.eldanor.player.YGAliPlayer

class YGVideoView : FrameLayout {

    /**
     * The player is fetched from YGAliPlayer rather than created here, and every call on it is
     * null-safe, so a missing player turns those calls into no-ops.
     */
    private var mAliPlayer: AliListPlayer? = null

    /**
     * Defaults to 0 and is only read by setVideoThumb, which passes it to CoverView with the
     * bitmap.
     */
    private var modeType: Int = 0

    var videoUrl: String? = null
        set(value) {
            field = value
            val urlSource = UrlSource()
            urlSource.uri = videoUrl
            mAliPlayer?.setDataSource(urlSource)
            if (YGAliPlayer.get().playerState < 2) {
                mAliPlayer?.prepare()
            }
        }
    /**
     * Lazy, so one instance is reused and the removeCallback call gets the same object that
     * addCallback registered.
     */
    private val surfaceCallBack by lazy { SurfaceCallBack() }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * All three constructors run this. If the shared player is missing, it initializes the
     * singleton and fetches the player again.
     */
    private fun init() {
        val view = LayoutInflater.from(context).inflate(R.layout.video_layout, null, false)
        mAliPlayer = YGAliPlayer.get().getAliPlayer()
        //判断是否需要初始化
        if (mAliPlayer == null) {
            Log.e("VideoView","====mAliPlayer为空")
            YGAliPlayer.get().initPlayer(context,"")
            mAliPlayer = YGAliPlayer.get().getAliPlayer()
        }
        // Must come before setOnclick, because findViewById only finds views once the inflated
        // layout is a child of this view.
        addView(view)
        setOnclick()
    }

    private fun setOnclick() {
        val coverView = findViewById<CoverView>(R.id.cover_layout)
        // The cover's play action starts the shared player directly.
        coverView?.setPlayer { start() }
    }

    fun setModeType(type: Int) {
        modeType = type
    }

    fun onGestureViewOnClick(listener: () -> Unit) {
        val gestureView = findViewById<View>(R.id.gestureView)
        gestureView?.setOnClickListener { listener.invoke() }
    }

    fun onCoverLayoutOnClick(listener: () -> Unit) {
        val coverView = findViewById<CoverView>(R.id.cover_layout)
        coverView?.setOnClickListener { listener.invoke() }
    }

    fun showHideControl() {
        val controlView = findViewById<ControlView>(R.id.control_layout)
        controlView?.setShowHideControl()
    }

    fun setListener() {
        mAliPlayer?.setOnErrorListener {
            val code = it.code
            val msg = it.msg
            log("====播放错误：$code  $msg")
        }
        mAliPlayer?.setOnPreparedListener {
            log("----onPrepared")
        }
        // After completion the cover is shown and the controls are hidden, then the player seeks
        // back to 0 so the next start begins from the start.
        mAliPlayer?.setOnCompletionListener {
            onCompletion()
            seekTo(0)
            log("====播放完成")
        }
        mAliPlayer?.setOnRenderingStartListener {}
        mAliPlayer?.setOnInfoListener {
            val controlView = findViewById<ControlView>(R.id.control_layout)
            controlView?.setSeekBarInfo(it)
        }
        mAliPlayer?.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                findViewById<View>(R.id.video_loading).visibility = View.VISIBLE
                findViewById<ControlView>(R.id.control_layout).visibility = View.GONE
            }

            override fun onLoadingProgress(percent: Int, netSpeed: Float) {}

            override fun onLoadingEnd() {
                findViewById<View>(R.id.video_loading).visibility = View.GONE
                findViewById<ControlView>(R.id.control_layout).visibility = View.VISIBLE
            }

        })
        mAliPlayer?.setOnStateChangedListener {
            // The state is stored before the views are updated. States -1, 0–2 and 7 show the
            // cover and hide the controls. States 3–5 and any unlisted value do the reverse. State
            // 6 changes nothing.
            YGAliPlayer.get().playerState = it
            log("====播放状态：$it")
            when(it){
                -1->{
                    findViewById<CoverView>(R.id.cover_layout).setVisible(true)
                    findViewById<ControlView>(R.id.control_layout).setVisible(false)
                }
                0,1,2 -> {
                    findViewById<CoverView>(R.id.cover_layout).setVisible(true)
                    findViewById<ControlView>(R.id.control_layout).setVisible(false)
                }
                3,4,5 -> {
                    findViewById<CoverView>(R.id.cover_layout).setVisible(false)
                    findViewById<ControlView>(R.id.control_layout).setVisible(true)
                }
                6 -> {
                    // the views are left unchanged in this state
                }
                7 -> {
                    findViewById<CoverView>(R.id.cover_layout).setVisible(true)
                    findViewById<ControlView>(R.id.control_layout).setVisible(false)
                }
                else -> {
                    findViewById<CoverView>(R.id.cover_layout).setVisible(false)
                    findViewById<ControlView>(R.id.control_layout).setVisible(true)
                }
            }
        }
    }

    fun setVideoThumb(bitmap: Bitmap?) {
        val coverView = findViewById<CoverView>(R.id.cover_layout)
        coverView?.setCoverImageUrl(bitmap, modeType)
    }

    fun start() {
        mAliPlayer?.start()
    }

    /**
     * Starts playback only when the stored state is 3 or 4. State 6 gets the completion layout
     * instead, and any other state does nothing.
     */
    fun resume() {
        if (YGAliPlayer.get().playerState == 4
            || YGAliPlayer.get().playerState == 3
        ) {
            mAliPlayer?.start()
        } else if (YGAliPlayer.get().playerState == 6) {
            onCompletion()
        }
    }

    /**
     * The default is read from the singleton on each call that omits the argument. The completion
     * listener passes 0 explicitly.
     */
    private fun seekTo(position: Long = YGAliPlayer.get().currentPosition) {
        mAliPlayer?.seekTo(position, IPlayer.SeekMode.Accurate)
    }

    fun removeSurfaceCallBack() {
        findViewById<SurfaceView>(R.id.surfaceView)?.holder?.removeCallback(surfaceCallBack)
    }

    fun addSurfaceCallBack() {
        findViewById<SurfaceView>(R.id.surfaceView)?.holder?.addCallback(surfaceCallBack)
    }

    private fun log(msg: String) {
        Log.i("VideoView====", msg)
    }

    private fun onCompletion() {
        findViewById<CoverView>(R.id.cover_layout)?.setVisible(true)
        findViewById<ControlView>(R.id.control_layout)?.setVisible(false)
    }

    inner class SurfaceCallBack : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            // Binds the player's output to this view's surface whenever it is created. Size or
            // format changes trigger a redraw, and destruction does nothing.
            mAliPlayer?.setDisplay(holder)
        }

        override fun surfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) {
            mAliPlayer?.redraw()
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {}
    }

}
