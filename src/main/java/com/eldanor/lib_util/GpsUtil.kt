package com.eldanor.lib_util

import android.content.Context
import android.location.LocationManager

object GpsUtil {

    /** Whether location (GPS or network) is switched on. */
    @JvmStatic
    fun isOPen(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
