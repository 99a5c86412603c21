package com.melsavo.live.bean;

import java.io.Serializable;

/** The live platform's login: tokens and the member's live identity. */
public class HNLiveLoginBean implements Serializable {
    private String accessToken;
    private String refreshToken;
    private String memberId;
    private String liveId;
    private String pushUrl;
    private String nickname;
    private String avatar;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
