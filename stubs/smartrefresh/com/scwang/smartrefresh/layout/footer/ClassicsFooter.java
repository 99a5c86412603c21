/* Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served by any registry: only the members the app calls. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/** The classic footer: one line of text that follows the load-more state (no arrow or progress image). */
public class ClassicsFooter extends InternalAbstract implements RefreshFooter {
    public static String REFRESH_FOOTER_RELEASE = "Release to load more";
    public static String REFRESH_FOOTER_REFRESHING = "Refreshing...";
    public static String REFRESH_FOOTER_LOADING = "Loading...";
    public static String REFRESH_FOOTER_FINISH = "Load finished";
    public static String REFRESH_FOOTER_FAILED = "Load failed";
    public static String REFRESH_FOOTER_NOTHING = "No more data";

    protected final TextView mTitleText;
    protected int mFinishDuration = 500;
    protected boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        super(context, null, 0);
        mTitleText = new TextView(context);
        mTitleText.setText(REFRESH_FOOTER_LOADING);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(mTitleText, params);
        setGravity(Gravity.CENTER);
    }

    public ClassicsFooter setTextSizeTitle(float dp) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp);
        return this;
    }

    /** The arrow and progress images are not drawn by this stand-in, so their size is not used. */
    public ClassicsFooter setDrawableSize(float dp) {
        return this;
    }

    public ClassicsFooter setDrawableMarginRight(float dp) {
        return this;
    }

    public ClassicsFooter setFinishDuration(int delay) {
        mFinishDuration = delay;
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mTitleText.setText(noMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_LOADING);
        return true;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (mNoMoreData) return;
        if (newState == RefreshState.ReleaseToLoad) mTitleText.setText(REFRESH_FOOTER_RELEASE);
        else if (newState == RefreshState.Loading) mTitleText.setText(REFRESH_FOOTER_LOADING);
        else if (newState == RefreshState.Refreshing) mTitleText.setText(REFRESH_FOOTER_REFRESHING);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (!mNoMoreData) mTitleText.setText(success ? REFRESH_FOOTER_FINISH : REFRESH_FOOTER_FAILED);
        return mFinishDuration;
    }
}
