/*
 * Collects a live-stream report: the user picks one of eight reasons from a three-column grid,
 * types a description, optionally attaches an image and submits it to the server. The submit
 * button starts disabled and is enabled by the first reason tap. submit reads the selected reason
 * and the trimmed text, and requestReportAPI sends them together with the live and anchor ids from
 * setData and the value from setImageUrl. Image picking starts an activity on the host activity
 * with request code 100050, and setImagePath shows the chosen picture with a close icon that
 * clears the attachment.
 */
package com.melsavo.live.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melsavo.live.R;
import com.melsavo.live.bean.HNLiveInfoBean;
import com.melsavo.live.network.OkHttpCallback;
import com.melsavo.live.network.OkHttpManager;
import com.melsavo.live.util.HNCommonUtil;
import com.melsavo.live.util.HNImageUtil;
import com.melsavo.live.util.HNToastUtil;
import com.wen.imagepicker.ImagePicker;
import com.wen.imagepicker.ui.ImageGridActivity;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播举报
 */
public class LiveReportSheetDialog extends BottomSheetDialog {

    /**
     * Reason labels shared by every instance. The tapped label itself becomes the report title.
     */
    private static final List<String> mList = new ArrayList<String>(){
        {
            add("低俗色情");
            add("政治敏感");
            add("诈骗信息");
            add("内容抄袭");
            add("违法行为");
            add("人身攻击");
            add("不实信息");
            add("其他");
        }
    };

    private Context mContext;
    private RecyclerView mRecyclerview;
    private EditText mEtContent;
    private ImageView mIvImg,ivImgColse;
    private Button mBtSubmit;
    private MyAdapter mAdapter;
    /**
     * Index of the selected reason. It stays -1 until the first tap, and the submit button is
     * disabled until then.
     */
    private int mItemPosition = -1;
    private HNLiveInfoBean mLiveInfoBean;
    private String mReportTitle;
    private String mReportContent;
    /**
     * Sent as the voucher field. It is null when no image is attached or after the close icon is
     * tapped.
     */
    private String mReportImageUrl;

