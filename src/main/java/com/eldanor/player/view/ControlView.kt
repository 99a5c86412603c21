/*
 * A control overlay that mirrors the shared YGAliPlayer and drives it. Each player info callback
 * is meant to go to setSeekBarInfo, which sizes both seek bars to the duration, updates the time
 * labels and progress on CurrentPosition events, stores that position on YGAliPlayer and refreshes
 * the play icon. Play, mute and seek actions call the player directly. The fromUserSeekBar flag,
 * raised while the user drags, stops callbacks from moving the bars and stops hide() from
 * collapsing the overlay mid-drag. setShowHideControl toggles the overlay, and show() schedules an
 * automatic hide five seconds later on the main looper.
 */
package com.eldanor.player.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.eldanor.player.R
import com.eldanor.player.YGAliPlayer
import java.lang.ref.WeakReference

/**
 * 底部控件
 */
class ControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object {
        private const val WHAT_HIDE = 0
        /**
         * Delay in milliseconds before the overlay hides itself after show().
         */
        private const val DELAY_TIME = 5000
    }

    //播放暂停，静音暂停，当前播放时间，总时长时间，加载视频进度的条，底部进度条
    private var ivPlayer: ImageView? = null
    private var ivMute: ImageView? = null
    private var tvTime: TextView? = null
    private var tvTimeAll: TextView? = null
    private var seekBar: SeekBar? = null
    private var seekBarBottom: SeekBar? = null

    //是否是用户进行的seekBar操作
    private var fromUserSeekBar: Boolean = false

    private val mHideHandler: HideHandler = HideHandler(this)

    /**
     * Holds the view only weakly, so a pending delayed hide does not keep a detached view alive;
     * if the view is gone, the message does nothing.
     */
    private class HideHandler constructor(controlView: ControlView) :
            Handler(Looper.getMainLooper()) {

        private val controlViewWeakReference: WeakReference<ControlView> = WeakReference(controlView)

        override fun handleMessage(msg: Message) {
            val controlView = controlViewWeakReference.get()
            controlView?.hide()
            super.handleMessage(msg)
        }
    }

    init {
        init()
    }

    private fun init() {
        //加载控件界面video_view_control.xml
        val view: View = LayoutInflater.from(context).inflate(R.layout.video_view_control, this, true)
        //右下角暂停播放按钮
        ivPlayer = view.findViewById(R.id.video_play)
        //当前播放时间
        tvTime = view.findViewById(R.id.video_time)
        //总时长时间
        tvTimeAll = view.findViewById(R.id.video_time_all)
        //底部控件进度条
        seekBar = view.findViewById(R.id.video_seekbar)
        ivMute = view.findViewById(R.id.video_mute)
        seekBarBottom = view.findViewById(R.id.video_seekbar_bottom)
        //设置是否静音
        setMute()
        //设置监听
        setListener()
    }

    private fun setListener() {
        //静音按钮监听，切换静音状态
        ivMute?.setOnClickListener {
            // With no player, mute stays null and the toggle does nothing except refresh the icon.
            val mute: Boolean? = YGAliPlayer.get().getAliPlayer()?.isMute()
            if (mute != null) {
                YGAliPlayer.get().getAliPlayer()?.setMute(!mute)
            }
            setMute()
        }
        //播放暂停按钮监听，3为播放中，4为已暂停
        ivPlayer?.setOnClickListener {
            // State 4 (paused) resumes and state 3 (playing) pauses; any other state is ignored.
            // The click itself does not change playerState, so the icon follows whatever state the
            // player code last set.
            when (YGAliPlayer.get().playerState) {
                4 -> {
                    YGAliPlayer.get().getAliPlayer()?.start()
                }
                3 -> {
                    YGAliPlayer.get().getAliPlayer()?.pause()
                }
            }
            setPlayerState()
        }
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Stays true after a user drag until onStopTrackingTouch clears it, which keeps
                // setSeekBarInfo and hide() from disturbing the bar meanwhile.
                fromUserSeekBar = fromUser//是否用户操作的seekBar
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (fromUserSeekBar) {
                    // Progress is in milliseconds, since max is the player duration; e.g.
                    // releasing at 30000 on a 120000 bar seeks to the 30 s mark.
                    seekTo(seekBar.progress.toLong())
                    fromUserSeekBar = false
                }
            }
        })
    }

    //跳转到指定播放位置
    private fun seekTo(seek: Long) {
        YGAliPlayer.get().getAliPlayer()?.seekTo(seek, IPlayer.SeekMode.Accurate)
    }

    //获取是否静音，设置图标状态
    private fun setMute() {
        val mute: Boolean? = YGAliPlayer.get().getAliPlayer()?.isMute()
        if (mute != null && mute) {
            ivMute?.setImageResource(R.drawable.video_voice_close)
        } else {
            ivMute?.setImageResource(R.drawable.video_voice_open)
        }
    }

    //是否显示
    fun setVisible(isVisible: Boolean) {
        visibility = if (isVisible) VISIBLE else GONE
        if (isVisible) {
            hide()
        }
    }

    //seek条，每一次阿里回调都会回调这个函数，设置里面的具体数值
    fun setSeekBarInfo(infoBean: InfoBean) {
        //code，阿里播放器的回调类型，extravalue，code对应的值
        val code = infoBean.code
        val extraValue = infoBean.extraValue
        //全部时长
        val duration = if (YGAliPlayer.get().getAliPlayer() != null) YGAliPlayer.get().getAliPlayer()!!.duration else 0L
        if (!fromUserSeekBar) {//不是用户进行的操作
            seekBarBottom?.max = (duration.toInt())
            seekBar?.max = (duration.toInt())
        }
        //设置总时长
        tvTimeAll?.text = (VideoUtil.formatMs(duration))
        // Only CurrentPosition events move the time label and progress; other codes just refresh
        // the duration and icon.
        if (code == InfoCode.CurrentPosition) {
            //code为CurrentPosition，说明当前播放到的时间extraValue,设置正在播放的时间
            tvTime?.text = (VideoUtil.formatMs(extraValue))
            if (!fromUserSeekBar) {
                seekBar?.progress = (extraValue.toInt())
                seekBarBottom?.progress = (extraValue.toInt())
            }
            YGAliPlayer.get().currentPosition = extraValue
        }
        setPlayerState()
        // The thin bottom bar shows only while the full seek bar is hidden, so only one progress
        // bar is visible at a time.
        if (seekBar?.visibility == VISIBLE) {
            seekBarBottom?.visibility = INVISIBLE
        } else {
            seekBarBottom?.visibility = VISIBLE
        }
    }

    //设置播放按钮状态，3为播放中
    private fun setPlayerState() {
        if (YGAliPlayer.get().playerState == 3) {
            ivPlayer?.setImageResource(R.drawable.video_pause)
        } else {
            ivPlayer?.setImageResource(R.drawable.video_start)
        }
    }

    fun setShowHideControl() {
        // The current-time label's visibility stands for the whole overlay's shown or hidden
        // state.
        if (tvTime?.visibility == VISIBLE) {
            hide()
        } else {
            show()
        }
    }

    //延迟隐藏
    private fun hideDelayed() {
        // Removing any pending message first restarts the countdown on each show instead of
        // stacking hides.
        mHideHandler.removeMessages(WHAT_HIDE)
        mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME.toLong())
    }

    //隐藏
    private fun hide() {
        // While the user is dragging, nothing is hidden, so a delayed hide that fires mid-drag is
        // skipped.
        if (!fromUserSeekBar) {//进度条不在动的时候隐藏
            tvTimeAll?.visibility = INVISIBLE
            tvTime?.visibility = INVISIBLE
            seekBar?.visibility = INVISIBLE
            ivPlayer?.visibility = GONE
        }
    }

    //显示
    private fun show() {
        tvTimeAll?.visibility = VISIBLE
        tvTime?.visibility = VISIBLE
        seekBar?.visibility = VISIBLE
        ivPlayer?.visibility = VISIBLE
        //显示完后5秒后自动隐藏
        hideDelayed()
    }
}
