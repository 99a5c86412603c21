/*
 * Wraps LiveEventBus so all app events go out as EventMessage posts on a single channel.
 */
package com.eldanor.framework.utils

import com.eldanor.framework.event.EventMessage
import com.jeremyliao.liveeventbus.LiveEventBus

class LiveEventBusUtil {
    companion object {
        /**
         * TAG
         */
        const val TAG = "LiveEventBusUtil"

        /**
         * 发布EventBus
         */
        fun post(eventMessage: EventMessage?) {
            eventMessage?.let {
                // An immediate post is a delayed post with zero delay.
                postDelay(eventMessage, 0)
            }
        }

        /**
         * 延时发布EventBus
         */
        fun postDelay(eventMessage: EventMessage?, delay: Long = 1000) {
            // A null message is dropped without posting; when no delay is given it defaults to
            // 1000 ms.
            eventMessage?.let {
                // Messages are keyed by the EventMessage class, so every observer of that class
                // gets every post.
                LiveEventBus.get(EventMessage::class.java).postDelay(eventMessage, delay)
            }
        }

        /**
         * 初始化配置
         */
        fun initConfig() {
            // Sets global bus options.
            LiveEventBus.config()
                .autoClear(true)
                .lifecycleObserverAlwaysActive(true)
                .enableLogger(false)
        }
    }
}
