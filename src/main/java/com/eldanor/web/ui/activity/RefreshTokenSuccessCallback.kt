package com.eldanor.web.ui.activity

import android.content.Context
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.eldanor.framework.network.interceptor.Data
import storage.app.prefs.putString

class RefreshTokenSuccessCallback(val context: Context, val webView: BridgeWebView) : (Data) -> Unit {
    override fun invoke(data: Data) {
        // Both tokens are stored before reloading, so the reloaded page can read the new ones.
        context.putString("accessToken", data.accessToken)
        context.putString("refreshToken", data.refreshToken)
        //重新加载
        webView.reload()
    }
}
