package com.melsavo.live.bean;

import java.io.Serializable;

/** A user of a live room with the anchor's operation on them (optStatus 0 none, 1 gagged, 2 blocked). */
public class HNLiveUserOptBean implements Serializable {
    private String userId;
    private int optStatus;
    private int status;
    private HNLiveUserBean userInfo;

    public String getUserId() {
        return userId;
    }

    public int getOptStatus() {
        return optStatus;
    }

    public void setOptStatus(int optStatus) {
        this.optStatus = optStatus;
    }

    public int getStatus() {
        return status;
    }

    public HNLiveUserBean getUserInfo() {
        return userInfo;
    }
}
