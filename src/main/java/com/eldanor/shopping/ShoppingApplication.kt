/*
 * Hooks the shopping module into the app lifecycle through IApp: attaching only logs, creation
 * logs an init message and initializes the shared WebViewPool, and termination does nothing.
 */
package com.eldanor.shopping

import android.content.Context
import android.util.Log

import com.eldanor.framework.application.IApp
import com.eldanor.framework.logs.YGLog
import com.eldanor.shopping.util.WebViewPool

class ShoppingApplication :IApp{
    override fun attachBaseContext(base: Context) {
        Log.e("ShoppingApplication","ShoppingApplication")
    }

    override fun onCreate(base: Context) {
        YGLog.w("module_shop:购物模块初始化",3)
        WebViewPool.getInstance().init()
    }

    override fun onTerminate(base: Context) {
    }
}
