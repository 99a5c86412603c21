/*
 * Forwards WebView page-load progress and title changes to one optional listener. It also provides
 * empty permission and activity-result hooks that subclasses can override. A caller registers the
 * listener with setWebChromeClientListener, and until then progress and title callbacks are
 * dropped.
 */
package com.eldanor.web.ui.activity.web

import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView

open class BaseWebChromeClient() : WebChromeClient() {




    open fun askForPermission() {

    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    open fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

    }


    /**
     * Only one listener is held, and setting another replaces it.
     */
    private var webChromeClientListener: WebChromeClientListener? = null

    fun setWebChromeClientListener(webChromeClientListener: WebChromeClientListener) {
        this.webChromeClientListener = webChromeClientListener
    }

    interface WebChromeClientListener {
        fun onProgressChanged(progress: Int)

        fun onReceivedTitle(title: String?)
    }

    /**
     * Unlike onReceivedTitle, this override does not call the superclass before forwarding.
     */
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (webChromeClientListener != null) {
            webChromeClientListener!!.onProgressChanged(newProgress)
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (webChromeClientListener != null) {
            webChromeClientListener!!.onReceivedTitle(title)
        }

    }




}
