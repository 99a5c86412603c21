/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class HQVoiceMessage extends MessageContent {
    private Uri localPath;
    private int duration;

    public static HQVoiceMessage obtain(Uri localPath, int duration) {
        HQVoiceMessage m = new HQVoiceMessage();
        m.localPath = localPath;
        m.duration = duration;
        return m;
    }

    public Uri getLocalPath() { return localPath; }
    public Uri getMediaUrl() { return localPath; }
    public int getDuration() { return duration; }

    private void read(JSONObject o) {
        localPath = o.has("remoteUrl") ? Uri.parse(o.optString("remoteUrl")) : null;
        duration = o.optInt("duration");
    }

    private void write(JSONObject o) throws JSONException {
        if (localPath != null) o.put("remoteUrl", localPath.toString());
        o.put("duration", duration);
    }

    protected HQVoiceMessage() {}

    public HQVoiceMessage(byte[] data) {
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

    public static final Creator<HQVoiceMessage> CREATOR = new Creator<HQVoiceMessage>() {
        @Override
        public HQVoiceMessage createFromParcel(Parcel in) { return new HQVoiceMessage(in.createByteArray()); }

        @Override
        public HQVoiceMessage[] newArray(int size) { return new HQVoiceMessage[size]; }
    };
}
