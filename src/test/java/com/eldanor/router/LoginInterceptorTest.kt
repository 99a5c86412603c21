package com.eldanor.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoginInterceptorTest {
    /** Runs the interceptors that ARouter registered, as it does before opening a route. */
    private fun outcome(path: String, interruptPath: String?): String? {
        val result = ArrayBlockingQueue<String>(1)
        val postcard = ARouter.getInstance().build(path)
        interruptPath?.let { postcard.withString("interrupt_path", it) }
        val interceptors = ARouter.getInstance().build("/arouter/service/interceptor").navigation() as InterceptorService
        interceptors.doInterceptions(postcard, object : InterceptorCallback {
            override fun onContinue(postcard: Postcard?) { result.offer("continue") }
            override fun onInterrupt(exception: Throwable?) { result.offer("interrupt") }
        })
        return result.poll(10, TimeUnit.SECONDS)
    }

    @Test
    fun theLoginPageOpensOnlyWhenItIsTheInterruptedPath() {
        assertEquals("interrupt", outcome("/login/index", null))
        assertEquals("interrupt", outcome("/login/index", "/shopping/detail"))
        assertEquals("continue", outcome("/login/index", "/login/index"))
        assertEquals("continue", outcome("/shopping/detail", null))
    }
}
