/*
 * Holds the string names that native code and the Flutter layer use to identify methods, extension
 * actions and other messages, plus a few other names such as the Flutter id and map data. All of
 * them live in the nested Flutter object as compile-time constants, and the outer class itself has
 * no state. EXTENSION_WX_AUTH and BIND_WX hold the same value, so code that matches on the string
 * cannot tell them apart.
 */
package com.eldanor.router.config

/**
 * flutter相关传递参数
 */
class ParamsConst {
    /**
     * Const vals are inlined into each caller at compile time, so changing a value here needs
     * every module that uses it rebuilt, and the string must match the Flutter side exactly.
     */
    object Flutter {
        const val FLUTTER_ID: String = "flutterId"

        // Flutter层自定义方法
        const val FLUTTER_METHOD_LOGIN: String = "login"

        // Flutter层自定义方法
        const val FLUTTER_METHOD_IMUNREAD: String = "sendImUnRead"

        // Flutter层自定义插件
        const val EXTENSION_WX_AUTH: String = "bindWx"

        // Flutter层自定义插件
        const val EXTENSION_SHARE: String = "share"

        // Flutter层自定义插件
        const val EXTENSION_STORE_CHAT: String = "extension_store_chat"

        // Flutter层自定义插件
        const val EXTENSION_WX_MINI_PROGRAM_PAY: String = "wxMiniProgramPay"

        // Flutter层自定义插件
        const val EXTENSION_CHANGE_BOTTOM_BAR_INDEX: String = "changeBottomBarIndex"

        // Flutter层自定义插件
        const val EXTENSION_ACTION_RSA_ENCODE: String = "fetchEncodeConfig"

        // Flutter层自定义插件
        const val EXTENSION_ACTION_FETCH_USER_INFO: String = "fetchUserInfo"

        // 客服
        const val EXTENSION_CUSTOMER_SERVICE_CHAT: String = "customerServiceChat"

        //服务中心返回
        const val SERVICE_GO_BACK: String = "serviceGoBack"

        //发送商品到客服
        const val SEND_GOODS_INFO_TO_CUSTOMER_SERVICE: String =
            "sendGoodsInfoToCustomerService"


        //下单成功返回
        const val BUY_GO_BACK: String = "buyGoBack"


        // Flutter层自定义插件
        const val EXTENSION_ACTION_CHANGE_BOTTOM_BAR: String = "changeBottomBarStatus"

        // Flutter层自定义插件
        const val EXTENSION_ACTION_LOGOUT: String = "logout"

        // Flutter层自定义插件
        const val EXTENSION_ACTION_DISMISS: String = "dismiss"

        const val FLUTTER_MAP_DATA: String = "flutterMapData"

        // 关闭原生页面
        const val CLOSE_NATIVE_PAGE: String = "closeNativePage"


        //埋点
        const val BURIED_POINT: String = "buriedPoint"
        /**
         * These are two further tracking names next to BURIED_POINT, and each is a distinct
         * string, so all three are told apart by exact value.
         */
        const val BURIED_POINT_NATIVE: String = "buriedPointNative"
        const val BURIED_POINT_PAGE: String = "buriedPointPage"

        // 清理缓存
        const val CLEAR_CACHE: String = "clearCache"

        // 获得缓存大小
        const val CACHE_SIZE: String = "cacheSize"

        //获取未读消息数量
        const val GET_UNREAD_COUNT: String = "getUnReadCount"

        //二维码或者条形码识别
        const val SCAN_RESULT: String = "scanResult"

        // 入口点
        const val ENTRY_POINT: String = "entryPoint"

        //打开系统配置
        const val SYSTEM_CONFIG: String = "systemConfig"

        //openMiniProgram
        const val OPEN_MINI_PROGRAM: String = "openMiniProgram"

        //openThreeAd
        const val OPEN_THREE_AD: String = "openThreeAd"

        //cancelStore
        const val CANCEL_STORE: String = "cancelStore"

        //bindWx
        const val BIND_WX: String = "bindWx"

        //updateApp
        const val UPDATE_APP: String = "updateApp"
    }
}
