/*
 * Calls RetrofitClient.createService on every invocation to obtain an ApiServiceMain.
 */
package com.eldanor.yeahgo.ui.activity.main

import com.eldanor.framework.network.RetrofitClient
import com.eldanor.yeahgo.okhttp.ApiServiceMain

val ApiServiceMainProvider: () -> ApiServiceMain = {
    RetrofitClient.createService(ApiServiceMain::class.java)
}
