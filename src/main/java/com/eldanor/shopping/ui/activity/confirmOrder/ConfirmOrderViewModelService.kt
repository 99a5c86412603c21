/*
 * Acts as a function returning ApiServiceShop, so it can be passed wherever a service-factory
 * lambda is expected; each invoke delegates to RetrofitClient.createService.
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import com.eldanor.framework.network.RetrofitClient
import com.eldanor.shopping.okhttp.ApiServiceShop

/**
 * 确认订单所用的接口服务
 */
object ConfirmOrderViewModelService : () -> ApiServiceShop {
    override fun invoke(): ApiServiceShop {
        return RetrofitClient.createService(
            ApiServiceShop::class.java
        )
    }
}
