/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.callkit;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;

/**
 * A call screen: an outgoing call starts the call session with the intent's target and media type,
 * shows whom it calls, and hangs up with its button. No audio or video device is driven here.
 */
public class BaseCallActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String target = getIntent().getStringExtra("targetId");
        RongCallCommon.CallMediaType type = RongCallCommon.CallMediaType.valueOf(getIntent().getIntExtra("mediaType",
                defaultMediaType().getValue()));
        if (RongCallAction.ACTION_OUTGOING_CALL.getName().equals(getIntent().getStringExtra("callAction"))) {
            RongCallClient.getInstance().startCall(type, target);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText((type == RongCallCommon.CallMediaType.VIDEO ? "视频通话 " : "语音通话 ") + (target == null ? "" : target));
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(v -> finish());
        root.addView(title);
        root.addView(hangUp);
        setContentView(root);
    }

    /** The media type when the intent names none: a video screen or a "...VIDEO" action places a video call. */
    protected RongCallCommon.CallMediaType defaultMediaType() {
        String action = getIntent().getAction();
        return action != null && action.endsWith("VIDEO") ? RongCallCommon.CallMediaType.VIDEO : RongCallCommon.CallMediaType.AUDIO;
    }

    @Override
    protected void onDestroy() {
        RongCallClient.getInstance().hangUpCall();
        super.onDestroy();
    }
}
