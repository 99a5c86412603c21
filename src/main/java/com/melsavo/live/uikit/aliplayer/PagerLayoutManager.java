/*
 * Lays items out in a line and snaps one page at a time through a PagerSnapHelper, turning
 * RecyclerView events into page callbacks on OnViewPagerListener. Child attach and detach report
 * pages as shown or released, and a lone first child is reported as selected. Selection is also
 * reported when scrolling stops on a new snap view or when a drag moves past half the list's
 * height. mOldPosition is shared by these paths so a page is not selected twice in a row.
 * Callbacks only start after onAttachedToWindow has stored the RecyclerView and registered both
 * listeners.
 */
package com.melsavo.live.uikit.aliplayer;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class PagerLayoutManager extends LinearLayoutManager {
    private int mDrift;
    private PagerSnapHelper mPagerSnapHelper;
    private OnViewPagerListener mOnViewPagerListener;
    private RecyclerView mRecyclerView;
    private int mOldPosition = -1;
    private int detachedPosition = -1;
    private int attachedPosition = -1;

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        init();
    }

    public PagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        init();
    }

    private void init() {
        mPagerSnapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mPagerSnapHelper.attachToRecyclerView(view);
        // Stored before the listeners are added because the attach listener reads the child count
        // from it.
        this.mRecyclerView = view;
        //监听，当前RecyclerView对屏幕中布局的情况监听
        mRecyclerView.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        mRecyclerView.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
        //监听RecyclerView的滚动状态
        mRecyclerView.removeOnScrollListener(mOnScrollListener);
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        //停止滚动时，取吸附在屏幕中的view作为当前页
        if (state == RecyclerView.SCROLL_STATE_IDLE && mOnViewPagerListener != null) {
            //获取正在显示的view，这个view一定是屏幕中滑动的
            View view = mPagerSnapHelper.findSnapView(this);
            if (view != null) {
                //找出面前个view在第几个的位置
                int position = getPosition(view);
                // Skips a position already reported, for example one the half-height check in
                // onScrolled selected before the scroll settled.
                if (mOldPosition != position) {
                    mOnViewPagerListener.onPageSelected(position);
                    mOldPosition = position;
                }
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    //用于监听当前RecyclerView对屏幕中布局的情况监听
    private RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            int childCount = mRecyclerView.getChildCount();
            //当前一个item的时候一定是第一个吸附在屏幕中，所以手动调用第一个
            if (mOnViewPagerListener != null && childCount == 1) {
                int position = getPosition(view);
                mOnViewPagerListener.onPageSelected(position);
                // Recording the position keeps the idle check from reporting it a second time.
                mOldPosition = position;
            } else if (mOnViewPagerListener != null) {//不止一个的时候就走着里
                int position = getPosition(view);
                mOnViewPagerListener.onPageShow(position);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (mOnViewPagerListener != null) {
                // Reports a page once its view leaves the window, as when a swipe pushes it fully
                // off screen.
                int position = getPosition(view);
                mOnViewPagerListener.onPageRelease(position);
            }
        }
    };

    //用于监听RecyclerView的滚动状态
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // measuredHeight is captured when a drag starts and mScrollDiff sums dy since then;
        // together they decide when a swipe counts as a page change.
        int measuredHeight;
        private int mScrollDiff;

        //RecyclerView的滚动状态 newState 0 停止滚动，1 正在拖动，2 惯性滑动
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // Only a drag refreshes the height, so a scroll that starts without one uses the
                // last value, which is 0 before the first drag and lets any movement pass the
                // half-height test.
                measuredHeight = recyclerView.getMeasuredHeight();
                mScrollDiff = 0;//滚动开始时必须设置为0，否则会有残留值
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                mScrollDiff = 0;//滚动结束时必须设置为0，否则会有残留值
            }
        }

        //recyclerView是当前对象 dx和dy分别表示水平和竖直的滚动距离，这个距离是基于像素的（px）,滚动过程中不断调用
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (mOnViewPagerListener != null) {
                // Only dy is summed, so the half-page rule follows vertical movement alone.
                mScrollDiff += dy;
                // dy > 0 means the content moved toward later items, which is treated as scrolling
                // up.
                changeVideoAfterScrolled(dy > 0);
            }
        }

        private void changeVideoAfterScrolled(boolean isScrollingUp) {
            // With a 1920 px list the threshold is 960; once a drag totals 960 px either way the
            // snap view is checked, and it is checked again on every later onScrolled until the
            // state goes idle.
            if (Math.abs(mScrollDiff) >= measuredHeight / 2) {
                View view = mPagerSnapHelper.findSnapView(PagerLayoutManager.this);
                if (view != null) {
                    int position = getPosition(view);
                    if (mOldPosition != position) {
                        if (isScrollingUp) {
                            // Moving forward half hides the page before the new one, and moving
                            // back half hides the one after; these neighbour indexes are not
                            // bounded to the adapter range.
                            mOnViewPagerListener.onPageHideHalf(position - 1);
                        } else {
                            mOnViewPagerListener.onPageHideHalf(position + 1);
                        }
                        mOnViewPagerListener.onPageSelected(position);
                        // Recorded so the idle handler and later onScrolled calls do not select
                        // the same page again.
                        mOldPosition = position;
                    }
                }
            }
        }
    };

    /**
     * 设置View 的监听回调
     */
    public void setOnViewPagerListener(OnViewPagerListener listener) {
        // A null listener turns every page callback off, since each path checks it before calling.
        this.mOnViewPagerListener = listener;
    }

    public interface OnViewPagerListener {
        /**
         * 空闲状态时，页面选中
         */
        void onPageSelected(int position);

        /**
         * 页面释放回调
         */
        void onPageRelease(int position);

        /**
         * 页面正在显示
         */
        void onPageShow(int position);

        /**
         * 页面隐藏了一半
         */
        void onPageHideHalf(int position);
    }
}
