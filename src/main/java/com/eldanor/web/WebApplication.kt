/*
 * Lifecycle hook for the web module: onCreate writes one warning log entry, while attach and
 * terminate do nothing.
 */
package com.eldanor.web

import android.content.Context
import com.eldanor.framework.application.IApp
import com.eldanor.framework.logs.YGLog

class WebApplication: IApp {
    override fun attachBaseContext(base: Context) {
    }

    override fun onCreate(base: Context) {
        YGLog.w("module_web:web模块初始化", 3)
    }

    override fun onTerminate(base: Context) {
    }
}
