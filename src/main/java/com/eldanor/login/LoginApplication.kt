/*
 * Plugs the user module into the IApp lifecycle callbacks; only onCreate acts, logging an init
 * message through YGLog.
 */
package com.eldanor.login

import android.content.Context

import com.eldanor.framework.application.IApp
import com.eldanor.framework.logs.YGLog

class LoginApplication : IApp {

    override fun onCreate(base: Context) {
        YGLog.w("module_user:用户模块初始化", 3)
    }

    override fun attachBaseContext(base: Context) {
    }

    override fun onTerminate(base: Context) {
    }
}
