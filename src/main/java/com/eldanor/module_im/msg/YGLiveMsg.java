/*
 * Custom message content holding one content string, encoded as a UTF-8 JSON object under a
 * content key and carried across a Parcel as that single string. CREATOR rebuilds it from a
 * Parcel, and toString uses JsonManager.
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
    value = "app:YGLiveMsg",
    flag = 3
)
public class YGLiveMsg extends MessageContent implements Serializable {

    String content;


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public YGLiveMsg() {
    }

    @Override
    public String toString() {
        return JsonManager.INSTANCE.toJson(this);
    }

    /**
     * A missing key leaves content null; bytes that are not valid JSON have their exception
     * printed and leave an empty message.
     */
    public YGLiveMsg(byte[] data) {
        try {
            String jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("content")) {
                this.content = jsonObj.optString("content");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObj = new JSONObject();
            // A null content puts no key, giving an empty object that decodes back to null.
            jsonObj.put("content", content);



            return jsonObj.toString().getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Encoding failure yields null bytes rather than a thrown exception.
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.content);


    }

    private YGLiveMsg(Parcel in) {
        this.content = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

     public static final Parcelable.Creator<YGLiveMsg> CREATOR = new Parcelable.Creator<YGLiveMsg>() {
        @Override
        public YGLiveMsg createFromParcel(Parcel in) {
            return new YGLiveMsg(in);
        }

        @Override
        public YGLiveMsg[] newArray(int size) {
            return new YGLiveMsg[size];
        }
    };
}
