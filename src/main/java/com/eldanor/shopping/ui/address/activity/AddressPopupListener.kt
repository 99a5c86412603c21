package com.eldanor.shopping.ui.address.activity

import android.widget.TextView
import com.eldanor.shopping.R
import com.eldanor.widget.views.popup.SelectedAddressPopup

/** Takes the region chosen in the area popup into the address being edited. */
class AddressPopupListener(private val activity: EditAddressActivity) : SelectedAddressPopup.OnCallListener {
    override fun onSelected(provinces: String, city: String, area: String) {
        activity.provinceName = provinces
        activity.cityName = city
        activity.districtName = area
        activity.findViewById<TextView>(R.id.tv_address).text = provinces + city + area
        activity.addressPopup?.dismiss()
    }

    override fun onLocation() {
    }
}
