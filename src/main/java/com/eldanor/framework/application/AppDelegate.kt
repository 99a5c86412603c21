package com.eldanor.framework.application

import android.content.Context
import android.util.Log
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.EnvironmentEnum

class AppDelegate(context: Context) : IApp {

    /**
     * The order of this list decides the order in which modules are called.
     */
    private val mAppLifeArray: MutableList<IApp> = ManifestParse(context).parse()

    override fun attachBaseContext(base: Context) {
        for (app in mAppLifeArray) {
            app.attachBaseContext(base)
        }
    }

    override fun onCreate(base: Context) {
        // This is set before any module's onCreate, so each module reads the debug value of the
        // current environment during its own onCreate.
        EnvironmentConfig.isDebug = EnvironmentConfig.getCurrentEnvironment() != EnvironmentEnum.PRO
        for (app in mAppLifeArray) {
            app.onCreate(base)
        }
        Log.i("=====AppDelegate", "onCreate()")
    }

    override fun onTerminate(base: Context) {
        for (app in mAppLifeArray) {
            app.onTerminate(base)
        }
    }
}
