/*
 * Shows the audience of one live session in a bottom sheet and pages the user list from the server
 * through OkHttpManager. show() and pull-to-refresh both reset the cursor and fetch the first
 * page, while load-more fetches the next page with the cursor returned by the previous response.
 * mPage only separates a first page, which replaces the rows, from later pages, which are
 * appended. The server pages on mNext, and mLoading stops load-more from overlapping a running
 * request. Each request sends the id stored by setLiveId, so that must be set before show().
 */
package com.melsavo.live.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.live.R;
import com.melsavo.live.bean.HNLiveUserBean;
import com.melsavo.live.bean.HNLiveUserListBean;
import com.melsavo.live.bean.HNLiveUserOptBean;
import com.melsavo.live.network.OkHttpCallback;
import com.melsavo.live.network.OkHttpManager;
import com.melsavo.live.util.HNImageUtil;
import com.melsavo.live.widget.HNEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class AuthorToUserListDialog {
    /**
     * Reset to 1 whenever a fresh first page is wanted and incremented after every successful
     * response that carries data.
     */
    private int mPage = 1;
    /**
     * Paging cursor taken from the last response; null asks for the first page.
     */
    private String mNext;
    /**
     * True while a request is in flight, and cleared in both the success and the failure callback.
     */
    private boolean mLoading;

    private String mLiveId;

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefresh;

    private TextView tvCancel;

    private MyListAdapter mAdapter;
    private Context context;
    private HNBaseDialog dialog;
    private DialogOnItemClickListener mOnItemClickListener;

    public AuthorToUserListDialog(Context context) {
        this.context = context;
        this.dialog = new HNBaseDialog.Builder(context)
                .setLayout(R.layout.live_dialog_author_to_user_list)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setWidthScale(1.0f)
                .setGravityStyle(HNBaseDialog.GravityStyle.BOTTOM)
                .build();
        initViews(this.dialog.getView());
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
        // Every show starts over from the first page, so reopening the sheet reloads the list
        // instead of keeping the old rows.
        mPage = 1;
        mNext = null;
        requestUserList();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void initViews(View v) {
        mRecyclerView = v.findViewById(R.id.dialog_recycler_view);
        mRefresh = v.findViewById(R.id.dialog_refresh);

        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mNext = null;
                requestUserList();
                // The refresh indicator is closed right away; the fresh rows arrive later through
                // the request callback.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Skips a second page request while one is still running, so the same cursor is
                // not fetched twice.
                if (mLoading) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                requestUserList();
                refreshLayout.finishLoadMore();
            }
        });

        View view = v.findViewById(R.id.dialog_iv_close);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MyListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Here the tag handed to the listener is the row's user id, not a fixed action tag
                // as in the other dialogs.
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(position, mAdapter.getItem(position).getUserId());
            }
        });
    }

    public void setOnItemClickListener(DialogOnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    private void requestUserList() {
        Map<String, Object> json = new HashMap<>();
        // Both keys go out on every request: liveId holds the value from setLiveId, and next holds
        // the cursor, which is null for a first page.
        json.put("liveId", mLiveId);
        json.put("next", mNext);
        mLoading = true;
        OkHttpManager.request(
                OkHttpManager.getService().getLiveUserList(OkHttpManager.getBody(json)),
                new OkHttpCallback<HNLiveUserListBean>() {
                    @Override
                    public void onSuccess(HNLiveUserListBean data) {
                        mLoading = false;
                        if (data != null) {
                            if (mAdapter != null) {
                                // Example: after show(), mPage is 1, so the first response
                                // replaces the rows and mPage becomes 2. The next load-more sees 2
                                // and appends its records.
                                if (mPage == 1) {
                                    mAdapter.setNewInstance(data.getRecords());
                                } else if (data.getRecords() != null) {
                                    // On later pages a null record list is skipped, so nothing is
                                    // appended.
                                    mAdapter.addData(data.getRecords());
                                }
                            }
                            mPage++;
                            mNext = data.getNext();
                            // Load-more is switched off once the server reports no further page,
                            // and a refresh that finds more turns it back on.
                            mRefresh.setEnableLoadMore(data.isHasNext());
                        }
                        // Runs after both success and failure. The empty view is attached only
                        // once, and the adapter shows it whenever it holds no rows.
                        setEmptyView();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mLoading = false;
                        setEmptyView();
                    }
                }
        );
    }

    private void setEmptyView() {
        if (mAdapter != null && !mAdapter.hasEmptyView()) {
            HNEmptyView emptyView = new HNEmptyView(context);
            mAdapter.setEmptyView(emptyView);
        }
    }

    public void setLiveId(String liveId) {
        this.mLiveId = liveId;
    }

    private class MyListAdapter extends BaseQuickAdapter<HNLiveUserOptBean, BaseViewHolder> {

        public MyListAdapter() {
            super(R.layout.live_item_author_to_user_list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, HNLiveUserOptBean bean) {
            TextView tvName = holder.getView(R.id.tv_name);
            ImageView ivHead = holder.getView(R.id.iv_head);
            HNLiveUserBean userInfo = bean.getUserInfo();
            if (userInfo != null) {
                HNImageUtil.load(context, ivHead, userInfo.getAvatar());
                tvName.setText(userInfo.getNick() + "");
            } else {
                // Rows are recycled, so when the user info is missing the avatar and name are
                // cleared instead of keeping the previous user's.
                HNImageUtil.load(context, ivHead, null);
                tvName.setText("");
            }
            ImageView ivUserSet = holder.getView(R.id.iv_user_set);
            // The per-user settings icon is hidden on every row, and INVISIBLE keeps its space in
            // the layout.
            ivUserSet.setVisibility(View.INVISIBLE);
        }
    }
}
