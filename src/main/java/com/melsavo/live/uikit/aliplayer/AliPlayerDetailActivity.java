/*
 * Shows the shared list player full-screen in a SurfaceView with aspect-fit scaling, reusing the
 * instance the list screen configured. The surface callbacks attach the player to the new view and
 * ask it to repaint on size changes. onPause pauses and resets the player and records this in
 * reset, which onResume checks before it starts the player again.
 */
package com.melsavo.live.uikit.aliplayer;

import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.melsavo.live.R;
import com.melsavo.live.util.HNLogUtil;

/**
 * Full-screen view on the shared player. It first shows whatever the player was last given; after
 * a pause it sets the video the caller passed as "path".
 */
public class AliPlayerDetailActivity extends AppCompatActivity {
    private static final String TAG = "AliPlayerDetail=== ";
    AliListPlayer aliListPlayer = null;
    /**
     * Set once onPause has reset the shared player.
     */
    private boolean reset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_aliplayer_detail);
        initVideoView();
    }

    private void initVideoView() {
        aliListPlayer = AliPlayerInstance.getInstance().getAliListPlayer();
        // The scale mode is set on the shared instance, so it stays aspect-fit for any screen that
        // uses the player afterwards.
        aliListPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        SurfaceView surfaceView = new SurfaceView(this);
        FrameLayout container = findViewById(R.id.video_container);
        container.removeAllViews();
        container.addView(surfaceView);

        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                aliListPlayer.setSurface(holder.getSurface());
                HNLogUtil.i(TAG + "==surfaceCreated:");

            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // The player is asked to repaint at the new surface size; the source is not
                // touched.
                aliListPlayer.redraw();
                HNLogUtil.i(TAG + "==surfaceChanged:");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                HNLogUtil.i(TAG + "==surfaceDestroyed:");

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        aliListPlayer.pause();
        aliListPlayer.reset();
        reset = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (reset) {
            // onPause left the shared player without a source, so the caller's video is set again.
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(getIntent().getStringExtra("path"));
            aliListPlayer.setDataSource(urlSource);
            aliListPlayer.prepare();
        }
        // This runs in both branches, so after a pause start follows the fresh prepare, and on the
        // first resume it continues the existing source.
        aliListPlayer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
