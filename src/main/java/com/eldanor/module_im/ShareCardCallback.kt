/*
 * When invoked with a URL, passes it to IMUtils.shareCard together with the stored context, title
 * and router path.
 */
package com.eldanor.module_im

import android.content.Context

internal class ShareCardCallback(private val context: Context,private val title: String,private val routerPath: String) :
    (String) -> Unit {
    override fun invoke(url: String) {
        IMUtils.shareCard(context, title, url, routerPath)
    }
}
