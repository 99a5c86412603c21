package com.eldanor.widget.views.popup

import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.widget.okhttp.ApiServiceAddress

open class MyAddressViewModel : BaseViewModel() {
    init {
        // Builds the address service lazily once for each view model instance.
        lazy { RetrofitClient.createService(ApiServiceAddress::class.java) }
    }

}
