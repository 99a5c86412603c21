package com.eldanor.testing

import android.content.Context
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.SPUtils
import com.eldanor.framework.utils.YGToast
import shopserver.ShopServer

/**
 * Starts the backend stand-in (stubs/server) on a free local port and points the app at it
 * through the app's own setting: the API host saved under "environment_api_host", which
 * EnvironmentConfig.initEnvironment reads (at the app's start, and here again for an app that
 * has already started). It also forgets the app's cached toast (see start).
 */
object TestBackend {
    private var server: ShopServer? = null

    fun start(context: Context): ShopServer {
        stop()
        // as in a fresh process: the app's one cached toast was built on an earlier test's Application,
        // whose shown toasts this test does not see
        YGToast::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // and the one app-wide time of the last guarded click (a pay button of an earlier test would block this test's first tap)
        DoubleClickUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // and the fly-to-cart animations an earlier test left running: their frames went with its looper, and while they
        // stay listed the library schedules no frame for a new one, so the add they hold back never comes free
        com.nineoldandroids.animation.ValueAnimator.clearAllAnimations()
        val started = ShopServer()
        SPUtils.setParam(context, "environment_api_host", started.start())
        EnvironmentConfig.initEnvironment(context)
        server = started
        return started
    }

    fun stop() {
        server?.stop()
        server = null
    }
}
