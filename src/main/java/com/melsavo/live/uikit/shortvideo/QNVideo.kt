/*
 * Wraps one shared surface player view and relays some of its events to a single app-level
 * listener. getInstance returns a lazily created singleton, and initVideoView must run before any
 * instance method that touches the view, because it creates the view, registers the listeners and
 * sets decoding and logging. Playback builds a one-stream media model from a URL and passes it to
 * the view's control handler. Player callbacks log, and only state changes and first-frame events
 * are forwarded to the listener held in the companion object.
 */
package com.melsavo.live.uikit.shortvideo

import android.content.Context
import android.util.Log
import com.melsavo.live.util.HNLogUtil
import com.qiniu.qmedia.component.player.QAuthenticationErrorType
import com.qiniu.qmedia.component.player.QIPlayerAuthenticationListener
import com.qiniu.qmedia.component.player.QIPlayerRenderListener
import com.qiniu.qmedia.component.player.QIPlayerShootVideoListener
import com.qiniu.qmedia.component.player.QIPlayerStateChangeListener
import com.qiniu.qmedia.component.player.QIPlayerSubtitleListener
import com.qiniu.qmedia.component.player.QLogLevel
import com.qiniu.qmedia.component.player.QMediaModelBuilder
import com.qiniu.qmedia.component.player.QPlayerSetting
import com.qiniu.qmedia.component.player.QPlayerState
import com.qiniu.qmedia.component.player.QURLType
import com.qiniu.qmedia.component.player.QVideoRenderType
import com.qiniu.qmedia.ui.QSurfacePlayerView
import com.qiniu.qmedia.ui.QTexturePlayerView

class QNVideo {
    companion object {
        const val TAG = "===QNVideo==="

        /**
         * 监听播放状态
         */
        private var mQNVideoPlayerListener: QNVideoPlayerListener? = null

        fun getMQNVideoPlayerListener(): QNVideoPlayerListener? {
            return mQNVideoPlayerListener
        }

        /**
         * Replaces the one shared listener. setQNVideoPlayerListener on the instance writes the
         * same field, so the last call from either place wins, and passing null stops forwarding.
         */
        fun setMQNVideoPlayerListener(listener: QNVideoPlayerListener?) {
            mQNVideoPlayerListener = listener
        }

        /**
         * Created on the first getInstance call. Mode NONE skips locking, so that first access
         * should come from a single thread.
         */
        private val sInstance: QNVideo by lazy(mode = LazyThreadSafetyMode.NONE) {
            QNVideo()
        }


        fun getInstance(): QNVideo {
            return sInstance
        }

        /**
         * Plays on a view the caller supplies instead of the singleton's surface view, so it does
         * not need initVideoView. The stream setup is the same as the instance play method.
         */
        fun play(playerView: QTexturePlayerView, videoUrl: String) {
            val builder = QMediaModelBuilder()
            builder.addStreamElement("", QURLType.QAUDIO_AND_VIDEO,
                1080,
                videoUrl, true, "", "", QVideoRenderType.PLANE, "")
            // 设置当前播放起始时间
            playerView.playerControlHandler.playMediaModel(builder.build(true), 0)
        }

    }


    /**
     * Assigned only in initVideoView. Every method that reads it throws
     * UninitializedPropertyAccessException if it is called earlier.
     */
    private lateinit var mVideoView: QSurfacePlayerView

    private val mPlayerStateChangeListener = object : QIPlayerStateChangeListener {
        override fun onStateChanged(state: QPlayerState) {
            // On completion the position is moved back to zero before the shared listener hears
            // COMPLETED.
            if (state == QPlayerState.COMPLETED) {
                mVideoView.playerControlHandler.seek(0)
            }
            HNLogUtil.i("===QNVideo==========播放状态onStateChanged: $state")
            // Reads the companion field when each event arrives, so a listener set after
            // initVideoView still receives events.
            mQNVideoPlayerListener?.onStateChanged(state)

        }

    }


    private val mPlayerRenderListener = object : QIPlayerRenderListener {
        override fun onFirstFrameRendered(elapsedTime: Long) {
            HNLogUtil.i("===QNVideo========onFirstFrameRendered: $elapsedTime")
            mQNVideoPlayerListener?.onFirstFrameRendered(elapsedTime)
        }
    }


