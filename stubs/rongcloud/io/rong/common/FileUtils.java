/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.common;

import android.content.Context;
import java.io.File;

public class FileUtils {
    /** Where received media of one kind are kept: the app's files dir, under the kind's name. */
    public static String getMediaDownloadDir(Context context, String kind) {
        return new File(context.getFilesDir(), kind).getAbsolutePath();
    }
}
