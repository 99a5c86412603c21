package com.eldanor.router

import android.content.Intent
import android.os.Looper
import com.eldanor.community.ui.activity.lifeCircleList.LifeCircleListActivity
import com.eldanor.flutter.YGFlutterActivity
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.web.ui.activity.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** navigateUrl as the app's screens call it: a native route, a whitelisted link, a Flutter link, other links, a lost route. */
@RunWith(RobolectricTestRunner::class)
class RouterNavigationTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun routeFromThisTestsApp() {
        // the router keeps the first context it is given, and each test has an app of its own
        YGRouterManager.instance = null
    }

    /** The [type] screen [url] starts; one that an earlier test started late is passed over. */
    private fun started(url: String, type: Class<*>): Intent {
        YGRouterManager.getInstance(app).navigateUrl(url)
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing started for $url")
    }

    @Test
    fun aNativePathOpensItsScreen() {
        assertEquals(LifeCircleListActivity::class.java.name, started("/community/lifeCircleList", LifeCircleListActivity::class.java).component!!.className)
    }

    @Test
    fun aWhitelistedLinkOpensTheNativeScreenWithItsQuery() {
        val intent = started("https://www.appsite.example/community/lifeCircleList?circleId=7", LifeCircleListActivity::class.java)
        assertEquals(LifeCircleListActivity::class.java.name, intent.component!!.className)
        assertEquals("7", intent.getStringExtra("circleId"))
    }

    @Test
    fun aWhitelistedFlutterLinkOpensTheContainerAtItsPage() {
        val intent = started("https://www.appsite.example/flutter/mine/order", YGFlutterActivity::class.java)
        assertEquals(YGFlutterActivity::class.java.name, intent.component!!.className)
        assertEquals("/mine/order", intent.getStringExtra("entryPoint"))
    }

    @Test
    fun aLinkOutsideTheWhitelistOpensTheWebContainer() {
        val intent = started("https://www.elsewhere.example/news?id=3", WebActivity::class.java)
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        assertEquals("https://www.elsewhere.example/news?id=3", intent.getStringExtra("url"))
        assertEquals("0", intent.getStringExtra("_immersive"))
    }

    @Test
    fun aLostRouteFallsToThe404Page() {
        val intent = started("/no/such/page", WebActivity::class.java)
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        assertEquals(EnvironmentConfig.environment.h5Host + "/web/404?_immersive=0", intent.getStringExtra("url"))
    }
}
