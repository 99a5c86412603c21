package com.eldanor.framework.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Colour and icon mode of the status bar.
 */
object StatusBarUtil {

    /** Height of the status bar in pixels. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Height of the navigation bar at the bottom in pixels. */
    @JvmStatic
    fun getBottomStatusHeight(context: Context): Int {
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Transparent bar with the content drawn below it and dark icons. */
    @JvmStatic
    fun setStatusBar(activity: Activity) {
        setStatusBarTrans(activity)
        setLightMode(activity)
    }

    /** Transparent bar with the content drawn below it. */
    @JvmStatic
    fun setStatusBarTrans(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /** Bar of [color] darkened by [statusBarAlpha] (0..255). */
    @JvmStatic
    @JvmOverloads
    fun setColor(activity: Activity, color: Int, statusBarAlpha: Int = 112) {
        val a = 1 - statusBarAlpha / 255f
        val red = ((color shr 16 and 0xff) * a + 0.5).toInt()
        val green = ((color shr 8 and 0xff) * a + 0.5).toInt()
        val blue = ((color and 0xff) * a + 0.5).toInt()
        setColorNoTranslucent(activity, Color.rgb(red, green, blue))
    }

    /** Bar of exactly [color]. */
    @JvmStatic
    fun setColorNoTranslucent(activity: Activity, color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /** Black bar with [statusBarAlpha] (0..255) over the content. */
    @JvmStatic
    fun setTranslucent(activity: Activity, statusBarAlpha: Int) {
        setStatusBarTrans(activity)
        activity.window.statusBarColor = Color.argb(statusBarAlpha, 0, 0, 0)
    }

    /** Dark icons, for a light bar. */
    @JvmStatic
    fun setLightMode(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** Light icons, for a dark bar. */
    @JvmStatic
    fun setDarkMode(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
