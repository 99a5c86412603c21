/*
 * Starts driving navigation in three map apps by firing an Intent whose data is that app's route
 * URI. It also converts coordinate pairs between two systems with a pair of mirrored formulas. The
 * converters take and return longitude first, while the launchers take latitude first.
 */
package com.eldanor.lib_util

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class YGMapUtil {

    companion object {

        //高德地图
        fun goGaoDeMap(context: Context,lat : Double, lon : Double,name: String?){
            val intent = Intent()
            // Fixing the package sends the Intent only to that app. If the app is not installed,
            // startActivity throws ActivityNotFoundException to the caller.
            intent.`package` = AppAvailableUtil.MAP_GAO_DE
            intent.action = "android.intent.action.VIEW"
            intent.addCategory("android.intent.category.DEFAULT")
            val url = "androidamap://route?sourceApplication=" + context.getString(R.string.app_name) +
                    "&dlat=" + lat + "&dlon=" + lon + "&dname=" + Uri.encode(name ?: "") + "&dev=0&t=0"
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        }

        //百度地图
        fun goBaiDuMap(context: Context,lat: Double,lon: Double,name: String?){
            val intent = Intent()
            // The URL declares coord_type=bd09ll, so the app reads lat and lon in that coordinate
            // system.
            intent.data = Uri.parse("baidumap://map/direction?destination=latlng:" +
                    lat + "," + lon + "|name:" + Uri.encode(name ?: "") + "&coord_type=bd09ll&mode=driving")
            context.startActivity(intent)
        }

        //腾讯地图
        fun goTencentMap(context: Context,lat: Double,lon: Double,name: String?){
            val intent = Intent()
            intent.data = Uri.parse("qqmap://map/routeplan?type=drive&to="+Uri.encode(name ?: "")+
                    "&tocoord="+lat+","+lon+"&policy=1&referer=myapp")
            context.startActivity(intent)
        }

        fun baiduToGaoDe(bd_lng : Double, bd_lat : Double) : DoubleArray?{
            // This is a scaled factor for the small angular corrections below, not pi itself.
            val PI = Math.PI * 3000.0 / 180.0
            val x = bd_lng - 0.0065
            val y = bd_lat - 0.006
            val z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI)
            val theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI)
            try {
                val gg_lng = z * Math.cos(theta)
                val gg_lat = z * Math.sin(theta)
                // The result order is [longitude, latitude]. gaoDeToBaiDu applies the same shifts
                // and corrections with opposite signs.
                return doubleArrayOf(gg_lng, gg_lat)
            }catch (e : Exception){
                e.printStackTrace()
            }
            return null
        }

        fun gaoDeToBaiDu(gg_lng : Double, gg_lat: Double) : DoubleArray?{
            try {
                val PI = Math.PI * 3000.0 / 180.0
                val z = sqrt(gg_lng * gg_lng + gg_lat * gg_lat) + 0.00002 * sin(gg_lat * PI)
                val theta = atan2(gg_lat, gg_lng) + 0.000003 * cos(gg_lng * PI)
                val bd_lng = z * cos(theta) + 0.0065
                val bd_lat = z * sin(theta) + 0.006
                return doubleArrayOf(bd_lng, bd_lat)
            }catch (e : Exception){
                e.printStackTrace()
            }
            return null
        }
    }
}
