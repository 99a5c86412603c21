package com.eldanor.health

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.testing.TestBackend
import com.eldanor.testing.nextStarted
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import shopserver.ShopServer

/** The health tests' start: the backend with member 1001 signed in, a route followed as the app follows it. */
object HealthTesting {
    val app get() = BaseApplication.getInstance()

    /** The screens a test opened: closed by [stop] in tear-down, so their requests still under way end with them (a late answer went to a later test's looper). */
    val built = mutableListOf<ActivityController<*>>()

    fun stop() {
        built.asReversed().forEach { it.close() }
        built.clear()
        TestBackend.stop()
    }

    fun signedIn(): ShopServer {
        val server = TestBackend.start(app)
        SPUtils.setParam(app, "accessToken", server.sessions.issue("1001").accessToken)
        SPUtils.setParam(app, "user_info", """{"id":"1001","nickName":"小王","phoneNumber":"13800000001"}""")
        YGRouterManager.instance = null // the singleton keeps the context of the test that made it
        return server
    }

    fun <T : Activity> open(path: String, bundle: Bundle, type: Class<T>): T {
        YGRouterManager.getInstance(app).navigateUrl(path, bundle)
        return Robolectric.buildActivity(type, started { it.component?.className == type.name }).also { built.add(it) }.setup().get()
    }

    /** The next screen started; the router's interceptors run off the main thread, so it may come later. */
    fun started(match: (Intent) -> Boolean = { true }): Intent = nextStarted(app, match) // (a screen that an earlier test started late is passed over)

    fun waitFor(what: () -> Boolean) {
        com.eldanor.testing.waitFor(30_000, what)
        assertTrue(what())
    }
}
