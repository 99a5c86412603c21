/*
 * Screen shown after a live ends. It reads the finished live's info from the "data" extra and
 * shows its duration, and both the back icon and the back button just close the screen.
 */
package com.melsavo.live.uikit.live;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsavo.live.R;
import com.melsavo.live.bean.HNLiveInfoBean;
import com.melsavo.live.uikit.base.HNBaseActivity;
import com.melsavo.live.util.HNDateTimeUtil;

public class HNLiveEndActivity extends HNBaseActivity {
    private ImageView mIvBack;
    private TextView mTvLiveTime;
    private Button mBtBack;

    private HNLiveInfoBean mLiveInfoBean; // 直播bean

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_live_end);
        initViews();
        initData();
    }

    private void initViews() {
        mIvBack = findViewById(R.id.iv_back);
        mTvLiveTime = findViewById(R.id.tv_live_time);
        mBtBack = findViewById(R.id.bt_back);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initData() {
        // Without the extra, the duration label keeps the text from the layout.
        mLiveInfoBean = (HNLiveInfoBean) getIntent().getSerializableExtra("data");
        if (mLiveInfoBean == null) return;
        // 直播时长
        mTvLiveTime.setText("直播时长 " + HNDateTimeUtil.formatTime(mLiveInfoBean.getLiveDuration()));
    }


}
