/*
 * Pairs each request failure category with a numeric key and a message, and BaseResponseError
 * copies both into its code and errMsg.
 */
package com.eldanor.framework.network

/**
 * 请求错误信息常量类
 */

enum class ErrorModel(val key: Int, val value: String) {
   /**
    * Unknown and parse errors use positive keys, while the transport failures use negative keys
    * from -1002 to -1008, with -1005 unused.
    */
   UNKNOWN(1000, "未知错误"),

    PARSE_ERROR(1001, "解析错误"),

    NETWORK_ERROR(-1002, "网络错误"),

    HTTP_ERROR(-1003, "协议出错"),

    SSL_ERROR(-1004, "证书出错"),

    TIMEOUT_ERROR(-1006, "连接超时"),

    SOCKET_TIMEOUT_ERROR(-1007, "Socket连接超时"),

    UNKNOWN_HOST_ERROR(-1008, "未知主机异常");

    /**
     * These are plain Int codes kept apart from the enum entries. SUCCESS is 0, and AGAIN_LOGIN
     * and NO_SETTING_PASS each have a second value.
     */
    companion object{
        const val SUCCESS = 0
        const val AGAIN_LOGIN = 10010
        const val AGAIN_LOGIN_1 = 10015//与后台约定的重复登录错误码

        const val ONLY_TOAST = 10110
        const val NO_TOAST = 10111

        const val ERROR_10201 = 10201
        const val ERROR_10202 = 10202

        const val UN_BIND_PHONE = 200105//未绑定手机号
        const val NO_SETTING_PASS = 200246//未设置过密码
        const val NO_SETTING_PASS_1 = 200247//也是未设置过密码

        const val NO_USER = 20104//没有找到用户信息
        const val NO_BIND_WX = 200102//为绑定微信

        const val ORDER_NOT_EXISTS_ERR = 20804//订单不存在

        const val PAYMENT_PASSWORD_ERROR = 21310//支付密码错误
        const val PAYMENT_PASSWORD_ERROR_TOO_MACH = 21311//支付密码连续错误过多

        const val VIP_LOW = 30801//需要开通更高等级的会员

        const val ERROR_90001 = 90001

        const val ERROR_DISMISS_GROUP = 20913//接口报错群已解散情况
        const val ERROR_REMOVE_GROUP_ME = 20912//接口标识个人在群里被踢

        const val TOKEN_EXPIRED = 10014

        const val ERROR_10021 = 10021
    }
}
