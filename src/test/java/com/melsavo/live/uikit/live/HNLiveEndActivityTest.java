package com.melsavo.live.uikit.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.melsavo.live.R;
import com.melsavo.live.bean.HNLiveInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The anchor's summary when a live ends: started by its intent, as HNLivingNewActivity does. */
@RunWith(RobolectricTestRunner.class)
public class HNLiveEndActivityTest {
    /** The screen the test opened: closed in tear-down, so its window does not outlive the test. */
    private ActivityController<HNLiveEndActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.close();
    }

    @Test
    public void showsTheLivesDurationAndCloses() {
        HNLiveInfoBean live = new HNLiveInfoBean();
        live.setLiveDuration(3725);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HNLiveEndActivity.class).putExtra("data", live);
        controller = Robolectric.buildActivity(HNLiveEndActivity.class, intent).setup();
        HNLiveEndActivity activity = controller.get();
        assertEquals("直播时长 01:02:05", ((TextView) activity.findViewById(R.id.tv_live_time)).getText().toString());
        activity.findViewById(R.id.bt_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
