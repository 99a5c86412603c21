/*
 * Hooks the health module into the IApp lifecycle: creation writes one warning log, and the other
 * two callbacks do nothing.
 */
package com.eldanor.health

import android.content.Context
import com.eldanor.framework.application.IApp
import com.eldanor.framework.logs.YGLog

class HealthApplication:IApp {

    override fun onCreate(base: Context) {
        YGLog.w("module_health:健康模块",3)
    }

    override fun onTerminate(base: Context) {

    }

    override fun attachBaseContext(base: Context) {

    }
}
