/*
 * Groups a log type code with exception and request data; YGLog.log serializes it to JSON with
 * Gson.
 */
package com.eldanor.framework.logs

class LoganModel(var type: Int = YGLog.LogType.SERVER_RESPONSE_FAIL) {

    var exception = LoganException()

    var requestInfo = LoganRequest()
}
