package com.eldanor.testing

import android.content.Context
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.SPUtils
import shopserver.ShopServer

/**
 * Starts the backend stand-in (stubs/server) on a free local port and points the app at it
 * through the app's own setting: the API host saved under "environment_api_host", which
 * EnvironmentConfig.initEnvironment reads (at the app's start, and here again for an app that
 * has already started).
 */
object TestBackend {
    private var server: ShopServer? = null

    fun start(context: Context): ShopServer {
        stop()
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
