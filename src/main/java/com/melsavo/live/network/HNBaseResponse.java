package com.melsavo.live.network;

/** The live server's envelope: code (0 is success, see ApiRespCodeEnum), msg and data. */
public class HNBaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HNBaseResponse{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
