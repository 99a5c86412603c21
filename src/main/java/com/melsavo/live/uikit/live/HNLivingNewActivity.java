/*
 * Hosts a live broadcast as three stacked fragments: a streaming fragment that takes the encoding
 * and camera configs, a pre-live fragment shown first, and a control fragment shown once a session
 * exists. The pre-live fragment reports camera, beauty and open-session actions through its
 * callback. Opening a session removes it, hands the push URL to the streaming fragment and adds
 * the control fragment. The control fragment then drives start, stop and finish through
 * HNLiveControlListener, and the activity passes each on to the streaming fragment. Whether a
 * control fragment is present decides which stage is shown, including after recreation.
 */
package com.melsavo.live.uikit.live;

import android.content.Intent;
import android.os.Bundle;

import com.melsavo.live.R;
import com.melsavo.live.bean.HNLiveInfoBean;
import com.melsavo.live.uikit.base.HNBaseActivity;
import com.melsavo.live.util.CameraConfig;
import com.melsavo.live.util.EncodingConfig;

/**
 * 推流 直播页
 */
public class HNLivingNewActivity extends HNBaseActivity implements HNLiveControlListener {


    private HNLivePreFragment preFragment;
    private HNLiveControlFragment controlFragment;
    private HNLiveStreamingFragment streamingFragment;

    /**
     * Set only when a session is opened; it becomes the control fragment's "data" argument.
     */
    private HNLiveInfoBean mLiveInfoBean;
    private EncodingConfig mEncodingConfig;
    private CameraConfig mCameraConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_living_new);

        // New config objects are made on every creation and handed by initStreamFragment to the
        // streaming fragment, including one restored by the fragment manager.
        mEncodingConfig = new EncodingConfig();
        mCameraConfig = new CameraConfig();

        // After recreation the fragment manager has already re-added the fragments, so they are
        // looked up by container id; creating new instances here would add a second copy of each.
        if (savedInstanceState != null) {
            streamingFragment = (HNLiveStreamingFragment) getSupportFragmentManager().findFragmentById(R.id.stream_container);
            preFragment = (HNLivePreFragment) getSupportFragmentManager().findFragmentById(R.id.pre_container);
            controlFragment = (HNLiveControlFragment) getSupportFragmentManager().findFragmentById(R.id.control_container);
        }

        initStreamFragment();
        // A restored control fragment means a session was already open, so the pre-live stage is
        // skipped and only the listener is set again.
        if (controlFragment == null) {
            initPreFragment();
        } else {
            controlFragment.setOnControlListener(this);
        }
    }


    /**
     * The null check keeps one instance, and the add transaction runs only while it is not added.
     */
    private void initStreamFragment() {
        if (streamingFragment == null) {
            streamingFragment = new HNLiveStreamingFragment();
        }
        streamingFragment.setConfig(mEncodingConfig, mCameraConfig);

        if (!streamingFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.stream_container, streamingFragment).commit();
        }
    }

    /**
     * Builds the control fragment once with the session bean as its "data" argument, adds it if
     * needed and sets this activity as its listener on every call.
     */
    private void initControlFragment() {
        if (controlFragment == null) {
            controlFragment = new HNLiveControlFragment();

            Bundle args = new Bundle();
            args.putSerializable("data", mLiveInfoBean);
            controlFragment.setArguments(args);
        }

        if (!controlFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.control_container, controlFragment).commit();
        }

        controlFragment.setOnControlListener(this);
    }

    private void initPreFragment() {
        if (preFragment == null) {
            preFragment = new HNLivePreFragment();
        }

        if (!preFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.pre_container, preFragment).commit();
        }

        // The callback is set on every call, so a pre-live fragment found after recreation also
        // reports to this activity.
        preFragment.setOnLiveStreamingCallback(new HNLivePreFragment.OnLiveStreamingCallback() {
            @Override
            public void onSwitchCamera() {
                HNLivingNewActivity.this.onSwitchCamera();
            }

            @Override
            public void onBeauty() {
                HNLivingNewActivity.this.onBeautify();
            }

            @Override
            public void onOpenLivingPage(HNLiveInfoBean bean) {
                openLivingPage(bean);
            }
        });
    }


    /**
     * 打开直播页面
     */
    private void openLivingPage(HNLiveInfoBean bean) {
        // A null bean is ignored, leaving the pre-live stage in place.
        if (bean != null) {
            mLiveInfoBean = bean;

            if (preFragment != null) {
                // Removing the pre-live fragment and then adding the control fragment switches the
                // stage that onBackPressed and isControlFragmentAdded check.
                getSupportFragmentManager().beginTransaction().remove(preFragment).commit();
            }

            if (streamingFragment != null) {
                streamingFragment.setPublishUrl(bean.getPushUrl());
                streamingFragment.showNetTag(true);
            }

            initControlFragment();
        }
    }

    @Override
    public void onSwitchCamera() {
        if (streamingFragment != null) {
            streamingFragment.onCameraSwitchClicked();
        }
    }

    @Override
    public void onBeautify() {
        if (streamingFragment != null) {
            streamingFragment.onFaceBeautyClicked();
        }
    }

    @Override
    public void onBanLive(String createTime) {
    }

    @Override
    public void onStartStream() {
        if (streamingFragment != null) {
            streamingFragment.startStreamingInternal();
        }
    }

    @Override
    public void onStopStream() {
        if (streamingFragment != null) {
            streamingFragment.stopStreamingInternal();
        }
    }

    /**
     * Removes the control fragment, opens HNLiveEndActivity with the ended session as the "data"
     * extra, then finishes this activity.
     */
    @Override
    public void onFinishLive(HNLiveInfoBean data) {
        if (controlFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(controlFragment).commit();
        }

        Intent intent = new Intent(mActivity, HNLiveEndActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);

        finish();
    }

    @Override
    public void onBackPressed() {
        //正在直播中不允许退出直播间
        if (controlFragment != null && controlFragment.isAdded()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the pre-live fragment, and only while the field is set.
        if (preFragment != null) {
            preFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * True only while the control fragment exists and is attached.
     */
    public boolean isControlFragmentAdded() {
        if (controlFragment != null) {
            return controlFragment.isAdded();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
