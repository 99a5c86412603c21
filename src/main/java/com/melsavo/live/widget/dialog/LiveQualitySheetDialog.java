/*
 * Shows a bottom sheet listing three fixed video resolutions and reports the one the user taps.
 * The host sets the current resolution with setCurrentQuality before the dialog is first shown.
 * onCreate then inflates the layout, and initViews matches that value against the static list to
 * find the highlighted row, which MyAdapter reads through mItemPosition when binding. A tap stores
 * the position, passes the tapped item's resolution value to the registered OnItemCallbackListener
 * and closes the sheet, while onStart opens the sheet fully with a transparent container.
 */
package com.melsavo.live.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melsavo.live.R;
import com.melsavo.live.bean.HNLiveInfoBean;
import com.melsavo.live.bean.HNResourceBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播清晰度
 */
public class LiveQualitySheetDialog extends BottomSheetDialog {

    /**
     * Shared by every instance. The first constructor argument is the vertical resolution that is
     * compared with mQuality and handed to the listener; the second is the label shown in the row.
     */
    private static final List<HNResourceBean> mList = new ArrayList<HNResourceBean>(){
        {
            add(new HNResourceBean(1080,"超清"));
            add(new HNResourceBean(720,"高清"));
            add(new HNResourceBean(480,"标清"));
        }
    };

    private Context mContext;
    private RecyclerView mRecyclerview;
    private EditText mEtContent;
    private ImageView mIvImg;
    private Button mBtSubmit;
    private MyAdapter mAdapter;
    /**
     * Index in mList of the highlighted row. At -1 no row matches, so every row is drawn in the
     * normal color.
     */
    private int mItemPosition = -1;
    /**
     * Resolution the dialog opens with. The default 0 matches no entry, which leaves mItemPosition
     * at -1.
     */
    private int mQuality = 0;
    private HNLiveInfoBean mLiveInfoBean;
    private String mReportTitle;
    private String mReportContent;
    private String mReportImageUrl;
    private OnItemCallbackListener mOnItemCallbackListener;


    public LiveQualitySheetDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        if(mContext == null) return;
        Window window = getWindow();
        // Clearing the decor background lets the layout's own background show instead of the
        // default dialog frame.
        window.getDecorView().setBackground(null);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Bottom gravity with full width and wrapped height places the window as a strip along the
        // bottom edge.
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_dialog_quality);
        initViews();
    }

    @Override
    protected void onStart() {//实现view全屏展开
        super.onStart();
        // design_bottom_sheet is the container that Material's BottomSheetDialog wraps the content
        // in. Making it transparent and expanded shows the whole list at once, rather than at the
        // collapsed peek height.
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if(bottomSheet != null){
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void initViews(){
        mRecyclerview = findViewById(R.id.recyclerview);
        mEtContent = findViewById(R.id.et_content);
        mIvImg = findViewById(R.id.iv_img);
        mBtSubmit = findViewById(R.id.bt_submit);
        // Runs only once, from onCreate, so setCurrentQuality must be called before the first show
        // for the highlight to follow it. Example: setCurrentQuality(720) gives mItemPosition 1,
        // and the "高清" row is drawn in the highlight color.
        for(int i=0; i<mList.size(); i++){
            if(mList.get(i).getResourceId() == mQuality){
                mItemPosition = i;
                break;
            }
        }
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.live_shape_divider);
        if(drawable != null){//判空处理，setDrawable不接受null
            decoration.setDrawable(drawable);
        }
        mRecyclerview.addItemDecoration(decoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerview.setLayoutManager(layoutManager);
        mAdapter = new MyAdapter();
        mAdapter.setNewInstance(mList);
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // No redraw follows because the sheet is dismissed right away.
                mItemPosition = position;
                HNResourceBean bean = mAdapter.getItemOrNull(position);
                if(mOnItemCallbackListener != null && bean != null){
                    // The listener receives the resolution value, such as 480 for the third row,
                    // not the row position.
                    mOnItemCallbackListener.onItemClick(bean.getResourceId());
                }
                dismiss();
            }
        });

        View tvCancel = findViewById(R.id.tv_cancel);
        if(tvCancel != null){
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Only stores the value, so it has effect only if called before onCreate runs initViews.
     */
    public void setCurrentQuality(int quality){
        this.mQuality = quality;
    }

    private class MyAdapter extends BaseQuickAdapter<HNResourceBean, BaseViewHolder>{

        public MyAdapter() {
            super(R.layout.live_item_quality_);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, HNResourceBean item) {
            TextView tvName = helper.getView(R.id.tv_name);
            tvName.setText(item.getName());
            // Compares the holder's layout position with mItemPosition, so at most one row gets
            // the highlight color.
            boolean selected = (mItemPosition == helper.getLayoutPosition());
            if(selected){
                tvName.setTextColor(ContextCompat.getColor(mContext, R.color.live_color_e53));
            }else{
                tvName.setTextColor(ContextCompat.getColor(mContext, R.color.live_color_333));
            }
        }
    }


    public void setOnItemCallbackListener(OnItemCallbackListener l){
        this.mOnItemCallbackListener = l;
    }

    public interface OnItemCallbackListener{
        /**
         * Called with the tapped entry's resolution value just before the dialog dismisses.
         */
        void onItemClick(int quality);
    }

}
