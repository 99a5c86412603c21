package com.eldanor.yeahgo.ui.activity.schema

import android.content.Context
import android.net.Uri
import com.eldanor.router.YGRouterManager

/**
 * Turns an app deep link (scheme://host/path?query) into in-app navigation: its path and query go
 * the way of a link on the app's own site, so YGRouterManager tells native routes, /web and
 * /flutter pages and pages that need login apart.
 */
object SchemaUtil {

    fun formatSchemaUri(context: Context, uri: Uri) {
        val path = uri.path
        if (path.isNullOrEmpty() || path == "/") {
            return
        }
        val query = uri.encodedQuery
        YGRouterManager.getInstance(context)
            .navigateUrlAppendHttp(if (query.isNullOrEmpty()) path else "$path?$query")
    }
}
