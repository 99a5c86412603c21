package com.eldanor.amap.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.eldanor.amap.util.LocationUtil
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.bean.YGLatLonBean
import com.eldanor.router.config.ServicePath
import com.eldanor.router.service.amap.IMapService
import com.eldanor.router.service.amap.LocationCallback

@Route(path = ServicePath.Map.MAP_SERVICE_PATH)
class MapServiceImpl : IMapService {
    private var client: AMapLocationClient? = null

    override fun init(context: Context) {
    }

    /**
     * Locates once: the callback gets the fix with its province, city and district, or onError
     * with the reason (no permission, no fix).
     */
    override fun startLocation(callback: LocationCallback) {
        client = AMapLocationClient(BaseApplication.getInstance()).apply {
            setLocationOption(AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true))
            setLocationListener { l ->
                // One fix per client: it is released once its fix is in, so another caller's
                // pending client (this service is shared) is left to answer.
                onDestroy()
                if (client === this) client = null
                if (l.errorCode == AMapLocation.LOCATION_SUCCESS) callback.onSuccess(YGLatLonBean(l.latitude, l.longitude, 0, l.province, l.city, l.district))
                else callback.onError(l.errorInfo)
            }
            startLocation()
        }
    }

    override fun stopLocation() {
        client?.stopLocation()
        client?.onDestroy()
        client = null
    }

    /**
     * Delegates to LocationUtil and passes result through unchanged.
     */
    override fun getAddressToLatLon(context: Context?, name: String, result: (YGLatLonBean?) -> Unit) {
        LocationUtil.getLatLon(context, name, result)
    }

}
