/*
 * Holds request URL, header and response text, copied from constructor arguments into private
 * fields, which Gson still reflects into JSON when a LoganModel is logged.
 */
package com.eldanor.framework.logs

class LoganRequest(requestUrl: String = "", requestHeader: String = "", responseInfo: String = "") {
    private var requestUrl: String = ""

    private var requestHeader: String = ""

    private var responseInfo: String = ""

    init {
        this.requestUrl = requestUrl
        this.requestHeader = requestHeader
        this.responseInfo = responseInfo
    }
}
