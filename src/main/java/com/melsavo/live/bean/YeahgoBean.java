/*
 * Public-field holder for an access token, a token and a member id.
 */
package com.melsavo.live.bean;

public class YeahgoBean {
    public String accessToken;
    public MemberInfo memberInfo;
    public String token;

    public static class MemberInfo {
        public String id;
    }
}
