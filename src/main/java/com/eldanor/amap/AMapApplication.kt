/*
 * Module lifecycle hook whose only work is logging a warning when created; attach and terminate
 * callbacks do nothing.
 */
package com.eldanor.amap

import android.content.Context

import com.eldanor.framework.application.IApp
import com.eldanor.framework.logs.YGLog

class AMapApplication : IApp {
    override fun onCreate(base: Context) {
        YGLog.w("module_amap:高德地圖模块初始化", 3);
    }

    override fun attachBaseContext(base: Context) {

    }

    override fun onTerminate(base: Context) {

    }
}
