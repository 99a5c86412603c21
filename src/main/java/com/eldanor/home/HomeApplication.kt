/*
 * Module lifecycle hook for the home module: onCreate writes one log entry through YGLog, while
 * attachBaseContext and onTerminate do nothing.
 */
package com.eldanor.home

import android.content.Context

import com.eldanor.framework.application.IApp
import com.eldanor.framework.logs.YGLog

/**
 * @des 模块初始化
 */
class HomeApplication : IApp {

    override fun onCreate(base: Context) {
        YGLog.w("module_home:用户模块初始化",3)
    }

    override fun attachBaseContext(base: Context) {
    }

    override fun onTerminate(base: Context) {
    }

}
