package com.melsavo.live.uikit.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.melsavo.live.R;

/**
 * 直播封面
 */
public class LiveCoverView extends FrameLayout {

    public LiveCoverView(Context context) {
        this(context, null);
    }

    public LiveCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only this constructor inflates the cover layout. The one- and two-argument constructors
        // delegate here, so the layout is always inflated.
        inflate(context, R.layout.live_cover_layout,this);
    }
}
