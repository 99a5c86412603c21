/*
 * Uploads a Bitmap or a local file to an OSS bucket using temporary STS credentials. Each public
 * ossUpload first requests a fresh config for its bizCode through the Retrofit service, copies it
 * into companion-level fields and rebuilds the OSS client. It then builds a PutObjectRequest with
 * an object key under the config's file directory and hands it to upload. upload reports progress,
 * runs the asynchronous put, and returns either prefixUrl plus the object key or a failure,
 * posting every callback to the main thread. The config fields are shared companion state, so each
 * getOSS call uses whichever config was stored most recently.
 */
package com.eldanor.lib_util.oss

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.lib_util.model.OssConfigBean
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * OSS 上传帮助类
 *
 * 调用示例：
 * 单文件上传  :  OssUploadUtil.ossUpload(filePath = file.absolutePath, bizCode = "", ossResult = object : OssResult {
 * 图片上传     :  OssUploadUtil.ossUpload(bitmap = bitmap, bizCode = "", ossResult = object : OssResult {
 */
class OssUploadUtil() {

    /**
     * Credentials, endpoint and bucket settings live here as static state and are written only by
     * setOssConfigBean.
     */
    companion object {
        private var context: Context? = null
        private var ossConfigBean: OssConfigBean? = null
        private var accessKeyId: String = ""//---------- STS ak ----------
        private var secretKeyId: String = ""//---------- STS sk ----------
        private var securityToken: String = ""//--------- STS token ---------
        private var endpoint = ""
        internal var bucketName = ""//-----bucketName-----
        internal var prefixUrl = ""//-----prefixUrl-----
        internal var fileDir = ""//-----fileDir-----
        /**
         * Replaced by a new client on every getOSS call.
         */
        var oss: OSS? = null

        // asked for on each upload, so that it follows the API host setting (EnvironmentConfig) when that changes
        val service: OssApiService get() = RetrofitClient.createService(OssApiService::class.java)

        /**
         * If either argument is null, nothing changes and the previously stored values stay in
         * effect. getOSS must run after all the fields are copied, because it builds the client
         * from them.
         */
        fun setOssConfigBean(mContext: Context?, mOssConfigBean: OssConfigBean?) {
            if (mOssConfigBean != null && mContext != null) {
                this.context = mContext
                ossConfigBean = mOssConfigBean
                accessKeyId = ossConfigBean!!.accessKeyId
                secretKeyId = ossConfigBean!!.accessKeySecret
                endpoint = ossConfigBean!!.endpoint
                bucketName = ossConfigBean!!.bucketName
                securityToken = ossConfigBean!!.token
                prefixUrl = ossConfigBean!!.prefixUrl
                fileDir = ossConfigBean!!.fileDir
                getOSS()
            }
        }

        /**
         * Builds a new client from the current accessKeyId, secretKeyId, securityToken and
         * endpoint each time it is called, and stores it in oss.
         */
        private fun getOSS(): OSS? {
            val conf = ClientConfiguration().apply {
                connectionTimeout = 15 * 1000 // 连接超时，15秒
                socketTimeout = 15 * 1000 // socket超时，15秒
                maxConcurrentRequest = 5 // 最大并发请求数，5个
                maxErrorRetry = 2 // 失败后最大重试次数，2次
            }
            val credentialProvider: OSSCredentialProvider =
                OSSStsTokenCredentialProvider(
                    accessKeyId,
                    secretKeyId,
                    securityToken
                )
            oss = OSSClient(context, endpoint, credentialProvider, conf)
            return oss
        }

        /**
         * Bitmap 上传
         * @param bitmap 图片
         * @param bizCode 图片业务
         */
        fun ossUpload(
            bitmap: Bitmap?,
            bizCode: String,
            ossResult: OssResult?,
        ) {
            // A new BaseViewModel runs the request. The first lambda fetches the config for
            // bizCode, the second receives it, and the third receives the error.
            BaseViewModel().launchOnlyResultDialog(
                { service.getOssConfig(bizCode) }, { config ->
                    //获取OSS配置成功
                    setOssConfigBean(BaseApplication.instance as Context, config)
                    //2.文件名
                    val fileKey =
                        "${fileDir}/${"yeahgo_android"}_${System.currentTimeMillis()}.png"
                    //3.bitmap
                    if (null === bitmap) {
                        // The null check runs only after the config has been fetched and the key
                        // built. With fileDir "img" and a time of 123, the key is
                        // "img/yeahgo_android_123.png".
                        ossResult?.let {
                            Handler(Looper.getMainLooper()).post {
                                it.onFailed(-1, "bitmap为空")
                            }
                        }
                        return@launchOnlyResultDialog
                    }
                    //4.bitmap---->byte[]
                    val os = ByteArrayOutputStream()
                    // PNG is lossless, so Android ignores the quality value of 100 here.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
                    val bytes = os.toByteArray()
                    //5.上传的请求体
                    val put = PutObjectRequest(bucketName, fileKey, bytes)
                    // No flag is passed, so upload's default of true shows the loading dialog.
                    upload(put, ossResult)
                }, { e ->
                    ossResult?.let {
                        Handler(Looper.getMainLooper()).post {
                            // Forwards the error's own code and message, unlike the file overload,
                            // which always reports -1.
                            it.onFailed(e.code, e.errMsg)
                        }
                    }
                }, isShowDialog = true)

        }


        /**
         * imageFile 上传
         * @param filePath 文件目录
         * @param bizCode 上传文件业务
         * @param ossResult 结果回调
         */
        fun ossUpload(
            filePath: String,
            bizCode: String,
            ossResult: OssResult?,
            isShowLoading: Boolean = true
        ) {
            BaseViewModel().launchOnlyResultDialog(
                { service.getOssConfig(bizCode) }, { config ->
                    //获取OSS配置成功
                    setOssConfigBean(BaseApplication.instance as Context, config)
                    // Existence is checked only after the config request has succeeded.
                    val file = File(filePath)
                    if (!file.exists()) {
                        ossResult?.let {
                            Handler(Looper.getMainLooper()).post {
                                it.onFailed(-1, "本地文件不存在")
                            }
                        }
                        return@launchOnlyResultDialog
                    }
                    //2.获取文件后缀
                    var fileExtension = ""
                    // For a directory, the extension stays empty and the key has no suffix.
                    if (file.isFile) {
                        try {
                            // The result keeps the dot and takes only the last segment, so
                            // "photo.jpeg" gives ".jpeg" and "a.tar.gz" gives ".gz". With no dot,
                            // lastIndexOf returns -1, substring throws, and the catch falls back
                            // to ".jpg".
                            fileExtension = file.name.substring(file.name.lastIndexOf("."))
                        } catch (e: java.lang.Exception) {
                            fileExtension = ".jpg"
                        }
                    }
                    //3.完整文件名
                    val fileKey =
                        "${fileDir}/${"yeahgo_android"}_${System.currentTimeMillis()}${fileExtension}"
                    //4.上传的请求体
                    val put = PutObjectRequest(bucketName, fileKey, filePath)
                    // The same isShowLoading flag controls both the config-fetch dialog and the
                    // upload dialog.
                    upload(put, ossResult, isShowLoading)
                }, { e ->
                    ossResult?.let {
                        Handler(Looper.getMainLooper()).post {
                            // The error details in e are dropped, and the caller always gets -1
                            // with a fixed message.
                            it.onFailed(-1, "请求ossConfig失败")
                        }
                    }
                }, isShowDialog = isShowLoading)

        }

        /*Oss 上传*/
        internal fun upload(
            put: PutObjectRequest,
            ossResult: OssResult?,
            isShowLoading: Boolean = true
        ) {

            // Every progress tick is posted separately to the main thread, so onProgress never
            // runs on the SDK's worker thread.
            put.progressCallback =
                OSSProgressCallback { _, currentSize, totalSize ->
                    ossResult?.let {
                        Handler(Looper.getMainLooper()).post {
                            it.onProgress(currentSize, totalSize)
                        }
                    }
                }
            //检查oss
            if (null === getOSS()) {
                // Logged, and then reported to the caller on the main thread before returning
                // without uploading.
                Log.e("OssUploadUtil", "====oss为空")
                ossResult?.let {
                    Handler(Looper.getMainLooper()).post {
                        it.onFailed(-1, "获取ossConfig失败")
                    }
                }
                return
            }
            //执行上传
            val uploadPrefixUrl = prefixUrl
            // The dialog is posted before the put starts, so it is queued ahead of the completion
            // post that dismisses it.
            if (isShowLoading) Handler(Looper.getMainLooper()).post { showLoadDialog() }
            // This calls getOSS again, which builds another client from the current fields before
            // the put is sent.
            getOSS()?.asyncPutObject(put, object :
                OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(
                    request: PutObjectRequest,
                    result: PutObjectResult
                ) {
                    Log.d("OssUploadUtil", "UploadSuccess")
                    Log.d("OssUploadUtil", result.eTag)
                    Log.d("OssUploadUtil", result.requestId)
                    Handler(Looper.getMainLooper()).post {
                        ossResult?.let {
                            // With prefixUrl "P" and object key "img/yeahgo_android_123.png", the
                            // caller receives "P/img/yeahgo_android_123.png".
                            it.onSuccess(uploadPrefixUrl + "/" + request.objectKey)
                        }
                        // The dialog is dismissed in the same main-thread post, after the caller's
                        // callback has run.
                        if (isShowLoading) dismissLoadDialog()
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // Either exception may be null: a client exception covers local or network
                    // problems, and a service exception carries the server's error details.
                    if (clientException != null) {
                        clientException.printStackTrace()
                        Log.e("OssUploadUtil", "client: " + clientException.message)
                    }
                    if (serviceException != null) {
                        Log.e("OssUploadUtil", "service: " + serviceException.errorCode)
                        Log.e("OssUploadUtil", "service: " + serviceException.rawMessage)
                        Log.e("OssUploadUtil", "service: " + serviceException.requestId)
                        Log.e("OssUploadUtil", "service: " + serviceException.hostId)
                    }
                    Handler(Looper.getMainLooper()).post {
                        ossResult?.let {
                            // Whatever the cause, the caller always receives -1 and a generic
                            // message; the details appear only in the log.
                            it.onFailed(-1, "上传失败")
                        }
                        if (isShowLoading) dismissLoadDialog()
                    }
                }
            })
        }


        /**
         * 显示loading
         */
        fun showLoadDialog() {
            // Only a top activity that extends BaseActivity gets a dialog; with no top activity or
            // any other type, nothing happens.
            if (null !== BaseApplication.getTopActivity()) {
                if (BaseApplication.getTopActivity() is BaseActivity<*, *>)
                    (BaseApplication.getTopActivity() as BaseActivity<*, *>).showLoadDialog()
            }
        }

        /**
         * 隐藏loading
         */
        fun dismissLoadDialog() {
            // The top activity is looked up again here, so if it changed after showLoadDialog,
            // this dismisses the dialog on the new one.
            if (null !== BaseApplication.getTopActivity()) {
                if (BaseApplication.getTopActivity() is BaseActivity<*, *>)
                    (BaseApplication.getTopActivity() as BaseActivity<*, *>).dismissLoadDialog()

            }
        }

    }
}
