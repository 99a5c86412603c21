/*
 * Pairs each response code with a message, and callers compare codes through getCode(). 0 means
 * success, 10014 an expired token, and -100 and -101 cover request and network failures.
 */
package com.melsavo.live.network;

/**
 * 项目名称：HNLive<br>
 * 模块名称：返回码枚举<br>
 */
public enum ApiRespCodeEnum {

    SUCCESS(0,"成功"),
    COMMON_ERROR(-1,"通用错误toast提示"),
    TOKEN_EXPIRE(10014,"token失效"),
    SERVICE_ERROR(10018,"服务拥挤, 请稍后重试"),
    REQUEST_METHOD_ERROR(10019,"请求不支持"),
    PARAMS_ERROR(10020,"参数异常"),
    BUSINESS_ERROR(10022,"业务繁忙, 请稍后重试"),
    BUSINESS_ERROR_DATA(10110,"业务方异常，返回的data需再次解析处理"),
    LIVE_END(10111,"直播已结束"),


    JSON_ERROR(-100,"请求失败，请稍候重试"),
    NET_ERROR(-101,"网络异常，请稍后重试！")

    ;

    private final int code;
    private final String msg;

    ApiRespCodeEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

}
