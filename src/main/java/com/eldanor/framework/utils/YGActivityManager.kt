package com.eldanor.framework.utils

import android.app.Activity
import java.util.Stack

/**
 * Stack of the open activities that register themselves.
 */
class YGActivityManager private constructor() {

    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /** The activity added last, or null. */
    fun currentActivity(): Activity? = if (activityStack.isEmpty()) null else activityStack.lastElement()

    /** Finishes the activity added last. */
    fun finishActivity() {
        currentActivity()?.let { finishActivity(it) }
    }

    fun finishActivity(activity: Activity) {
        activityStack.remove(activity)
        if (!activity.isFinishing) activity.finish()
    }

    fun finishAllActivity() {
        for (activity in activityStack.toList()) {
            if (!activity.isFinishing) activity.finish()
        }
        activityStack.clear()
    }

    companion object {
        private val instance by lazy { YGActivityManager() }

        @JvmStatic
        fun getManager(): YGActivityManager = instance
    }
}
