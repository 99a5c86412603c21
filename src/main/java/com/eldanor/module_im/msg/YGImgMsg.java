/*
 * Custom message content holding seven strings: image url and path, title, icon url, and sender
 * id, name and icon url. encode writes them as a UTF-8 JSON object and the byte[] constructor
 * reads that object back. writeToParcel and the private Parcel constructor, reached through
 * CREATOR, move the same fields across a Parcel in a fixed order. toString gives a JSON view
 * through JsonManager.
 */
package com.eldanor.module_im.msg;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldanor.lib_util.JsonManager;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.Serializable;

import org.json.JSONObject;

@MessageTag(
    value = "app:YGImgMsg",
    flag = 3
)
public class YGImgMsg extends MessageContent implements Serializable {

    /**
     * All seven fields start null and stay null unless a setter, the JSON constructor or the
     * Parcel constructor fills them.
     */
    String imgUrl;
    String imgPath;
    String title;
    String iconUrl;
    String sendUserId;
    String sendUserName;
    String sendIconUrl;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }


    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getSendIconUrl() {
        return sendIconUrl;
    }

    public void setSendIconUrl(String sendIconUrl) {
        this.sendIconUrl = sendIconUrl;
    }



    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }


    public YGImgMsg() {
    }

    @Override
    public String toString() {
        return JsonManager.INSTANCE.toJson(this);
    }

    /**
     * Each field is set only when its key is present, so a missing key leaves that field null; if
     * the bytes are not valid JSON the exception is printed and every field stays null instead of
     * construction failing.
     */
    public YGImgMsg(byte[] data) {
        try {
            String jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("imgUrl")) {
                this.imgUrl = jsonObj.optString("imgUrl");
            }

            if (jsonObj.has("imgPath")) {
                this.imgPath = jsonObj.optString("imgPath");
            }

            if (jsonObj.has("title")) {
                this.title = jsonObj.optString("title");
            }

            if (jsonObj.has("iconUrl")) {
                this.iconUrl = jsonObj.optString("iconUrl");
            }



            if (jsonObj.has("sendUserId")) {
                this.sendUserId = jsonObj.optString("sendUserId");
            }



            if (jsonObj.has("sendUserName")) {
                this.sendUserName = jsonObj.optString("sendUserName");
            }


            if (jsonObj.has("sendIconUrl")) {
                this.sendIconUrl = jsonObj.optString("sendIconUrl");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObj = new JSONObject();
            // Putting a null value stores no key, so a null field is absent from the output and
            // decodes back to null; with only imgUrl set, the result is a one-key object.
            jsonObj.put("imgUrl", imgUrl);
            jsonObj.put("imgPath", imgPath);
            jsonObj.put("title", title);
            jsonObj.put("iconUrl", iconUrl);
            jsonObj.put("sendUserId", sendUserId);
            jsonObj.put("sendUserName", sendUserName);
            jsonObj.put("sendIconUrl", sendIconUrl);


            return jsonObj.toString().getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // An encoding failure yields null bytes rather than a thrown exception.
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor field for field;
        // reordering either side shifts every value into the wrong field.
        ParcelUtils.writeToParcel(dest, this.imgUrl);
        ParcelUtils.writeToParcel(dest, this.imgPath);
        ParcelUtils.writeToParcel(dest, this.title);
        ParcelUtils.writeToParcel(dest, this.iconUrl);
        ParcelUtils.writeToParcel(dest, this.sendUserId);
        ParcelUtils.writeToParcel(dest, this.sendUserName);
        ParcelUtils.writeToParcel(dest, this.sendIconUrl);


    }

    private YGImgMsg(Parcel in) {
        this.imgUrl = ParcelUtils.readFromParcel(in);
        this.imgPath = ParcelUtils.readFromParcel(in);
        this.title = ParcelUtils.readFromParcel(in);
        this.iconUrl = ParcelUtils.readFromParcel(in);
        this.sendUserId = ParcelUtils.readFromParcel(in);
        this.sendUserName = ParcelUtils.readFromParcel(in);
        this.sendIconUrl = ParcelUtils.readFromParcel(in);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the private constructor.
     */
    public static final Parcelable.Creator<YGImgMsg> CREATOR = new Parcelable.Creator<YGImgMsg>() {
        @Override
        public YGImgMsg createFromParcel(Parcel in) {
            return new YGImgMsg(in);
        }

        @Override
        public YGImgMsg[] newArray(int size) {
            return new YGImgMsg[size];
        }
    };
}
