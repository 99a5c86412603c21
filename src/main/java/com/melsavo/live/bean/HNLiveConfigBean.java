/*
 * Serializable holder for live-module permissions, switches, agreement links and a friend-id list.
 * The four String switch getters return "" in place of null or empty, so callers can compare the
 * result without a null check. The int authorities default to 0, and the lists may be null. The
 * bean is stored through HNLiveConfig.setConfigBean and also serves as the ext of HNLiveInfoBean,
 * where handlerVideoList reads ygFriendIds.
 */
package com.melsavo.live.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class HNLiveConfigBean implements Serializable {

    private int createRoomAuthority; // 是否允许开启直播间
    private int sellingAuthority;// 是否允许带货权限

    private String liveSysSwitch; // 是否开启配置
    private String liveRole; // 角色开放权限
    private String liveCommentSwitch; // 弹幕开关
    private String liveAgreementSwitch; // 公会协议开关

    private List<LiveAgreementUri> liveAgreementUri;

    /**
     * In handlerVideoList, null means the room is not restricted. A non-null list makes the room
     * visible only to the member ids it contains.
     */
    private List<String> ygFriendIds;
    private String liveTip;

    public String getLiveTip() {
        return liveTip;
    }

    public void setLiveTip(String liveTip) {
        this.liveTip = liveTip;
    }

    // 是否允许开启直播间
    public int getCreateRoomAuthority() {
        return createRoomAuthority;
    }

    public void setCreateRoomAuthority(int createRoomAuthority) {
        this.createRoomAuthority = createRoomAuthority;
    }

    public int getSellingAuthority() {
        return sellingAuthority;
    }

    public void setSellingAuthority(int sellingAuthority) {
        this.sellingAuthority = sellingAuthority;
    }

    public String getLiveSysSwitch() {
        // TextUtils.isEmpty covers both null and "", so the caller gets "" in either case.
        return TextUtils.isEmpty(liveSysSwitch) ? "" : liveSysSwitch;
    }

    public void setLiveSysSwitch(String liveSysSwitch) {
        this.liveSysSwitch = liveSysSwitch;
    }

    public String getLiveRole() {
        return TextUtils.isEmpty(liveRole) ? "" : liveRole;
    }

    public void setLiveRole(String liveRole) {
        this.liveRole = liveRole;
    }

    public String getLiveCommentSwitch() {
        return TextUtils.isEmpty(liveCommentSwitch) ? "" : liveCommentSwitch;
    }

    public void setLiveCommentSwitch(String liveCommentSwitch) {
        this.liveCommentSwitch = liveCommentSwitch;
    }

    public String getLiveAgreementSwitch() {
        return TextUtils.isEmpty(liveAgreementSwitch) ? "" : liveAgreementSwitch;
    }

    public void setLiveAgreementSwitch(String liveAgreementSwitch) {
        this.liveAgreementSwitch = liveAgreementSwitch;
    }

    public List<LiveAgreementUri> getLiveAgreementUri() {
        return liveAgreementUri;
    }

    public void setLiveAgreementUri(List<LiveAgreementUri> liveAgreementUri) {
        this.liveAgreementUri = liveAgreementUri;
    }

    public List<String> getYgFriendIds() {
        return ygFriendIds;
    }

    public void setYgFriendIds(List<String> ygFriendIds) {
        this.ygFriendIds = ygFriendIds;
    }


    /**
     * Serializable as well, because Java serialization of the outer bean also serializes every
     * element of the agreement list.
     */
    public static class LiveAgreementUri implements Serializable {
        private String title;
        private String name;
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
