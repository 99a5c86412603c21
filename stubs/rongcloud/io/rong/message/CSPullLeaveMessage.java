/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:CsPLM", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CSPullLeaveMessage extends MessageContent {
    private String content = "";

    public String getContent() { return content; }

    public static CSPullLeaveMessage obtain(String content) {
        CSPullLeaveMessage m = new CSPullLeaveMessage();
        m.content = content;
        return m;
    }

    private void read(JSONObject o) { content = o.optString("content"); }

    private void write(JSONObject o) throws JSONException { o.put("content", content); }

    protected CSPullLeaveMessage() {}

    public CSPullLeaveMessage(byte[] data) {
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

    public static final Creator<CSPullLeaveMessage> CREATOR = new Creator<CSPullLeaveMessage>() {
        @Override
        public CSPullLeaveMessage createFromParcel(Parcel in) { return new CSPullLeaveMessage(in.createByteArray()); }

        @Override
        public CSPullLeaveMessage[] newArray(int size) { return new CSPullLeaveMessage[size]; }
    };
}
