/*
 * Suspending load that posts the given request body to the service's refreshToken call.
 */
package com.eldanor.web.ui.activity

import okhttp3.RequestBody

class RefreshTokenTask(val model: WebViewViewModel, val body: RequestBody) {
    suspend fun load() =
        model.service.refreshToken(body)
}
