/*
 * Serializable profile of a live user or anchor: ids, nickname, avatar, IM credentials and a block
 * status. The avatar and nick getters never return null; the other String getters may return null.
 * The fields appId, id and phone have no accessors in this class.
 */
package com.melsavo.live.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class HNLiveUserBean implements Serializable {

    private String anchorNo;
    private String appId;
    private String avatar;
    private int id;
    private String imToken;
    private String imUserid;
    private String nick;
    private String userId;
    private String phone;

    private int optStatus;  // 操作状态 // 0未屏蔽 1：屏蔽

    public int getOptStatus() {
        return optStatus;
    }

    public void setOptStatus(int optStatus) {
        this.optStatus = optStatus;
    }

    public String getAnchorNo() {
        return anchorNo;
    }

    public void setAnchorNo(String anchorNo) {
        this.anchorNo = anchorNo;
    }


    public String getAvatar() {
        // Maps only null to ""; an empty string is returned as is, unlike getNick, which uses
        // TextUtils.isEmpty.
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getImUserid() {
        return imUserid;
    }

    public void setImUserid(String imUserid) {
        this.imUserid = imUserid;
    }

    public String getNick() {
        return TextUtils.isEmpty(nick) ? "" : nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    @Override
    public String toString() {
        // Prints the raw fields, including imToken, and leaves out appId, id, phone and optStatus.
        return "HNAnchorInfoBean{" +
                "anchorNo='" + anchorNo + '\'' +
                ", avatar='" + avatar + '\'' +
                ", imToken='" + imToken + '\'' +
                ", imUserid='" + imUserid + '\'' +
                ", nick='" + nick + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
