/*
 * Registers a router interceptor that stops navigation to the login page unless the request
 * carries an interrupt_path extra equal to that same path, while every other route passes straight
 * through.
 */
package com.eldanor.router.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

@Interceptor(priority = 1, name = "login")
class LoginInterceptor : IInterceptor {

    // 登录页只有在带有相同 interrupt_path 时才放行
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // A null postcard fails this check and is passed on to onContinue as null.
        if (postcard?.path == "/login/index") {
            if (postcard.extras.getString("interrupt_path") == "/login/index") {
                callback?.onContinue(postcard)
            } else callback?.onInterrupt(null)
        } else callback?.onContinue(postcard)
    }

    override fun init(context: Context?) {

    }

}
