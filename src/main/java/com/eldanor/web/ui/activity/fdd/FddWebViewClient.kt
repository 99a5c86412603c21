/*
 * Intercepts navigation to the business transfer address and hands that URL to a listener instead
 * of loading it. All other URLs load through the default handling.
 */
package com.eldanor.web.ui.activity.fdd

import android.webkit.WebView
import android.webkit.WebViewClient
import com.eldanor.lib_util.YGUtils

/**
 * FDD  WebViewClient
 */
class FddWebViewClient : WebViewClient() {

    private var webViewClientListener: WebViewClientListener? = null

    // 域名
    private val FDD_PATH = "https://www.shop.example/business/transfer"

    interface WebViewClientListener {
        fun businessTransfer(url: String);
    }

    fun setWebViewClientListener(webViewClientListener: WebViewClientListener) {
        this.webViewClientListener = webViewClientListener;
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        url?.let {
            // A URL matches if the path appears anywhere in it. Returning true stops the WebView
            // from loading the URL even when no listener is set.
            if (YGUtils.isNotEmpty(it) && it.contains(FDD_PATH)) {
                webViewClientListener?.businessTransfer(it);
                return@shouldOverrideUrlLoading true;
            }
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
