package com.eldanor.lib_util

import android.content.Context
import android.content.pm.PackageManager

/**
 * Whether another app is installed.
 */
object AppAvailableUtil {

    const val WEI_XIN = "com.tencent.mm"
    const val ALI_PAY = "com.eg.android.AlipayGphone"
    const val MAP_GAO_DE = "com.autonavi.minimap"

    @JvmStatic
    fun isInstalled(context: Context, packageName: String): Boolean =
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    @JvmStatic
    fun isWeiXinAvailable(context: Context): Boolean = isInstalled(context, WEI_XIN)

    @JvmStatic
    fun isAliPayAvailable(context: Context): Boolean = isInstalled(context, ALI_PAY)
}
