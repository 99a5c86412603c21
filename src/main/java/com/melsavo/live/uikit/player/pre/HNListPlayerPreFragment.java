/*
 * Shows a vertically paged list of live rooms in which only the page in view plays, using the
 * shared QNLiveVideo player. refreshData clears the cursor and page counter, and requestLiveList
 * fetches a page by its "next" cursor. The first page replaces the adapter data and starts item 0,
 * while later pages are appended. The pager listener stops the player when a page is released and
 * starts it when a page is selected. Tapping an item opens HNListPlayerActivity, after a password
 * dialog if needed, and on return mSkipDetail and mReplayVideo decide whether resumeVideo
 * continues the same stream or restarts it. mCurrentPosition is the shared state: while it is -1,
 * page selection, clicks and resume do nothing.
 */
package com.melsavo.live.uikit.player.pre;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melsavo.live.HNLiveConfig;
import com.melsavo.live.R;
import com.melsavo.live.bean.HNLiveConfigBean;
import com.melsavo.live.bean.HNLiveInfoBean;
import com.melsavo.live.bean.HNLiveListBean;
import com.melsavo.live.bean.HNLiveUserBean;
import com.melsavo.live.event.HNEventBusUtil;
import com.melsavo.live.event.HNEventMessage;
import com.melsavo.live.network.HNNetStatusReceiver;
import com.melsavo.live.network.OkHttpCallback;
import com.melsavo.live.network.OkHttpManager;
import com.melsavo.live.uikit.aliplayer.PagerLayoutManager;
import com.melsavo.live.uikit.base.HNBaseFragment;
import com.melsavo.live.uikit.player.HNListPlayerActivity;
import com.melsavo.live.uikit.player.HNLiveVideoListener;
import com.melsavo.live.uikit.player.HNPlayerState;
import com.melsavo.live.uikit.player.QNLiveVideo;
import com.melsavo.live.util.HNCommonUtil;
import com.melsavo.live.util.HNLogUtil;
import com.melsavo.live.widget.dialog.HNCommonDialog;
import com.melsavo.live.widget.dialog.LivePasswordDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class HNListPlayerPreFragment extends HNBaseFragment {

    /**
     * Request code for the detail activity; onActivityResult only handles results carrying this
     * code.
     */
    private static final int REQUEST_CODE = 100;
    private HNListPlayerPreAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Index of the item that owns the video layout. It stays -1 until a first page with records
     * starts item 0, and returns to -1 when a first page comes back empty.
     */
    private int mCurrentPosition = -1;
    private int mPlayPosition = -1;      //播放的位置
    private SmartRefreshLayout mRefreshLayout;
    private HNLiveUserBean mUserBean;

    /**
     * Set when the detail page returns a different liveId, which forces resumeVideo to restart
     * playback; resumeVideo clears it afterwards.
     */
    private boolean mReplayVideo = false;

    /**
     * Cursor from the last list response, sent as "next"; an empty string asks for the first page.
     */
    private String mNext = "";

    private HNNetStatusReceiver mHNNetStatusReceiver;
    /**
     * True from opening the detail page until the next resumeVideo, telling it the player may
     * still hold the current item's stream.
     */
    private boolean mSkipDetail;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The player is a singleton, so it is initialised here once per fragment instance rather
        // than per page.
        super.onCreate(savedInstanceState);
        //初始化播放器，只需要初始化一次即可
        QNLiveVideo.getInstance().initVideoView(getContext());

        HNCommonUtil.setAnimationScale();

        // Registered in onCreate and released in onDestroy, so network changes are heard for the
        // whole fragment life, not just while its view exists.
        regNetReceiver();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.live_fragment_player_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initRecyclerView();
        // Runs after the adapter and RecyclerView exist, because the list callback writes to both.
        refreshData();
    }


    private void initViews(View view) {
        mRecyclerView = view.findViewById(R.id.recyclerview);
        mRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
                // finishRefresh is called straight away rather than in the request callback, so
                // the spinner stops before the data arrives.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
                refreshLayout.finishLoadMore();
            }
        });
    }


    /**
     * Sends both requests independently; neither waits for the other.
     */
    private void loadData() {
        requestLiveList();
        checkCurrentLiving();
    }

    public void refreshData() {
        // Resetting the cursor and page makes the next response count as page one, which replaces
        // the list and restarts playback at item 0.
        mNext = "";
        mPage = 1;
        loadData();
    }

    private void checkCurrentLiving() {
        HNLiveConfigBean configBean = HNLiveConfig.getInstance().getConfigBean();
        if (configBean == null) return;
        // 如果有创建权限
        if (configBean.getCreateRoomAuthority() == 1) {
            OkHttpManager.request(OkHttpManager.getService().getCurrentLive(OkHttpManager.getBody(null)), new OkHttpCallback<HNLiveInfoBean>() {
                @Override
                public void onSuccess(HNLiveInfoBean data) {
                    // Any non-null response counts as an unfinished live and shows the dialog.
                    if (data != null) {
                        showLastLiveDialog(data);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                }
            });
        }
    }

    private void showLastLiveDialog(HNLiveInfoBean bean) {
        HNCommonDialog dialog = new HNCommonDialog(mActivity);
        dialog.show();
        // The dialog cannot be dismissed by back or an outside touch, so the user must either stop
        // the live or enter it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("您当前有未结束的直播，是否进入直播间？");
        dialog.setCancelClickListener("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel asks the server to stop that live; the result is ignored.
                requestStopLive(bean);
            }
        });
        dialog.setPostClickListener("进入直播间", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("liveInfo", bean);
                // Enter passes the unfinished live to the anchor page under the key "liveInfo".
                HNLiveConfig.getInstance().startAnchorLivePage(mActivity, bundle);
            }
        });
    }

    private void requestStopLive(HNLiveInfoBean bean) {
        if (bean == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("liveId", bean.getLiveId());
        // Both callbacks are empty, so a failed stop request is silent.
        OkHttpManager.request(OkHttpManager.getService().stopLive(OkHttpManager.getBody(map)), new OkHttpCallback<HNLiveInfoBean>() {
            @Override
            public void onSuccess(HNLiveInfoBean data) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private void requestLiveList() {
        Map<String, Object> map = new HashMap<>();
        map.put("next", mNext);
        OkHttpManager.request(OkHttpManager.getService().getLiveList(OkHttpManager.getBody(map)), new OkHttpCallback<HNLiveListBean>() {
            @Override
            public void onSuccess(HNLiveListBean data) {
                if (data != null) {
                    //处理视频列表
                    data.setRecords(HNLiveInfoBean.handlerVideoList(data.getRecords()));
                    // For example, after a refresh mPage is 1; a response with 5 records replaces
                    // the data, scrolls to the top and starts item 0, then mPage becomes 2 and
                    // mNext takes the returned cursor.
                    if (mPage == 1) {
                        mAdapter.setNewInstance(data.getRecords());
                        mRecyclerView.scrollToPosition(0);
                        if (data.getRecords() != null && data.getRecords().size() > 0) {
                            startVideo(0);
                        } else {
                            //第一页没数据，没有服务器结果
                            mCurrentPosition = -1;
                            pauseVideo();
                        }
                    } else {
                        if (data.getRecords() != null)
                            mAdapter.addData(data.getRecords());
                    }
                    // The page counter and cursor only advance on a non-null response, so after a
                    // failure the same page is asked for again.
                    mPage++;
                    mNext = data.getNext();
                }
                // Runs on both success and failure, so the empty placeholder's button always
                // matches the current config.
                setEmptyView();
            }

            @Override
            public void onFailure(int code, String msg) {
                setEmptyView();
            }
        });
    }

    private void requestCurrentUser() {
        // The user is fetched once and cached; after a failure the field stays null, so a later
        // call tries again.
        if (mUserBean == null) {
            OkHttpManager.request(OkHttpManager.getService().getCurrentUser(OkHttpManager.getBody(null)), new OkHttpCallback<HNLiveUserBean>() {
                @Override
                public void onSuccess(HNLiveUserBean data) {
                    mUserBean = data;
                }

                @Override
                public void onFailure(int code, String msg) {

                }
            });
        }
    }

    private void initRecyclerView() {
        mAdapter = new HNListPlayerPreAdapter();
        // PagerLayoutManager pages the list one item at a time, and its callbacks drive the
        // player.
        PagerLayoutManager layoutManager = new PagerLayoutManager(getContext(), LinearLayoutManager.VERTICAL);
        layoutManager.setOnViewPagerListener(new PagerLayoutManager.OnViewPagerListener() {
            @Override
            public void onPageRelease(int position) {
                HNLogUtil.i(TAG + "=====onPageRelease " + position);
                // The player is stopped only when the released page is the one playing; the cover
                // is shown again so that page does not keep a stale frame.
                if (mCurrentPosition == position) {
                    QNLiveVideo.getInstance().stop();
                }
                mAdapter.setThumbVisibility(position, View.VISIBLE);
            }

            @Override
            public void onPageSelected(int position) {
                HNLogUtil.i(TAG + "=====onPageSelected " + position);
                // Selections are ignored until the first page has started playback, so scrolling
                // an empty or unloaded list starts nothing.
                if (mCurrentPosition < 0) return;
                HNLogUtil.i(TAG + "=====onPageSelected  startVideo: " + position);
                startVideo(position);
            }

            @Override
            public void onPageShow(int position) {
                HNLogUtil.i(TAG + "=====onPageShow " + position);
                // While a page is partly in view its cover stays visible; the cover is only hidden
                // once the player reports PLAYING.
                mAdapter.setThumbVisibility(position, View.VISIBLE);
            }

            @Override
            public void onPageHideHalf(int position) {
                HNLogUtil.i(TAG + "=====onPageHideHalf " + position);
                mAdapter.setThumbVisibility(position, View.VISIBLE);
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        // With animations off and a fixed size, moving the video layout between items does not
        // trigger extra layout passes.
        HNCommonUtil.closeRecyclerViewAnimator(mRecyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        mRecyclerView.setAdapter(mAdapter);
        //监听点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The handler acts on mCurrentPosition rather than the clicked position, so it
                // opens the item that owns the player.
                if (mCurrentPosition < 0 || mCurrentPosition >= mAdapter.getData().size()) return;
                HNLiveInfoBean item = mAdapter.getItemOrNull(mCurrentPosition);
                if (item == null) return;

                boolean hasPassword = item.isHasPassword();
                //是否输入过密码
                Boolean isPass = (Boolean) HNLiveConfig.getInstance().getPassInMap().get(item.getLiveId());
                //判断是否有密码
                if (!hasPassword || isPass != null) {
                    //跳转详情
                    goVideoDetailPage(item);
                } else {
                    // The detail page opens only after the dialog's onOk callback fires.
                    showPasswordDialog(item);
                }
            }
        });
    }

    private void goVideoDetailPage(HNLiveInfoBean item){
        // Rendering pauses and the play URL is saved on the shared video view before the detail
        // page opens; mSkipDetail then tells resumeVideo it may be able to continue the same
        // stream.
        QNLiveVideo.getInstance().pauseRender();
        String playUrl = item.getRtmpPlayUrl();
        //保存播放地址，供详情使用
        QNLiveVideo.getInstance().getVideoView().setTag(playUrl);
        mSkipDetail = true;

        Intent intent = new Intent(getContext(), HNListPlayerActivity.class);
        intent.putExtra("data", item);
        // Tells the detail activity to carry on with the existing video.
        intent.putExtra("isResumeVideo", 1);

        startActivityForResult(intent, REQUEST_CODE);
    }

    private void showPasswordDialog(HNLiveInfoBean item){
        LivePasswordDialog dialog = new LivePasswordDialog(mActivity);
        dialog.show();
        dialog.setLiveId(item.getLiveId());
        dialog.setOnLivePassCallbackListener(new LivePasswordDialog.OnLivePassCallbackListener() {
            @Override
            public void onOk(String passWord) {
                // The liveId is marked unlocked before navigating, so onlyPlay and later clicks
                // skip the password step for this room.
                HNLiveConfig.getInstance().getPassInMap().put(item.getLiveId(), true);
                goVideoDetailPage(item);
                dialog.dismiss();
            }
        });
    }

    private void setEmptyView() {
        // The empty view is inflated only once; later calls just update the start button's
        // visibility.
        if (!mAdapter.hasEmptyView()) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.live_no_live_layout, null, false);
            view.findViewById(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HNLiveConfig.getInstance().startAnchorLivePage(mActivity, null);
                }
            });
            mAdapter.setEmptyView(view);
        }
        FrameLayout emptyLayout = mAdapter.getEmptyLayout();
        if (emptyLayout != null) {
            View tvStart = emptyLayout.findViewById(R.id.tv_start);
            if (tvStart != null) {
                //获取直播配置
                HNLiveConfigBean configBean = HNLiveConfig.getInstance().getConfigBean();
                if (configBean != null) {
                    //如果不能创建直播间
                    if (configBean.getCreateRoomAuthority() == 2) {
                        tvStart.setVisibility(View.INVISIBLE);
                    } else {
                        tvStart.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    private void startVideo(int position) {
        // Positions outside the data are ignored; for example, position 3 in a 3-item list returns
        // without touching the player.
        if (position < 0 || position >= mAdapter.getData().size()) return;
        // Rendering stops before the shared video layout moves into the new item's holder, and
        // onlyPlay then decides whether to play.
        QNLiveVideo.getInstance().pauseRender();
        mCurrentPosition = position;
        mAdapter.addVideoLayout(position);
        onlyPlay();
    }

    /**
     * 只是播放
     */
    private void onlyPlay() {
        // Pausing comes first, so ended or locked items leave the player paused rather than
        // showing the previous stream.
        pauseVideo();
        if (mCurrentPosition < 0) {
            return;
        }
        HNLiveInfoBean liveInfo = mAdapter.getItemOrNull(mCurrentPosition);
        if (liveInfo == null) return;

        String playUrl = liveInfo.getRtmpPlayUrl();
        // Status 2 marks an ended live, which onEvent code 10 also sets; it shows the end badge
        // and is not played.
        if (liveInfo.getStatus() == 2) {
            mAdapter.setThumbStatusResource(mCurrentPosition, R.drawable.live_status_end);
        } else {
            Boolean isPass = (Boolean) HNLiveConfig.getInstance().getPassInMap().get(liveInfo.getLiveId());
            boolean hasPassword =  liveInfo.isHasPassword();
            // A locked room that has not been unlocked shows the password badge instead of
            // playing; otherwise the badge is cleared with 0 and the URL plays.
            if (hasPassword && isPass == null) {
                mAdapter.setThumbStatusResource(mCurrentPosition, R.drawable.live_status_pass);
            } else {
                mAdapter.setThumbStatusResource(mCurrentPosition, 0);
                // 播放
                QNLiveVideo.getInstance().play(playUrl);
            }
        }
    }


    private void addVideoListener() {
        // Called from onResume and resumeVideo, so this fragment's listener is set again each time
        // it returns.
        QNLiveVideo.getInstance().setLiveVideoListener(new HNLiveVideoListener() {
            @Override
            public void onStateChanged(@NonNull HNPlayerState playerState) {
                HNLogUtil.i(TAG + "=====onStateChanged " + playerState);
                // The cover is hidden only on PLAYING, so it hides the black frame until video is
                // rendering.
                if (playerState == HNPlayerState.PLAYING) {
                    mAdapter.setThumbVisibility(mCurrentPosition, View.GONE);
                }
            }

            @Override
            public void onFirstFrameRendered(long elapsedTime) {

            }
        });
    }


    public void pauseVideo() {
        //暂停播放
        QNLiveVideo.getInstance().pauseRender();
    }


    public void resumeVideo() {
        // Does nothing while nothing is selected; otherwise it shows the cover until playback
        // reports PLAYING again.
        if (mCurrentPosition < 0) return;
        mAdapter.setThumbVisibility(mCurrentPosition, View.VISIBLE);
        if (mSkipDetail) {
            // Coming back from the detail page, a different live or a stopped player means a full
            // restart; otherwise the video layout is re-attached to the current item and rendering
            // resumes on the same stream.
            if (mReplayVideo || QNLiveVideo.getInstance().getPlayerState() == HNPlayerState.STOPPED) {
                //刷新视频
                startVideo(mCurrentPosition);
            } else {
                QNLiveVideo.getInstance().pauseRender();
                mAdapter.addVideoLayout(mCurrentPosition);
                //继续播放
                QNLiveVideo.getInstance().resumeRender();
            }
        } else {
            //刷新视频
            startVideo(mCurrentPosition);
        }

        // Clearing both flags means a later resume that did not come from the detail page always
        // restarts the video.
        mReplayVideo = false;
        mSkipDetail = false;
        addVideoListener();
    }

    /**
     * 请求直播配置
     */
    private void requestLiveConfig() {
        // The config is stored globally; checkCurrentLiving and setEmptyView read it and return
        // early or skip while it is null.
        OkHttpManager.request(OkHttpManager.getService().getLiveConfig(OkHttpManager.getBody(null)), new OkHttpCallback<HNLiveConfigBean>() {
            @Override
            public void onSuccess(HNLiveConfigBean data) {
                if (data != null) {
                    HNLiveConfig.getInstance().setConfigBean(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only rendering pauses here; onResume does not restart it, so playback continues only
        // through a call to resumeVideo.
        pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        //添加监听
        addVideoListener();

        HNLogUtil.i("====播放状态Pre：" + QNLiveVideo.getInstance().getPlayerState());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (data == null) return;
            if (mAdapter == null) return;
            try {
                // The detail page sends back the live it ended on; comparing its liveId with the
                // current item decides whether resumeVideo restarts. A missing extra returns
                // without changing mReplayVideo.
                HNLiveInfoBean bean = (HNLiveInfoBean) data.getSerializableExtra("data");
                HNLiveInfoBean item = mAdapter.getItemOrNull(mCurrentPosition);
                if (bean == null || item == null) return;
                if (!bean.getLiveId().equals(item.getLiveId())) {
                    mReplayVideo = true;
                    HNLogUtil.i("不是同一个视频");
                } else {
                    mReplayVideo = false;
                    HNLogUtil.i("是同一个视频");
                }
            } catch (Exception e) {
                // A bad cast or a null liveId is caught and logged, which leaves mReplayVideo as
                // it was.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //释放视频播放器资源
        QNLiveVideo.getInstance().stop();

        unRegNetReceiver();
    }

    @Override
    public void onEvent(@NonNull HNEventMessage message) {
        super.onEvent(message);
        // Code 10 carries a liveId in its message; only the current item is checked, and on a
        // match it is marked ended and gets the end badge without a reload.
        if (message.getCode() == 10) {
            HNLiveInfoBean item = mAdapter.getItemOrNull(mCurrentPosition);
            if (item != null && item.getLiveId().equals(message.getMsg())) {
                item.setStatus(2);
                mAdapter.setThumbStatusResource(mCurrentPosition, R.drawable.live_status_end);
            }
        } else if(message.getCode() == 16){
            // Code 16 reloads the list from the first page.
            refreshData();

        }
    }

    /**
     * 注册网络监听
     */
    private void regNetReceiver() {
        // The guard prevents registering twice, and does nothing while the fragment has no
        // context.
        if (mHNNetStatusReceiver != null || getContext() == null) return;
        mHNNetStatusReceiver = new HNNetStatusReceiver();
        IntentFilter mNetWorkFilter = new IntentFilter();
        mNetWorkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getContext().registerReceiver(mHNNetStatusReceiver, mNetWorkFilter);
        mHNNetStatusReceiver.setNetStateListener(new HNNetStatusReceiver.INetStatusListener() {
            @Override
            public void onNetStatus(int status) {
                //如果有网络
                if (status > 0) {
                    //如果播放器出现错误
                    if (QNLiveVideo.getInstance().getPlayerState() == HNPlayerState.ERROR) {
                        // A positive status means the network is back; playback restarts only if
                        // the player is in ERROR, and then event 17 is posted with the status as
                        // text.
                        resumeVideo();
                    }
                    HNEventBusUtil.post(new HNEventMessage(17, status + ""));
                }
            }
        });
    }

    private void unRegNetReceiver() {
        // Does nothing if registration never happened or there is no context.
        if (mHNNetStatusReceiver == null || getContext() == null) return;
        getContext().unregisterReceiver(mHNNetStatusReceiver);
    }
}
