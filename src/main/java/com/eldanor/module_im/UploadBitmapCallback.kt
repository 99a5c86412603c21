/*
 * Turns an OssResult upload into a URL listener: on success the file URL is passed on, while the
 * failure and progress callbacks have empty bodies.
 */
package com.eldanor.module_im

import com.eldanor.lib_util.oss.OssResult

class UploadBitmapCallback(private val listener: (url: String) -> Unit):OssResult {
    override fun onSuccess(fileUrl: String) {
        listener.invoke(fileUrl)
    }
    override fun onFailed(errorCode: Int, errorMessage: String) {
    }

    override fun onProgress(currentSize: Long, totalSize: Long) {

    }
}
