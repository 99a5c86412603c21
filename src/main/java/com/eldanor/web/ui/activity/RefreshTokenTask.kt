package com.eldanor.web.ui.activity

import com.google.gson.Gson
import okhttp3.RequestBody

class RefreshTokenTask(val model: WebViewViewModel, val body: RequestBody) {
    suspend fun load() =
        model.service.refreshToken(
            model.getBody(Gson().toJson(body))
        )
}
