/*
 * Callback receiving a YGHorizontalScrollView's new and previous scroll offsets on each scroll
 * change.
 */
package com.eldanor.widget.interfaces;

import com.eldanor.widget.views.YGHorizontalScrollView;

public interface ScrollViewListener {
    void onScrollChanged(YGHorizontalScrollView scrollView, int x, int y, int oldx, int oldy);

}
