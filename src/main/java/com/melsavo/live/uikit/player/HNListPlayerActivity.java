/*
 * Hosts a vertically paged, full-screen list of live rooms that play one at a time through the
 * shared QNLiveVideo player. The list is seeded either by a room passed in the intent or by a
 * fetch by live id. Swipes go through PagerLayoutManager callbacks, which pause or release the old
 * page, start playback on the new one and fetch more rooms near the end. mCurrentPosition, mPage,
 * mNext and mHasNext are shared by the paging, playback and event code. EventBus messages keyed by
 * integer codes drive skipping ended rooms, replacing the first item, reporting, image upload and
 * the floating small window.
 */
package com.melsavo.live.uikit.player;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.live.HNLiveConfig;
import com.melsavo.live.R;
import com.melsavo.live.bean.HNLiveConfigBean;
import com.melsavo.live.bean.HNLiveInfoBean;
import com.melsavo.live.bean.HNLiveListBean;
import com.melsavo.live.event.HNEventBusUtil;
import com.melsavo.live.event.HNEventMessage;
import com.melsavo.live.network.OkHttpCallback;
import com.melsavo.live.network.OkHttpManager;
import com.melsavo.live.uikit.aliplayer.PagerLayoutManager;
import com.melsavo.live.uikit.base.HNBaseActivity;
import com.melsavo.live.util.HNCommonUtil;
import com.melsavo.live.util.HNLogUtil;
import com.melsavo.live.util.HNToastUtil;
import com.melsavo.live.widget.dialog.HNCommonDialog;
import com.melsavo.live.widget.dialog.LivePasswordDialog;
import com.melsavo.live.widget.dialog.LiveReportSheetDialog;
import com.melsavo.live.widget.floatview.HNFloatWindowManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wen.imagepicker.ImagePicker;
import com.wen.imagepicker.bean.ImageItem;

