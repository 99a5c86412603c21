package com.eldanor.lib_util

import android.os.CountDownTimer

/**
 * Counts down [millisInFuture] and reports the time left split into days, hours, minutes,
 * seconds and milliseconds every [countDownInterval].
 */
class YGCountDownTimer @JvmOverloads constructor(millisInFuture: Long, countDownInterval: Long = 1000L) :
    CountDownTimer(millisInFuture, countDownInterval) {

    interface OnTimeCallListener {
        fun onTime(day: Int, hour: Int, minute: Int, second: Int, milliSecond: Int)
        fun onFinish() {}
    }

    private var listener: OnTimeCallListener? = null

    fun setOnCallListener(listener: OnTimeCallListener?) {
        this.listener = listener
    }

    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        listener?.onTime(
            (seconds / 86400).toInt(),
            (seconds % 86400 / 3600).toInt(),
            (seconds % 3600 / 60).toInt(),
            (seconds % 60).toInt(),
            (millisUntilFinished % 1000).toInt()
        )
    }

    override fun onFinish() {
        listener?.onFinish()
    }
}
