/*
 * Shows a full-width bottom sheet with a two-column grid of fixed author actions, each drawn as an
 * icon and a label. The constructor builds the HNBaseDialog and wires its inflated views at once,
 * so show() can be called right after construction. A tapped item is passed to the registered
 * DialogOnItemClickListener as its position and the item's tag, for example 1 and "audience" for
 * the second entry. Tapping an item does not close the sheet; the close icon or the caller's
 * dismiss() does that.
 */
package com.melsavo.live.widget.dialog;

import android.content.Context;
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
import com.melsavo.live.bean.HNLiveInfoBean;
import com.melsavo.live.bean.HNResourceBean;

import java.util.ArrayList;
import java.util.List;

public class AuthorMoreActionDialog {

    private TextView mDialogTvTitle;
    private ImageView mDialogIvClose;
    private RecyclerView mDialogRecyclerView;

    private HNLiveInfoBean mLiveInfoBean;

    private Context context;
    private HNBaseDialog dialog;
    private DialogOnItemClickListener mOnItemClickListener;

    /**
     * Static, so every instance shows the same two entries in this order. The third constructor
     * argument is the tag handed to the listener, and callers match on that tag rather than on the
     * label.
     */
    private static final List<HNResourceBean> mList = new ArrayList<HNResourceBean>() {{
        add(new HNResourceBean(R.drawable.live_ic_manager, "直播间管理", "liveManager"));
        add(new HNResourceBean(R.drawable.live_ic_user, "查看观众", "audience"));
    }};

    public AuthorMoreActionDialog(Context context) {
        this.context = context;
        this.dialog = new HNBaseDialog.Builder(context)
                .setLayout(R.layout.live_dialog_author_more_action)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setWidthScale(1.0f)
                .setGravityStyle(HNBaseDialog.GravityStyle.BOTTOM)
                .build();
        // The builder inflates the layout during setLayout, so the child views already exist here,
        // well before the dialog's onCreate runs on the first show.
        initViews(this.dialog.getView());
    }

    public void setData(HNLiveInfoBean infoBean) {
        this.mLiveInfoBean = infoBean;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void initViews(View v) {
        mDialogTvTitle = v.findViewById(R.id.dialog_tv_title);
        mDialogIvClose = v.findViewById(R.id.dialog_iv_close);
        mDialogRecyclerView = v.findViewById(R.id.dialog_recycler_view);

        mDialogIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Two spans put the two entries side by side in a single row.
        mDialogRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        MyListAdapter mAdapter = new MyListAdapter();
        mDialogRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewInstance(mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // With no listener registered a tap does nothing. The item is read back from the
                // adapter by position, so the tag always matches the entry drawn in that cell.
                if (mOnItemClickListener != null) {
                    HNResourceBean resourceBean = (HNResourceBean) adapter.getItem(position);
                    mOnItemClickListener.onItemClick(position, resourceBean.getTag());
                }
            }
        });
    }

    public void setOnItemClickListener(DialogOnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Binds each entry's drawable resource and label into the item layout and keeps no state of
     * its own.
     */
    private class MyListAdapter extends BaseQuickAdapter<HNResourceBean, BaseViewHolder> {

        public MyListAdapter() {
            super(R.layout.live_item_author_more_action);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, HNResourceBean bean) {
            ImageView ivImg = holder.getView(R.id.iv_img);
            TextView tvName = holder.getView(R.id.tv_name);
            ivImg.setImageResource(bean.getResourceId());
            tvName.setText(bean.getName());
        }
    }
}