    public LiveReportSheetDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        if(mContext == null) return;
        Window window = getWindow();
        window.getDecorView().setBackground(null);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_dialog_report);
        initViews();
    }

    @Override
    protected void onStart() {//实现view区域展开
        super.onStart();
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if(bottomSheet != null){
            ViewGroup.LayoutParams lp = bottomSheet.getLayoutParams();
            // Fixes the sheet at 68% of the real screen height before expanding it, for example
            // 1632 px on a 2400 px screen.
            int height = (int) (HNCommonUtil.getScreenRealHeight(mContext) * 0.68f);
            lp.height = height;
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void initViews(){
        mRecyclerview = findViewById(R.id.recyclerview);
        mEtContent = findViewById(R.id.et_content);
        mIvImg = findViewById(R.id.iv_img);
        ivImgColse = findViewById(R.id.iv_img_close);
        mBtSubmit = findViewById(R.id.bt_submit);
        NestedScrollView scrollView = findViewById(R.id.scrollView);
        if(scrollView != null){
            scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // At the top of its content, the scroll view lets the parent intercept, so a
                    // downward drag moves the bottom sheet. Otherwise it asks the parent not to
                    // intercept, so the drag scrolls the content. Returning false leaves the
                    // view's normal scroll handling in place.
                    if (!scrollView.canScrollVertically(-1)) {
                        scrollView.requestDisallowInterceptTouchEvent(false);
                    }else{
                        scrollView.requestDisallowInterceptTouchEvent(true);
                    }
                    return false;
                }
            });
        }
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        mRecyclerview.setLayoutManager(layoutManager);
        mAdapter = new MyAdapter();
        mAdapter.setNewInstance(mList);
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                mItemPosition = position;
                // Redraws every cell so the previous selection loses its highlight and the new one
                // gains it.
                adapter.notifyDataSetChanged();
                changeButton();
            }
        });

        // Disabled until a reason is chosen, which keeps mItemPosition inside the list whenever
        // submit runs.
        mBtSubmit.setEnabled(false);
        mBtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        //上传图片
        mIvImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
        ivImgColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the url drops the attachment from the next request, and the placeholder
                // icon returns.
                mReportImageUrl = null;
                ivImgColse.setVisibility(View.GONE);
                mIvImg.setImageResource(R.drawable.live_ic_add);
            }
        });
    }

    private void selectImage(){
        ImagePicker.getInstance().setMultiMode(false);//单选
        ImagePicker.getInstance().setCrop(false);//取消裁剪
        Intent intent = new Intent(mContext, ImageGridActivity.class);
        // Needs an Activity context because the result goes to that activity with code 100050.
        // With any other context nothing is started.
        if(mContext instanceof Activity){
            ((Activity)mContext).startActivityForResult(intent, 100050);
        }
    }

    private class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

        public MyAdapter() {
            super(R.layout.live_item_report_);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, String item) {
            TextView tvName = helper.getView(R.id.tv_name);
            tvName.setText(item);
            // The same position test drives both text color and background shape, so only one cell
            // looks selected.
            boolean selected = (mItemPosition == helper.getLayoutPosition());
            if(selected){
                tvName.setTextColor(ContextCompat.getColor(mContext, R.color.live_color_e53));
                tvName.setBackgroundResource(R.drawable.live_shape_e53_ee_r3);
            }else{
                tvName.setTextColor(ContextCompat.getColor(mContext, R.color.live_color_333));
                tvName.setBackgroundResource(R.drawable.live_shape_ee_r3);
            }
        }
    }

    private void changeButton(){
        // Returns early once enabled, so the background is set only on the first selection; later
        // taps just move mItemPosition.
        if(mBtSubmit.isEnabled()) return;
        mBtSubmit.setEnabled(true);
        mBtSubmit.setBackgroundResource(R.drawable.live_selector_confirm_button);
    }

    public void setData(HNLiveInfoBean bean){
        this.mLiveInfoBean = bean;
    }

    private void submit(){
        if(mAdapter == null) return;
        // Relies on the button being enabled only after a selection, since getItemOrNull gives
        // null for an index outside the list.
        mReportTitle = mAdapter.getItemOrNull(mItemPosition);
        mReportContent = mEtContent.getText().toString().trim();
        // A description is required after trimming. Whitespace-only input shows the prompt and
        // sends nothing.
        if(TextUtils.isEmpty(mReportContent)){
            HNToastUtil.show(mContext, "请输入举报内容");
            return;
        }
        requestReportAPI();
    }

    private void requestReportAPI(){
        // Without setData the request is skipped with no message, and the dialog stays open.
        if(mLiveInfoBean == null) return;
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("liveId", mLiveInfoBean.getLiveId());
        // The userId field carries the anchor's id taken from the live info, not anything about
        // the reporting user.
        paramsMap.put("userId", mLiveInfoBean.getAnchorId());
        paramsMap.put("title", mReportTitle);
        paramsMap.put("content", mReportContent);
        paramsMap.put("voucher", mReportImageUrl);
        OkHttpManager.request(OkHttpManager.getService().reportLive(OkHttpManager.getBody(paramsMap)), new OkHttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // The dialog closes only when the server returns true. If it returns false nothing
                // is shown and the dialog stays open so the user can retry.
                if(data == null || !data) return;
                HNToastUtil.show(mContext, "已举报");
                dismiss();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // Falls back to a fixed failure text when the server gives no message. The dialog
                // stays open for another try.
                HNToastUtil.show(mContext, TextUtils.isEmpty(errMsg) ? "举报失败" : errMsg);
            }
        });
    }

    // 设置图片
    public void setImageUrl(String url) {
        // Stores only the value sent as voucher. The preview is updated separately by
        // setImagePath.
        this.mReportImageUrl = url;
    }

    public void setImagePath(String path) {
        // Must be called after onCreate, because mIvImg and ivImgColse are looked up in initViews.
        HNImageUtil.load(mContext, mIvImg, path);
        ivImgColse.setVisibility(View.VISIBLE);
    }


}
