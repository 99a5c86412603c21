/*
 * Shows the player currently held by the pool on this screen. The layout is inflated, the pool's
 * current render view supplies its AliPlayer, and a new SurfaceView is added to the video
 * container. That view's holder callbacks attach, resize and detach the player's output surface.
 * Playback starts at once, and the picture appears when the surface is created. The class also
 * holds helpers that build lists of VideoInfo items, optionally led by one passed in the launching
 * Intent, and hand them to the function list view through loadSources.
 */
package com.melsavo.live.uikit.aliplayer;

import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.player.AliPlayer;
import com.melsavo.live.R;
import com.melsavo.live.test.aliplayer.AUIVideoFunctionListView;
import com.melsavo.live.test.aliplayer.AliPlayerPool;
import com.melsavo.live.test.aliplayer.AliyunRenderView;
import com.melsavo.live.test.aliplayer.VideoInfo;
import com.melsavo.live.test.aliplayer.listener.OnLoadDataListener;

import java.util.ArrayList;
import java.util.List;

public class AliPlayerFunctionListDetailActivity extends AppCompatActivity {

    private AUIVideoFunctionListView mVideoFunctionListView;
    private boolean mIsLoadMore = false;
    private FrameLayout mVideoContainer;
    AliyunRenderView aliyunRenderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_auivideo_function_list_detail);
        initView();
    }

    private void initView() {
        mVideoFunctionListView = findViewById(R.id.aui_video_list_view);
        mVideoFunctionListView.openLoopPlay(true);
        mVideoContainer = findViewById(R.id.video_container);
        ImageView videoCover = findViewById(R.id.video_cover);
        // The pool must already hold a current render view when this screen opens; a null here
        // fails with a NullPointerException on the next line.
        aliyunRenderView=AliPlayerPool.getmCurrentAliyunRenderView();
        aliyunRenderView.getmTextureView();
        // The player is taken from the shared render view rather than created here, so its state
        // is shared with anything else holding that render view.
        AliPlayer aliPlayer =aliyunRenderView.getAliPlayer();
        // Render the shared player from the pool onto a new surface in this screen
        SurfaceView surfaceView=new SurfaceView(this);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // The surface life cycle drives the player: each new surface is handed over, size changes
        // are forwarded, and on destruction the player is detached so it never draws into a
        // released surface.
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                aliPlayer.setSurface(surfaceHolder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                aliPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                aliPlayer.setSurface(null);
            }
        });
        mVideoContainer.addView(surfaceView);
        // start runs before the SurfaceView has been laid out, so no surface is set yet; frames
        // become visible once surfaceCreated passes one to the player.
        aliPlayer.start();
    }

    private void initData() {
        // The extra named "data" is read as a serialized VideoInfo; when it is absent the list
        // holds only the generated items, otherwise it is placed first so it sits at index 0.
        VideoInfo videoInfo = (VideoInfo) getIntent().getSerializableExtra("data");
        List<VideoInfo> videoInfoList = new ArrayList<>();
        if (videoInfo != null) {
            videoInfoList.add(videoInfo);
        }
        videoInfoList.addAll(getVideoList());
        mVideoFunctionListView.loadSources(videoInfoList);
    }

    private List<VideoInfo> getVideoList() {
        List<VideoInfo> videoInfoList = new ArrayList<>();
        // Five rounds of the same six entries give 30 items in a fixed repeating order, so index 0
        // and index 6 hold the same URL and title.
        for (int i = 0; i < 5; i++) {
            VideoInfo videoInfo = new VideoInfo();
            videoInfo.setUrl("https://vod.h5video.vip/f8f72e80c6e671ed81186732a78f0102/0a4f57243faa4fc99cf3d77da01f360d-d7fea725f2c66483e2c4bc88d61641f7-sd-nbv1.mp4");
            videoInfo.setTitle("狗和猫，安逸的一天");
            videoInfoList.add(videoInfo);

            VideoInfo videoInfo2 = new VideoInfo();
            videoInfo2.setUrl("https://vod.h5video.vip/f8f44850c6e671ed80bb0764b3ec0102/1a7752e3e57c4743a1d2085cce8e135a-a228e7ed70d04d1dc84919836b150709-sd-nbv1.mp4");
            videoInfo2.setTitle("银河延时摄影");
            videoInfoList.add(videoInfo2);
            VideoInfo videoInfo3 = new VideoInfo();
            videoInfo3.setUrl("https://vod.h5video.vip/f8fd9720c6e671ed80ee6723b78e0102/db2fe1bcd42e4a01ae56a3d1539f2953-06152031eaa99685b0d07aa15fc6edcd-sd-nbv1.mp4");
            videoInfo3.setTitle("城市的烟火");

            videoInfoList.add(videoInfo3);
            VideoInfo videoInfo4 = new VideoInfo();
            videoInfo4.setUrl("http://stream.example/channel1/playlist.m3u8?_upt=YOUR_UPT_TOKEN");
            videoInfo4.setTitle("阳光、海浪、沙滩、仙人掌 00000000");
            videoInfoList.add(videoInfo4);
            VideoInfo videoInfo5 = new VideoInfo();
            videoInfo5.setUrl("https://vod.h5video.vip/1ca47b80c6e771eda0896732b78e0102/6b8f3a757d5f4aa39b465c1121d4c245-d3a8c55d06122cecc846f8f9ae1f7825-sd-nbv1.mp4");
            videoInfo5.setTitle("春天盛开的梅花，春天的气息");
            videoInfoList.add(videoInfo5);
            VideoInfo videoInfo6 = new VideoInfo();
            videoInfo6.setUrl("https://vod.h5video.vip/17bcaf20c6e771ed80ee6723b78e0102/efb693d63e9e490ebcaa27446c990954-640c35ab4c54d8a84ece7275c001e63d-sd-nbv1.mp4");
            videoInfo6.setTitle("虎鲸和粉红色的天空");
            videoInfoList.add(videoInfo6);
        }
        return videoInfoList;
    }

    private void initObserver() {
        List<VideoInfo> videoInfoList = new ArrayList<>();
        // Five rounds of three entries give 15 items; ids are not unique, since the first two
        // entries of every round share Integer.MIN_VALUE and the third uses Integer.MIN_VALUE + 1.
        for (int i = 0; i < 5; i++) {

            VideoInfo videoInfo = new VideoInfo();
            videoInfo.setId(Integer.MIN_VALUE);
            videoInfo.setUrl("http://stream.example/channel1/playlist.m3u8?_upt=YOUR_UPT_TOKEN");
            videoInfo.setTitle("阳光、海浪、沙滩、仙人掌……");
            videoInfoList.add(videoInfo);

            VideoInfo videoInfo2 = new VideoInfo();
            videoInfo2.setId(Integer.MIN_VALUE);
            videoInfo2.setUrl("https://vod.h5video.vip/1ca47b80c6e771eda0896732b78e0102/6b8f3a757d5f4aa39b465c1121d4c245-d3a8c55d06122cecc846f8f9ae1f7825-sd-nbv1.mp4");
            videoInfo2.setTitle("阳光、海浪、沙滩、仙人掌……");
            videoInfoList.add(videoInfo2);
            VideoInfo videoInfo3 = new VideoInfo();
            videoInfo3.setId(Integer.MIN_VALUE + 1);
            videoInfo3.setUrl("https://vod.h5video.vip/17bcaf20c6e771ed80ee6723b78e0102/efb693d63e9e490ebcaa27446c990954-640c35ab4c54d8a84ece7275c001e63d-sd-nbv1.mp4");
            videoInfo3.setTitle("荷兰阿姆斯特丹，球迷观看世界杯足球赛");
            videoInfoList.add(videoInfo3);

        }
        mVideoFunctionListView.loadSources(videoInfoList);
        mVideoFunctionListView.setOnRefreshListener(new OnLoadDataListener() {
            @Override
            public void onRefresh() {

            }
            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
