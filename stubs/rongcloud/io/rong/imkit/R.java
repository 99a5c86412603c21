/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.imkit;

/** The kit's resources that the app reads: defined among the app's resources. */
public final class R {
    public static final class layout {
        public static final int rc_item_information_notification_message = com.eldanor.module_im.R.layout.rc_item_information_notification_message;
    }

    public static final class id {
        public static final int rc_msg = com.eldanor.module_im.R.id.rc_msg;
    }

    public static final class string {
        public static final int rc_cs_leave_message = com.eldanor.module_im.R.string.rc_cs_leave_message;
        public static final int rc_message_content_burn = com.eldanor.module_im.R.string.rc_message_content_burn;
    }
}
