/*
 * Plays a paged vertical list of videos through one shared list player taken from
 * AliPlayerInstance. onCreate configures that player once. initListView then fills the adapter and
 * registers a page listener. Each selected page reaches startVideo, which moves a single reused
 * TextureView into that page's container, and initTextureView turns the texture into the Surface
 * the player draws on. The player, the TextureView and mSurface are shared by all pages, so only
 * the most recently selected page shows video. Activity pause, resume and destroy are forwarded to
 * the same player, and a button hands the path field to the detail screen.
 */
package com.melsavo.live.uikit.aliplayer;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.melsavo.live.R;
import com.melsavo.live.util.HNLogUtil;

import java.util.ArrayList;
import java.util.List;

public class AliPlayerActivity extends AppCompatActivity {
    private static final String TAG = "AliPlayerActivity=== ";
    AliListPlayer aliListPlayer = null;
    private TextureView textureView;
    private Surface mSurface;
    private RecyclerView recyclerView;
    private AliPlayerListAdapter adapter;
    private String path = "https://media-uat.example/goods/base/rc-upload-1647252493535-31-video(1).MP4";
    private String path1 = "http://stream.0554news.com/hnds1/playlist.m3u8?_upt=cc441e8f1669371377";
    private String path2 = "http://vfx.mtime.cn/Video/2021/07/09/mp4/210709224656837141.mp4";
    private String path3 = "http://vfx.mtime.cn/Video/2021/07/10/mp4/210710122716702150.mp4";
    private String path4 = "http://vfx.mtime.cn/Video/2021/07/10/mp4/210710095541348171.mp4";
    private String path5 = "http://vfx.mtime.cn/Video/2021/07/10/mp4/210710094507540173.mp4";
    private String path6 = "http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4";
    private String path7 = "rtmp://pili-rtmp.qnsdk.com/sdk-live/49adab71-6ba4-4886-a133-0612ed839cef";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_aliplayer);

        //环境初始化
        AliPlayerInstance.getInstance().initAliPlayer(this);
        aliListPlayer = AliPlayerInstance.getInstance().getAliListPlayer();
        aliListPlayer.setAutoPlay(true);//自动播放
        aliListPlayer.setLoop(true);//循环播放
        // The config is read, changed and handed back through setConfig, so settings already held
        // by the shared player's config are kept.
        PlayerConfig config = aliListPlayer.getConfig();
        config.mClearFrameWhenStop = true;
        aliListPlayer.setConfig(config);
        aliListPlayer.setPreloadCount(3);//预加载内容的数量


        findViewById(R.id.btn_to_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AliPlayerActivity.this, AliPlayerDetailActivity.class);
                // The detail screen reads this "path" extra only after it has paused and reset the
                // player; until then it shows whatever this screen last gave the shared player.
                intent.putExtra("path",path);
                startActivity(intent);
            }
        });

        initListView();
    }

    /**
     * 单独一个播放器
     */
    private void initVideoView() {
        //多播放源
        aliListPlayer = AliPlayerInstance.getInstance().getAliListPlayer();
        aliListPlayer.setAutoPlay(true);
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(path1);
        aliListPlayer.setDataSource(urlSource);
        // 开始播放
        aliListPlayer.prepare();
        aliListPlayer.start();
        // The SurfaceView is created after start has been called, so the player has no surface
        // until surfaceCreated runs; surfaceDestroyed detaches it again with setSurface(null).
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
                aliListPlayer.surfaceChanged();
                HNLogUtil.i(TAG + "==surfaceChanged:");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                HNLogUtil.i(TAG + "==surfaceDestroyed:");

                aliListPlayer.setSurface(null);
            }
        });

        aliListPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
            }
        });

        aliListPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // 直播、点播统一的错误回调，可以根据errorCode和errorMsg来区分不同的错误，并给用户提示或者进行重试等操作。
                ErrorCode errorCode = errorInfo.getCode();
                String errorMessage = errorInfo.getMsg();
                HNLogUtil.i(TAG + "===onError  " + errorCode + "   " + errorMessage);
            }
        });

        aliListPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                //播放完成事件，直播单个流不会有这个事件回调。
            }
        });

        aliListPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                infoBean.getCode();
                infoBean.getExtraMsg();
                infoBean.getExtraValue();
            }
        });

        aliListPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                //缓冲开始。

            }

            @Override
            public void onLoadingProgress(int percent, float kbps) {
                //缓冲进度。percent为缓冲进度（0~100），kbps为缓冲速率。
            }

            @Override
            public void onLoadingEnd() {
                //缓冲结束。

            }
        });
    }



    private void initListView() {
        recyclerView = findViewById(R.id.ali_recyclerview);
        PagerLayoutManager layoutManager = new PagerLayoutManager(this, LinearLayoutManager.VERTICAL);
        // Of the four page callbacks only onPageSelected acts; it hands the position to
        // startVideo, which is the only path by which list playback starts.
        layoutManager.setOnViewPagerListener(new PagerLayoutManager.OnViewPagerListener() {
            @Override
            public void onPageSelected(int position) {
                HNLogUtil.i(TAG + "=====onPageSelected " + position);
                startVideo(position);
            }

            @Override
            public void onPageHideHalf(int position) {
            }

            @Override
            public void onPageShow(int position) {
            }

            @Override
            public void onPageRelease(int position) {
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AliPlayerListAdapter();
        recyclerView.setAdapter(adapter);
        // Seven paths are appended in a fixed order on each of five passes, giving 35 entries
        // where position p plays the path at index p % 7; for example, position 10 gives 10 % 7 =
        // 3, which is path2.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(path);
            list.add(path1);
            list.add(path7);
            list.add(path2);
            list.add(path3);
            list.add(path4);
            list.add(path5);
        }
        // The list is set after the layout manager and adapter are attached, so page selection has
        // items to report.
        adapter.setList(list);
    }


    /**
     * Stays -1 until startVideo runs for the first time.
     */
    private int mCurrentPosition = -1;

    /**
     * Plays the URL at position inside that page's item view; position must be within the adapter
     * list, because get runs before any check.
     */
    private void startVideo(int position) {
        mCurrentPosition = position;
        String url = adapter.getList().get(position);
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (manager == null) {
            return;
        }
        // findViewByPosition returns null when the item is not laid out. In that case nothing is
        // moved or played, and the player keeps its previous source.
        View itemView = manager.findViewByPosition(position);
        if (itemView == null) {
            return;
        }
        AliPlayerListAdapter.MyViewHolder holder = (AliPlayerListAdapter.MyViewHolder) recyclerView.getChildViewHolder(itemView);
        // One TextureView is created lazily and reused for every page, so at most one page holds
        // the video output.
        if (textureView==null){
            textureView = new TextureView(this);
        }

        // A view can have only one parent, and addView throws IllegalStateException otherwise. The
        // TextureView is therefore detached from the page that last held it, and removeAllViews
        // empties that whole container.
        ViewGroup parent = (ViewGroup) textureView.getParent();
        if (null!=parent){
            parent.removeAllViews();
        }
        holder.videoContainer.removeAllViews();
        holder.videoContainer.addView(textureView);
        // The listener is set before the view is laid out in its new container, so the
        // availability callback for the new texture reaches it and a fresh Surface is handed to
        // the player.
        initTextureView(textureView);
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        // The new source replaces the previous one on the shared player; prepare and start follow,
        // with autoplay and looping already set in onCreate.
        aliListPlayer.setDataSource(urlSource);
        aliListPlayer.prepare();
        aliListPlayer.start();

    }


    private void initTextureView(TextureView textureView) {
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                //This is called when the SurfaceTexture is available for the object to use.
                HNLogUtil.i(TAG + "onSurfaceTextureAvailable");

                // The Surface is kept in mSurface so onSurfaceTextureDestroyed can release the
                // same object.
                mSurface = new Surface(surface);
                aliListPlayer.setSurface(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                HNLogUtil.i(TAG + "onSurfaceTextureSizeChanged");

                aliListPlayer.surfaceChanged();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                //This method is invoked when the specified SurfaceTexture is about to be destroyed.
                HNLogUtil.i(TAG + "onSurfaceTextureDestroyed");

                // The player is detached before the Surface is released, so it is never left
                // pointing at a released surface.
                aliListPlayer.setSurface(null);
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                // Returning true lets TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                //This is called when the SurfaceTexture image is updated
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        aliListPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so start is called even before any page has
        // been selected.
        aliListPlayer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // reset is used rather than a release, because the detail screen obtains the same instance
        // from AliPlayerInstance.
        aliListPlayer.reset();
    }
}
