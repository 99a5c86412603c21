/*
 * Fetches scan information for a code and publishes it through sboScanBean, which SBoCodeActivity
 * observes. getScanInfo builds a JSON body with the code and the app version, runs the call
 * through launchOnlyResult, and posts the bean on success or null on failure.
 */
package com.eldanor.shopping.ui.activity.sbo

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.utils.AppInfo
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.bean.SboScanBean
import com.eldanor.shopping.okhttp.ApiServiceShop
import org.json.JSONObject

class SBoViewModel : BaseViewModel() {

    var sboScanBean: MutableLiveData<SboScanBean> = MutableLiveData()

    /**
     * Built on first access, so no service exists until a request is made.
     */
    val service: ApiServiceShop by lazy {
        RetrofitClient.createService(ApiServiceShop::class.java)
    }

    fun getScanInfo(imei: String?) {
        // An empty argument sends nothing and posts nothing, so observers see no change.
        if (!YGUtils.isEmpty(imei)) {
            val map = JSONObject().apply {
                put("imei", imei)
                put("version", AppInfo.getInstance(BaseApplication.getInstance()).getVersion())
            }
            launchOnlyResult({
                val body = map.toString().getBody()
                service.getScanInfo(body)
            }, {
                sboScanBean.value = it
            }, {
                sboScanBean.value = null
            })
        }
    }
}
