package com.eldanor.web.bean

/**
 * The target of the page's "router" call: an app path or an H5 address.
 */
data class JSRouter(val url: String)
