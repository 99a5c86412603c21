/*
 * Requests contract data through ApiCommonService and publishes each result to fddResultBean for
 * observers. Both request methods pack their five string arguments, each defaulting to empty, into
 * a map. They pass that map through getBody from the parent view model and run the call via
 * launchOnlyResultDialog with a dialog shown. They differ only in which service endpoint they
 * call.
 */
package com.eldanor.web.ui.activity.fdd

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.web.ui.activity.web.WebViewViewModel
import com.eldanor.widget.bean.FDDResultBean
import com.eldanor.widget.okhttp.ApiCommonService

class FddWebViewModel : WebViewViewModel() {

    /**
     * Created on first use, so the Retrofit service is built only once a request is made.
     */
    private val service: ApiCommonService by lazy {
        RetrofitClient.createService(ApiCommonService::class.java)
    }
    /**
     * Both request methods write here, so observers cannot tell which endpoint produced the latest
     * value.
     */
    var fddResultBean = MutableLiveData<FDDResultBean>()
    fun getContract(
        businessId: String = "",
        imeiNo: String = "",
        orderType: String = "",
        subType: String = "",
        ext: String = "",
    ) {
        val getContractMap = hashMapOf(
            "businessId" to businessId,
            "imeiNo" to imeiNo,
            "orderType" to orderType,
            "subType" to subType,
            "ext" to ext,
        )
        launchOnlyResultDialog({ service.getContract(getBody(getContractMap)) }, {
            fddResultBean.value = it
        }, isShowDialog = true)
    }

    fun getContractByCompany(
        businessId: String = "",
        imeiNo: String = "",
        orderType: String = "",
        subType: String = "",
        ext: String = "",
    ) {
        val getContractMap = hashMapOf(
            "businessId" to businessId,
            "imeiNo" to imeiNo,
            "orderType" to orderType,
            "subType" to subType,
            "ext" to ext,
        )
        launchOnlyResultDialog({ service.getContractByCompany(getBody(getContractMap)) }, {
            fddResultBean.value = it
        }, isShowDialog = true)
    }
}
