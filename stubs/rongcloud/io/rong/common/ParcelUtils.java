/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

/** Nullable values in a Parcel: a flag, then the value. */
public class ParcelUtils {
    public static void writeToParcel(Parcel out, String value) {
        out.writeInt(value == null ? 0 : 1);
        if (value != null) out.writeString(value);
    }

    public static void writeToParcel(Parcel out, Integer value) {
        out.writeInt(value == null ? 0 : 1);
        if (value != null) out.writeInt(value);
    }

    public static void writeToParcel(Parcel out, Long value) {
        out.writeInt(value == null ? 0 : 1);
        if (value != null) out.writeLong(value);
    }

    public static void writeToParcel(Parcel out, Parcelable value) {
        out.writeInt(value == null ? 0 : 1);
        if (value != null) out.writeParcelable(value, 0);
    }

    public static String readFromParcel(Parcel in) { return in.readInt() == 1 ? in.readString() : null; }

    public static Integer readIntFromParcel(Parcel in) { return in.readInt() == 1 ? in.readInt() : null; }

    public static Long readLongFromParcel(Parcel in) { return in.readInt() == 1 ? in.readLong() : null; }

    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> type) {
        return in.readInt() == 1 ? in.readParcelable(type.getClassLoader()) : null;
    }
}
