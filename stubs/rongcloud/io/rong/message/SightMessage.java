/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SightMessage extends MessageContent {
    private Uri localPath;
    private int duration;
    public long destructTime;

    public static SightMessage obtain(Uri localPath, int duration) {
        SightMessage m = new SightMessage();
        m.localPath = localPath;
        m.duration = duration;
        return m;
    }

    public static SightMessage obtain(android.content.Context context, Uri localPath, int duration) { return obtain(localPath, duration); }

    public Uri getLocalPath() { return localPath; }
    public Uri getMediaUrl() { return localPath; }
    public int getDuration() { return duration; }
    public long getDestructTime() { return destructTime; }
    public void setDestructTime(long t) { destructTime = t; }

    private void read(JSONObject o) {
        localPath = o.has("sightUrl") ? Uri.parse(o.optString("sightUrl")) : null;
        duration = o.optInt("duration");
    }

    private void write(JSONObject o) throws JSONException {
        if (localPath != null) o.put("sightUrl", localPath.toString());
        o.put("duration", duration);
    }

    protected SightMessage() {}

    public SightMessage(byte[] data) {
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

    public static final Creator<SightMessage> CREATOR = new Creator<SightMessage>() {
        @Override
        public SightMessage createFromParcel(Parcel in) { return new SightMessage(in.createByteArray()); }

        @Override
        public SightMessage[] newArray(int size) { return new SightMessage[size]; }
    };
}
