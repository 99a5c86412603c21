/*
 * Downloads a URL to a file path asynchronously with OkHttp and reports the outcome through
 * OnDownloadListener, whose callbacks run on OkHttp's background thread, not the caller's. The
 * body is streamed in 2 KB chunks into the file, and percent progress is reported only when it
 * changes. The byte counts are also kept in this object's shared fields, which a later or
 * concurrent download overwrites.
 */
package com.eldanor.widget.utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object YGDownFileUtil {
    //下载进度
    var downloadLength: Long = 0

    //总文件大小
    var contentLength: Long = 0

    fun downFile(downloadUrl: String, filePath: String, listener: OnDownloadListener) {
        val request: Request = Request.Builder().url(downloadUrl).build()
        // A new client is built for every call.
        val okHttpClient = OkHttpClient()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onDownloadFailed()
            }

            override fun onResponse(call: Call, response: Response) {
                // Non-2xx responses and missing bodies go to onDownloadFailed before the file is
                // opened.
                if (!response.isSuccessful || response.body == null) {
                    listener.onDownloadFailed()
                    return
                }
                val buf = ByteArray(2048)
                var len = 0
                var fos: FileOutputStream? = null
                var inputStream: InputStream? = null
                try {
                    inputStream = response.body!!.byteStream()
                    val file = File(filePath)
                    // Opening the stream truncates any existing file at this path.
                    fos = FileOutputStream(file)
                    // This is -1 when the server sends no length, and the guard below then
                    // suppresses progress callbacks.
                    val total: Long = response.body!!.contentLength()
                    contentLength = total

                    var sum: Long = 0
                    var progress = 0
                    while (inputStream.read(buf).also { len = it } != -1) {
                        fos.write(buf, 0, len)
                        sum += len
                        // Example: with total 10000, after 2048 bytes this is 20 (20.48
                        // truncated), and a callback fires only when this integer changes.
                        val progressTemp = (sum * 1.0f / total * 100).toInt()
                        downloadLength = sum
                        if (total <= 0 || progress == progressTemp) {
                            continue
                        }

                        listener.onDownloading(progressTemp)
                        progress = progressTemp
                    }
                    fos.flush()
                    listener.onDownloadSuccess(file)
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener.onDownloadFailed()
                } finally {
                    // A close error also calls onDownloadFailed, so that call can arrive after
                    // onDownloadSuccess.
                    try {
                        inputStream?.close()
                        fos?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        listener.onDownloadFailed()
                    }
                }
            }
        })
    }

    interface OnDownloadListener {
        /**
         * 下载成功
         */
        fun onDownloadSuccess(file: File)

        /**
         * @param progress
         * 下载进度
         */
        fun onDownloading(progress: Int)

        /**
         * 下载失败
         */
        fun onDownloadFailed()
    }
}
