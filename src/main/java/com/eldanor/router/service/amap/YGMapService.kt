/*
 * Static entry point for turning an address into coordinates, which forwards the request to the
 * map provider.
 */
package com.eldanor.router.service.amap

import android.content.Context

import androidx.annotation.Keep

import com.eldanor.framework.bean.YGLatLonBean
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager

/**
 * 地图功能拓展
 */
class YGMapService {

    companion object {
        @Keep
        //根据地址获取坐标
        fun getAddressToLatLon(context: Context?, name: String?, result: (YGLatLonBean?) -> Unit) {
            // A null context, or a name that is null or that YGUtils.isEmpty accepts, returns
            // early without ever calling result.
            if (context == null) {
                return
            }
            if (name == null || YGUtils.isEmpty(name)) {
                return
            }
            // A provider at this path that is not an IMapService makes the cast below throw
            // ClassCastException.
            val mapService = YGRouterManager.getInstance(context).getService("/map/service")
            (mapService as IMapService).getAddressToLatLon(context, name, result)
        }
    }


}
