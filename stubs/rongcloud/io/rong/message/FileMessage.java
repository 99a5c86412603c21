/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:FileMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class FileMessage extends MessageContent {
    private String name;
    private Uri localPath;
    private long size;

    public static FileMessage obtain(Uri localPath) {
        FileMessage m = new FileMessage();
        m.localPath = localPath;
        m.name = localPath == null ? null : localPath.getLastPathSegment();
        return m;
    }

    public String getName() { return name; }
    public Uri getLocalPath() { return localPath; }
    public Uri getFileUrl() { return localPath; }
    public long getSize() { return size; }

    private void read(JSONObject o) {
        name = o.optString("name");
        localPath = o.has("fileUrl") ? Uri.parse(o.optString("fileUrl")) : null;
        size = o.optLong("size");
    }

    private void write(JSONObject o) throws JSONException {
        o.put("name", name);
        if (localPath != null) o.put("fileUrl", localPath.toString());
        o.put("size", size);
    }

    protected FileMessage() {}

    public FileMessage(byte[] data) {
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

    public static final Creator<FileMessage> CREATOR = new Creator<FileMessage>() {
        @Override
        public FileMessage createFromParcel(Parcel in) { return new FileMessage(in.createByteArray()); }

        @Override
        public FileMessage[] newArray(int size) { return new FileMessage[size]; }
    };
}
