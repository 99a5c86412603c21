/*
 * Creates the list player, plays one URL source on a TextureView, and opens AliDetailActivity when
 * the view is tapped. The player and the Surface wrapping this page's texture are kept in static
 * fields, so AliDetailActivity can take over the same player and later hand it back. A tap pauses
 * playback before starting the detail page with no transition animation, and the detail page
 * resumes it. The player is stopped and released when this activity is destroyed.
 */
package com.melsavo.live.test.aliplayer.AliListUI;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.source.UrlSource;
import com.melsavo.live.R;

public class AliListActivity extends AppCompatActivity {

    private String url = "https://vod.video.example/f8f72e80c6e671ed81186732a78f0102/0a4f57243faa4fc99cf3d77da01f360d-d7fea725f2c66483e2c4bc88d61641f7-sd-nbv1.mp4";

    public static AliListPlayer aliListPlayer;
    /**
     * Static so AliDetailActivity can hand the player back to this page's surface when it closes.
     */
    static Surface listSurface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_list);
        TextureView textureView = (TextureView) findViewById(R.id.surface_view);

        // Stored in the static field so AliDetailActivity reads this same instance; each onCreate
        // replaces whatever instance was there before.
        aliListPlayer = AliPlayerFactory.createAliListPlayer(getApplicationContext(), "");

        //设置显示
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Also kept in the static field; AliDetailActivity sets this back on the player
                // when its own texture goes away.
                listSurface = new Surface(surface);
                aliListPlayer.setSurface(listSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                aliListPlayer.surfaceChanged();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Set to null after release so the static field never holds a released Surface
                // that the detail page could hand back.
                if (listSurface != null) {
                    listSurface.release();
                    listSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        // The source is set and prepared before start; setAutoPlay(true) asks the player to begin
        // by itself once preparation finishes.
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        aliListPlayer.setDataSource(urlSource);
        aliListPlayer.setAutoPlay(true);
        aliListPlayer.prepare();
        aliListPlayer.start();


        textureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aliListPlayer.pause();
                startActivity(new Intent(getApplicationContext(), AliDetailActivity.class));
                // Passing 0, 0 turns off the open animation, so the detail page appears at once
                // over the same video.
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the shared player. The detail page also uses this player.
        aliListPlayer.stop();
        aliListPlayer.release();
    }
}
