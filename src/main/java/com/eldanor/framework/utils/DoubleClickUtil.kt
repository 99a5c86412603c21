/*
 * Detects rapid repeated clicks by comparing the current time with one timestamp shared by every
 * caller in the process.
 */
package com.eldanor.framework.utils

class DoubleClickUtil {
    companion object {
        // 记录上一次点击时间
        private var lastClickTime: Long = 0L
        // 防止按钮双击0.6秒
        private const val MIN_CLICK_DELAY_TIME: Long = 600L

        /**
         * 快速点击检测
         */
        fun isFastClick(time:Long = MIN_CLICK_DELAY_TIME): Boolean {
            var flag = false
            val curClickTime = System.currentTimeMillis()
            val clickTime = (curClickTime - lastClickTime)
            // The check is inclusive, so a gap of exactly 600 ms still counts as fast.
            if (clickTime <= time)
                flag = true
            // The timestamp updates on every call, even one that returns true, so tapping every
            // 500 ms keeps returning true after the first tap.
            lastClickTime = curClickTime
            return flag
        }
    }
}
