package com.melsavo.live.bean;

/** Who sent a room chat message. */
public enum HNLiveUserRole {
    USER(0),
    AUTHOR(1);

    private final int role;

    HNLiveUserRole(int role) {
        this.role = role;
    }

    public int getRole() {
        return role;
    }
}
