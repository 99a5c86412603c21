/*
 * Implements the IApp attach, create and terminate hooks with empty bodies, so these lifecycle
 * calls do nothing here.
 */
package com.eldanor.push

import android.content.Context
import com.eldanor.framework.application.IApp

class PushApplication : IApp {
    override fun attachBaseContext(base: Context) {

    }

    override fun onCreate(base: Context) {

    }

    override fun onTerminate(base: Context) {

    }

}
