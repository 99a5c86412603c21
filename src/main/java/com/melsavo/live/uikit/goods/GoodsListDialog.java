/*
 * Bottom dialog that lists the goods of one live session and lets the user pick one to buy. On
 * creation it sizes the window, builds the list, and then sends two requests: one for the first
 * page of goods and one for the goods total shown in the title. Pull-to-refresh resets the paging
 * state and fetches again. Load-more repeats the fetch with the cursor the server returned last
 * time. The fields mNext and mPage are shared by getGoodsList and refresh, and mPage decides
 * whether a response replaces or extends the list. Taps on a row and taps on its buy button both
 * reach the single item listener set by the host.
 */
package com.melsavo.live.uikit.goods;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.live.HNLiveConfig;
import com.melsavo.live.R;
import com.melsavo.live.bean.HNGoodsBean;
import com.melsavo.live.bean.HNGoodsListBean;
import com.melsavo.live.network.OkHttpCallback;
import com.melsavo.live.network.OkHttpManager;
import com.melsavo.live.util.HNCommonUtil;
import com.melsavo.live.util.HNImageUtil;
import com.melsavo.live.util.HNPriceUtil;
import com.melsavo.live.widget.HNEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品列表/选择购买等
 */
public class GoodsListDialog extends Dialog implements View.OnClickListener {

    /**
     * Fraction of the screen height the dialog takes; on a 2000 px tall display the window is 1300
     * px high.
     */
    private static final float heightScale = 0.65f;

    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private TextView tvTitle, tvAdd;
    private ListAdapter adapter;
    private GoodsOnItemClickListener onItemClickListener;
    private GoodsCountCallbackListener goodsCountCallbackListener;

    /**
     * Paging cursor sent as "next". refresh resets it to empty, and each successful response with
     * data replaces it with the server's value.
     */
    private String mNext = "";
    private String mLiveId = "";
    /**
     * Stays 1 until a response with data arrives. While it is 1, a response replaces the list
     * instead of appending to it.
     */
    private int mPage = 1;

    public GoodsListDialog(Context context, String liveId) {
        super(context, R.style.LiveBottomDialogStyle);
        mLiveId = liveId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_goods_list_anchor_dialog);

