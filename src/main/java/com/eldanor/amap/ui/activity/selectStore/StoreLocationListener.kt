package com.eldanor.amap.ui.activity.selectStore

import android.view.View
import android.widget.LinearLayout
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.eldanor.amap.R

/** A fix centres the map on the user and loads the pickup points around it; a failed one shows the failure view. */
class StoreLocationListener(private val activity: SelectStoreActivity) : AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation) {
        if (location.errorCode != AMapLocation.LOCATION_SUCCESS) {
            activity.findViewById<LinearLayout>(R.id.location_fail_layout).visibility = View.VISIBLE
            return
        }
        activity.latitude = location.latitude
        activity.longitude = location.longitude
        activity.cityName = location.city
        activity.provinceName = location.province
        activity.aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 15f))
        activity.viewModel.memberShopNearBy(location.latitude.toString(), location.longitude.toString())
    }
}
