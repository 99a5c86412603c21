package com.eldanor.yeahgo.ui.fragment.home

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * The home tab's clock: once started, [handler] calls [callback] every interval on the main
 * thread, so the countdowns of the floors move on.
 */
class HandlerUtil private constructor() {
    fun interface TickCallback {
        fun onTick(message: Message?)
    }

    object Holder {
        val instance = HandlerUtil()
    }

    private var interval = 1000L

    /** Starts ticking every [interval] ms; nothing starts until [handler] exists. */
    fun startTimer(interval: Long) {
        this.interval = interval
        isStarted = handler?.sendEmptyMessageDelayed(TICK, interval) ?: false
    }

    fun tick(message: Message) {
        callback?.onTick(message)
        handler?.sendEmptyMessageDelayed(TICK, interval)
    }

    companion object {
        private const val TICK = 1
        var isStarted = false
        var handler: Handler? = null
        var callback: TickCallback? = null
    }
}

/** The main-thread handler that drives [HandlerUtil]'s ticks. */
class TimerHandler(private val util: HandlerUtil) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) = util.tick(msg)
}
