package com.eldanor.router.parse

import java.net.URLDecoder

/**
 * Splits a url such as "https://host:8080/web/index?a=1&b=2#top" into the scheme and host
 * ("https://host:8080"), the path ("/web/index") and the query parameters ({a=1, b=2}).
 */
object UrlParse {

    /** Scheme and host; "" when the url names no scheme. */
    fun getHost(url: String): String {
        val start = url.indexOf("://")
        if (start < 0) return ""
        val end = url.indexOfAny(charArrayOf('/', '?', '#'), start + 3)
        return if (end < 0) url else url.substring(0, end)
    }

    /** The path without host, query or fragment. */
    fun getPath(url: String): String {
        val rest = url.substring(getHost(url).length)
        val end = rest.indexOfAny(charArrayOf('?', '#'))
        return if (end < 0) rest else rest.substring(0, end)
    }

    /** The query parameters, decoded, in their order; empty when there are none. */
    fun getUrlParams(url: String): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        val start = url.indexOf('?')
        if (start < 0) return params
        val end = url.indexOf('#', start).let { if (it < 0) url.length else it }
        for (pair in url.substring(start + 1, end).split('&')) {
            if (pair.isEmpty()) continue
            val eq = pair.indexOf('=')
            val key = if (eq < 0) pair else pair.substring(0, eq)
            val value = if (eq < 0) "" else pair.substring(eq + 1)
            params[decode(key)] = decode(value)
        }
        return params
    }

    private fun decode(s: String): String = try {
        URLDecoder.decode(s, "UTF-8")
    } catch (e: IllegalArgumentException) {
        s
    }
}
