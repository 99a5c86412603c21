package com.eldanor.framework.utils

import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.BaseResponseError

/**
 * Writes a failed request to the log as "<code><separator><errMsg>" with the given log type.
 */
object ExtensionUtils {
    fun logError(error: BaseResponseError, builder: StringBuilder, separator: Char, log: YGLog, logType: Int) {
        log.w(builder.append(error.code).append(separator).append(error.errMsg).toString(), logType)
    }

    fun logResponseError(error: BaseResponseError, builder: StringBuilder, separator: Char, log: YGLog, logType: Int) =
        logError(error, builder, separator, log, logType)

    /** True when the directory at [path] neither exists nor can be made. */
    fun isDirectoryUnavailable(path: String): Boolean = java.io.File(path).let { !it.isDirectory && !it.mkdirs() }
}
