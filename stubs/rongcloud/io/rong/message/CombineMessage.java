/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/** Several messages forwarded as one: a title and a line of each. */
@MessageTag(value = "RC:CombineMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CombineMessage extends MessageContent {
    private String title = "";
    private final List<String> summaryList = new ArrayList<>();

    public CombineMessage(byte[] data) {
        try {
            JSONObject o = new JSONObject(new String(data, "UTF-8"));
            title = o.optString("title");
            JSONArray a = o.optJSONArray("summaryList");
            for (int i = 0; a != null && i < a.length(); i++) summaryList.add(a.optString(i));
        } catch (Exception e) {
            // a body that is not JSON leaves it empty
        }
    }

    public String getTitle() { return title; }

    public List<String> getSummaryList() { return summaryList; }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("title", title).put("summaryList", new JSONArray(summaryList)).toString().getBytes("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeByteArray(encode()); }

    public static final Creator<CombineMessage> CREATOR = new Creator<CombineMessage>() {
        @Override
        public CombineMessage createFromParcel(Parcel in) { return new CombineMessage(in.createByteArray()); }

        @Override
        public CombineMessage[] newArray(int size) { return new CombineMessage[size]; }
    };
}
