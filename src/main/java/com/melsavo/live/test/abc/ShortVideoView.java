/*
 * Shows a vertical, paged feed of video URLs in a ViewPager2, where each page is a
 * TUIShortVideoItemView holding its own AliyunShortView. When a page is selected, the callback
 * posts startPlayForSelect. That method finds the page's item view through the pager's inner
 * RecyclerView, records its player in aliMap, pauses every recorded player, binds the URL only if
 * it differs from the one tagged on the player, and starts playback. It then preloads the next
 * position by binding that page's URL and pausing it. setModels feeds the adapter, and release()
 * releases every player recorded in aliMap.
 */
package com.melsavo.live.test.abc;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melsavo.live.util.HNLogUtil;
import com.qiniu.qmedia.ui.QTexturePlayerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShortVideoView extends FrameLayout {

    static private String TAG = "ShortVideoView";

    private ViewPager2 mViewPager;
    private ShortVideoViewAdapter mAdapter;
    private Map<Integer, QTexturePlayerView> map = new LinkedHashMap<>();

    /**
     * Keyed by the item view's tag, which the adapter sets to the holder's hash code, so a
     * recycled holder maps to one entry whose player is replaced on each put. Insertion order is
     * kept.
     */
    private Map<Integer, AliyunShortView> aliMap = new LinkedHashMap<>();

    private QTexturePlayerView mCurrentPlayerView;

    private boolean isNeedToResume = false;
    private int mLastPosition = -1;
    private int mCurrentPlayMode = 1;

    public ShortVideoView(Context context) {
        this(context, null);
    }

    public ShortVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ShortVideoPool.init(context);

        MyPagerChangeListener changeCallback = new MyPagerChangeListener();
        mViewPager = new ViewPager2(context);

        // Keeping two pages laid out on each side lets findViewByPosition(position + 1) find the
        // next page for preloading.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);

        mViewPager.registerOnPageChangeCallback(changeCallback);
        mAdapter = new ShortVideoViewAdapter();
        mViewPager.setAdapter(mAdapter);

        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Tracks the selected index and a scroll-state code: 1 for idle, 2 for dragging, 3 for
     * settling.
     */
    class MyPagerChangeListener extends ViewPager2.OnPageChangeCallback {
        private int mCurrentPlayIndex = -1;
        private int mCurrentPageState = 1;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            // Reselecting the index that is already playing does nothing, so the current video is
            // not paused and restarted.
            if (mCurrentPlayIndex != position) {
                Log.v(TAG, "on page selected  " + position);
                mCurrentPlayIndex = position;
                // Posting defers the lookup to a later message-loop turn, after the selection
                // callback has returned.
                ShortVideoView.this.post(new Runnable() {
                    @Override
                    public void run() {
                        startPlayForSelect(position);
                    }
                });

            } else {
                Log.v(TAG, "on page selected, position equal, jump video startPlayForSelect " + position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            Log.v(TAG, "scroll state changed:" + state);
            if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                mCurrentPageState = 3;
            } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                mCurrentPageState = 2;
            } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                mCurrentPageState = 1;
            }
        }

        public int getCurrentScrollState() {
            return mCurrentPageState;
        }

        public int getCurrentPlayingIndex() {
            return mCurrentPlayIndex;
        }

        public void onCurrentPlayEnd() {
        }
    }

    public int setModels(List<String> models) {
        mAdapter.setModels(models);
        return 0;
    }

    /**
     * Example: selecting page 2 starts page 2's player after pausing all recorded players, then
     * binds and pauses page 3's player. If page 2's view is not laid out, only the preload step
     * runs.
     */
    private void startPlayForSelect(int position) {

        TUIShortVideoItemView itemView = findVideoViewByPos(position);
        if (itemView != null) {
            Log.v(TAG, "start bind and play view " + position + ", isUpDirection:"+(mLastPosition > position));


            // The tag must be the Integer set in onBindViewHolder; the cast unboxes it.
            int tag = (int) itemView.getTag();
            String playUrl = itemView.getModel();
            // The player view's tag holds the URL last bound to it, or null if nothing has been
            // bound yet.
            String newPlayUrl = (String)itemView.getAliyunShortView().getTag();

            AliyunShortView currentView = (AliyunShortView) itemView.getAliyunShortView();
            aliMap.put(tag, currentView);

            // The current player is paused here too; start() below resumes it, so only this page
            // keeps playing.
            for (AliyunShortView aliyunShortView : aliMap.values()) {
                aliyunShortView.pause();
            }

            HNLogUtil.i("ShortVideoView==>>>当前播放地址 " + playUrl+"  "+newPlayUrl);

            // Returning to a page whose player already holds the same URL skips bindUrl and
            // prepare, and start() resumes it in place.
            if (newPlayUrl == null) {
                currentView.setTag(playUrl);
                currentView.bindUrl(playUrl);
            } else {
                if (!newPlayUrl.equals(playUrl)) {
                    currentView.setTag(playUrl);
                    currentView.bindUrl(playUrl);
                }
            }

            currentView.start();
        }

        // Runs even when the selected view was not found.
        handleNextViewRender(position);

        // 记录上一个position
        mLastPosition = position;
    }

    /**
     * Prepares the next page's player without playing it. If position + 1 is not laid out, for
     * example past the last page, nothing happens. Players reached only through this path are not
     * added to aliMap.
     */
    private void  handleNextViewRender(int position) {
        int preRenderPos = position + 1;
        TUIShortVideoItemView itemView = findVideoViewByPos(preRenderPos);


        if (itemView != null) {
            Log.v("TUIShortVideoView", "start render next view " + preRenderPos);
            AliyunShortView currentPlayer = (AliyunShortView) itemView.getAliyunShortView();

            int tag = (int) itemView.getTag();
            String playUrl = itemView.getModel();
            String newPlayUrl = (String)itemView.getAliyunShortView().getTag();
            HNLogUtil.i("ShortVideoView=>>>下一个播放地址 " + playUrl+"  "+newPlayUrl);
            if (newPlayUrl == null) {
                currentPlayer.setTag(playUrl);
                currentPlayer.bindUrl(playUrl);
            } else {
                if (!newPlayUrl.equals(playUrl)) {
                    currentPlayer.setTag(playUrl);
                    currentPlayer.bindUrl(playUrl);
                }
            }
            // Paused immediately after binding, so the preloaded page stays silent until it is
            // selected.
            currentPlayer.pause();

        }
    }

    /**
     * Relies on the ViewPager2's first child being its RecyclerView. findViewByPosition returns
     * null for positions that are not currently laid out.
     */
    private TUIShortVideoItemView findVideoViewByPos(int pos) {
        // 把vp的recyclerview找出来，并从中得到播放的view
        RecyclerView mReyclerView = (RecyclerView) mViewPager.getChildAt(0);
        RecyclerView.LayoutManager layoutManager = mReyclerView.getLayoutManager();
        if (layoutManager != null) {
            return (TUIShortVideoItemView) layoutManager.findViewByPosition(pos);
        }
        return null;
    }

    /**
     * Only players that were selected, and so recorded in aliMap, are released; the map itself is
     * not cleared.
     */
    public void release() {

        for (AliyunShortView aliyunShortView : aliMap.values()) {
            aliyunShortView.release();
        }
    }

}
