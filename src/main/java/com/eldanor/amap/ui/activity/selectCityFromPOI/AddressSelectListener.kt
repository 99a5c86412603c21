package com.eldanor.amap.ui.activity.selectCityFromPOI

import com.eldanor.widget.views.popup.SelectedAddressPopup

/** The city picked in the region popup scopes the next searches of the screen. */
class AddressSelectListener(private val activity: SelectAddressFromPOIActivity) : SelectedAddressPopup.OnCallListener {
    override fun onSelected(provinces: String, city: String, area: String) {
        activity.provinceName = provinces
        activity.cityName = city
        activity.setCityName(city)
    }

    override fun onLocation() {}
}
