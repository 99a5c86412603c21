/*
 * Uploads a Logan log file to the server by HTTP POST and reports the result back to Logan.
 * sendLog drives the chain: doSendFileByAction opens the file, and doPostRequest streams it with
 * the headers from getActionHeader, returning the body only on HTTP 200. handleResponse then
 * checks the JSON code and clears local logs through YGLog on success. Failures end as false
 * rather than as thrown exceptions.
 */
package com.eldanor.framework.logs

import android.text.TextUtils
import android.util.Log

import com.dianping.logan.SendLogRunnable
import com.eldanor.framework.utils.EnvironmentConfig

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONException
import org.json.JSONObject

class LoganRunnable : SendLogRunnable() {
    // On the API host of the current environment (a setting), not a fixed address.
    var mUploadLogUrl = EnvironmentConfig.environment.apiHost + "logan/upload.json"

    /**
     * Only delegates to the base class; the headers actually sent come from getActionHeader.
     */
    override fun setRequestHeader(headers: Map<String, String>?) {
        super.setRequestHeader(headers)
    }

    override fun sendLog(logFile: File) {
        val ret = doSendFileByAction(logFile)
        Log.d("上传Logan日志","日志上传结果：$ret")
        // finish() runs whatever the upload result. Afterwards only files whose names contain
        // ".copy" are deleted; others stay on disk.
        finish()
        val name = logFile.name
        if(name.contains(".copy")){
            logFile.delete()
        }
    }

    //处理服务器返回数据
    @Throws(JSONException::class)
    private fun handleResponse(response: ByteArray?): Boolean {
        if (response != null) {
            val result= String(response)
            if(!TextUtils.isEmpty(result)){
                val json = JSONObject(result)
                // optInt yields 0 when code is missing, so only an explicit 200 counts as success.
                // A body that is not JSON throws JSONException, which doSendFileByAction turns
                // into false.
                if (json.optInt("code") == 200) {
                    YGLog.deleteLogs()
                    return true
                }
            }
        }
        return false
    }

    //构造Appending HTTP header
    private fun getActionHeader(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "binary/octet-stream"
        headers["client"] = "android"
        return headers
    }

    //发送file
    private fun doSendFileByAction(file: File): Boolean {
        try {
            val fis = FileInputStream(file)
            // A null body from doPostRequest (non-200 status or I/O error) makes handleResponse
            // return false. The stream is closed inside doPostRequest.
            return handleResponse(doPostRequest(mUploadLogUrl, fis, getActionHeader()))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return false
    }

    private fun doPostRequest(url: String, fis: InputStream, customHeader: Map<String, String>?): ByteArray? {
        var cos: OutputStream? = null
        var ret: ByteArray? = null
        var os: InputStream? = null
        val buffer = ByteArray(2048)
        var conn: HttpURLConnection? = null
        try {
            conn = URL(url).openConnection() as HttpURLConnection
            // customHeader must not be null here; every entry is added as a request property.
            val it = customHeader!!.entries.iterator()
            while (it.hasNext()) {
                val entry = it.next()
                conn.addRequestProperty(entry.key, entry.value)
            }
            conn.setReadTimeout(15000)
            conn.setConnectTimeout(15000)

            conn.setDoInput(true)
            conn.setDoOutput(true)
            conn.setRequestMethod("POST")
            cos = conn.outputStream
            var read: Int
            // Copies the file in 2048-byte chunks; for example, a 5000-byte file is written as
            // 2048, 2048 and 904 bytes.
            while (fis.read(buffer).also { read = it } != -1) {
                cos!!.write(buffer, 0, read)
            }
            cos!!.flush()

            // Any status other than 200 leaves ret null, so the upload counts as failed without
            // reading the body.
            if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                val bos = ByteArrayOutputStream()
                os = conn.inputStream
                while (os.read(buffer).also { read = it } != -1) {
                    bos.write(buffer, 0, read)
                }
                ret = bos.toByteArray()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Each close has its own try, so one failing close does not skip the rest. fis is
            // closed here on every path, including errors.
            try {
                if (cos != null) {
                    cos.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                if (os != null) {
                    os.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                fis.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            conn?.disconnect()
        }
        return ret
    }

}
