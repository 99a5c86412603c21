package com.eldanor.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.eldanor.router.interceptor.LoginInterceptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginInterceptorTest {
    private fun outcome(path: String, interruptPath: String?): String {
        var result = ""
        val postcard = ARouter.getInstance().build(path)
        interruptPath?.let { postcard.withString("interrupt_path", it) }
        LoginInterceptor().process(postcard, object : InterceptorCallback {
            override fun onContinue(postcard: Postcard?) { result = "continue" }
            override fun onInterrupt(exception: Throwable?) { result = "interrupt" }
        })
        return result
    }

    @Test
    fun theLoginPageOpensOnlyWhenItIsTheInterruptedPath() {
        assertEquals("interrupt", outcome("/login/index", null))
        assertEquals("interrupt", outcome("/login/index", "/shopping/detail"))
        assertEquals("continue", outcome("/login/index", "/login/index"))
        assertEquals("continue", outcome("/shopping/detail", null))
    }
}
