/* Stand-in for the RongCloud IM SDK (io.rong.*), not served by any registry: only the members the app calls. */
package io.rong.sight.player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;
import io.rong.message.SightMessage;

/** The kit's player of a video message (rong://<package>/sight/player): plays the clip of the "SightMessage" extra. */
public class SightPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView video = new VideoView(this);
        setContentView(video);
        SightMessage sight = getIntent().getParcelableExtra("SightMessage");
        if (sight != null) {
            video.setVideoURI(sight.getMediaUrl());
            video.start();
        }
    }
}
