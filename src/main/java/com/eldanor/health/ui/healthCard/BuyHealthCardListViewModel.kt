/*
 * Holds a lazily created health API service and offers a share request built from fixed values.
 */
package com.eldanor.health.ui.healthCard

import com.eldanor.framework.network.RetrofitClient
import com.eldanor.health.okhttp.ApiServiceHealth
import com.eldanor.widget.bean.ShareReqBean
import com.eldanor.widget.okhttp.CommonViewModel

/**
 * 购买健康卡列表 viewModel
 */
class BuyHealthCardListViewModel : CommonViewModel(){


    private val service: ApiServiceHealth by lazy {
        RetrofitClient.createService(ApiServiceHealth::class.java)
    }

    fun getShare() {
        // All four request fields are constants, and the request is passed to the inherited
        // getShareBean.
        val reqBean = ShareReqBean(mode = 1, shareType = 19, storeNo = 20, topicType = 1)
        getShareBean(reqBean)
    }
}