import io.rong.imlib.model.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HNListPlayerActivity extends HNBaseActivity {
    /**
     * Request code for the image picker; onActivityResult only handles results that carry this
     * code.
     */
    public static final int IMAGE_PICKER = 100050;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;
    private HNListPlayerAdapter mAdapter;
    private FrameLayout emptyContainer;
    private PagerLayoutManager pagerLayoutManager;
    /**
     * Index of the page that is playing; -1 until startVideo accepts a position, so lookups
     * through getItemOrNull return null before then.
     */
    private int mCurrentPosition = -1;
    /**
     * Cursor returned by the last list response and sent back as "next" on the following list
     * request; a pull-to-refresh resets it.
     */
    private String mNext = "";
    /**
     * Paging mode for requestLiveListData: 0 is the first fetch after seeding, 1 replaces the list
     * and 2 or more appends.
     */
    private int mPage = 0;
    private boolean mHasNext = false;
    private boolean isLoadingMore = false;
    private boolean isLoadingRefresh = false;
    /**
     * One-shot flag from the intent: when 1, the first startVideo resumes a render-paused player
     * instead of replaying, then clears it to 0.
     */
    private int mIsResumeVideo = 0;
    private int mType = 0; //mType    0-上下滑动带刷新，1-上下滑动不带刷新

    private HNLiveInfoBean mCurrentLiveInfoBean; //启动界面带入的直播间信息
    LiveReportSheetDialog mReportSheetDialog;
    private String mImagePath;
    /**
     * Set to 1 once the overlay-permission dialog has been shown, so a repeated small-window
     * request without permission skips the dialog.
     */
    private int floatWindowCount = 0;
    /**
     * Guard for smoothNextPosition: while 1, a scheduled skip is pending and further skip requests
     * are ignored.
     */
    private int mEventLiveCount = 0;

    /**
     * Order matters: initViews must create mAdapter before initData adds items to it, while the
     * player listener from initVideoView only touches mAdapter later, when callbacks arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置顶部状态栏透明
        HNCommonUtil.setStatusBar(this);

        setContentView(R.layout.live_activity_live_play);

        initVideoView();
        initViews();
        requestLiveConfig();
        initData();
    }

    /**
     * Binds the views, sets up the refresh layout, installs the paging layout manager and adapter,
     * and wires the password dialog callback.
     */
    private void initViews() {
        mRecyclerView = findViewById(R.id.recyclerview);
        mRefreshLayout = findViewById(R.id.smart_refresh);
        emptyContainer = findViewById(R.id.empty_container);
        initRefreshLayout();
        pagerLayoutManager = new PagerLayoutManager(mActivity, OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(pagerLayoutManager);
        //关闭RecyclerView动画
        HNCommonUtil.closeRecyclerViewAnimator(mRecyclerView);
        mAdapter = new HNListPlayerAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnCallBackListener(new HNListPlayerAdapter.OnCallBackListener() {
            @Override
            public void onShowPassDialog(int position) {
                HNLiveInfoBean liveInfoBean = mAdapter.getItemOrNull(mCurrentPosition);
                if (liveInfoBean == null) {
                    return;
                }
                LivePasswordDialog dialog = new LivePasswordDialog(mActivity);
                dialog.setLiveId(liveInfoBean.getLiveId());
                dialog.show();
                dialog.setOnLivePassCallbackListener(new LivePasswordDialog.OnLivePassCallbackListener() {
                    @Override
                    public void onOk(String password) {
                        // Marking the room as passed in the shared map lets the password check in
                        // startVideo succeed, so the retry starts playback.
                        HNLiveConfig.getInstance().getPassInMap().put(liveInfoBean.getLiveId(), true);
                        startVideo(mCurrentPosition);
                    }
                });
            }
        });

    }

    /**
     * Fetches the live configuration asynchronously and stores it in the HNLiveConfig singleton; a
     * null response or failure leaves the previous config in place.
     */
    private void requestLiveConfig() {
        OkHttpManager.request(OkHttpManager.getService().getLiveConfig(OkHttpManager.getBody(null)), new OkHttpCallback<HNLiveConfigBean>() {
            @Override
            public void onSuccess(HNLiveConfigBean response) {
                if (response != null) {
                    HNLiveConfig.getInstance().setConfigBean(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        // Refresh and load-more start disabled; setPageSelectedByRefresh enables them only on the
        // first or last page.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setEnableOverScrollDrag(false);
        mRefreshLayout.setEnableOverScrollBounce(false);
        mRefreshLayout.setEnableScrollContentWhenLoaded(false);
        mRefreshLayout.closeHeaderOrFooter();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                HNLogUtil.i(TAG + "=====onRefresh " + mCurrentPosition);
                // Mode 1 with an emptied cursor makes the next list response replace the adapter
                // data instead of appending.
                mPage = 1;
                mNext = "";
                mRefreshLayout.resetNoMoreData();
                requestLiveListData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Mode 2 keeps mNext, so the response continues from the last cursor and is
                // appended.
                mPage = 2;
                requestLiveListData();
            }
        });
        mRefreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int height, int maxDragHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int height, int maxDragHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int height, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }


            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }
        });
    }

    /**
     * Registered only once the adapter holds at least one item, from initData or
     * requestLiveInfoById.
     */
    private void setOnViewPagerListener() {
        if (pagerLayoutManager == null) {
            return;
        }
        pagerLayoutManager.setOnViewPagerListener(new PagerLayoutManager.OnViewPagerListener() {
            @Override
            public void onPageRelease(int position) {
                HNLogUtil.i(TAG + "=====onPageRelease " + position);
                // The player is shared by all pages, so it is paused only when the released page
                // is the one playing; otherwise a late release of an old page would pause the new
                // one.
                if (mCurrentPosition == position) {
                    QNLiveVideo.getInstance().pauseRender();
                }
                mAdapter.showThumbView(position);
                // Leaving the room on release means each swipe exits the old room before
                // startVideo sets up the new one.
                mAdapter.requestLeaveLiveLiveRoom(position);
            }

            @Override
            public void onPageSelected(int position) {
                HNLogUtil.i(TAG + "=====onPageSelected " + position);
                //设置切换的时候刷新
                setPageSelectedByRefresh(position);
                startVideo(position);
                // After startVideo has updated mCurrentPosition, this checks whether the new page
                // is the last one and more rooms should be fetched.
                requestNextPageData();
            }

            @Override
            public void onPageShow(int position) {
                HNLogUtil.i(TAG + "=====onPageShow " + position);
                mAdapter.showThumbView(position);
            }

            @Override
            public void onPageHideHalf(int position) {
                HNLogUtil.i(TAG + "=====onPageHideHalf " + position);
                mAdapter.showThumbView(position);
            }
        });
    }

    /**
     *
     * 设置切换的时候刷新
     * #1.第一个刷新<br>
     * #2.最后一个上拉加载
     *
     */
    private void setPageSelectedByRefresh(int position) {
        // Both gestures are switched off on every page change and only re-enabled after the delay,
        // so they stay off on middle pages.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        if (mType == 0) {
            // The one-second delay lets the page settle before a gesture is enabled. With 5 items,
            // position 0 enables refresh, position 4 enables load-more only when mHasNext is true,
            // and positions 1 to 3 enable nothing.
            mRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (position == 0) {
                        mRefreshLayout.setEnableRefresh(true);
                    } else if (position == mAdapter.getData().size() - 1) { //到达最后一条
                        if (mHasNext) {
                            mRefreshLayout.setEnableLoadMore(true);
                        }
                    }
                }
            }, 1000);

        }

    }


    /**
     * Creates the shared video view and hides the current page's video container once playback
     * reaches PLAYING or the first frame is drawn, which reveals the video.
     */
    private void initVideoView() {
        QNLiveVideo.getInstance().initVideoView(mActivity);
        QNLiveVideo.getInstance().setLiveVideoListener(new HNLiveVideoListener() {
            @Override
            public void onStateChanged(HNPlayerState state) {
                HNLogUtil.i(TAG + "=====onStateChanged " + state);
                if (state == HNPlayerState.PLAYING) {
                    mAdapter.setVideoContainerViewVisibility(mCurrentPosition, View.GONE);
                }
            }

            @Override
            public void onFirstFrameRendered(long firstFrameTime) {
                HNLogUtil.i(TAG + "=====onFirstFrameRendered " + firstFrameTime);
                mAdapter.setVideoContainerViewVisibility(mCurrentPosition, View.GONE);
            }
        });

    }

    /**
     * 如果页面已经打开，直接切换的时候传值过来，调用该方法
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Reuses this activity for a new room: a liveId extra replaces the list with that single
        // room via requestLiveInfoById.
        super.onNewIntent(intent);
        if (intent != null) {
            String liveId = intent.getStringExtra("liveId");
            if (liveId != null) {
                requestLiveInfoById(liveId);
            }
        }
    }


    /**
     * A serialized room under "data" takes priority and is shown immediately; otherwise a "liveId"
     * extra triggers a fetch, and with neither the list stays empty and no pager listener is set.
     */
    private void initData() {
        mCurrentLiveInfoBean = (HNLiveInfoBean) getIntent().getSerializableExtra("data");
        String liveId = getIntent().getStringExtra("liveId");
        mType = getIntent().getIntExtra("type", 0);
        mIsResumeVideo = getIntent().getIntExtra("isResumeVideo", 0);
        HNLogUtil.i("=====liveId: " + liveId + "   identity: " + HNLiveConfig.getInstance().getMyIdentity());
        if (mCurrentLiveInfoBean != null) {
            mAdapter.addData(mCurrentLiveInfoBean);
            setOnViewPagerListener();
        } else if (liveId != null) {
            requestLiveInfoById(liveId);
        }

    }

    /**
     * Setting mType to 1 first makes requestLiveListData return early, so a room opened by id is
     * shown alone without loading a list behind it.
     */
    private void requestLiveInfoById(String liveId) {

        mType = 1; //如果是根据liveId获取直播间详情，则不默认获取后面的数据
        Map<String, Object> map = new HashMap<>();
        map.put("liveId", liveId);
        OkHttpManager.request(OkHttpManager.getService().getLiveInfoById(OkHttpManager.getBody(map)), new OkHttpCallback<HNLiveInfoBean>() {
            @Override
            public void onSuccess(HNLiveInfoBean response) {
                if (response != null) {
                    List<HNLiveInfoBean> list = new ArrayList<>();
                    list.add(response);
                    // The fetched room replaces any existing data as a one-item list.
                    mAdapter.setNewInstance(list);
                    // A value of -1 stays -1, while any index of 0 or more becomes 0, the only
                    // index in the new one-item list.
                    mCurrentPosition = Math.min(mCurrentPosition, 0);
                    setOnViewPagerListener();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }


    /**
     * Positions outside the adapter data are ignored before mCurrentPosition is changed, so
     * out-of-range calls leave the current page untouched.
     */
    private void startVideo(int position) {
        if (position < 0 || position >= mAdapter.getData().size()) {
            return;
        }
        mCurrentPosition = position;
        HNLiveInfoBean liveInfoBean = mAdapter.getItemOrNull(position);

        // If the page's video view cannot be set up, no state is changed beyond mCurrentPosition
        // and nothing plays.
        boolean isInitVideoView = mAdapter.initVideoView(position);
        if (liveInfoBean == null || !isInitVideoView) {
            return;
        }
        // Status 2 makes this page show the live-end layout and stop the shared player instead of
        // playing.
        if (liveInfoBean.getStatus() == 2) {
            QNLiveVideo.getInstance().stop();
            mAdapter.showLiveEndLayout(position);
            return;
        }

        // A null entry means no password was accepted for this room; the password dialog's onOk
        // stores true under the live id.
        Boolean isPass = HNLiveConfig.getInstance().getPassInMap().get(liveInfoBean.getLiveId());
        //直播间有密码，并且没输密码，不能播放
        if (liveInfoBean.isHasPassword() && isPass == null) {
            QNLiveVideo.getInstance().stop();
            HNLogUtil.e("=====直播间有密码，不能播放");
            mAdapter.showThumbViewByPass(position);
            return;
        }
        mAdapter.initControlViewAndData(position);
        String tag = (String) QNLiveVideo.getInstance().getVideoView().getTag();
        String url = liveInfoBean.getRtmpPlayUrl();
        HNPlayerState playerState = QNLiveVideo.getInstance().getPlayerState();
        //需要恢复且上次已暂停渲染时，恢复视频，否则重新播放
        if (mIsResumeVideo == 1 && playerState == HNPlayerState.PAUSED_RENDER) {
            QNLiveVideo.getInstance().resumeRender();
            mIsResumeVideo = 0;
        } else {
            // Shows the thumbnail and video container, then plays the RTMP URL; the player
            // listener hides the container again on PLAYING or first frame.
            mAdapter.showThumbView(position);
            mAdapter.setVideoContainerViewVisibility(position, View.VISIBLE);
            QNLiveVideo.getInstance().play(url);
        }
        HNLogUtil.i("====播放Tag：" + tag + "    \n当前的：" + url);
        HNLogUtil.i("====播放状态：" + playerState);
    }


    /**
     * Fetches only when the current page is the last one or past it. The first fetch in mode 0
     * always runs; after that it stops once the server reports no more data.
     */
    private void requestNextPageData() {
        if (mCurrentPosition >= mAdapter.getData().size() - 1) {
            HNLogUtil.i("====请求新的数据   " + mPage + "    " + mHasNext);

            if (mPage != 0 && !mHasNext) {
                return;
            }
            requestLiveListData();
        }

    }


    /**
     * 获取直播间详情列表<br/>
     * <p>mPage为1，代表是下拉刷新，会重新请求最新的数据<br/>
     * <p>mPage为2，代表是上拉加载
     */
    private void requestLiveListData() {
        // Mode 1 shows a single room, so no list is requested.
        if (mType == 1) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("next", mNext);
        OkHttpManager.request(OkHttpManager.getService().getLiveList(OkHttpManager.getBody(map)), new OkHttpCallback<HNLiveListBean>() {
            @Override
            public void onSuccess(HNLiveListBean response) {
                // Refresh and load-more indicators are closed before the response is handled, so
                // they stop even when the response is null.
                finishRefresh();
                if (response != null) {
                    HNLogUtil.i(TAG + "=====onSuccess: " + mCurrentPosition + "  " + mPage);
                    response.setRecords(HNLiveInfoBean.handlerVideoList(response.getRecords()));
                    // In mode 0 the list already holds the launching room, so only the records
                    // after it are appended. If that room is not in the response, startPosition
                    // stays -1 and every record is appended.
                    if (mPage == 0) {
                        if (response.getRecords() != null) {
                            try {
                                List<HNLiveInfoBean> records = response.getRecords();
                                //找到当前直播间的位置
                                int startPosition = -1;
                                for (int i = 0; i < records.size(); i++) {
                                    HNLiveInfoBean liveInfoBean = records.get(i);
                                    if (liveInfoBean.getLiveId().equals(mCurrentLiveInfoBean.getLiveId())) {
                                        startPosition = i;
                                        break;
                                    }
                                }
                                //1.截取当前直播间之后到最后
                                List<HNLiveInfoBean> subRecords = records.subList(startPosition + 1, records.size());
                                if (subRecords != null) {
                                    mAdapter.addData(subRecords);
                                }

                                //如果直播已结束，就播放下一个列表视频
                                if (mCurrentLiveInfoBean != null && mCurrentLiveInfoBean.getStatus() == 2) {
                                    // If the launching room had already ended, the pager moves on
                                    // to the first appended room after the toast delay.
                                    smoothNextPosition("直播已结束");
                                }
                            } catch (Exception e) {
                                // Exceptions here are printed and swallowed, and mode still
                                // advances below.
                                e.printStackTrace();
                            }
                        }

                        // Mode 0 is set to 2 and then incremented to 3; mode 1 becomes 2 and mode
                        // 2 becomes 3, so every later fetch appends until a refresh sets mode 1
                        // again.
                        mPage = 2;
                    } else if (mPage == 1) {
                        mAdapter.setNewInstance(response.getRecords());
                    } else {
                        if (response.getRecords()!= null) {
                            mAdapter.addData(response.getRecords());
                        }
                    }
                    mPage++;
                    mNext = response.getNext();
                    mHasNext = response.isHasNext();
                }
                // The empty view is updated after every response or failure, so it appears
                // whenever the adapter ends up with no rooms.
                setEmptyView();
            }

            @Override
            public void onFailure(int code, String msg) {
                setEmptyView();
                finishRefresh();
            }
        });
    }

    /**
     * Ends both the refresh and load-more animations, whichever one started the request.
     */
    private void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    private void setTestData() {
        List<HNLiveInfoBean> list = new ArrayList<>();
        HNLiveInfoBean bean1 = new HNLiveInfoBean();
        bean1.setHlsPlayUrl("http://stream.example/live1/playlist.m3u8");
        HNLiveInfoBean bean2 = new HNLiveInfoBean();
        bean2.setHlsPlayUrl("http://vfx.mtime.cn/Video/2021/07/09/mp4/210709224656837141.mp4");
        list.add(bean2);
        list.add(bean1);
        mAdapter.addData(list);
    }

    /**
     * The empty layout is inflated only once, while the container has no children; later calls
     * just toggle its visibility from the adapter's item count.
     */
    private void setEmptyView() {
        if (emptyContainer.getChildCount() == 0) {
            View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.live_no_live_layout, null, false);
            // Only the close button is offered; tapping it finishes the activity.
            emptyView.findViewById(R.id.tv_start).setVisibility(View.INVISIBLE);
            ImageView ivClose = emptyView.findViewById(R.id.iv_close);
            ivClose.setVisibility(View.VISIBLE);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            emptyContainer.addView(emptyView);
        }
        if (mAdapter.getData().size() == 0) {
            emptyContainer.setVisibility(View.VISIBLE);
        } else {
            emptyContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Coming back to this screen closes any floating small window and turns on cropping for the
     * image picker.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //关闭小窗口
        HNFloatWindowManager.Companion.getInstance(mActivity).closeFloat();
        HNLogUtil.i("====播放状态List：" + QNLiveVideo.getInstance().getPlayerState());
        ImagePicker.getInstance().setCrop(true);
    }

    @Override
    protected void onPause() {
        super.onPause();

        //记录播放的url
        HNLiveInfoBean liveInfoBean = mAdapter.getItemOrNull(mCurrentPosition);
        if (liveInfoBean != null) {
            String tag = liveInfoBean.getRtmpPlayUrl();
            QNLiveVideo.getInstance().getVideoView().setTag(tag);
        }
    }



    /**
     * Stops the like animation on the current page's control view, if one exists.
     */
    @Override
    protected void onStop() {
        super.onStop();
        HNListPlayerControlView view = mAdapter.getPlayerControlView(mCurrentPosition);

        if (view != null) {
            view.clearLikeViewAnima();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * The result carries the current room and mType, and the room is left before finishing. Any
     * exception is printed so super.finish still runs.
     */
    @Override
    public void finish() {
        try {

            // Rooms opened in mode 1 stop the shared player here, so playback does not continue
            // after the screen closes.
            if (mType == 1) {   //如果是外部链接过来的界面，需要直接停止掉播放
                QNLiveVideo.getInstance().stop();
            }
            if (mAdapter != null) {
                if (mCurrentPosition >= 0 && mCurrentPosition < mAdapter.getData().size()) {
                    Intent intent = new Intent();
                    intent.putExtra("data", (Serializable) mAdapter.getData().get(mCurrentPosition));
                    intent.putExtra("type", mType);
                    setResult(RESULT_OK, intent);
                    mAdapter.requestLeaveLiveLiveRoom(mCurrentPosition);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    /**
     * Dispatches EventBus messages by code; codes not listed below only get the base class
     * handling.
     */
    @Override
    public void onEvent(HNEventMessage event) {
        super.onEvent(event);
        switch (event.getCode()) {
            // Skips ahead only when the event names the room that is currently playing, so events
            // for other rooms are ignored.
            case 8: //下一个视频liveID
                HNLiveInfoBean hnLiveInfoBean = (HNLiveInfoBean) event.getObj();
                HNLiveInfoBean currentInfoBean = mAdapter.getData().get(mCurrentPosition);
                if (hnLiveInfoBean == null || currentInfoBean == null) {
                    return;
                }
                if (hnLiveInfoBean.getLiveId().equals(currentInfoBean.getLiveId())) {
                    smoothNextPosition(null);
                }

                break;
            // Replaces the first item with the event's room, leaves the current room, then plays
            // and scrolls to position 0.
            case 9:
                HNLiveInfoBean liveInfoBean2 = (HNLiveInfoBean) event.getObj();
                mAdapter.setData(0, liveInfoBean2);
                mAdapter.requestLeaveLiveLiveRoom(mCurrentPosition);
                startVideo(0);
                mRecyclerView.scrollToPosition(0);
                break;
            // Carries the uploaded image URL that answers the code 3 upload posted by uploadImage.
            case 4: //上传图片的地址
                String imageUrl = event.getMsg();
                if (mReportSheetDialog != null) {
                    mReportSheetDialog.setImageUrl(imageUrl);
                }
                break;
            case 13:
                showSmallVideo(event);
                break;
            case 15:
                showReportDialog();
                break;
            case 10: //直播间结束
                HNLiveInfoBean liveInfoBean = mAdapter.getItemOrNull(mCurrentPosition);
                if (liveInfoBean == null) {
                    return;
                }
                smoothNextPosition("直播已结束");
                break;
            case 17: //网络回调
                // A positive network code restarts the current page only when the player is in its
                // ERROR state.
                int netCode = HNCommonUtil.parseInt(event.getMsg());
                if (netCode > 0 && QNLiveVideo.getInstance().getPlayerState() == HNPlayerState.ERROR) {
                    startVideo(mCurrentPosition);
                }
                break;
        }
    }

    /**
     * Shows the message, then after two seconds scrolls smoothly to the next room, or finishes the
     * activity when there is none. The mEventLiveCount guard makes repeated calls within that
     * window do nothing.
     */
    private void smoothNextPosition(String msg) {
        if (mEventLiveCount == 0) {
            mEventLiveCount = 1;
            HNToastUtil.show(mActivity, msg);
            if (mRecyclerView != null && mAdapter != null && mAdapter.getData() != null) {
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If the activity is finishing or destroyed by the time the delay ends,
                        // the pending skip is dropped.
                        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
                            return;
                        }
                        mEventLiveCount = 0;
                        int position = mCurrentPosition + 1;
                        HNLiveInfoBean positionInfo = mAdapter.getItemOrNull(position);
                        if (positionInfo != null) {
                            mRecyclerView.smoothScrollToPosition(position);
                        } else {
                            finish();
                        }
                    }
                }, 2000);
            }
        }
    }


    /**
     * Opens the report sheet for the current room, keeping it in mReportSheetDialog so image path
     * and URL events can reach it.
     */
    private void showReportDialog() {
        HNLiveInfoBean liveInfoBean = mAdapter.getItemOrNull(mCurrentPosition);
        if (liveInfoBean == null) {
            return;
        }
        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        mReportSheetDialog = new LiveReportSheetDialog(mActivity);
        mReportSheetDialog.setData(liveInfoBean);
        mReportSheetDialog.show();
    }

    /**
     * 接收到IM消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventIMMessage(Message event) {
        //找到对应的View，传递到控制View里面
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // IM messages are delivered on the main thread and passed only to the control view of the
        // current page; if that page is not laid out, the message is dropped.
        if (layoutManager == null) {
            return;
        }

        View view = layoutManager.findViewByPosition(mCurrentPosition);
        if (view != null) {
            RecyclerView.ViewHolder childViewHolder = mRecyclerView.getChildViewHolder(view);
            if (childViewHolder instanceof BaseViewHolder) {
                FrameLayout controlContainer = ((BaseViewHolder) childViewHolder).getViewOrNull(R.id.control_container);
                if (controlContainer != null && controlContainer.getChildCount() > 0) {
                    // The control view is expected to be the first child of the control container.
                    HNListPlayerControlView controlView = (HNListPlayerControlView) controlContainer.getChildAt(0);
                    if (controlView != null) {
                        controlView.onReceivedMessage(event);
                    }
                }
            }
        }


    }


    /**
     * 显示小窗口
     */
    private void showSmallVideo(HNEventMessage event) {
        // Prepares the floating player with the current room's URL, then opens it or asks for
        // overlay permission. An Integer payload selects the type: 0 finishes this activity after
        // opening the window, while 1 posts a code 14 event with the same message instead.
        HNLiveInfoBean liveInfoBean = mAdapter.getItemOrNull(mCurrentPosition);
        if (liveInfoBean == null || event == null) {
            return;
        }

        HNFloatWindowManager floatWindowManager = HNFloatWindowManager.Companion.getInstance(mActivity);
        floatWindowManager.prePlay(liveInfoBean.getRtmpPlayUrl());
        Object obj = event.getObj();
        int type = 0;
        if (obj != null && obj instanceof Integer) {
            type = (int) obj;
        }

        if (!checkOverlayPermission()) {
            // On a second request without permission the dialog is not shown again; only a type 1
            // request still posts its code 14 event.
            if (floatWindowCount == 1) {
                if (type == 1) {
                    HNEventBusUtil.post(new HNEventMessage(14, event.getMsg()));
                }
                return;
            }

            HNCommonDialog dialog = new HNCommonDialog(mActivity);
            dialog.setTitle("请先开启手机悬浮窗权限哦");
            int finalType1 = type;
            dialog.setCancelClickListener("暂不", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalType1 == 1) {
                        HNEventBusUtil.post(new HNEventMessage(14, event.getMsg()));
                    }
                }
            });
            dialog.setPostClickListener("开启", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the system overlay-permission page with request code 1200.
                    floatWindowManager.gotoOverlayPage(HNListPlayerActivity.this.mActivity, 1200);
                }
            });
            dialog.show();
            floatWindowCount = 1;
        } else {
            // Having permission resets the counter, so a later loss of permission shows the dialog
            // again.
            floatWindowCount = 0;
            if (liveInfoBean != null) {
                floatWindowManager.showFloat(mActivity, liveInfoBean);
                if (type == 0) {
                    finish();
                } else {    //再次发送事件，为了在此事件后，有动作
                    HNEventBusUtil.post(new HNEventMessage(14, event.getMsg()));
                }
            }
        }
    }

    /**
     * Delegates to the float window manager to check the overlay permission for this activity.
     */
    private boolean checkOverlayPermission() {
        return HNFloatWindowManager.Companion.getInstance(mActivity).checkPermission(mActivity);
    }



    /**
     * Takes the first picked image, starts its upload and shows its local path in the report
     * sheet; an empty selection is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_PICKER) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    mImagePath = images.get(0).path;
                    uploadImage();
                    if (mReportSheetDialog != null) {
                        mReportSheetDialog.setImagePath(mImagePath);
                    }
                }
            } else {
                HNLogUtil.e("没有图片数据");
            }
        }
    }

    /**
     * Posts the local path as a code 3 event; the resulting URL comes back as a code 4 event and
     * is handed to the report sheet.
     */
    private void uploadImage() {
        HNEventBusUtil.post(new HNEventMessage(3, mImagePath));
    }

}
