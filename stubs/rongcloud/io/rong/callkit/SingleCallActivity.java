/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.callkit;

public class SingleCallActivity extends BaseCallActivity {
}
