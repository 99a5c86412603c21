/*
 * Calls RetrofitClient.createService on every invocation to obtain an ApiServiceHealth.
 */
package com.eldanor.yeahgo.ui.activity.main

import com.eldanor.framework.network.RetrofitClient
import com.eldanor.health.okhttp.ApiServiceHealth

val ApiServiceHealthProvider: () -> ApiServiceHealth = {
    RetrofitClient.createService(ApiServiceHealth::class.java)
}
