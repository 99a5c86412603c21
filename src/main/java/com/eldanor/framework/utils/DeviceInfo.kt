/*
 * Returns device and OS details read directly from the static android.os.Build fields, so repeated
 * calls give the same values for the life of the process. One shared instance comes from
 * getInstance; it keeps the context it was given, but none of the getters read it.
 */
package com.eldanor.framework.utils

import android.content.Context
import android.os.Build

class DeviceInfo(context: Context) {
    var context: Context
    fun getDeviceManufacturer(): String {
        return Build.MANUFACTURER
    }

    fun getDeviceProduct(): String {
        return Build.PRODUCT
    }

    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    fun getDeviceModel(): String {
        return Build.MODEL
    }

    fun getDeviceBoard(): String {
        return Build.BOARD
    }

    fun getDeviceName(): String {
        return Build.DEVICE
    }

    /**
     * API level as an int, unlike the release name string from getDeviceAndroidVersion.
     */
    fun getDeviceSDK(): Int {
        return Build.VERSION.SDK_INT
    }

    fun getDeviceAndroidVersion(): String {
        return Build.VERSION.RELEASE
    }

    init {
        this.context = context
    }

    companion object {
        @Volatile
        var instance: DeviceInfo? = null
        /**
         * Double-checked locking: only the first caller's context is stored, and later arguments
         * are ignored.
         */
        fun getInstance(context: Context): DeviceInfo {
            if (instance == null) {
                synchronized(DeviceInfo::class) {
                    if (instance == null) {
                        instance = DeviceInfo(context)
                    }
                }
            }
            return instance!!
        }
    }
}
