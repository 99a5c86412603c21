/*
 * Hosts the video page by adding the fragment from HNListPlayerPreFragmentNew.getInstance into the
 * video_fragment container of the same layout that ViewPager2ListActivity uses.
 */
package com.melsavo.live.test.abc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melsavo.live.R;
import com.melsavo.live.uikit.player.viewpager2.HNListPlayerPreFragmentNew;

public class ViewPager2ListActivity1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_test_activity_view_pager2);
        //视频展示页面
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // On recreation the FragmentManager restores the earlier fragment itself, so adding only
        // when there is no saved state keeps a second copy from being stacked on top.
        if (savedInstanceState == null) {
            fragmentTransaction.add(R.id.video_fragment, HNListPlayerPreFragmentNew.getInstance()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
