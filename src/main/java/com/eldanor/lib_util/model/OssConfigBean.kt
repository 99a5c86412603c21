package com.eldanor.lib_util.model

/**
 * OSS配置信息
 */
data class OssConfigBean(
    val accessKeyId: String,
    val accessKeySecret: String,
    val bizCode: String,
    val bucketName: String,
    val endpoint: String,
    val prefixUrl: String,
    val sourceType: String,
    val token: String,
    val fileName: String,
    val fileDir: String
)
