/*
 * Serializable description of one live room: the anchor, play and push URLs, counts, timing and an
 * ext config. Several getters normalise values. anchorId and liveId return "" for null or empty,
 * onlineCount never goes below 0, and getAnchorInfo creates and stores an empty user bean on first
 * access. The static handlerVideoList filters a room list for the current user. It reads the login
 * bean from the HNLiveConfig singleton and the friend list from each room's ext.
 */
package com.melsavo.live.bean;

import android.text.TextUtils;

import com.melsavo.live.HNLiveConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HNLiveInfoBean implements Serializable {
    private String anchorId;
    private com.melsavo.live.bean.HNLiveUserBean anchorInfo;
    private String appId;
    private String chatId;
    private String coverUrl;
    private String endAt;
    private String flvPlayUrl;
    private boolean hasPassword;
    private int healthInterval;
    private String hlsPlayUrl;
    private int id;
    /**
     * Public and without accessors, unlike the other fields, so it is read and written directly.
     */
    public boolean isJoined;
    private String liveId;
    private String notice;
    private int onlineCount;
    private String pkId;
    private String pushUrl;
    private String rtmpPlayUrl;
    private String startAt;
    private int status;
    private String title;
    private int commentCount; // 点赞数
    private int liveDuration; // 直播总时长（单位：秒）
    private HNLiveConfigBean ext;

    private int itemsCount;

    public int getItemsCount() {
        return itemsCount;
    }

    public void setItemsCount(int itemsCount) {
        this.itemsCount = itemsCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getLiveDuration() {
        return liveDuration;
    }

    public void setLiveDuration(int liveDuration) {
        this.liveDuration = liveDuration;
    }


    /**
     * Returns "" for null, which lets handlerVideoList call equals on it without a null check.
     */
    public String getAnchorId() {
        return TextUtils.isEmpty(anchorId) ? "" : anchorId;
    }


    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public com.melsavo.live.bean.HNLiveUserBean getAnchorInfo() {
        // Filled lazily: the getter never returns null, but the empty bean then stays on this
        // object, and from then on toString prints it instead of null.
        if (anchorInfo == null) {
            anchorInfo = new HNLiveUserBean();
        }
        return anchorInfo;
    }

    public void setAnchorInfo(com.melsavo.live.bean.HNLiveUserBean anchorInfo) {
        this.anchorInfo = anchorInfo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getEndAt() {
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public String getFlvPlayUrl() {
        return flvPlayUrl;
    }

    public void setFlvPlayUrl(String flvPlayUrl) {
        this.flvPlayUrl = flvPlayUrl;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public int getHealthInterval() {
        return healthInterval;
    }

    public void setHealthInterval(int healthInterval) {
        this.healthInterval = healthInterval;
    }

    public String getHlsPlayUrl() {
        return hlsPlayUrl;
    }

    public void setHlsPlayUrl(String hlsPlayUrl) {
        this.hlsPlayUrl = hlsPlayUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLiveId() {
        return TextUtils.isEmpty(liveId) ? "" : liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getOnlineCount() {
        // Negative stored values read as 0, so -3 gives 0 and 12 gives 12; toString still prints
        // the raw field.
        return onlineCount < 0 ? 0 : onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getRtmpPlayUrl() {
        return rtmpPlayUrl;
    }

    public void setRtmpPlayUrl(String rtmpPlayUrl) {
        this.rtmpPlayUrl = rtmpPlayUrl;
    }

    public String getStartAt() {
        return startAt;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public HNLiveConfigBean getExt() {
        return ext;
    }

    public void setExt(HNLiveConfigBean ext) {
        this.ext = ext;
    }

    @Override
    public String toString() {
        // Prints the raw fields rather than the getter results, so nulls and a negative
        // onlineCount appear as stored. commentCount, liveDuration, itemsCount, ext and isJoined
        // are left out.
        return "HNAnchorLiveBean{" +
                "anchorId='" + anchorId + '\'' +
                ", anchorInfo=" + anchorInfo +
                ", appId='" + appId + '\'' +
                ", chatId='" + chatId + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", endAt='" + endAt + '\'' +
                ", flvPlayUrl='" + flvPlayUrl + '\'' +
                ", hasPassword=" + hasPassword +
                ", healthInterval='" + healthInterval + '\'' +
                ", hlsPlayUrl='" + hlsPlayUrl + '\'' +
                ", id=" + id +
                ", liveId='" + liveId + '\'' +
                ", notice='" + notice + '\'' +
                ", onlineCount=" + onlineCount +
                ", pkId='" + pkId + '\'' +
                ", pushUrl='" + pushUrl + '\'' +
                ", rtmpPlayUrl='" + rtmpPlayUrl + '\'' +
                ", startAt='" + startAt + '\'' +
                ", status=" + status +
                ", title='" + title + '\'' +
                '}';
    }

    /**
     * Returns a new list without null rooms, without the user's own room and without rooms whose
     * friend list leaves the user out. Null or empty input is returned as the same object, not as
     * a copy.
     */
    public static List<HNLiveInfoBean> handlerVideoList(List<HNLiveInfoBean> source) {
        if (null == source || source.size() == 0) {
            return source;
        }
        List<HNLiveInfoBean> temp = new ArrayList<>();
        for (int i = 0; i < source.size(); i++) {
            HNLiveInfoBean item = source.get(i);
            if (null == item) {
                continue;
            }
            HNLiveConfigBean config = item.getExt();
            // 自己的直播间不显示
            if (HNLiveConfig.getInstance().getLoginBean() != null
                    && item.getAnchorId().equals(HNLiveConfig.getInstance().getLoginBean().getMemberId())) {
                continue;
            }

            // Without an ext or a friend list, the room is visible to everyone.
            if (config == null || config.getYgFriendIds() == null) {
                temp.add(item);
            } else {// 非员工福利下的yg好友不可见
                try {
                    // Example: with ygFriendIds ["a","b"], member "a" keeps the room and member
                    // "c" loses it. With no login bean, getMemberId throws a NullPointerException,
                    // which the catch below handles by keeping the room.
                    if (config.getYgFriendIds().contains(HNLiveConfig.getInstance().getLoginBean().getMemberId())) {
                        temp.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    temp.add(item);
                }
            }
        }
        return temp;
    }
}
