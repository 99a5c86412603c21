/*
 * Plain mutable holder of three nullable strings, all starting as null.
 */
package com.eldanor.web.bean

class JSObject {
    var appVersion: String? = null
    var userAgent: String? = null
    var webViewClientTag: String? = null
}