    /**
     * Subtitle callbacks only log, and none of them reaches the shared listener.
     */
    private val mPlayerSubtitleListener = object : QIPlayerSubtitleListener {
        override fun on_subtitle_open() {
        }

        override fun on_subtitle_close() {
            HNLogUtil.i("===QNVideo===on_subtitle_close")
        }

        override fun on_subtitle_text_change(text: String) {
            HNLogUtil.i("===QNVideo===on_subtitle_text_change $text")
        }

        override fun on_subtitle_name_change(name: String) {
            HNLogUtil.i("===QNVideo===on_subtitle_name_change $name")
        }

        // 字幕文件加载结果
        override fun on_subtitle_loaded(subtitle_name: String, success: Boolean) {
            HNLogUtil.i("===QNVideo===on_subtitle_loaded $subtitle_name $success")
        }

        // 字幕文件解码结果
        override fun on_subtitle_decoded(subtitle_name: String, success: Boolean) {
            HNLogUtil.i("===QNVideo===on_subtitle_decoded $subtitle_name $success")
        }

    }

    /**
     * Authentication results are logged only. Nothing is forwarded and playback is not changed
     * here.
     */
    private val mQIPlayerAuthenticationListener = object :
        QIPlayerAuthenticationListener {

        override fun on_authentication_failed(error_type: QAuthenticationErrorType) {
            // 至少出现一种验证失败
            Log.e(TAG, "====on_authentication_failed " + error_type.name)
        }

        override fun on_authentication_success() {
            // 至少有一种验证成功
            HNLogUtil.i("===QNVideo=======on_authentication_success")
        }

    }

    /**
     * Screenshot results are only logged. The image bytes and size are dropped.
     */
    private val mQIPlayerShootVideoListener = object :
        QIPlayerShootVideoListener {

        override fun onShootFailed() {
            Log.e(TAG, "====onShootFailed")
        }

        override fun onShootSuccessful(
            image: ByteArray,
            width: Int,
            height: Int,
            type: QIPlayerShootVideoListener.ShootVideoType
        ) {
            Log.i(TAG, "====onShootSuccessful")
        }

    }


    fun initVideoView(context: Context)
    {
        // Repeated calls do nothing, so the first context is the one used and listeners are never
        // registered twice.
        if (this::mVideoView.isInitialized){
            return
        }
        // The view keeps the application context, so the long-lived singleton does not hold an
        // Activity that a caller passes in.
        val ctx: Context = context.applicationContext
        mVideoView = QSurfacePlayerView(ctx)
        // 监听
        mVideoView.playerControlHandler.addPlayerStateChangeListener(mPlayerStateChangeListener)
        mVideoView.playerRenderHandler.addPlayerRenderListener(mPlayerRenderListener)

        mVideoView.playerControlHandler.init(context.getApplicationContext())

        // 设置影片解码类型
        mVideoView.playerControlHandler.setDecodeType(QPlayerSetting.QPlayerDecoder.QPLAYER_DECODER_SETTING_AUTO)

        // 设置日志的输出级别
        mVideoView.playerControlHandler.setLogLevel(QLogLevel.LOG_INFO)

        // 加入验证监听
        mVideoView.playerControlHandler.addPlayerAuthenticationListener(mQIPlayerAuthenticationListener)

        // 加入截图监听
        mVideoView.playerControlHandler.addPlayerShootVideoListener(mQIPlayerShootVideoListener)
    }

    fun getVideo():QSurfacePlayerView
    {
       return  mVideoView
    }

    /**
     * Clears the render, audio, authentication, screenshot and decode-type listeners. The
     * state-change listener added in initVideoView stays registered, so state events still reach
     * the shared listener.
     */
    fun removeAllListener()
    {
        mVideoView.playerRenderHandler.removeAllPlayerRenderListener()
        mVideoView.playerControlHandler.removeAllPlayerAudioListeners()
        mVideoView.playerControlHandler.removeAllPlayerAuthentications()
        mVideoView.playerControlHandler.removeAllPlayerShootVideoListeners()
        mVideoView.playerControlHandler.removeAllPlayerVideoDecodeTypeListener()

    }


    fun stop() {
        mVideoView.playerControlHandler.stop()
    }

    fun pauseRender() {
        mVideoView.playerControlHandler.pauseRender()
    }

    fun resumeRender() {
        mVideoView.playerControlHandler.resumeRender()
    }

    /**
     * Builds a single audio-and-video stream element from the URL, with empty string fields and
     * plane rendering, then starts it on the singleton's view.
     */
    fun play(videoUrl: String) {
        val builder = QMediaModelBuilder()
        builder.addStreamElement(
            "", QURLType.QAUDIO_AND_VIDEO,
            1080,
            videoUrl, true, "", "", QVideoRenderType.PLANE, ""
        )
        // 设置当前播放起始时间
        mVideoView.playerControlHandler.playMediaModel(builder.build(true), 0)
    }

     /**
      * Has the same effect as the companion setter but accepts only a non-null listener.
      */
     fun setQNVideoPlayerListener(qNVideoPlayerListener: QNVideoPlayerListener)
     {
         mQNVideoPlayerListener = qNVideoPlayerListener
     }

}
