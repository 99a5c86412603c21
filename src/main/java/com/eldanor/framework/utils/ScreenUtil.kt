package com.eldanor.framework.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics

object ScreenUtil {

    @JvmStatic
    fun getDisplay(activity: Activity): DisplayMetrics = activity.resources.displayMetrics

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
