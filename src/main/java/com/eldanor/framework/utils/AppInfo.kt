/*
 * Reads app package details and the device's Android ID through one shared instance created by
 * getInstance. The version and channel readers query PackageManager on every call and fall back to
 * fixed values when the lookup throws. getAndroidId reads from Settings.Secure only once
 * BaseApplication.isAgreement allows it.
 */
package com.eldanor.framework.utils

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import com.eldanor.framework.base.BaseApplication

class AppInfo(context: Context) {
    var context: Context

    init {
        this.context = context
    }

    /**
     * Empty means not yet read; getAndroidId calls readAndroidId again on each call while it stays
     * empty, for example after a failed read.
     */
    private var mAndroidId = ""

    fun getVersion(): String {
        var version: String = ""

        try {
            val packageManager: PackageManager = context.packageManager
            val pInfo = packageManager.getPackageInfo(context.packageName, 0)
            version = pInfo.versionName

        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, such as the package lookup throwing, yields "unknown" rather than the
            // empty default.
            version = "unknown"
        }

        return version
    }

    fun getVersionCode(): Int {
        var version = 0
        try {
            val packageManager: PackageManager = context.packageManager
            val pInfo = packageManager.getPackageInfo(context.packageName, 0)
            // Returns 0 when the lookup fails.
            version = pInfo.versionCode
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return version
    }

    // 从meta-data中获取渠道名
    fun getChannel(): String {
        // "-1" comes back when there is no meta-data bundle or the lookup throws; a bundle without
        // a channel entry gives the text "null", because the missing value goes through a string
        // template.
        var channel = "-1"
        try {
            val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            if (appInfo.metaData != null) {
                channel = "${appInfo.metaData.get("channel")}"
            }
        } catch (e: Exception) {
        }
        return channel
    }

    fun getAndroidId(context: Context): String {
        // Returns "" until BaseApplication.isAgreement is true. After the first read the ID is
        // cached in memory and also saved under Constant.ANDROID_ID.
        return if (BaseApplication.isAgreement) {
            if (!TextUtils.isEmpty(mAndroidId))
                mAndroidId
            else
                readAndroidId(context)
        } else ""
    }

    /**
     * Uses the context passed in, not the stored context field.
     */
    private fun readAndroidId(context: Context): String {
        return try {
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            // The in-memory value is set before saving, so if SPUtils.setParam throws, this call
            // returns "" but later calls get the cached ID.
            mAndroidId = androidId
            SPUtils.setParam(context, Constant.ANDROID_ID, androidId)
            "$androidId"
        } catch (e: Exception) {
            e.printStackTrace();
            ""
        }
    }



    companion object {
        @Volatile
        var instance: AppInfo? = null
        /**
         * Double-checked locking on the volatile field: the first caller's context is kept for the
         * life of the instance, and context arguments on later calls are ignored.
         */
        fun getInstance(context: Context): AppInfo {
            if (instance == null) {
                synchronized(AppInfo::class) {
                    if (instance == null) {
                        instance = AppInfo(context)
                    }
                }
            }
            return instance!!
        }
    }
}
