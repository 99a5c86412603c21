/*
 * Base application that stores itself in a static holder, counts started activities through
 * lifecycle callbacks, and forwards base-context attachment and termination to an AppDelegate. The
 * delegate is built lazily on first use in attachBaseContext, so it exists before onCreate runs.
 * The companion also keeps a shared activity list whose last entry counts as the top activity.
 */
package com.eldanor.framework.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.eldanor.framework.application.AppDelegate
import kotlin.properties.Delegates

open class BaseApplication : MultiDexApplication() {
    companion object {
        /**
         * Delegates.notNull makes any read before onCreate assigns it throw IllegalStateException.
         */
        var instance: Application by Delegates.notNull()
            private set

        /**
         * The JVM name stops this function from clashing with the getInstance getter generated for
         * the property.
         */
        @JvmName("getApplication")
        fun getInstance(): Application = instance

        /**
         * 维护Activity 的list
         */
        var activityList: ArrayList<Activity> = ArrayList()
        /**
         * Rises in onActivityStarted and falls in onActivityStopped, so zero means no activity is
         * currently started.
         */
        var mAppCount: Int = 0
        var isAgreement: Boolean = false
        var isInitLiveModel:Boolean=true
        /**
         * Returns the last list entry, or null when the list is empty.
         */
        fun getTopActivity(): Activity? {
            return if (activityList.size > 0) {

                activityList[activityList.size - 1]
            } else {
                null
            }
        }
    }


    val mAppDelegate: AppDelegate by lazy { AppDelegate(this) }

    override fun onCreate() {
        super.onCreate()
        instance = this
        myActivityLifecycleCallbacks = MyActivityLifecycleCallbacks()
        registerActivityLifecycleCallbacks(myActivityLifecycleCallbacks)
    }

    override fun onTerminate() {
        if (this.myActivityLifecycleCallbacks != null) {
            unregisterActivityLifecycleCallbacks(this.myActivityLifecycleCallbacks!!)
        }
        super.onTerminate()
        mAppDelegate.onTerminate(this)
    }

    private var myActivityLifecycleCallbacks: MyActivityLifecycleCallbacks? = null

    inner class MyActivityLifecycleCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        }

        override fun onActivityStarted(activity: Activity) {
            mAppCount++
        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {
            mAppCount--
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {

        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This runs after super so that this application already wraps base when the modules
        // receive it.
        mAppDelegate.attachBaseContext(this)
        MultiDex.install(this)
    }
}
