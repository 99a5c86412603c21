/*
 * Shows the host a bottom dialog listing the goods attached to one live room, backed entirely by
 * server requests keyed by the live id. onCreate sizes the window, builds the list and calls
 * onRefresh, which resets the page cursor and fires the list and count requests. Row buttons start
 * or cancel explaining, delete or move an item to the top. Each of these posts a request, reloads
 * the list from the first page on success and reports the change to anchorGoodsCallListener. The
 * add button opens AnchorAddGoodsDialog with the current rows, and its selection is posted as an
 * update. The fields mNext and mPage decide whether a list response replaces the rows or is
 * appended.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.live.R;
import com.melsavo.live.bean.HNGoodsBean;
import com.melsavo.live.bean.HNGoodsListBean;
import com.melsavo.live.network.OkHttpCallback;
import com.melsavo.live.network.OkHttpManager;
import com.melsavo.live.util.HNCommonUtil;
import com.melsavo.live.util.HNImageUtil;
import com.melsavo.live.util.HNLogUtil;
import com.melsavo.live.util.HNPriceUtil;
import com.melsavo.live.widget.HNEmptyView;
import com.melsavo.live.widget.dialog.HNCommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*直播间主播商品管理弹窗*/
public class AnchorGoodsListDialog extends Dialog implements View.OnClickListener {
    private TextView tvTitle;//标题，全部商品
    private RecyclerView recyclerView;
    private ListAdapter adapter;
    private TextView tvAdd;//添加商品
    private GoodsOnItemClickListener onItemClickListener;//点击回调，详情
    private SmartRefreshLayout smartRefreshLayout;//下拉刷新

    /**
     * A new add dialog is built on every tap of the add button; only the latest one is held here.
     */
    private AnchorAddGoodsDialog addGoodsDialog;

    /**
     * Told about each successful add, delete, sort, explain and cancel; when null these changes
     * are not reported outward.
     */
    AnchorGoodsCallListener  anchorGoodsCallListener;

    /**
     * Fraction of the screen height given to the dialog, e.g. a 2000 px tall display gives a 1300
     * px dialog.
     */
    private static final float heightScale = 0.65f;
    /**
     * Paging cursor returned by the server; the empty string requests the first page and onRefresh
     * puts it back.
     */
    private String mNext="";
    private String mLiveId="";
    /**
     * While 1, the next list response replaces the rows; each successful load increments it, so
     * later responses are appended.
     */
    private int mPage=1;
    private int mPageSize=200;

    /**
     * liveId is stored and sent as "liveId" in every request this dialog makes.
     */
    public AnchorGoodsListDialog(Context context, String liveId) {
        super(context, R.style.LiveBottomDialogStyle);
        mLiveId=liveId;
    }

