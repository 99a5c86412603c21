package com.melsavo.live.bean;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** A live room chat message (type from HNLiveMessageType, role from HNLiveUserRole), sent through the IM. */
@MessageTag(value = "HN:LiveMsg", flag = MessageTag.ISPERSISTED)
public class HNChatMessageBean extends MessageContent {
    private int type;
    private String message;
    private String userId;
    private String userName;
    private String avatar;
    private String roomId;
    private int userRole;
    private String ext;

    public HNChatMessageBean() {
    }

    public HNChatMessageBean(byte[] data) {
        try {
            JSONObject o = new JSONObject(new String(data, "UTF-8"));
            type = o.optInt("type");
            message = o.optString("message", null);
            userId = o.optString("userId", null);
            userName = o.optString("userName", null);
            avatar = o.optString("avatar", null);
            roomId = o.optString("roomId", null);
            userRole = o.optInt("userRole");
            ext = o.optString("ext", null);
        } catch (Exception e) {
            // a body that is not JSON leaves the fields empty
        }
    }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            o.put("type", type).put("message", message).put("userId", userId).put("userName", userName)
                    .put("avatar", avatar).put("roomId", roomId).put("userRole", userRole).put("ext", ext);
        } catch (JSONException e) {
            return null;
        }
        return o.toString().getBytes();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    public static final Creator<HNChatMessageBean> CREATOR = new Creator<HNChatMessageBean>() {
        @Override
        public HNChatMessageBean createFromParcel(Parcel in) {
            return new HNChatMessageBean(in.createByteArray());
        }

        @Override
        public HNChatMessageBean[] newArray(int size) {
            return new HNChatMessageBean[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public String toString() {
        return new String(encode());
    }
}
