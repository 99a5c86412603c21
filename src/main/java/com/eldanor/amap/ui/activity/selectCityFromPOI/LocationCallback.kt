package com.eldanor.amap.ui.activity.selectCityFromPOI

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener

/** The first fix that names a city sets the screen's city and ends locating. */
class LocationCallback(private val model: SelectAddressFromPOIViewModel) : AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation) {
        if (location.errorCode == AMapLocation.LOCATION_SUCCESS && !location.city.isNullOrEmpty()) {
            model.city.value = location.city
            model.locationClient?.stopLocation()
        }
    }
}
