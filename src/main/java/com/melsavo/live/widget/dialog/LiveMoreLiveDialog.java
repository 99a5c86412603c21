/*
 * Shows a full-height panel on the right, 60% of the screen wide, listing live streams from the
 * getLiveList request. The list reloads from the first page on every show and on pull-to-refresh.
 * Paging uses a cursor: each response supplies the next cursor and whether more pages exist, and
 * that turns load-more on or off. A touch listener on the window lets the user drag the panel
 * right, and it is dismissed once released past half its width. Tapping a row passes its item to
 * the OnCallbackListener and closes the panel.
 */
package com.melsavo.live.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.live.R;
import com.melsavo.live.bean.HNLiveInfoBean;
import com.melsavo.live.bean.HNLiveListBean;
import com.melsavo.live.network.OkHttpCallback;
import com.melsavo.live.network.OkHttpManager;
import com.melsavo.live.util.HNCommonUtil;
import com.melsavo.live.util.HNImageUtil;
import com.melsavo.live.widget.HNEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播相关推荐列表
 */
public class LiveMoreLiveDialog {
    private Context mContext;
    private HNBaseDialog mDialog;
    /**
     * Cover size in pixels applied to every row; both stay 0 when the context is not an Activity.
     */
    private int imgW;
    private int imgH;
    private ImageView mIvBack;
    private RecyclerView mRecyclerview;
    private SmartRefreshLayout refreshLayout;

    /**
     * Drag state shared across touch events: the raw x at touch-down and the current horizontal
     * offset from it.
     */
    float startX = 0;
    float moveX = 0;
    private MyAdapter mAdapter;
    //翻页的标识
    private int mPage = 1;
    /**
     * Cursor from the last response, sent as "next" in the following request; refresh resets it to
     * an empty string and mPage to 1, and mPage 1 makes the next response replace the list instead
     * of appending.
     */
    private String mNext;
    private OnCallbackListener mOnCallbackListener;

