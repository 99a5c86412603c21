/*
 * Supplier that builds an ApiServiceHome by calling RetrofitClient.createService on every
 * invocation.
 */
package com.eldanor.widget.views

import com.eldanor.framework.network.RetrofitClient
import com.eldanor.widget.okhttp.ApiServiceHome

object ServiceInitializer : () -> ApiServiceHome {
    override fun invoke(): ApiServiceHome {
        return RetrofitClient.createService(ApiServiceHome::class.java)
    }
}