        // 配置dialog
        Window window = getWindow();
        View rootView = window.getDecorView();
        rootView.setPadding(0, 0, 0, 0);//消除边距

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * heightScale);
        params.gravity = Gravity.BOTTOM;//设置对话框底部显示
        window.setAttributes(params);
        // Views must exist before initData, because the request callbacks write into adapter and
        // smartRefreshLayout.
        initViews();

        // 填充数据
        initData();
    }

    // ------------页面初始化----------------------------------------------
    private void initViews() {
        smartRefreshLayout = findViewById(R.id.smart_refresh);
        initSmart();
        recyclerView = findViewById(R.id.recyclerview);
        tvTitle = findViewById(R.id.tv_title);
        tvAdd = findViewById(R.id.tv_add);

        // The add action is hidden in this dialog.
        tvAdd.setVisibility(View.GONE);

        HNCommonUtil.closeRecyclerViewAnimator(recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ListAdapter();
        recyclerView.setAdapter(adapter);
        HNEmptyView mEmptyView = new HNEmptyView(getContext());
        // Shown whenever the adapter holds no rows, for example when the first page returns no
        // records.
        adapter.setEmptyView(mEmptyView);
        // Registers btn_buy so its clicks go to the child click listener below.
        adapter.addChildClickViewIds(R.id.btn_buy);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // getItemOrNull gives null for a position outside the data, so such a click is
                // ignored.
                HNGoodsBean bean = (HNGoodsBean) adapter.getItemOrNull(position);
                if (onItemClickListener != null && bean != null) {
                    onItemClickListener.onItemClick(bean);
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A buy-button tap ends in the same onItemClick call as a row tap, so the host
                // cannot tell the two apart.
                HNGoodsBean bean = (HNGoodsBean) adapter.getItemOrNull(position);
                if (bean == null) return;
                int viewId = view.getId();
                if (viewId == R.id.btn_buy) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(bean);
                    }
                }
            }
        });
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnItemClickListener(GoodsOnItemClickListener<HNGoodsBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void initSmart() {
        smartRefreshLayout.setEnableRefresh(true);
        // Load-more stays off until a page reports hasNext.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Reuses initData, so each load-more also refetches the goods total.
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    // ------------商品数据填充----------------------------------------------
    private void initData() {
        // The two requests are independent, and their callbacks may arrive in either order.
        getGoodsList();
        getGoodsCount();
    }

    /**
     * 获取商品列表
     */
    private synchronized void getGoodsList() {
        Map<String, Object> params = new HashMap<>();
        // Each request asks for 20 rows.
        params.put("size", 20);
        params.put("next", mNext);
        params.put("liveId", mLiveId);

        OkHttpManager.request(OkHttpManager.getService().getGoodsList(OkHttpManager.getBody(params)),
                new OkHttpCallback<HNGoodsListBean>() {
                    @Override
                    public void onSuccess(HNGoodsListBean data) {
                        if (data != null) {
                            // The first page, whether from the initial load or after refresh,
                            // replaces every row, which drops rows from before the refresh.
                            if (mPage == 1) {
                                adapter.setNewInstance(data.getRecords());
                            } else {
                                // Later pages append only when the response carries a records
                                // list.
                                if (data.getRecords() != null)
                                    adapter.addData(data.getRecords());
                            }

                            // 刷新下一页
                            mNext = data.getNext();

                            // 最后一页不加载
                            smartRefreshLayout.setEnableLoadMore(data.isHasNext());

                            // 加载完成，下一页
                            mPage++;
                        }
                        // Runs after every success, with or without data, and after every failure,
                        // so the refresh and load-more indicators are always stopped once a
                        // response comes back.
                        finishSmart();
                        // Reports the number of loaded goods, not the server total shown in the
                        // title.
                        if(goodsCountCallbackListener != null){
                            goodsCountCallbackListener.setCount(adapter.getData().size());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure leaves mNext and mPage unchanged, so the next load-more asks
                        // for the same page again.
                        finishSmart();
                    }
                });
    }

    /**
     * 获取商品数量
     */
    private void getGoodsCount() {
        Map<String, Object> params = new HashMap<>();
        params.put("liveId", mLiveId);

        OkHttpManager.request(OkHttpManager.getService().getGoodsCount(OkHttpManager.getBody(params)),
                new OkHttpCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        // The title changes only for a non-negative total; after a failure it
                        // keeps its previous text.
                        if (data != null && tvTitle != null && data >= 0) {
                            tvTitle.setText("全部商品 (" + data + ")");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    // 刷新
    public void refresh() {
        // Resetting both fields before initData makes the first response replace the list from the
        // start.
        mNext = "";
        mPage = 1;
        initData();
    }

    // 结束刷新
    private void finishSmart() {
        if (smartRefreshLayout != null) {
            // Both indicators are stopped because the callers do not track which one started the
            // request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onClick(View view) {

    }


    // ------------内部类----------------------------------------------
    private class ListAdapter extends BaseQuickAdapter<HNGoodsBean, BaseViewHolder> {

        public ListAdapter() {
            super(R.layout.live_item_goods_list_anchor);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, HNGoodsBean item) {
            ImageView iconView = holder.getView(R.id.iv_goods_img);
            final TextView tvGoodsName = holder.getView(R.id.tv_goods_name);
            final TextView tvPrice = holder.getView(R.id.tv_goods_price);
            final TextView tvNumber = holder.getView(R.id.tv_number);
            final TextView tvExplain = holder.getView(R.id.tv_explain);
            final TextView tvBuyNum = holder.getView(R.id.tv_buy_num);
            TextView tvDiscountPrice = holder.getView(R.id.tv_market_price);
            TextView cardTvXing = (TextView) holder.getView(R.id.card_tv_xing);
            Button btExplain = holder.getView(R.id.btn_explain);
            Button btTop = holder.getView(R.id.btn_top);
            Button btDel = holder.getView(R.id.btn_delete);
            Button btBuy = holder.getView(R.id.btn_buy);
            // Explain, top and delete are hidden again on every bind because row views are reused;
            // only the buy button shows here.
            btExplain.setVisibility(View.GONE);
            btTop.setVisibility(View.GONE);
            btDel.setVisibility(View.GONE);
            btBuy.setVisibility(View.VISIBLE);

            HNImageUtil.load(iconView.getContext(), iconView, item.getThumbnail());

            tvGoodsName.setText(item.getTitle());
            // The price is shown unless a userType bitmask in ext excludes the current identity.
            boolean show = true;
            if (item.getExt() != null) {
                String userType = (String) item.getExt().get("userType");
                if (userType != null) {
                    int type = 0;
                    try {
                        // If parsing fails, type stays 0, and 0 always shows the price.
                        type = Integer.parseInt(userType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Example: userType "2" with identity 1 gives 2 & 1 = 0, so the price is
                    // hidden; with identity 3 it gives 2, so the price is shown.
                    if (type != 0 && (type & HNLiveConfig.getInstance().getMyIdentity()) <= 0) {
                        show = false;
                    }
                }
            }

            if (!show) {
                tvPrice.setText("");
                // A hidden price leaves the price view empty and shows " ***" instead.
                cardTvXing.setText(" ***");
            } else {
                tvPrice.setText(HNPriceUtil.formatPrice(item.getCurrentPrice()));
                cardTvXing.setText("");
            }

            // The origin price is formatted as RMB and styled by setTextCenterLine, whether or not
            // the current price is hidden.
            tvDiscountPrice.setText(HNPriceUtil.formatPriceToRMB(item.getOriginPrice()));
            HNPriceUtil.setTextCenterLine(tvDiscountPrice);
            // One-based rank: the row at position 0 shows "1".
            tvNumber.setText("" + (holder.getAdapterPosition() + 1));
            // Cleared first so a reused row does not keep the previous item's sale count.
            tvBuyNum.setText("");
            if (item.getExt() != null) {
                String buyCount = (String) item.getExt().get("saleNumStr");
                // A missing or empty sale count leaves the view empty.
                if (!TextUtils.isEmpty(buyCount)) {
                    tvBuyNum.setText(buyCount);
                }
            }
            // The explain label is visible only when demonstrate equals 1; any other value hides
            // it.
            if (item.getDemonstrate() == 1) {
                tvExplain.setVisibility(View.VISIBLE);
            } else {
                tvExplain.setVisibility(View.GONE);
            }
        }
    }

    // ------------外部回调方法----------------------------------------------
    // 商品数量回调
    public interface GoodsCountCallbackListener {
        /**
         * Receives the number of rows loaded so far after each successful page response.
         */
        void setCount(int count);
    }

    // 设置数量回调
    public void setGoodsCountCallbackListener(GoodsCountCallbackListener goodsCountCallbackListener) {
        // Only one count listener is kept; a later call replaces the earlier one.
        this.goodsCountCallbackListener = goodsCountCallbackListener;
    }
}
