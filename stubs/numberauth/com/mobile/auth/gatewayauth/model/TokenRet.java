// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth), a carrier sign-in service that
// cannot run here: one-key login is never available, so every request answers "failed" and the app
// falls back to its own login.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONObject;

public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public static TokenRet fromJson(String json) {
        TokenRet ret = new TokenRet();
        try {
            JSONObject o = new JSONObject(json);
            ret.code = o.optString("code", null);
            ret.msg = o.optString("msg", null);
            ret.token = o.optString("token", null);
        } catch (Exception e) {
            ret.code = null;
        }
        return ret;
    }

    public String getCode() { return code; }

    public String getMsg() { return msg; }

    public String getToken() { return token; }
}
