package com.eldanor.flutter_native.ui.financial

import com.eldanor.flutter_native.okhttp.FNApiService
import com.eldanor.framework.network.RetrofitClient

class FinancialViewModel {

    /**
     * The service is created on first use and then reused for every later call.
     */
    private val service by lazy { RetrofitClient.createService(FNApiService::class.java) }

    private suspend fun queryWithdrawCardResponse() = service.queryWithdrawCard()

    private suspend fun getAllAreaResponse() = service.getAllArea()

}
