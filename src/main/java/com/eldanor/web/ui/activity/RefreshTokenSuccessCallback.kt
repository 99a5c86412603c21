/*
 * Saves both refreshed tokens through SPUtils under the keys accessToken and refreshToken, then
 * reloads the bridge web view once both are stored.
 */
package com.eldanor.web.ui.activity

import android.content.Context
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.eldanor.framework.network.interceptor.Data
import com.eldanor.framework.utils.SPUtils

class RefreshTokenSuccessCallback(val context: Context, val webView: BridgeWebView) : (Data) -> Unit {
    override fun invoke(data: Data) {
        SPUtils.setParam(context, "accessToken", data.accessToken)
        SPUtils.setParam(context, "refreshToken", data.refreshToken)
        //重新加载
        webView.reload()
    }
}
