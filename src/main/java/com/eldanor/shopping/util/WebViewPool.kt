package com.eldanor.shopping.util

import android.content.Context
import android.content.MutableContextWrapper
import android.view.ViewGroup
import android.webkit.WebView

/**
 * Keeps WebViews handed back by the goods detail for reuse: a WebView is made on a
 * MutableContextWrapper, so a pooled one is moved to the context of the screen that takes it.
 */
class WebViewPool private constructor() {
    private val pool = ArrayList<WebView>()

    /** Starts the pool empty. */
    fun init() {
        pool.clear()
    }

    /** A pooled WebView moved to [context], or a new one on it when none is pooled. */
    fun acquireWebView(context: Context): WebView? {
        if (pool.isEmpty()) return WebView(MutableContextWrapper(context))
        val webView = pool.removeAt(pool.size - 1)
        (webView.context as? MutableContextWrapper)?.baseContext = context
        return webView
    }

    /** Takes the WebView back: out of its parent, blank, and tied to the application only. */
    fun recycleWebView(webView: WebView?) {
        if (webView == null || webView.context !is MutableContextWrapper) return
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.loadUrl("about:blank")
        (webView.context as MutableContextWrapper).baseContext = webView.context.applicationContext
        if (!pool.contains(webView)) pool.add(webView)
    }

    companion object {
        private val shared by lazy { WebViewPool() }

        @JvmStatic
        fun getInstance(): WebViewPool = shared
    }
}
