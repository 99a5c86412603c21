package com.eldanor.framework.utils

import android.content.Context
import android.net.ConnectivityManager

object NetWorkUtil {

    /** Whether the device has a connected network. */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        return cm.activeNetworkInfo?.isConnected == true
    }
}
