/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.callkit;

import io.rong.calllib.RongCallCommon;

public class MultiVideoCallActivity extends BaseCallActivity {
    @Override
    protected RongCallCommon.CallMediaType defaultMediaType() { return RongCallCommon.CallMediaType.VIDEO; }
}
