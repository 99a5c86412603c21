/*
 * Supplies an ApiServiceShop by asking RetrofitClient.createService to build it from the interface
 * class whenever invoke is called.
 */
package com.eldanor.shopping.ui.activity.productDetails

import com.eldanor.framework.network.RetrofitClient
import com.eldanor.shopping.okhttp.ApiServiceShop

private object ApiServiceShopProvider :
    Function0<ApiServiceShop> {
    override fun invoke(): ApiServiceShop {
        return RetrofitClient.createService(ApiServiceShop::class.java)
    }

}
