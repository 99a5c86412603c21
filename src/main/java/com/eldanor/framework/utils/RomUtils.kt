package com.eldanor.framework.utils

import android.content.Context
import android.os.Build

/**
 * Which phone maker's system this is, from Build.MANUFACTURER.
 */
object RomUtils {

    private fun maker(name: String) = Build.MANUFACTURER.orEmpty().contains(name, ignoreCase = true)

    @JvmStatic fun isHuawei() = maker("huawei")
    @JvmStatic fun isMeizu() = maker("meizu")
    @JvmStatic fun isOppo() = maker("oppo")
    @JvmStatic fun isSony() = maker("sony")
    @JvmStatic fun isLg() = maker("lg")
    @JvmStatic fun isLeeco() = maker("letv") || maker("leeco")
    @JvmStatic fun isMIUI6Later() = maker("xiaomi")

    /** Dark status bar icons are possible from Android 6.0 on. */
    @JvmStatic
    fun isSupportStatusBarDarkFont(context: Context?): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
