/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ReferenceMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ReferenceMessage extends MessageContent {
    private String editSendText = "";
    private String referMsgUserId;
    private MessageContent referMsg;

    public static ReferenceMessage obtainMessage(String userId, MessageContent content) {
        ReferenceMessage m = new ReferenceMessage();
        m.referMsgUserId = userId;
        m.referMsg = content;
        return m;
    }

    public String getEditSendText() { return editSendText; }
    public void setEditSendText(String text) { editSendText = text; }
    public String getReferMsgUserId() { return referMsgUserId; }
    public MessageContent getReferenceContent() { return referMsg; }

    private void read(JSONObject o) {
        editSendText = o.optString("content");
        referMsgUserId = o.optString("referMsgUserId", null);
    }

    private void write(JSONObject o) throws JSONException {
        o.put("content", editSendText);
        if (referMsgUserId != null) o.put("referMsgUserId", referMsgUserId);
    }

    protected ReferenceMessage() {}

    public ReferenceMessage(byte[] data) {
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

    public static final Creator<ReferenceMessage> CREATOR = new Creator<ReferenceMessage>() {
        @Override
        public ReferenceMessage createFromParcel(Parcel in) { return new ReferenceMessage(in.createByteArray()); }

        @Override
        public ReferenceMessage[] newArray(int size) { return new ReferenceMessage[size]; }
    };
}
