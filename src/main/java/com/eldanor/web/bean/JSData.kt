/*
 * Mutable code, message and untyped data fields; code starts at 1, data at null.
 */
package com.eldanor.web.bean

data class JSData(
    var code: Int = 1,
    var message: String = "",
    var data: Any? = null
)
