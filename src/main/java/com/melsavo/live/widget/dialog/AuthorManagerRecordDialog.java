/*
 * Shows a bottom sheet with two tabs, muted users and blocked users, for one live session, and
 * lets the broadcaster undo either action per user. The PagerAdapter inflates each tab page as it
 * is created and stores that tab's adapter and refresh layout in the matching 1 or 2 fields.
 * mTabPosition, together with mNext and mPageIndex for each tab, decides which list a request
 * fills. requestUserList pages through the server with a cursor: the first page replaces the list
 * and later pages append. Tapping a row's delete icon sends an undo request, removes the row on
 * success and tells OnAnchorOptCallback. setData must supply the live info before show, otherwise
 * every request only logs and returns.
 */
package com.melsavo.live.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.melsavo.live.R;
import com.melsavo.live.bean.HNLiveInfoBean;
import com.melsavo.live.bean.HNLiveUserBean;
import com.melsavo.live.bean.HNLiveUserListBean;
import com.melsavo.live.bean.HNLiveUserOptBean;
import com.melsavo.live.network.OkHttpCallback;
import com.melsavo.live.network.OkHttpManager;
import com.melsavo.live.util.HNImageUtil;
import com.melsavo.live.util.HNLogUtil;
import com.melsavo.live.widget.HNEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 管理记录
 */
public class AuthorManagerRecordDialog {

    private Context context;
    private HNBaseDialog dialog;

    private TextView mDialogTvTitle;
    private ImageView mDialogIvClose;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    private SmartRefreshLayout mRefreshLayout1;
    private SmartRefreshLayout mRefreshLayout2;
    private MyListAdapter mMyListAdapter1;
    private MyListAdapter mMyListAdapter2;
    /**
     * Index into the tapped tab's data list, saved when the delete icon is tapped and read back
     * when the undo succeeds. Both tabs share this one slot.
     */
    private int mClickItemPosition;

    /**
     * Tab titles, mute then block. Each title's index matches mTabPosition, and the tabs
     * correspond to the optStatus values 1 and 2 sent to the server.
     */
    private List<String> mTitles = Arrays.asList("禁言", "拉黑");

    /**
     * Index of the selected tab, 0 for mute and 1 for block. refresh and requestUserList read it
     * to choose which list's cursor and counter to use.
     */
    private int mTabPosition = 0;
    /**
     * Page counters start at 1. A reply that arrives while the counter is 1 replaces the list, and
     * each successful reply increments it. For example, refresh sets 1, the reply fills the list
     * and makes the counter 2, and the next load-more reply appends.
     */
    private int mPageIndex1 = 1;
    private int mPageIndex2 = 1;

    /**
     * Cleared the first time the block tab is selected, so that tab fetches its list automatically
     * only on that first selection. Later loads come from pull-to-refresh, load-more or show.
     */
    private boolean isFirstLoad = true;

    /**
     * Server cursors for the next page of each tab; null asks for the first page.
     */
    private String mNext1;
    private String mNext2;
    /**
     * Set while a list request is in flight. load-more skips its request while this is set, and
     * refresh does not check it.
     */
    private boolean mLoading;
    private String mLiveId;
    private HNLiveInfoBean mLiveInfoBean;
    private OnAnchorOptCallback mOnAnchorOptCallback;

    public AuthorManagerRecordDialog(Context context) {
        this.context = context;
        dialog = new HNBaseDialog.Builder(context)
                .setLayout(R.layout.live_dialog_author_manager_record)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setWidthScale(1)
                .setGravityStyle(HNBaseDialog.GravityStyle.BOTTOM)
                .build();
        initViews(dialog.getView());
    }


