/*
 * Supplies an ApiServiceHome on each invocation by delegating to RetrofitClient.createService for
 * that interface.
 */
package com.eldanor.widget.cart

import com.eldanor.framework.network.RetrofitClient
import com.eldanor.widget.okhttp.ApiServiceHome

object ShoppingCartApiServiceProvider: () -> ApiServiceHome {
    override fun invoke(): ApiServiceHome = RetrofitClient.createService(ApiServiceHome::class.java)
}
