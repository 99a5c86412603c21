package com.eldanor.amap.ui.activity.selectLocation

import com.eldanor.widget.views.popup.SelectedAddressPopup

/** The region picked in the popup becomes the province and city that keyword searches are scoped to. */
class PopupSelectListener(private val activity: SelectAddressFromMapActivity) : SelectedAddressPopup.OnCallListener {
    override fun onSelected(provinces: String, city: String, area: String) {
        activity.cityCode = provinces
        activity.cityName = city
        activity.setCityName(city)
    }

    override fun onLocation() {}
}
