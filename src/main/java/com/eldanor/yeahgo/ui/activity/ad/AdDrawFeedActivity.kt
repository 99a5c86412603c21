/*
 * A routed activity that inflates its layout and finds the countdown view. It wires the back
 * button to finish, configures a linear 0-to-1 animator over twenty seconds and reads the posCode
 * extra. Its onCreate then finishes the activity immediately.
 */
package com.eldanor.yeahgo.ui.activity.ad

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import com.eldanor.widget.ad.CountdownView
import com.eldanor.yeahgo.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.router.config.RouterPath

@Route(path = RouterPath.Ad.PAGER_AD_DRAW_FEED)
class AdDrawFeedActivity : AppCompatActivity() {
    private var mCountdownView: CountdownView? = null
    /**
     * The animated value runs from 0 to 1. Once configCountdown makes it linear over 20000 ms, the
     * value rises by 0.05 per second.
     */
    private val mValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    /**
     * The default is replaced in onCreate by the posCode extra, which is null when the intent has
     * no such extra.
     */
    private var mPosCode: String? = "kuaishou_activity_center"

    companion object {
        private const val TAG = "AdDrawFeedActivity"

        /**
         * 倒数时长 ms
         */
        private const val COUNTDOWN_DURATION = 20000L

        /**
         * 倒数间隔 ms
         */
        private const val COUNTDOWN_INTERVAL = 1000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ad_activity_draw_feed)

        mCountdownView =  findViewById(R.id.countdown)
        //返回
        findViewById<View>(R.id.nav_back).setOnClickListener(View.OnClickListener { finish() })
        //配置倒数属性相关
        configCountdown()
        //获取到传递过来的值
        mPosCode = intent.getStringExtra("posCode")

        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every update and lifecycle listener from the animator, which is a field of this
        // activity, when it is destroyed.
        mValueAnimator.removeAllUpdateListeners()
        mValueAnimator.removeAllListeners()
    }

    /**
     * 配置倒数属性相关
     */
    private fun configCountdown() {
        //配置插值器
        mValueAnimator.interpolator = LinearInterpolator()
        //配置倒数时长ms
        mValueAnimator.duration = COUNTDOWN_DURATION
    }
}
