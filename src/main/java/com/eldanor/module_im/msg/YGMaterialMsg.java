/*
 * A message content type registered with the IM library under the tag "app:YGMaterialMsg" that
 * carries one string field holding a JSON payload. It has two paths. encode and the byte-array
 * constructor wrap the string in a JSON object under the key "content" as UTF-8 bytes.
 * writeToParcel and CREATOR move the same field through a Parcel. YGMaterialMsgProvider later
 * parses the inner string into a bean for display.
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

/**
 * 自定义消息
 */
@MessageTag(value = "app:YGMaterialMsg", flag = 3)//消息的注解,自定义消息一定要重写静态字段并注解
public class YGMaterialMsg extends MessageContent implements Serializable {

    /**
     * The inner JSON payload stays a plain string here; it is null until it is set, decoded or
     * read from a Parcel.
     */
    String content;

    public YGMaterialMsg() {

    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // Serializes the whole object through JsonManager instead of showing only the payload.
        return JsonManager.INSTANCE.toJson(this);
    }

    public YGMaterialMsg(byte[] data) {
        try {
            String jsonStr = new String(data, "UTF-8");
            JSONObject jsonObj = new JSONObject(jsonStr);
            // If the key is missing, content stays null. Bad bytes or bad JSON are logged and give
            // a message with null content; the constructor does not throw.
            if (jsonObj.has("content"))
                content = jsonObj.optString("content");
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // org.json's put with a null value removes the key, so a message with null content
            // encodes as "{}" and decodes back to null.
            jsonObj.put("content", content);
            return jsonObj.toString().getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Callers get null bytes, not an exception, when encoding fails.
            return null;
        }
    }

    /**
     * 将类的数据写入外部提供的Parcel中
     *
     * @param dest  容器
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the one field; the private Parcel constructor must read it back in the same
        // order.
        ParcelUtils.writeToParcel(dest, content);

    }

    /**
     * 必须定义一个CREATOR
     */
    public static final Parcelable.Creator<YGMaterialMsg> CREATOR = new Parcelable.Creator<YGMaterialMsg>() {
        /**
         * 重写createFromParcel方法
         * 从Parcel中读取数据
         * @param source Parcel类型的参数source
         * @return YGMaterialMsg对象
         */
        @Override
        public YGMaterialMsg createFromParcel(Parcel source) {
            return new YGMaterialMsg(source);
        }

        /**
         * 重写newArray方法
         * 创建一个类型为T，长度为size的数组
         * @param size
         * @return 类型为T，长度为size的数组
         */
        @Override
        public YGMaterialMsg[] newArray(int size) {
            return new YGMaterialMsg[size];
        }

    };

    /**
     * 内容描述接口，基本不用管
     *
     * @return 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used only by CREATOR to rebuild the message from a Parcel.
     */
    private YGMaterialMsg(Parcel in) {

        content = ParcelUtils.readFromParcel(in);

    }

}
