/*
 * Shows the video list screen by inflating its layout and placing an HNListPlayerPreFragment into
 * the layout's fragment container.
 */
package com.melsavo.live.uikit.activity;

import android.os.Bundle;

import com.melsavo.live.R;
import com.melsavo.live.uikit.base.HNBaseActivity;
import com.melsavo.live.uikit.player.pre.HNListPlayerPreFragment;

/**
 * 视频列表页面
 */
public class ListVideoActivity extends HNBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_list_video);
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment,new HNListPlayerPreFragment()).commit();
        }
    }


}
