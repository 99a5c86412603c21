/*
 * Holds an exception name and detail text, both defaulting to empty.
 */
package com.eldanor.framework.logs

class LoganException(exception: String = "", detail: String = "") {
    var exception = ""
    var detail = ""

    init {
        this.exception = exception
        this.detail = detail
    }
}