    /**
     * Window sizing follows setContentView, and initViews must run before onRefresh because the
     * request callbacks write into the adapter and the refresh layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_goods_list_anchor_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width, anchored at the bottom, with height scaled from the display.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        int heightPixels = getContext().getResources().getDisplayMetrics().heightPixels;
        lp.height = (int) (heightPixels * heightScale);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        initViews();
        onRefresh();
    }

    private void initViews() {
        smartRefreshLayout = findViewById(R.id.smart_refresh);
        // Wired first so the refresh layout is ready before any request can finish.
        initSmart();

        recyclerView = findViewById(R.id.recyclerview);
        tvTitle = findViewById(R.id.tv_title);
        tvAdd = findViewById(R.id.tv_add);
        tvAdd.setOnClickListener(this);

        HNCommonUtil.closeRecyclerViewAnimator(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ListAdapter();
        // BaseQuickAdapter only reports child clicks for registered ids, so these three buttons
        // must be listed for the child listener below to fire.
        adapter.addChildClickViewIds(R.id.btn_explain,R.id.btn_delete,R.id.btn_top);
        recyclerView.setAdapter(adapter);
        HNEmptyView emptyView = new HNEmptyView(getContext());
        emptyView.setText("您还没有带货商品~~~");
        emptyView.setImageVisibility(View.GONE);
        // Shown by the adapter whenever its data is empty, e.g. after a first page with no
        // records.
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // getItemOrNull returns null for a position outside the data, so a stale click
                // does nothing.
                HNGoodsBean hnGoodsBean = (HNGoodsBean) adapter.getItemOrNull(position);
                if(onItemClickListener!=null&&hnGoodsBean!=null){
                    onItemClickListener.onItemClick(hnGoodsBean);
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                HNGoodsBean goodsBean = (HNGoodsBean) baseQuickAdapter.getItemOrNull(position);
                if(goodsBean==null){
                    return;
                }
                // Demonstrate 0 means the item is not being explained, so the tap starts
                // explaining; any other value asks for confirmation to cancel.
                if(view.getId()==R.id.btn_explain){//讲解
                    if(goodsBean.getDemonstrate()==0){
                        HNGoodsBean zeroData = (HNGoodsBean) baseQuickAdapter.getItemOrNull(0);
                        // The first row always exists when a row was clicked, so this check only
                        // fails if the data changed in between.
                        if(zeroData!=null) {
                            setExplainGoods(goodsBean, zeroData);
                        }
                    }else{
                        showConfirmDialog(2,goodsBean);
                    }
                }else if(view.getId()==R.id.btn_delete){//删除
                    showConfirmDialog(1,goodsBean);
                }else if(view.getId()==R.id.btn_top){//置顶逻辑;设置最大排序的
                    HNGoodsBean zeroData = (HNGoodsBean) baseQuickAdapter.getItemOrNull(0);
                    if(zeroData!=null){ //有讲解中-取下一个的位置
                        int sort=0;
                        if(zeroData.getDemonstrate()==1) { //讲解
                            HNGoodsBean zeroTwoData = (HNGoodsBean) baseQuickAdapter.getItemOrNull(1);
                            if(zeroTwoData==null){
                                sort=0;
                            }else{
                                sort=zeroTwoData.getSort()+1;
                            }
                        }else{ //没讲解
                            sort=zeroData.getSort()+1;
                        }
                        sortGoods(goodsBean,sort,0);
                    }
                }
            }
        });
    }

    /**
     * Load-more starts disabled and getGoodsList turns it on only when the server reports another
     * page.
     */
    private void initSmart() {
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Unlike a pull-down refresh, this keeps mNext and mPage, so the request continues
                // from the stored cursor and appends.
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                AnchorGoodsListDialog.this.onRefresh();
            }
        });
    }

    /**
     * The list and count requests run independently; neither waits for the other's response.
     */
    private void initData() {
        getGoodsList();
        getGoodsCount();//取总数
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.tv_add){
            addDialog();
        }

    }

    /**
     * The current rows are handed over so the add dialog can see what is already attached; its
     * selection is then posted by requestAddLiveGoods.
     */
    private void addDialog() {
        addGoodsDialog = new AnchorAddGoodsDialog( getContext());
        addGoodsDialog.setSelectedData(adapter.getData());
        addGoodsDialog.show();
        addGoodsDialog.setItemClickListener(new GoodsOnItemClickListener<List<HNGoodsBean>>() {
            @Override
            public void onItemClick(List<HNGoodsBean> data) {
                requestAddLiveGoods(data);
            }
        });
    }

    /*获取商品列表*/
    private synchronized void getGoodsList(){
        Map<String,Object> map=new HashMap<String, Object>();
        map.put("size",mPageSize);
        map.put("next",mNext);
        map.put("liveId",mLiveId);

        OkHttpManager.request(OkHttpManager.getService().getGoodsList(OkHttpManager.getBody(map)),
                new OkHttpCallback<HNGoodsListBean>() {
            @Override
            public void onSuccess(HNGoodsListBean data) {
                finishSmart();
                if (data != null) {
                    try {
                        if (mPage == 1) {
                            adapter.setNewInstance(data.getRecords());
                        } else {
                            if (data != null && data.getRecords() != null) {
                                adapter.addData(data.getRecords());
                            }
                        }
                        // Stores the cursor for the next load-more and enables load-more only
                        // while hasNext is true.
                        mNext = data.getNext();
                        smartRefreshLayout.setEnableLoadMore(data.isHasNext());
                        mPage++;
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                finishSmart();
            }
        });
    }

    /*获取商品数量*/
    private void getGoodsCount(){
        Map<String,Object> map=new HashMap<String, Object>();
        map.put("liveId",mLiveId);
        OkHttpManager.request(OkHttpManager.getService().getGoodsCount(OkHttpManager.getBody(map)),
                new OkHttpCallback<Integer>() {

                    @Override
                    public void onSuccess(Integer msg) {
                        if(msg!=null) {
                            if(tvTitle!=null){
                                tvTitle.setText("全部商品 ("+msg+")");
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /*直播间带商品*/
    private void requestAddLiveGoods(List<HNGoodsBean> list){
        if(list==null||list.size()==0){
            HNLogUtil.e("====requestAddLiveGoods list为空");
            return;
        }
        Map<String,Object> map=new HashMap<String, Object>();
        map.put("liveId",mLiveId);
        map.put("items",list);

        OkHttpManager.request(OkHttpManager.getService().updateGoods(OkHttpManager.getBody(map)),
                new OkHttpCallback<Object>() {

                    @Override
                    public void onSuccess(Object msg) {
                        onRefresh();
                        if(anchorGoodsCallListener!=null){
                            anchorGoodsCallListener.addGoodsList(list);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /*刷新*/
    private void onRefresh(){
        mNext="";
        mPage=1;
        initData();
    }

    /**
     * Runs in two steps: the server first marks the item as explained with its current sort, then
     * on success sortGoods moves it up with sort 99999 and type 1. That second call does the
     * reload and the setExplainGoods notification; this method does neither itself.
     */
    private void setExplainGoods(HNGoodsBean goodsBean, HNGoodsBean zeroData){
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("liveId", mLiveId);
        map.put("itemId", goodsBean.getItemId());
        map.put("sort", goodsBean.getSort());
        OkHttpManager.requestByLoading(OkHttpManager.getService().setExplainGoods(OkHttpManager.getBody(map)),
                new OkHttpCallback<Object>() {
                    @Override
                    public void onSuccess(Object msg) {
                        if (zeroData != null) {
                            sortGoods(goodsBean, 99999, 1);//讲解中置顶，请求接口
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /*取消讲解*/
    private void cancelExplainGoods(HNGoodsBean goodsBean){
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("liveId", mLiveId);
        map.put("itemId", goodsBean.getItemId());
        OkHttpManager.requestByLoading(OkHttpManager.getService().cancelExplainGoods(OkHttpManager.getBody(map)),
                new OkHttpCallback<Object>() {
                    @Override
                    public void onSuccess(Object msg) {
                        onRefresh();
                        if(anchorGoodsCallListener!=null){
                            anchorGoodsCallListener.cancelExplainGoods(goodsBean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /*删除*/
    private void deleteGoods(HNGoodsBean goodsBean){
        List list=new ArrayList<HNGoodsBean>();
        list.add(goodsBean);

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("liveId", mLiveId);
        map.put("items", list);
        OkHttpManager.requestByLoading(OkHttpManager.getService().deleteGoods(OkHttpManager.getBody(map)),
                new OkHttpCallback<Object>() {
                    @Override
                    public void onSuccess(Object msg) {
                        onRefresh();
                        if(anchorGoodsCallListener!=null){
                            anchorGoodsCallListener.deleteGoods(goodsBean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /*置顶，0-普通置顶，1-讲解*/
    private void sortGoods(HNGoodsBean goodsBean,int index,int type){
        List list=new ArrayList<HNGoodsBean>();
        goodsBean.setSort(index);
        list.add(goodsBean);

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("liveId", mLiveId);
        map.put("items", list);

        OkHttpManager.requestByLoading(OkHttpManager.getService().sortGoods(OkHttpManager.getBody(map)),
                new OkHttpCallback<Object>() {
                    @Override
                    public void onSuccess(Object msg) {
                        onRefresh();
                        if(type==0) {
                            if (anchorGoodsCallListener != null) {
                                anchorGoodsCallListener.sortGoods(goodsBean);
                            }
                        }else{
                            if (anchorGoodsCallListener != null) {
                                anchorGoodsCallListener.setExplainGoods(goodsBean);
                            }
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /*停止refresh*/
    private void finishSmart(){
        try{
            if(smartRefreshLayout!=null){
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        }catch (Exception e){

        }

    }

    /*
      弹窗type:
      1： 删除
      2：取消讲解
     */
    private void showConfirmDialog(int type,HNGoodsBean goodsBean){
        String tip="";
        if (type == 1) {
            tip = "您确认要删除吗?";
        } else if (type == 2) {
            tip = "您确认要取消讲解吗?";
        }
        HNCommonDialog dialog = new HNCommonDialog(getContext());
        dialog.setTitle(tip);
        dialog.setCancelClickListener("取消", null);
        dialog.setPostClickListener("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    deleteGoods(goodsBean);
                } else if (type == 2) {
                    cancelExplainGoods(goodsBean);
                }
            }
        });
        dialog.show();
    }

    public void setAnchorGoodsCallListener(AnchorGoodsCallListener anchorGoodsCallListener) {
        this.anchorGoodsCallListener = anchorGoodsCallListener;
    }

    /**
     * Binds each item row; which buttons it shows decides which actions the child-click handler
     * can receive.
     */
    private class ListAdapter extends BaseQuickAdapter<HNGoodsBean, BaseViewHolder> {
        public ListAdapter() {
            super(R.layout.live_item_goods_list_anchor);
        }

        @Override
        protected void convert(BaseViewHolder helper, HNGoodsBean item) {
            ImageView ivImg = helper.getView(R.id.iv_goods_img);
            TextView tvName = helper.getView(R.id.tv_goods_name);
            TextView tvPrice = helper.getView(R.id.tv_goods_price);
            TextView tvNumber = helper.getView(R.id.tv_number);
            TextView tvExplain = helper.getView(R.id.tv_explain);
            TextView tvBuyNum = helper.getView(R.id.tv_buy_num);
            TextView tvMarketPrice = helper.getView(R.id.tv_market_price);
            Button btnExplain = helper.getView(R.id.btn_explain);
            Button btnTop = helper.getView(R.id.btn_top);
            Button btnDelete = helper.getView(R.id.btn_delete);

            HNImageUtil.loadRound(ivImg.getContext(), ivImg, item.getThumbnail(),8);
            tvName.setText(item.getTitle());
            tvPrice.setText(HNPriceUtil.formatPrice(item.getCurrentPrice()));
            tvMarketPrice.setText(HNPriceUtil.formatPriceToRMB(item.getOriginPrice()));
            HNPriceUtil.setTextCenterLine(tvMarketPrice);
            // Numbers rows from 1, so adapter position 0 shows "1".
            tvNumber.setText(""+(helper.getAdapterPosition()+1));

            // The sold count is only written when saleNumStr is present and non-empty. Otherwise
            // the view is left empty.
            tvBuyNum.setText("");
            if(item.getExt()!=null){
                String showNum = item.getExt().get("saleNumStr");
                if (!TextUtils.isEmpty(showNum)) {
                    tvBuyNum.setText(showNum);
                }
            }

            // A row being explained offers only the cancel button. Other rows hide the top button
            // when they are already first, since moving them up would change nothing.
            if (item.getDemonstrate() == 1) {
                tvExplain.setVisibility(View.VISIBLE);
                btnExplain.setText("取消讲解");
                btnTop.setVisibility(View.GONE);
                btnDelete.setVisibility(View.GONE);
            } else {
                tvExplain.setVisibility(View.GONE);
                btnExplain.setText("讲解");
                btnDelete.setVisibility(View.VISIBLE);
                if (helper.getLayoutPosition() == 0) {
                    btnTop.setVisibility(View.GONE);
                } else {
                    btnTop.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Receives the bean of the row that was tapped anywhere outside its three buttons.
     */
    public void setOnItemClickListener(GoodsOnItemClickListener<HNGoodsBean> itemClickListener) {
        onItemClickListener = itemClickListener;
    }

    public void pause() {
    }
}
