/*
 * Bottom-sheet dialog that fetches a cursor-paged goods list, lets the user tick rows and hands
 * the ticked goods to a registered listener. Each row's isChecked is 0 (unticked), 1 (ticked) or 2
 * (locked, for goods whose itemId matches the list given through setSelectedData). Responses flow
 * through getGoodsList into the adapter, then updateDataState locks earlier selections and
 * updateCheckState recounts ticks and syncs the select-all box. Pull-to-refresh resets the cursor
 * and page counter, while load-more reuses them. Pressing add collects the ticked rows, passes
 * them on and closes the dialog.
 */
package com.melsavo.live.uikit.goods;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.live.R;
import com.melsavo.live.bean.HNGoodsBean;
import com.melsavo.live.bean.HNGoodsListBean;
import com.melsavo.live.network.OkHttpCallback;
import com.melsavo.live.network.OkHttpManager;
import com.melsavo.live.util.HNCommonUtil;
import com.melsavo.live.util.HNImageUtil;
import com.melsavo.live.util.HNPriceUtil;
import com.melsavo.live.widget.HNEmptyView;
import com.melsavo.live.widget.HNTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnchorAddGoodsDialog extends Dialog implements View.OnClickListener {
    private Button button;
    private TextView tvCheck;
    private CheckBox checkBox;
    private ImageView ivClose;
    private RecyclerView recyclerView;
    private ListAdapter adapter;
    private ConstraintLayout bottomLayout;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Cursor sent as "next"; "0" asks for the first page, and each successful response replaces it
     * with the server's next cursor.
     */
    private String mNext = "0";
    /**
     * Goods chosen before; loaded rows with a matching itemId are locked. add() clears and refills
     * this same list object rather than making a new one.
     */
    private List<HNGoodsBean> selectedList = null;
    /**
     * Counts successful responses since the last reset; while it is 1, the next response replaces
     * the list instead of appending.
     */
    private int mPage = 1;
    private int mPageSize = 200;
    //是否全选
    private boolean mCheckedAll = false;
    //默认最大高度
    private static final float heightScale = 0.65f;
    /**
     * Receives the ticked goods in add(); without it add() neither reports nor dismisses.
     */
    private GoodsOnItemClickListener itemClickListener;
    public AnchorAddGoodsDialog(Context context) {
        super(context, R.style.LiveBottomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_goods_add_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 弹窗高度
        int height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * heightScale);
        // For example, a 2000 px tall display gives 2000 × 0.65 = 1300 px.
        layoutParams.height = height;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // Views must be bound before initData, because the response callback uses adapter,
        // smartRefreshLayout and bottomLayout.
        initViews();
        initData();
    }

    private void initViews() {
        smartRefreshLayout = findViewById(R.id.smart_refresh);
        initSmart();
        recyclerView = findViewById(R.id.recyclerview);
        tvCheck = findViewById(R.id.check_all);
        checkBox = findViewById(R.id.cb_all);
        button = findViewById(R.id.bt_add);
        ivClose = findViewById(R.id.iv_close);
        bottomLayout = findViewById(R.id.bottom_layout);
        checkBox.setOnClickListener(this);
        button.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        HNCommonUtil.closeRecyclerViewAnimator(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ListAdapter();
        recyclerView.setAdapter(adapter);
        HNEmptyView emptyView = new HNEmptyView(getContext());
        adapter.setEmptyView(emptyView);

        List<HNGoodsBean> list = new ArrayList<>();
        adapter.setNewInstance(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HNGoodsBean bean = (HNGoodsBean) adapter.getItemOrNull(position);
                if (bean != null) {
                    // Locked rows ignore taps, so they can never be unlocked from the list.
                    if (bean.isChecked == 2) {
                        return;
                    }
                    // Toggles between 0 and 1, then recounts so the select-all box and its count
                    // follow the tap.
                    bean.isChecked = bean.isChecked == 1 ? 0 : 1;
                    adapter.notifyItemChanged(position);
                    updateCheckState(1);
                }
            }
        });
    }

    private void initSmart() {
        smartRefreshLayout.setEnableRefresh(true);
        // Load-more stays off until a response reports that more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the cursor and page makes the next response replace the list; the
                // select-all box is cleared until the recount sets it again.
                mNext = "0";
                mPage = 1;
                checkBox.setChecked(false);
                initData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Reuses the cursor stored from the last response, and mPage is above 1 by then,
                // so the result is appended.
                initData();
            }
        });
    }

    private void initData() {
        getGoodsList();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The box's new state is read first, then applied to every unlocked row by
        // updateCheckState(2).
        if (id == R.id.cb_all) {
            mCheckedAll = checkBox.isChecked();
            updateCheckState(2);
        } else if (id == R.id.bt_add) {
            add();
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    /**
     * Rebuilds selectedList from rows with isChecked 1 only; locked rows are left out, so the
     * listener gets just the newly ticked goods, or an empty list when nothing is ticked.
     */
    private void add() {
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }
        selectedList.clear();
        if (adapter != null) {
            List<HNGoodsBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isChecked == 1) {
                    selectedList.add(data.get(i));
                }
            }
        }
        // Dismissal only happens when a listener is set.
        if (this.itemClickListener != null) {
            this.itemClickListener.onItemClick(selectedList);
            dismiss();
        }
    }

    public void setItemClickListener(GoodsOnItemClickListener<List<HNGoodsBean>> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 是否全选
     * type 0 添加新数据 1 手动点击选中或取消 2全选
     */
    private void updateCheckState(int type) {
        if (adapter != null) {
            List<HNGoodsBean> data = adapter.getData();
            int selectCount = 0;
            int lockedCount = 0;
            for (int i = 0; i < data.size(); i++) {
                // Types 0 and 1 only recount; type 2 first applies mCheckedAll to each row,
                // turning 0 into 1 or 1 into 0, while locked rows keep 2 either way.
                if (type == 2) {
                    if (mCheckedAll) {
                        if (data.get(i).isChecked == 0) {
                            data.get(i).isChecked = 1;
                        }
                    } else {
                        if (data.get(i).isChecked == 1) {
                            data.get(i).isChecked = 0;
                        }
                    }
                }
                if (data.get(i).isChecked == 1) {
                    selectCount++;
                } else if (data.get(i).isChecked == 2) {
                    lockedCount++;
                }
            }
            adapter.notifyDataSetChanged();
            // The box shows all selected when locked plus checked rows cover the list, e.g. 3
            // added + 7 checked of 10 rows. Only locked rows among the loaded data are counted.
            if (lockedCount + selectCount == data.size() && selectCount > 0) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            // The label counts ticked rows only, not locked ones, e.g. 3 locked and 7 ticked shows
            // "全选 (7)".
            checkBox.setText("全选 (" + selectCount + ")");
        }
    }

    /**
     * Sends size and cursor as the request body. On failure only the refresh and load indicators
     * are stopped, leaving the list, cursor and page counter unchanged.
     */
    private void getGoodsList() {
        Map<String, Object> params = new HashMap<>();
        params.put("size", mPageSize);
        params.put("next", mNext);
        OkHttpManager.request(OkHttpManager.getService().getGoodsSelectionList(OkHttpManager.getBody(params)), new OkHttpCallback<HNGoodsListBean>() {
            @Override
            public void onSuccess(HNGoodsListBean bean) {
                if (bean != null) {
                    // The first page replaces the adapter data; later pages append, and only when
                    // records are present.
                    if (mPage == 1) {
                        adapter.setNewInstance(bean.getRecords());
                    } else {
                        if (bean.getRecords() != null) {
                            adapter.addData(bean.getRecords());
                        }
                    }
                    mNext = bean.getNext();
                    // Load-more is enabled only while the server reports more pages.
                    smartRefreshLayout.setEnableLoadMore(bean.isHasNext());
                    finishSmart();
                    mPage++;
                    setBottomState();
                    // Locking must come before the recount in updateCheckState(0); otherwise
                    // earlier selections would still read 0 and be counted as unticked.
                    updateDataState();
                    updateCheckState(0);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                finishSmart();
            }
        });
    }

    /**
     * Compares each selectedList entry with each loaded row by itemId and sets matches to 2; it
     * scans the whole adapter list after every page, so rows from earlier pages are marked again.
     */
    private void updateDataState() {
        if (adapter != null) {
            if (selectedList != null && selectedList.size() > 0) {
                for (int i = 0; i < selectedList.size(); i++) {
                    HNGoodsBean bean = selectedList.get(i);
                    for (int j = 0; j < adapter.getData().size(); j++) {
                        HNGoodsBean bean1 = adapter.getData().get(j);
                        if (bean.getItemId().equals(bean1.getItemId())) {
                            bean1.isChecked = 2;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Stops both indicators, whichever one started the request.
     */
    private void finishSmart() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Hides the select-all and add bar while no goods are loaded.
     */
    private void setBottomState() {
        if (bottomLayout != null) {
            if (adapter != null) {
                if (adapter.getData().isEmpty()) {
                    bottomLayout.setVisibility(View.GONE);
                } else {
                    bottomLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void setSelectedData(List<HNGoodsBean> selectedList) {
        this.selectedList = selectedList;
    }

    private class ListAdapter extends BaseQuickAdapter<HNGoodsBean, BaseViewHolder> {

        public ListAdapter() {
            super(R.layout.live_item_goods_add);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, HNGoodsBean bean) {
            ImageView ivCheck = helper.getView(R.id.iv_check);
            ImageView ivGoodsImg = helper.getView(R.id.iv_goods_img);
            HNTextView tvGoodsName = helper.getView(R.id.tv_goods_name);
            TextView tvGoodsSale = helper.getView(R.id.tv_goods_sale);
            TextView tvGoodsPrice = helper.getView(R.id.tv_goods_price);
            if (bean.isChecked == 2) {//不可点击
                ivCheck.setImageResource(R.drawable.live_check_selected_unable);
            } else if (bean.isChecked == 1) {//选中
                ivCheck.setImageResource(R.drawable.live_check_selected);
            } else {//没选中
                ivCheck.setImageResource(R.drawable.live_check_normal);
            }
            HNImageUtil.loadRound(ivGoodsImg.getContext(), ivGoodsImg, bean.getThumbnail(), 8f);
            tvGoodsName.setAdaptiveText(bean.getTitle());
            tvGoodsPrice.setText(HNPriceUtil.formatPriceToRMB(bean.getCurrentPrice()));
            // Sales text comes from ext's "saleNumStr"; it is cleared first and written only when it is non-empty.
            tvGoodsSale.setText("");
            if (bean.getExt() != null) {
                // The cast expects a String under this key in ext; a value of another type would
                // throw ClassCastException.
                String saleNumStr = (String) bean.getExt().get("saleNumStr");
                if (!TextUtils.isEmpty(saleNumStr)) {
                    tvGoodsSale.setText(saleNumStr);
                }
            }
        }
    }
}
