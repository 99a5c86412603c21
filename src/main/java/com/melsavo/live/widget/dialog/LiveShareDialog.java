/*
 * Wraps an HNBaseDialog built from a bottom-aligned layout that offers share targets in a
 * four-column grid. The constructor builds the dialog and binds the views at once, so the instance
 * is ready for show. Tapping a target passes its position and tag to the DialogOnItemClickListener
 * and closes the dialog, and the close icon also closes it. A drag-to-dismiss touch handler for
 * the window's decor view keeps its progress in startY and moveY.
 */
package com.melsavo.live.widget.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.live.R;
import com.melsavo.live.bean.HNResourceBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播分享
 */
public class LiveShareDialog {

    /**
     * Shared by every instance. Each entry holds the icon drawable, the label and the tag handed
     * to the listener, such as "shareWX" for the first.
     */
    private static final List<HNResourceBean> mList = new ArrayList<HNResourceBean>(){
        {
            add(new HNResourceBean(R.drawable.live_share_wechat, "微信", "shareWX"));
            add(new HNResourceBean(R.drawable.live_share_yg_friend, "约购好友", "shareYG"));
        }
    };

    private Context context;
    private HNBaseDialog dialog;

    private TextView mDialogTvTitle;
    private ImageView mDialogIvClose;
    private RecyclerView mDialogRecyclerView;
    private DialogOnItemClickListener mOnItemClickListener;

    public LiveShareDialog(Context context) {
        this.context = context;
        // Cancelable both by back and by touching outside, with a width scale of 1 and bottom
        // gravity.
        dialog = new HNBaseDialog.Builder(context)
                .setLayout(R.layout.live_dialog_live_share)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setWidthScale(1f)
                .setGravityStyle(HNBaseDialog.GravityStyle.BOTTOM)
                .build();
        initViews(dialog.getView());
    }

    /**
     * Tracks a vertical drag on the decor view: DOWN records the start, MOVE slides the content
     * down by the distance, and UP either dismisses or snaps back. Returning true consumes every
     * event, so views underneath do not also handle the drag.
     */
    private void setOnTouchListener(){
        final View decorView = dialog.getWindow().getDecorView();
        decorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        startY = event.getRawY();
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        float y = event.getRawY();
                        moveY = y - startY;
                        // Only downward moves are followed. Scrolling by the negative distance
                        // shifts the content down on screen.
                        if (moveY > 0) {
                            decorView.scrollTo(0, -(int) moveY);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // Dismisses once the drag exceeds half the view's height, for example more
                        // than 300 px on a 600 px view. Shorter drags scroll back to 0.
                        if (moveY > decorView.getHeight() / 2) {
                            dismiss();
                        } else {
                            decorView.scrollTo(0, 0);
                        }
                        break;
                    }
                }
                return true;
            }
        });
    }



    public void show(){
        // The null check guards show, and dismiss, which the item and close handlers also call.
        if(dialog != null){
            dialog.show();
        }
    }

    public void dismiss(){
        if(dialog != null){
            dialog.dismiss();
        }
    }

    private void initViews(View parent){
        mDialogTvTitle = parent.findViewById(R.id.dialog_tv_title);
        mDialogIvClose = parent.findViewById(R.id.dialog_iv_close);
        mDialogRecyclerView = parent.findViewById(R.id.dialog_recycler_view);
        mDialogIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        mDialogRecyclerView.setLayoutManager(layoutManager);
        MyListAdapter mListAdapter = new MyListAdapter();
        mDialogRecyclerView.setAdapter(mListAdapter);
        mListAdapter.setNewInstance(mList);
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(mOnItemClickListener != null){
                    HNResourceBean bean = (HNResourceBean) adapter.getItemOrNull(position);
                    if(bean != null){
                        // The listener gets the position and the tag, for example 1 and "shareYG".
                        // The dialog closes whether or not a listener is set.
                        mOnItemClickListener.onItemClick(position, bean.getTag());
                    }
                }
                dismiss();
            }
        });
    }

    private class MyListAdapter extends BaseQuickAdapter<HNResourceBean, BaseViewHolder>{
        public MyListAdapter() {
            super(R.layout.live_item_author_beautify_list);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, HNResourceBean item) {
            ImageView ivImg = helper.getView(R.id.iv_img);
            TextView tvName = helper.getView(R.id.tv_name);
            // Here the item's resource id is a drawable, used directly as the icon.
            ivImg.setImageResource(item.getResourceId());
            tvName.setText(item.getName());
        }
    }

    /**
     * Drag state shared by the ACTION_DOWN, ACTION_MOVE and ACTION_UP branches of the decor-view
     * touch handler.
     */
    float startY = 0;
    float moveY = 0;


    public void setOnItemClickListener(DialogOnItemClickListener l){
        this.mOnItemClickListener = l;
    }
}
