package com.eldanor.framework.utils

/**
 * 不同环境的地址
 */
data class Environment(
    //接口地址
    val apiHost: String,
    //oss地址
    val ossHost: String,
    //cdn地址
    val cdnHost: String,
    //h5的地址
    val h5Host: String,
    //数据采集的地址
    val collectorHost: String
)
