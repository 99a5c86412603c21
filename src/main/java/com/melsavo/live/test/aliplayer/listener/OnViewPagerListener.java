/*
 * Callbacks for pager setup completion and for each page shown, released, selected or half-hidden.
 */
package com.melsavo.live.test.aliplayer.listener;

public interface OnViewPagerListener {
    void onInitComplete();

    void onPageShow(int position);

    void onPageRelease(int position);

    void onPageSelected(int position);

    void onPageHideHalf(int position);
}
