/*
 * Hosts a scrolling video list view, loads it with a fixed set of entries and forwards the
 * activity lifecycle to it. Opening the detail screen passes the current VideoInfo as an extra and
 * the list's render view through AliPlayerPool. It also sets a flag so that coming back calls
 * onReload on the list instead of onResume. Pause and destroy are passed straight through.
 */
package com.melsavo.live.uikit.aliplayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melsavo.live.R;
import com.melsavo.live.test.aliplayer.AUIVideoFunctionListView;
import com.melsavo.live.test.aliplayer.AliPlayerPool;
import com.melsavo.live.test.aliplayer.VideoInfo;
import com.melsavo.live.test.aliplayer.listener.OnLoadDataListener;

import java.util.ArrayList;
import java.util.List;

public class AliPlayerFunctionListActivity extends AppCompatActivity {

    private AUIVideoFunctionListView mVideoFunctionListView;

    private boolean mIsLoadMore = false;

    /**
     * This is true from the detail-button click until the next onResume, which clears it.
     */
    private boolean mIsGoDetailPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_auivideo_function_list);
        initView();
        initObserver();
    }

    private void initView() {
        mVideoFunctionListView = findViewById(R.id.aui_video_list_view);
        mVideoFunctionListView.openLoopPlay(true);

        findViewById(R.id.btn_go_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AliPlayerFunctionListActivity.this, AliPlayerFunctionListDetailActivity.class);
                // The VideoInfo travels as an Intent extra, so it must be Serializable or
                // Parcelable for this putExtra call to compile.
                intent.putExtra("data", mVideoFunctionListView.getCurrentVideoInfo());
                // The pool is filled before startActivity is called, so it already holds this
                // list's render view when the detail screen is created.
                AliPlayerPool.setCurrentAliyunRenderView(mVideoFunctionListView.getAliyunRenderView());
                startActivity(intent);
                mIsGoDetailPage = true;
                // Passing 0 for both animations turns off the enter and exit transition for this
                // switch.
                overridePendingTransition(0, 0);
            }
        });

    }

    private void initObserver() {
        List<VideoInfo> videoList = getVideoList();

        mVideoFunctionListView.loadSources(videoList);

        // Both callbacks are empty, so refreshing or reaching the end leaves the loaded entries
        // unchanged.
        mVideoFunctionListView.setOnRefreshListener(new OnLoadDataListener() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefresh() {
            }
        });
    }


    /**
     * Builds 35 entries from five passes over the same seven URL and title pairs, so entry n
     * matches entry n % 7; for example, entry 15 has the same URL and title as entry 1.
     */
    private List<VideoInfo> getVideoList() {
        List<VideoInfo> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            VideoInfo videoInfo = new VideoInfo();
            videoInfo.setUrl("http://live-hls.example/live/1713746281342050305.m3u8");
            videoInfo.setTitle("狗和猫，HHHHH");
            list.add(videoInfo);

            VideoInfo videoInfo1 = new VideoInfo();
            videoInfo1.setUrl("https://vod.h5video.vip/f8f72e80c6e671ed81186732a78f0102/0a4f57243faa4fc99cf3d77da01f360d-d7fea725f2c66483e2c4bc88d61641f7-sd-nbv1.mp4");
            videoInfo1.setTitle("狗和猫，安逸的一天");
            list.add(videoInfo1);

            VideoInfo videoInfo2 = new VideoInfo();
            videoInfo2.setUrl("https://vod.h5video.vip/f8f44850c6e671ed80bb0764b3ec0102/1a7752e3e57c4743a1d2085cce8e135a-a228e7ed70d04d1dc84919836b150709-sd-nbv1.mp4");
            videoInfo2.setTitle("银河延时摄影");
            list.add(videoInfo2);

            VideoInfo videoInfo3 = new VideoInfo();
            videoInfo3.setUrl("https://vod.h5video.vip/f8fd9720c6e671ed80ee6723b78e0102/db2fe1bcd42e4a01ae56a3d1539f2953-06152031eaa99685b0d07aa15fc6edcd-sd-nbv1.mp4");
            videoInfo3.setTitle("城市的烟火");
            list.add(videoInfo3);

            VideoInfo videoInfo4 = new VideoInfo();
            videoInfo4.setUrl("http://stream.0554news.com/hnds1/playlist.m3u8?_upt=cc441e8f1669371377");
            videoInfo4.setTitle("阳光、海浪、沙滩、仙人掌 00000000");
            list.add(videoInfo4);

            VideoInfo videoInfo5 = new VideoInfo();
            videoInfo5.setUrl("https://vod.h5video.vip/1ca47b80c6e771eda0896732b78e0102/6b8f3a757d5f4aa39b465c1121d4c245-d3a8c55d06122cecc846f8f9ae1f7825-sd-nbv1.mp4");
            videoInfo5.setTitle("春天盛开的梅花，春天的气息");
            list.add(videoInfo5);

            VideoInfo videoInfo6 = new VideoInfo();
            videoInfo6.setUrl("https://vod.h5video.vip/17bcaf20c6e771ed80ee6723b78e0102/efb693d63e9e490ebcaa27446c990954-640c35ab4c54d8a84ece7275c001e63d-sd-nbv1.mp4");
            videoInfo6.setTitle("虎鲸和粉红色的天空");
            list.add(videoInfo6);
        }
        return list;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // This is forwarded on every pause, including the one caused by opening the detail screen,
        // so the list is paused before either onReload or onResume later runs.
        mVideoFunctionListView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When coming back from the detail screen, the flag is true, so it is cleared and onReload
        // runs. Any other return, such as from the background, leaves it false and calls the
        // list's plain onResume.
        if (mIsGoDetailPage) {
            mIsGoDetailPage = false;
            mVideoFunctionListView.onReload();
        } else {
            mVideoFunctionListView.onResume();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is the only place in this activity that reaches the list view's onDestroy.
        mVideoFunctionListView.onDestroy();
    }
}
