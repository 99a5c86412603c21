package com.eldanor.amap.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.amap.util.LocationUtil
import com.eldanor.framework.bean.YGLatLonBean
import com.eldanor.router.config.ServicePath
import com.eldanor.router.service.amap.IMapService
import com.eldanor.router.service.amap.LocationCallback

@Route(path = ServicePath.Map.MAP_SERVICE_PATH)
class MapServiceImpl : IMapService {

    override fun init(context: Context) {
    }

    /**
     * Never starts positioning: the callback gets onSuccess(null) at once, on the caller's thread,
     * so callers must accept a null location.
     */
    override fun startLocation(callback: LocationCallback) {
        callback.onSuccess(null)
    }

    override fun stopLocation() {

    }

    /**
     * Delegates to LocationUtil and passes result through unchanged.
     */
    override fun getAddressToLatLon(context: Context?, name: String, result: (YGLatLonBean?) -> Unit) {
        LocationUtil.getLatLon(context, name, result)
    }

}
