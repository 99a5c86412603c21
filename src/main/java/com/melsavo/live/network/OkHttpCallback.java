/*
 * Delivers a typed result on success, or an error code and message on failure.
 */
package com.melsavo.live.network;

/**
 * 项目名称：HNLive<br>
 * 模块名称：okhttp网络回调<br>
 */
public interface OkHttpCallback<T> {

    void onSuccess(T data);

    void onFailure(int code, String errMsg);
}
