package com.eldanor.router.models

/**
 * Tells the receiver what kind of result a FlutterCallBackModel carries.
 */
enum class FlutterCallBackEnum {
        ROUTER,//路由
        ALI_PAY,//支付宝
        WECHAT_PAY,//微信
        CASHIER_DESK,//切换到收银台
        EXTENSION  //扩展
}
