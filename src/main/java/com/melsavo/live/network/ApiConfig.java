/*
 * Holds the API, OSS and H5 base URLs for the DEV, UAT and PRO environments, and exposes the
 * active set through mutable static fields that start on PRO. setCurrentEnvironment swaps all
 * three hosts together, rebuilds PDF_URL from the new H5_HOST, then calls RetrofitUtil.init() once
 * the hosts are set.
 */
package com.melsavo.live.network;

/**
 * 项目名称：HNLive<br>
 * 模块名称：网络请求配置类<br>
 */
public class ApiConfig {

    // 环境切换 正式：PRO; 开发：DEV; 预发：UAT
    private static final String PRO_API_HOST = "https://live.app.example/";
    private static final String DEV_API_HOST = "https://live-dev.app.example/";
    private static final String UAT_API_HOST = "https://live-uat.app.example/";

    private static final String PRO_OSS_HOST = "https://pro-oss.app.example/";
    private static final String DEV_OSS_HOST = "https://dev-oss.app.example/";
    private static final String UAT_OSS_HOST = "https://uat-oss.app.example/";

    // H5页面
    private static final String PRO_H5_HOST = "https://mobile.app.example";
    private static final String DEV_H5_HOST = "https://mobile-dev.app.example";
    private static final String UAT_H5_HOST = "https://mobile-uat.app.example";

    public static String API_HOST = PRO_API_HOST;
    public static String OSS_HOST = PRO_OSS_HOST;
    public static String H5_HOST = PRO_H5_HOST;

    // 分享地址
    public static final String SHARE_LIVE_URL = "/web/live-pull-stream";
    // pdf预览
    public static String PDF_URL = H5_HOST + "/web/pdf?url=";

    public enum Environment {
        DEV,
        UAT,
        PRO;
    }


    /**
     * Any value other than DEV or UAT, null included, falls into the PRO branch.
     */
    public static void setCurrentEnvironment(Environment environment) {
        if (environment == Environment.DEV) {

            API_HOST = DEV_API_HOST;
            OSS_HOST = DEV_OSS_HOST;
            H5_HOST = DEV_H5_HOST;

        } else if (environment == Environment.UAT) {

            API_HOST = UAT_API_HOST;
            OSS_HOST = UAT_OSS_HOST;
            H5_HOST = UAT_H5_HOST;

        } else {

            API_HOST = PRO_API_HOST;
            OSS_HOST = PRO_OSS_HOST;
            H5_HOST = PRO_H5_HOST;

        }

        // PDF_URL was built once at class load from the starting H5_HOST. Without this line it
        // would keep the PRO prefix after a switch.
        PDF_URL = H5_HOST + "/web/pdf?url=";

        //更新环境
        RetrofitUtil.init();
    }

}
