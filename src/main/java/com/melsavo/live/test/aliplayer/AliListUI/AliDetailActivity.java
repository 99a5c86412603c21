/*
 * Shows the list page's shared player on a full-page TextureView instead of creating a new player.
 * It takes the static player from AliListActivity, points it at a Surface built from this view's
 * texture once the texture is ready, and resumes playback. When the texture is destroyed, the
 * player is pointed back at AliListActivity's listSurface and this page's Surface is released.
 * AliListActivity must therefore have created the player before this page opens.
 */
package com.melsavo.live.test.aliplayer.AliListUI;

import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.player.AliListPlayer;
import com.melsavo.live.R;

public class AliDetailActivity extends AppCompatActivity {

    private AliListPlayer aliListPlayer;
    private Surface detailSurface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //从该属性中取消默认Window背景色绘制
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_detail);
        TextureView textureView = (TextureView) findViewById(R.id.surface_view);
        aliListPlayer = AliListActivity.aliListPlayer;
        //设置显示
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                detailSurface = new Surface(surface);
                aliListPlayer.setSurface(detailSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // Tells the player the view size changed so it can fit the picture to the new
                // size.
                aliListPlayer.surfaceChanged();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Gives the player back to the list page's surface, which shows the video again.
                aliListPlayer.setSurface(AliListActivity.listSurface);
                if (detailSurface != null) {
                    detailSurface.release();
                    detailSurface = null;
                }
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        // The list page pauses the player before opening this page, so this resumes it; frames
        // reach this view once onSurfaceTextureAvailable hands over the new Surface.
        aliListPlayer.start();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
