/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.sight.record;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** The recorder screen. No camera here: it shows its title and returns no recording. */
public class SightRecordActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv = new TextView(this);
        tv.setText("录制视频");
        setContentView(tv);
        setResult(RESULT_CANCELED);
    }
}
