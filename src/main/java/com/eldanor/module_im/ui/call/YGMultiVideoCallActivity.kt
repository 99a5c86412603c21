/*
 * Subclasses the RongCloud CallKit multi-video call screen only to paint the status bar black
 * before the inherited onCreate runs; all call behavior is inherited.
 */
package com.eldanor.module_im.ui.call

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.module_im.R
import io.rong.callkit.MultiVideoCallActivity

class YGMultiVideoCallActivity:MultiVideoCallActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        /**
         * 设置状态栏颜色
         */
        val color = ContextCompat.getColor(this, R.color.black)//设置状态栏颜色
        StatusBarUtil.setColor(this, color)
        super.onCreate(savedInstanceState)
    }
}