    public void setData(HNLiveInfoBean hnLiveInfoBean){
        mLiveInfoBean = hnLiveInfoBean;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
        // Reloads the current tab's list from its first page each time the dialog is shown.
        refresh();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void initViews(View view) {
        mDialogTvTitle = (TextView) view.findViewById(R.id.dialog_tv_title);
        mDialogIvClose = (ImageView) view.findViewById(R.id.dialog_iv_close);
        mTabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);
        view.findViewById(R.id.dialog_iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Tabs take their titles from getPageTitle and stay in step with the pager's page
        // selection.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page inflates its own refresh list. Because the adapter and refresh-layout
                // fields are assigned only here, they stay null until their page has been created.
                View inflate = View.inflate(context, R.layout.live_layout_refresh_list, null);
                container.addView(inflate);
                initRecyclerView(inflate, position);
                return inflate;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mTabPosition = tab.getPosition();
                // Only index 1 triggers this. Tab 0 is already loaded by show, and isFirstLoad
                // limits the block tab's automatic fetch to its first selection.
                if (mTabPosition > 0 && isFirstLoad) {
                    refresh();
                    isFirstLoad = false;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initRecyclerView(View w, int position) {
        RecyclerView mRecyclerView = (RecyclerView) w.findViewById(R.id.recyclerview);
        SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) w.findViewById(R.id.smart_refresh);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Position 0 is the mute tab and any other position the block tab. The adapter and refresh
        // layout stored here are the ones the response handler fills.
        if (position == 0) {
            mMyListAdapter1 = new MyListAdapter();
            mRecyclerView.setAdapter(mMyListAdapter1);
            mRefreshLayout1 = mRefreshLayout;//记录刷新控件
            // Keeps headers visible together with the empty view.
            mMyListAdapter1.setHeaderWithEmptyEnable(true);
        } else {
            mMyListAdapter2 = new MyListAdapter();
            mRecyclerView.setAdapter(mMyListAdapter2);
            mRefreshLayout2 = mRefreshLayout;//记录刷新控件
            mMyListAdapter2.setHeaderWithEmptyEnable(true);
        }
        addHeaderView(position);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // refresh acts on the selected tab, which is the visible page that was pulled.
                // finishRefresh is called at once rather than when the reply arrives.
                refresh();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Ends the load-more gesture without requesting while a request is still running,
                // so the same cursor is not sent twice.
                if (mLoading) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                requestUserList();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void addHeaderView(int position) {
    }

    /**
     * Resets only the selected tab's cursor and page counter, so the next reply replaces that list
     * instead of appending to it.
     */
    private void refresh() {
        if (mTabPosition == 0) {
            mPageIndex1 = 1;
            mNext1 = null;
        } else {
            mPageIndex2 = 1;
            mNext2 = null;
        }
        requestUserList();
    }

    /**
     * Acts only when the row's optStatus matches the tab: 1 on the mute tab, 2 on the block tab.
     * Any other status does nothing. The request carries a one-element list holding this user's
     * id.
     */
    private void setSettingOption(HNLiveUserOptBean item, int position) {
        //处理回退的操作
        mClickItemPosition = position;
        if (mTabPosition == 0) {
            //禁言回退
            if (item.getOptStatus() == 1) {
                List<String> userIds = new ArrayList<>();
                userIds.add(item.getUserId());
                requestLiveUnGag(userIds);
            }
        } else if (mTabPosition == 1) {
            //拉黑回退
            if (item.getOptStatus() == 2) {
                List<String> userIds = new ArrayList<>();
                userIds.add(item.getUserId());
                requestLiveUnBlock(userIds);
            }
        }
    }

    private void requestUserList() {
        if(mLiveInfoBean == null){
            HNLogUtil.e("requestUserList 空");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("liveId", mLiveInfoBean.getLiveId());
        // Captured now so the reply is applied to the tab that asked, even if the user switches
        // tabs before it arrives.
        final int requestOptStatus;
        if (mTabPosition == 0) {
            requestOptStatus = 1;
            map.put("optStatus", 1);
            map.put("next", mNext1);
        } else {
            requestOptStatus = 2;
            map.put("optStatus", 2);
            map.put("next", mNext2);
        }
        mLoading = true;
        OkHttpManager.request(OkHttpManager.getService().getLiveUserList(OkHttpManager.getBody(map)), new OkHttpCallback<HNLiveUserListBean>() {
            @Override
            public void onSuccess(HNLiveUserListBean hnAuthorHomeBean) {
                mLoading = false;
                if (hnAuthorHomeBean != null) {
                    //禁言
                    if (requestOptStatus == 1) {
                        if (mMyListAdapter1 != null) {
                            // Page 1 replaces the list with the records, which may be null. Later
                            // pages append, and a null record list is skipped.
                            if (mPageIndex1 == 1) {
                                mMyListAdapter1.setNewInstance(hnAuthorHomeBean.getRecords());
                            } else {
                                if (hnAuthorHomeBean.getRecords() != null) {
                                    mMyListAdapter1.addData(hnAuthorHomeBean.getRecords());
                                }
                            }
                        }
                        // The reply's cursor and hasNext drive the next load-more. When hasNext is
                        // false, load-more stays off until a later reply turns it back on.
                        mNext1 = hnAuthorHomeBean.getNext();
                        mRefreshLayout1.setEnableLoadMore(hnAuthorHomeBean.isHasNext());
                        mPageIndex1++;
                    } else if (requestOptStatus == 2) {//拉黑
                        if (mMyListAdapter2 != null) {
                            if (mPageIndex2 == 1) {
                                mMyListAdapter2.setNewInstance(hnAuthorHomeBean.getRecords());
                            } else {
                                if (hnAuthorHomeBean.getRecords() != null) {
                                    mMyListAdapter2.addData(hnAuthorHomeBean.getRecords());
                                }
                            }
                        }
                        mNext2 = hnAuthorHomeBean.getNext();
                        mRefreshLayout2.setEnableLoadMore(hnAuthorHomeBean.isHasNext());
                        mPageIndex2++;
                    }
                }
                // Called after both success and failure, so each existing adapter gets its empty
                // view after the first reply.
                setEmptyView();
            }

            @Override
            public void onFailure(int code, String msg) {
                mLoading = false;
                setEmptyView();
            }
        });
    }

    /**
     * Attaches an empty view to each adapter that exists and lacks one. The hasEmptyView check
     * stops repeated calls from replacing it.
     */
    private void setEmptyView() {
        if (mMyListAdapter1 != null && !mMyListAdapter1.hasEmptyView()) {
            mMyListAdapter1.setEmptyView(new HNEmptyView(context));
        }
        if (mMyListAdapter2 != null && !mMyListAdapter2.hasEmptyView()) {
            mMyListAdapter2.setEmptyView(new HNEmptyView(context));
        }
    }

    private void requestLiveUnGag(List<String> userIds) {
        if(mLiveInfoBean == null){
            HNLogUtil.e("requestLiveUnGag 空");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("liveId", mLiveInfoBean.getLiveId());
        map.put("chatId", mLiveInfoBean.getChatId());
        map.put("userIds", userIds);
        // On a true result, the row at the saved index is removed from the mute list and the
        // callback gets the same id list. A false or null result, or any failure, changes nothing.
        OkHttpManager.requestByLoading(OkHttpManager.getService().setGagRollback(OkHttpManager.getBody(map)), new OkHttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                if (response != null && response) {
                    // The bounds check covers the list having been replaced since the tap.
                    //禁言回退
                    if (mClickItemPosition < mMyListAdapter1.getData().size()) {
                        mMyListAdapter1.removeAt(mClickItemPosition);
                    }
                    if (mOnAnchorOptCallback != null) {
                        mOnAnchorOptCallback.onSetUnGagSuccess(userIds);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private void requestLiveUnBlock(List<String> userIds) {
        if(mLiveInfoBean == null){
            HNLogUtil.e("requestLiveUnBlock 空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("liveId", mLiveInfoBean.getLiveId());
        map.put("chatId", mLiveInfoBean.getChatId());
        map.put("userIds", userIds);
        // Same flow as the unmute request, applied to the block list and reported through
        // onSetUnBlockSuccess.
        OkHttpManager.request(OkHttpManager.getService().setBlockRollback(OkHttpManager.getBody(map)), new OkHttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                if (response != null && response) {
                    //拉黑回退
                    if (mClickItemPosition < mMyListAdapter2.getData().size()) {
                        mMyListAdapter2.removeAt(mClickItemPosition);
                    }
                    if (mOnAnchorOptCallback != null) {
                        mOnAnchorOptCallback.onSetUnBlockSuccess(userIds);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private class MyListAdapter extends BaseQuickAdapter<HNLiveUserOptBean, BaseViewHolder> {

        public MyListAdapter() {
            super(R.layout.live_item_author_to_user_list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, HNLiveUserOptBean item) {
            TextView mTvName = baseViewHolder.getView(R.id.tv_name);
            ImageView mIvHead = baseViewHolder.getView(R.id.iv_head);
            HNLiveUserBean userInfo = item.getUserInfo();
            if (userInfo != null) {
                HNImageUtil.load(context, mIvHead, userInfo.getAvatar());
                mTvName.setText(userInfo.getNick() + "");
            } else {
                HNImageUtil.load(context, mIvHead, null);
                mTvName.setText("");
            }
            ImageView mIvUserSet = baseViewHolder.getView(R.id.iv_user_set);
            mIvUserSet.setImageResource(R.drawable.live_ic_delete);
            mIvUserSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Subtracting the header count turns the adapter position into an index into
                    // the data list. With no headers added, tapping the third row gives 2, which
                    // setSettingOption saves for removal after the reply.
                    setSettingOption(item, baseViewHolder.getLayoutPosition() - getHeaderLayoutCount());
                }
            });
        }

    }

    public void setOnAnchorOptCallback(OnAnchorOptCallback onAnchorOptCallback) {
        this.mOnAnchorOptCallback = onAnchorOptCallback;
    }

    /**
     * Called only after the server confirms an undo, with the list of user ids that was sent.
     */
    public interface OnAnchorOptCallback {

        void onSetUnGagSuccess(List<String> userIds);

        void onSetUnBlockSuccess(List<String> userIds);
    }
}
