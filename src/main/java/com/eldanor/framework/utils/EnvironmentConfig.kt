/*
 * Holds the hosts the app talks to (API, OSS, CDN, H5 and data collection) and picks which of four
 * environments they point at. The shared environment starts with the UAT hosts; initEnvironment
 * replaces it with values read through SPUtils, passing UAT constants as defaults when isDebug is
 * true and PRO constants otherwise, so isDebug must be set before that call. setEnvironment swaps
 * in one environment's full set of constants and writes them back under the same keys
 * initEnvironment reads. getCurrentEnvironment works back to the enum by matching only the API
 * host.
 */
package com.eldanor.framework.utils

import android.content.Context
import com.eldanor.framework.utils.EnvironmentEnum.DEV
import com.eldanor.framework.utils.EnvironmentEnum.FAT
import com.eldanor.framework.utils.EnvironmentEnum.PRO
import com.eldanor.framework.utils.EnvironmentEnum.UAT

/**
 * 环境相关的配置
 */
object EnvironmentConfig {

    //开发环境接口地址
    private const val DEV_API_HOST = "https://api-dev.app.example/"

    //测试环境接口地址
    private const val UAT_API_HOST = "https://api-uat.app.example/"

    //测试环境接口地址
    private const val FAT_API_HOST = "https://api-fat.app.example/"

    //生产环境接口地址
    private const val PRO_API_HOST = "https://api.app.example/"

    //oss地址
    private const val DEV_OSS_HOST = "https://dev-oss.app.example/"
    private const val UAT_OSS_HOST = "https://uat-oss.app.example/"
    private const val FAT_OSS_HOST = "https://fat-oss.app.example/"
    private const val PRO_OSS_HOST = "https://pro-oss.app.example/"

    //cdn地址
    private const val DEV_CDN_HOST = "https://dev-oss.app.example/"
    private const val UAT_CDN_HOST = "https://uat-oss.app.example/"
    private const val FAT_CDN_HOST = "https://fat-oss.app.example/"
    private const val PRO_CDN_HOST = "https://pro-oss.app.example/"

    //h5地址
    private const val DEV_H5_HOST = "https://mobile-dev.app.example"

    private const val UAT_H5_HOST = "https://mobile-uat.app.example"
    private const val FAT_H5_HOST = "https://mobile-fat.app.example"
    private const val PRO_H5_HOST = "https://mobile.app.example"

    //数据采集host
    private const val FAT_COLLECTOR_HOST = "https://fat-data-collector.app.example/"
    private const val UAT_COLLECTOR_HOST = "https://uat-data-collector.app.example/"
    private const val DEV_COLLECTOR_HOST = "https://dev-data-collector.app.example/"
    private const val PRO_COLLECTOR_HOST = "https://pro-data-collector.app.example/"

    /**
     * 是不是debug 就是开发环境
     */
    var isDebug: Boolean = false

    /**
     * 当前的环境配置
     */
    var environment = Environment(
        UAT_API_HOST,
        UAT_OSS_HOST,
        UAT_CDN_HOST,
        UAT_H5_HOST,
        UAT_COLLECTOR_HOST
    )

