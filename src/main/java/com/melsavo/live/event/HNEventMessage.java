package com.melsavo.live.event;

/** An EventBus event of the live module: a code from HNEventConstant with a text and/or an object. */
public class HNEventMessage {
    private final int code;
    private String msg;
    private Object obj;

    public HNEventMessage(int code) {
        this.code = code;
    }

    public HNEventMessage(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public HNEventMessage(int code, Object obj) {
        this.code = code;
        this.obj = obj;
    }

    public HNEventMessage(int code, String msg, Object obj) {
        this.code = code;
        this.msg = msg;
        this.obj = obj;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getObj() {
        return obj;
    }
}
