/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TextMessage extends MessageContent {
    private String content = "";
    private String extra;

    public static TextMessage obtain(String text) {
        TextMessage m = new TextMessage();
        m.content = text;
        return m;
    }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public String getExtra() { return extra; }

    public void setExtra(String extra) { this.extra = extra; }

    private void read(JSONObject o) {
        content = o.optString("content");
        extra = o.optString("extra", null);
    }

    private void write(JSONObject o) throws JSONException {
        o.put("content", content);
        if (extra != null) o.put("extra", extra);
    }

    protected TextMessage() {}

    public TextMessage(byte[] data) {
        try {
            read(new JSONObject(new String(data, "UTF-8")));
        } catch (Exception e) {
            // a body that is not JSON leaves the fields empty
        }
    }

    @Override
    public byte[] encode() {
        JSONObject o = new JSONObject();
        try {
            write(o);
        } catch (JSONException e) {
            return null;
        }
        return o.toString().getBytes();
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(encode()); }

    public static final Creator<TextMessage> CREATOR = new Creator<TextMessage>() {
        @Override
        public TextMessage createFromParcel(Parcel in) { return new TextMessage(in.createByteArray()); }

        @Override
        public TextMessage[] newArray(int size) { return new TextMessage[size]; }
    };
}
