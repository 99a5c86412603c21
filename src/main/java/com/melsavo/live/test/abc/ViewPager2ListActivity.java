/*
 * Shows a feed of short videos: onCreate inflates the layout, looks up the ShortVideoView, fills a
 * list of video addresses and hands it to the view with setModels, and onDestroy calls release on
 * that same view. The view field is the only state shared between the two callbacks.
 */
package com.melsavo.live.test.abc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melsavo.live.R;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2ListActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate and used again in onDestroy, so it must not be reassigned in between or
     * release would reach a different view.
     */
    ShortVideoView mShortVideoView;
    /**
     * Each activity instance gets a fresh list, so a recreated activity starts empty and onCreate
     * does not pile entries onto an old list.
     */
    List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_test_activity_view_pager2);
        mShortVideoView = findViewById(R.id.short_video_view);
        //这里用本地测试数据，真正使用，请用接口数据
        list.add("http://demo-videos.qnsdk.com/movies/qiniu.mp4");
        list.add("http://1500005830.vod2.myqcloud.com/43843ec0vodtranscq1500005830/3d98015b387702294394366256/adp.10.m3u8");
        list.add("https://vod.media-host.example/f8f72e80c6e671ed81186732a78f0102/0a4f57243faa4fc99cf3d77da01f360d-d7fea725f2c66483e2c4bc88d61641f7-sd-nbv1.mp4");
        list.add("https://vod.media-host.example/f8f44850c6e671ed80bb0764b3ec0102/1a7752e3e57c4743a1d2085cce8e135a-a228e7ed70d04d1dc84919836b150709-sd-nbv1.mp4");
        list.add("https://vod.media-host.example/f8fd9720c6e671ed80ee6723b78e0102/db2fe1bcd42e4a01ae56a3d1539f2953-06152031eaa99685b0d07aa15fc6edcd-sd-nbv1.mp4");
        list.add("https://vod.media-host.example/f8f72e80c6e671ed81186732a78f0102/0a4f57243faa4fc99cf3d77da01f360d-d7fea725f2c66483e2c4bc88d61641f7-sd-nbv1.mp4");
        list.add("https://vod.media-host.example/f8f44850c6e671ed80bb0764b3ec0102/1a7752e3e57c4743a1d2085cce8e135a-a228e7ed70d04d1dc84919836b150709-sd-nbv1.mp4");
        list.add("https://vod.media-host.example/f8fd9720c6e671ed80ee6723b78e0102/db2fe1bcd42e4a01ae56a3d1539f2953-06152031eaa99685b0d07aa15fc6edcd-sd-nbv1.mp4");
        list.add("http://demo-videos.qnsdk.com/movies/qiniu.mp4");
        list.add("http://1500005830.vod2.myqcloud.com/43843ec0vodtranscq1500005830/3d98015b387702294394366256/adp.10.m3u8");
        list.add("https://vod.media-host.example/f8f72e80c6e671ed81186732a78f0102/0a4f57243faa4fc99cf3d77da01f360d-d7fea725f2c66483e2c4bc88d61641f7-sd-nbv1.mp4");
        list.add("https://vod.media-host.example/f8f44850c6e671ed80bb0764b3ec0102/1a7752e3e57c4743a1d2085cce8e135a-a228e7ed70d04d1dc84919836b150709-sd-nbv1.mp4");
        list.add("https://vod.media-host.example/f8fd9720c6e671ed80ee6723b78e0102/db2fe1bcd42e4a01ae56a3d1539f2953-06152031eaa99685b0d07aa15fc6edcd-sd-nbv1.mp4");
        list.add("https://vod.media-host.example/f8f72e80c6e671ed81186732a78f0102/0a4f57243faa4fc99cf3d77da01f360d-d7fea725f2c66483e2c4bc88d61641f7-sd-nbv1.mp4");
        list.add("https://vod.media-host.example/f8f44850c6e671ed80bb0764b3ec0102/1a7752e3e57c4743a1d2085cce8e135a-a228e7ed70d04d1dc84919836b150709-sd-nbv1.mp4");
        list.add("https://vod.media-host.example/f8fd9720c6e671ed80ee6723b78e0102/db2fe1bcd42e4a01ae56a3d1539f2953-06152031eaa99685b0d07aa15fc6edcd-sd-nbv1.mp4");
        // Called only after every entry is added, so the view gets the complete list in one call;
        // entries added after this line would come after that handover.
        mShortVideoView.setModels(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and relies on findViewById in onCreate having found the view;
        // if the layout lacks that id, onCreate already fails at setModels.
        mShortVideoView.release();
    }
}
