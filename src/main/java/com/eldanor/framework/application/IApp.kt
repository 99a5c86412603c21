/*
 * Lifecycle hooks each module implements; AppDelegate forwards application events to all of them.
 */
package com.eldanor.framework.application

import android.content.Context

interface IApp {

    fun onCreate(base: Context)

    fun onTerminate(base: Context)

    fun attachBaseContext(base: Context)
}
