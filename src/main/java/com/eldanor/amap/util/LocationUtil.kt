/*
 * Looks up the coordinates of an address through the AMap geocoding search and passes them to a
 * callback. The lookup is asynchronous, so the caller gets the result only through that callback.
 */
package com.eldanor.amap.util

import android.content.Context
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.eldanor.framework.bean.YGLatLonBean

//定位工具类
object LocationUtil {
    fun startLocation(context: Context,type:Int=0){

    }

    /** Geocodes the address; the result gets its first point, or nothing when none is found. */
    fun getLatLon(context: Context?,address:String,result:((YGLatLonBean) -> Unit)){
        val search = GeocodeSearch(context)
        search.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            // Only forward geocoding is requested below, so this reverse-geocoding callback has
            // nothing to handle.
            override fun onRegeocodeSearched(r: RegeocodeResult?, code: Int) {}
            override fun onGeocodeSearched(r: GeocodeResult?, code: Int) {
                // The result code plays no part here: a null result, an empty address list or a
                // missing point all return early, so a failed lookup never calls the callback.
                val point = r?.geocodeAddressList?.firstOrNull()?.latLonPoint ?: return
                result(YGLatLonBean(point.latitude, point.longitude))
            }
        })
        search.getFromLocationNameAsyn(GeocodeQuery(address, ""))
    }
    fun onDestroy() {

    }
}
