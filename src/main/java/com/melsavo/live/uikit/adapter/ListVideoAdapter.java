/*
 * Binds each URL string to a row holding a TextureView, and drives one AliListPlayer shared by all
 * rows. The player is created on the first bind. Each row's surface-available callback points the
 * player at that row's surface and URL, then prepares and starts it. The playerTexture field
 * remembers the last texture attached, so a destroyed callback detaches the player only from its
 * own surface. Detaching the adapter from its RecyclerView releases the player.
 */
package com.melsavo.live.uikit.adapter;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.source.UrlSource;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.live.R;

/**
 * 使用阿里列表播放器播放视频列表
 */
public class ListVideoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ListVideoAdapter() {
        super(R.layout.live_item_player_list);
    }

    /**
     * Package-private and shared by every row. It is created lazily in convert and set to null on
     * detach, so a later bind builds a fresh instance.
     */
    AliListPlayer aliListPlayer;
    /**
     * The texture the shared player draws on: only the item that gave it takes it away again.
     */
    private SurfaceTexture playerTexture;

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        TextureView textureView = holder.getView(R.id.textureView);
        // Only the first bind creates the player; every later row reuses the same instance.
        if (aliListPlayer == null) {
            aliListPlayer = AliPlayerFactory.createAliListPlayer(getContext());
        }
        // 设置SurfaceTexture监听器
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // Each row's listener has its own Surface wrapping that row's texture. It is kept so
            // the destroyed callback can release it.
            private Surface mSurface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // 当SurfaceTexture可用时，设置Surface到AliListPlayer
                mSurface = new Surface(surface);
                // Overwritten by whichever row's texture became available most recently.
                playerTexture = surface;
                aliListPlayer.setSurface(mSurface);

                // The item now on screen points the shared player at its URL, then prepares and starts it.
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(url);
//设置播放源
                aliListPlayer.setDataSource(urlSource);

//如需设置自动播放，可以开启自动播放，在播放就绪时会自动开始播放
                aliListPlayer.setAutoPlay(true);
//准备，开启预加载
                aliListPlayer.prepare();
//开始播放
                aliListPlayer.start();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // SurfaceTexture尺寸变化时
                aliListPlayer.surfaceChanged();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // SurfaceTexture销毁时，释放Surface
                if (aliListPlayer != null && playerTexture == surface) {
                    aliListPlayer.setSurface(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                // Returning true tells TextureView to release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                // 每次SurfaceTexture更新时（可根据需要实现）
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // After release the field is set to null so that convert creates a new player if the
        // adapter is attached again.
        if (aliListPlayer != null) {
            aliListPlayer.release();
            aliListPlayer = null;
        }
    }


}
