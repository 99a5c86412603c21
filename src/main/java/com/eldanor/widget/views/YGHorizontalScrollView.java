package com.eldanor.widget.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that reports every scroll change to its listener (the home screen moves
 * its slip indicators with it).
 */
public class YGHorizontalScrollView extends HorizontalScrollView {

    /** Listener form of the home quick-entry row. */
    public interface OnScrollViewListener {
        void onScrollChanged(YGHorizontalScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /** Listener form of the home category rows. */
    public interface ScrollViewListener extends com.eldanor.widget.interfaces.ScrollViewListener {
    }

    private com.eldanor.widget.interfaces.ScrollViewListener scrollViewListener;
    private OnScrollViewListener onScrollViewListener;

    public YGHorizontalScrollView(Context context) {
        super(context);
    }

    public YGHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(com.eldanor.widget.interfaces.ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    public void setScrollViewListener(OnScrollViewListener listener) {
        this.onScrollViewListener = listener;
    }

    @Override
    public int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return super.computeHorizontalScrollExtent();
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        if (onScrollViewListener != null) onScrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
    }
}