    public LiveMoreLiveDialog(Context ctx) {
        mContext = ctx;
        mDialog = new HNBaseDialog.Builder(ctx)
                .setLayout(R.layout.live_dialog_live_more_live)
                .setGravityStyle(HNBaseDialog.GravityStyle.RIGHT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setCanceledOnTouchOutside(true)
                .setWidthScale(0.6f)
                .build();
        if (ctx instanceof Activity) {
            // Example, if dip2px(ctx, 44) gives 132 on a 1080 px wide screen: 1080 * 0.6 - 132 =
            // 516 px wide, and 516 / 0.782 truncates to 659 px high.
            imgW = (int) (HNCommonUtil.getScreenWidth(ctx) * 0.6f - HNCommonUtil.dip2px(ctx, 44));
            imgH = (int) (imgW / 0.782f);
        }
        initViews(mDialog.getView());
        setOnTouchListener();
    }

    private void setOnTouchListener() {
        View window = mDialog.getWindow().getDecorView();
        window.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getRawX();
                        // Clearing the offset means a tap with no movement reaches ACTION_UP with
                        // moveX 0 and dismisses the panel.
                        moveX = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //只处理手指向右滑动事件
                        moveX = event.getRawX() - startX;
                        if (moveX > 0) {
                            // A negative scroll x shifts the content right by moveX; leftward
                            // drags are not followed.
                            window.scrollTo((int) -moveX, 0);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // On a 648 px wide panel, a release after 300 px snaps back, and so does
                        // any leftward drag. A drag beyond 324 px, or no drag at all, dismisses
                        // the panel.
                        if (moveX != 0 && moveX <= (window.getWidth() / 2)) {
                            window.scrollTo(0, 0);
                        } else {
                            dismiss();
                        }
                        break;
                    default:
                        break;
                }
                // Returning true consumes every touch event that reaches the decor view.
                return true;
            }
        });
    }


    /**
     * 提示dialog显示
     */
    public void show() {
        // The isShowing check keeps a second call from starting another refresh.
        if (mDialog != null && !mDialog.isShowing()) {
            // A dismissal by swipe leaves the decor view scrolled; resetting it puts the panel
            // back in place before it reopens.
            mDialog.getWindow().getDecorView().scrollTo(0, 0);
            mDialog.show();
            refresh();
        }
    }

    /**
     * 销毁弹框
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    private void initViews(View view) {
        mIvBack = (ImageView) view.findViewById(R.id.iv_back);
        mRecyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh);

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a response reports another page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });


        mRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyAdapter();
        mRecyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // getItemOrNull returns null for an out-of-range position, which the check below
                // skips.
                HNLiveInfoBean item = mAdapter.getItemOrNull(position);
                if (mOnCallbackListener != null && item != null) {
                    mOnCallbackListener.onItem(item);
                }
                // The panel closes on every tap, with or without a listener.
                dismiss();
            }
        });
    }


    /**
     * Runs after both success and failure: it adds the empty view only once, then stops any
     * running refresh or load-more animation.
     */
    private void setEmptyView() {

        if (mAdapter != null && !mAdapter.hasEmptyView() && mContext != null) {
            HNEmptyView emptyView = new HNEmptyView(mContext);
            mAdapter.setEmptyView(emptyView);
            emptyView.setTextColor(ContextCompat.getColor(mContext, R.color.live_white));
        }

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    private class MyAdapter extends BaseQuickAdapter<HNLiveInfoBean, BaseViewHolder> {

        public MyAdapter() {
            super(R.layout.live_item_player_more_live_list);
        }

        @Override
        protected void convert(BaseViewHolder holder, HNLiveInfoBean item) {
            ViewGroup imgLayout = holder.getView(R.id.img_layout);
            ImageView ivImg = holder.getView(R.id.iv_img);
            TextView tvName = holder.getView(R.id.tv_name);

            imgLayout.getLayoutParams().width = imgW;
            imgLayout.getLayoutParams().height = imgH;


            if (item.getAnchorInfo() != null) {
                String imageUrl = item.getCoverUrl();
                // Falls back to the anchor's avatar when the stream has no cover URL.
                if (TextUtils.isEmpty(imageUrl)) {
                    imageUrl = item.getAnchorInfo().getAvatar();
                }
                HNImageUtil.load(mContext, ivImg, imageUrl);
                tvName.setText(item.getTitle());
            }

            TextView tvCart = holder.getView(R.id.tv_cart);
            int itemCount = item.getItemsCount();
            // The cart label is shown only for streams with at least one item.
            tvCart.setVisibility(itemCount > 0 ? View.VISIBLE : View.GONE);


        }
    }

    /**
     * ---------------------------------------数据请求----------------------------------------------------------------
     */

    private void refresh() {
        // Resetting page and cursor makes the next response replace the whole list.
        mPage = 1;
        mNext = "";
        requestLiveListData();
    }

    private void loadMore() {
        requestLiveListData();
    }

    private void requestLiveListData() {
        Map<String, Object> requestBody = new HashMap<>();
        // The paging cursor is the only field in the request body.
        requestBody.put("next", mNext);

        OkHttpManager.request(OkHttpManager.getService().getLiveList(OkHttpManager.getBody(requestBody)), new OkHttpCallback<HNLiveListBean>() {

            @Override
            public void onSuccess(HNLiveListBean bean) {


                if (bean != null) {

                    // Records pass through handlerVideoList before display, and the processed list
                    // replaces them on the bean.
                    List<HNLiveInfoBean> list = HNLiveInfoBean.handlerVideoList(bean.getRecords());
                    bean.setRecords(list);

                    // On page 1 the adapter's data is replaced; on later pages, records that are
                    // not null are appended.
                    if (mPage == 1) {
                        mAdapter.setNewInstance(bean.getRecords());
                    } else {
                        if (bean.getRecords() != null) {
                            mAdapter.addData(bean.getRecords());
                        }
                    }
                    // Page and cursor advance only when the body is not null, so after a null body
                    // the next load-more sends the same cursor again.
                    mPage = mPage + 1;
                    mNext = bean.getNext();
                    refreshLayout.setEnableLoadMore(bean.isHasNext());
                }

                setEmptyView();
            }

            @Override
            public void onFailure(int ret, String tip) {
                // On failure the list stays as it is; only the empty-view setup and the stopping
                // of the refresh animations run.
                setEmptyView();
            }
        });

    }


    /**
     * ----------------------------------回调方法----------------------------------------------------------------------------------
     */


    public void setOnCallbackListener(OnCallbackListener mOnCallbackListener) {
        this.mOnCallbackListener = mOnCallbackListener;
    }

    public interface OnCallbackListener {
        void onItem(HNLiveInfoBean bean);

    }
}
