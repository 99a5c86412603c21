package com.eldanor.framework.network

import android.os.Looper
import android.widget.TextView
import com.eldanor.framework.R
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.SPUtils
import com.eldanor.lib_util.oss.OssApiService
import com.eldanor.router.okhttp.ApiServiceRouter
import com.eldanor.testing.TestBackend
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * RetrofitClient with its interceptors against the backend stand-in: the token header, the token
 * refresh on an expired token (code 10014) and the handling of other response codes.
 */
@RunWith(RobolectricTestRunner::class)
class RetrofitClientTest {
    private val app get() = BaseApplication.getInstance()
    private val events = mutableListOf<Int>()

    @Before
    fun setUp() {
        TestBackend.start(app)
        LiveEventBus.get(EventMessage::class.java).observeForever { events += it.code }
    }

    @After
    fun tearDown() = TestBackend.stop()

    private fun signIn(accessToken: String, refreshToken: String) {
        SPUtils.setParam(app, "accessToken", accessToken)
        SPUtils.setParam(app, "refreshToken", refreshToken)
        SPUtils.setParam(app, "userId", "1001")
    }

    private class Outcome<T> { var data: T? = null; val errors = mutableListOf<Int>(); var completed = 0 }

    /** Requests as the app's view models do, then runs the main looper until [done] or 10 s. */
    private fun <T> request(done: (Outcome<T>) -> Boolean, block: suspend CoroutineScope.() -> BaseResponse<T>): Outcome<T> {
        val outcome = Outcome<T>()
        BaseViewModel().launchOnlyResult(block, { outcome.data = it }, { outcome.errors += it.code }, { outcome.completed++ }, false)
        val until = System.currentTimeMillis() + 10_000
        while (!done(outcome) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return outcome
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetriedWithTheNewToken() {
        signIn("expired-token", "seed-refresh-1001")
        val service = RetrofitClient.createService(ApiServiceRouter::class.java)
        val outcome = request({ it.data != null }) { service.getUserCenter() }
        assertEquals("1001", outcome.data?.id)
        assertEquals(listOf(10014), outcome.errors)
        val newToken = SPUtils.getParam(app, "accessToken", "") as String
        assertNotEquals("expired-token", newToken)
        assertNotEquals("seed-refresh-1001", SPUtils.getParam(app, "refreshToken", ""))
        assertTrue(events.contains(10000024))
    }

    @Test
    fun failedRefreshLogsOutWithoutRetrying() {
        signIn("expired-token", "unknown-refresh")
        val service = RetrofitClient.createService(ApiServiceRouter::class.java)
        val outcome = request({ it.completed > 0 }) { service.getUserCenter() }
        assertEquals(null, outcome.data)
        assertEquals(listOf(10014), outcome.errors)
        assertTrue(events.containsAll(listOf(10000010, 10000022)))
    }

    @Test
    fun businessErrorCodeIsShownAsToast() {
        val service = RetrofitClient.createService(OssApiService::class.java)
        val outcome = request({ it.completed > 0 }) { service.getOssConfig("no-such-biz") }
        assertEquals(listOf(10020), outcome.errors)
        val toast = ShadowToast.getLatestToast()
        assertEquals("参数异常", toast.view!!.findViewById<TextView>(R.id.toast_text).text.toString())
    }
}
