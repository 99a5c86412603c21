/*
 * Supplies an ApiServiceMain built by RetrofitClient.createService, creating a new one on every
 * invoke.
 */
package com.eldanor.yeahgo.ui.fragment.home

import com.eldanor.framework.network.RetrofitClient
import com.eldanor.yeahgo.okhttp.ApiServiceMain

internal object ApiServiceProvider : () -> ApiServiceMain {
    override fun invoke(): ApiServiceMain {
        return RetrofitClient.createService(ApiServiceMain::class.java)
    }
}
