package com.eldanor.lib_util.oss

/**
 * OSS上传结果监听
 */
interface OssResult {
    /**
     * 文件上传成功监听回调
     *
     * @param fileUrl 网络地址
     */
    fun onSuccess(fileUrl: String)

    /**
     * 上传失败监听回调
     *
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     */
    fun onFailed(errorCode: Int, errorMessage: String)

    /**
     * 上传进度监听回调
     *
     * @param currentSize 当前上传大小
     * @param totalSize 总文件大小
     */
    fun onProgress(currentSize: Long, totalSize: Long)
}
