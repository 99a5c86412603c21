package com.eldanor.widget.views.popup

import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import lib.base.module.api.ApiService
import lib.extension.util.common.CoroutineUtils

open class MyAddressViewModel : BaseViewModel() {
    init {
        // Hands the ApiService factory to CoroutineUtils.lazyInit once for each view model
        // instance.
        CoroutineUtils.lazyInit { RetrofitClient.createService(ApiService::class.java) }
    }

}
