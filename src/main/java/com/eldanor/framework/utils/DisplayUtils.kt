package com.eldanor.framework.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.WindowManager

object DisplayUtils {

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = StatusBarUtil.getStatusBarHeight(context)

    @JvmStatic
    fun navigationBarHeight(context: Context): Int = StatusBarUtil.getBottomStatusHeight(context)

    @JvmStatic
    fun initStatusBar(activity: Activity) = StatusBarUtil.setStatusBar(activity)

    @JvmStatic
    fun setTransparentStatusBar(activity: Activity) = StatusBarUtil.setStatusBarTrans(activity)

    @JvmStatic
    fun setTranslucentStatusBar(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.statusBarColor = Color.TRANSPARENT
    }
}
