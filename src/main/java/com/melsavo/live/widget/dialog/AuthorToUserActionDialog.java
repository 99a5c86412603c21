/*
 * Shows a bottom sheet that lists caller-supplied actions as text rows and reports a tapped row's
 * position and tag to a DialogOnItemClickListener. The adapter is created in the constructor, so
 * setData pushes rows straight into it and works whether the sheet is showing or not. Tapping a
 * row does not close the sheet; only the cancel text does that here.
 */
package com.melsavo.live.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.live.R;
import com.melsavo.live.bean.HNResourceBean;

import java.util.List;

public class AuthorToUserActionDialog {

    private TextView tvCancel;
    private RecyclerView mDialogRecyclerView;

    /**
     * Null until setData supplies rows; the constructor hands this initial value to the adapter.
     */
    private List<HNResourceBean> mList = null;

    private MyListAdapter mAdapter;
    private Context context;
    private HNBaseDialog dialog;
    private DialogOnItemClickListener mOnItemClickListener;

    public AuthorToUserActionDialog(Context context) {
        this.context = context;
        this.dialog = new HNBaseDialog.Builder(context)
                .setLayout(R.layout.live_dialog_author_to_user_action)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setWidthScale(1.0f)
                .setGravityStyle(HNBaseDialog.GravityStyle.BOTTOM)
                .build();
        initViews(this.dialog.getView());
    }

    public void setData(List<HNResourceBean> list) {
        this.mList = list;
        // Each call replaces the shown rows with the new list rather than appending to them.
        if(mAdapter != null) {
            mAdapter.setNewInstance(list);
        }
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
        tvCancel = v.findViewById(R.id.tv_cancel);
        mDialogRecyclerView = v.findViewById(R.id.dialog_recycler_view);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mDialogRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MyListAdapter();
        mDialogRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewInstance(mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mOnItemClickListener != null) {
                    // Reads from the adapter's current data, so after a later setData the tag
                    // comes from the newest list.
                    HNResourceBean bean = (HNResourceBean) adapter.getData().get(position);
                    mOnItemClickListener.onItemClick(position, bean.getTag());
                }
            }
        });
    }

    public void setOnItemClickListener(DialogOnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Draws only each entry's name; the resource id that HNResourceBean also carries is not shown
     * in this list.
     */
    private class MyListAdapter extends BaseQuickAdapter<HNResourceBean, BaseViewHolder> {

        public MyListAdapter() {
            super(R.layout.live_item_author_to_user_action);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, HNResourceBean bean) {
            TextView tvName = holder.getView(R.id.tv_name);
            tvName.setText(bean.getName());
        }
    }
}