    /**
     * 初始化环境
     * 到底是开发还是生产
     * 到底选哪台服务器
     */
    fun initEnvironment(context: Context) {
        // The empty strings are placeholders only: both branches below assign all five.
        var apiHost = ""
        var ossHost = ""
        var cdsHost = ""
        var h5Host = ""
        var collectorHost = ""
        // Only the defaults differ between the branches; the keys are the same, so values saved
        // earlier by setEnvironment are read in both debug and release builds.
        if (isDebug) {
            val defaultApiHost = UAT_API_HOST
            val defaultOssHost = UAT_OSS_HOST
            val defaultCdsHost = UAT_CDN_HOST
            val defaultH5Host = UAT_H5_HOST
            val defaultCollectorHost = UAT_COLLECTOR_HOST
            apiHost =
                SPUtils.getParam(context, "environment_api_host", defaultApiHost).toString()
            ossHost =
                SPUtils.getParam(context, "environment_oss_host", defaultOssHost).toString()
            cdsHost =
                SPUtils.getParam(context, "environment_cds_host", defaultCdsHost).toString()
            h5Host =
                SPUtils.getParam(context, "environment_h5_host", defaultH5Host).toString()
            collectorHost = SPUtils.getParam(
                context,
                "environment_collector_host",
                defaultCollectorHost
            ).toString()
        } else {
            // Release builds default to the PRO hosts when nothing is stored.
            val defaultApiHost = PRO_API_HOST
            val defaultOssHost = PRO_OSS_HOST
            val defaultCdsHost = PRO_CDN_HOST
            val defaultH5Host = PRO_H5_HOST
            val defaultCollectorHost = PRO_COLLECTOR_HOST
            apiHost =
                SPUtils.getParam(context, "environment_api_host", defaultApiHost).toString()
            ossHost =
                SPUtils.getParam(context, "environment_oss_host", defaultOssHost).toString()
            cdsHost =
                SPUtils.getParam(context, "environment_cds_host", defaultCdsHost).toString()
            h5Host =
                SPUtils.getParam(context, "environment_h5_host", defaultH5Host).toString()
            collectorHost = SPUtils.getParam(
                context,
                "environment_collector_host",
                defaultCollectorHost
            ).toString()
        }

        // The shared environment is replaced only once all five hosts are read, so it is never
        // left half updated.
        environment = Environment(
            apiHost,
            ossHost,
            cdsHost,
            h5Host,
            collectorHost
        )
    }

    /**
     * 当前环境
     */
    fun getCurrentEnvironment(): EnvironmentEnum {
        return when (environment.apiHost) {
            DEV_API_HOST -> DEV
            UAT_API_HOST -> UAT
            FAT_API_HOST -> FAT
            PRO_API_HOST -> PRO
            else -> DEV
        }
    }

    /**
     * Same order as the enum's declaration.
     */
    fun getEnvironmentList(): List<EnvironmentEnum> = arrayListOf(DEV, UAT, FAT, PRO)

    /**
     * 设置环境
     */
    fun setEnvironment(environmentEnum: EnvironmentEnum, context: Context) {
        // The when covers every enum value, so a new EnvironmentEnum value will not compile until
        // a branch is added here.
        environment = when (environmentEnum) {
            DEV -> Environment(
                DEV_API_HOST,
                DEV_OSS_HOST,
                DEV_CDN_HOST,
                DEV_H5_HOST,
                DEV_COLLECTOR_HOST
            )
            UAT -> Environment(
                UAT_API_HOST,
                UAT_OSS_HOST,
                UAT_CDN_HOST,
                UAT_H5_HOST,
                UAT_COLLECTOR_HOST
            )
            FAT -> Environment(
                FAT_API_HOST,
                FAT_OSS_HOST,
                FAT_CDN_HOST,
                FAT_H5_HOST,
                FAT_COLLECTOR_HOST
            )
            PRO -> Environment(
                PRO_API_HOST,
                PRO_OSS_HOST,
                PRO_CDN_HOST,
                PRO_H5_HOST,
                PRO_COLLECTOR_HOST
            )
        }

        //保存到本地
        SPUtils.setParam(context, "environment_api_host", environment.apiHost)
        // The CDN host is stored under the "environment_cds_host" key, the same key
        // initEnvironment reads it from.
        SPUtils.setParam(context, "environment_oss_host", environment.ossHost)
        SPUtils.setParam(context, "environment_cds_host", environment.cdnHost)
        SPUtils.setParam(context, "environment_h5_host", environment.h5Host)
        SPUtils.setParam(context, "environment_collector_host", environment.collectorHost)
    }
}
