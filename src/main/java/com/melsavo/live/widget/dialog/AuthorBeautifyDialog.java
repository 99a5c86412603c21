/*
 * Shows a bottom sheet with a grid of broadcaster tools, beautify and camera flip, and reports
 * which one was tapped. The items come from a static list shared by every instance and are drawn
 * by a small BaseQuickAdapter subclass. A tap hands the item's position and tag string to the
 * DialogOnItemClickListener. The sheet does not close after a tap; the close icon dismisses it, as
 * do back and outside touches.
 */
package com.melsavo.live.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.live.R;
import com.melsavo.live.bean.HNResourceBean;

import java.util.ArrayList;
import java.util.List;

public class AuthorBeautifyDialog {

    private Context context;
    private HNBaseDialog dialog;

    private TextView mDialogTvTitle;
    private ImageView mDialogIvClose;
    private RecyclerView mDialogRecyclerView;

    /**
     * Static and shared by every dialog instance. Order matters because the listener receives the
     * index: 0 is the "beauty" entry and 1 the "camera" entry.
     */
    private static final List<HNResourceBean> mList = new ArrayList<HNResourceBean>() {
        {
            add(new HNResourceBean(R.drawable.live_ic_beautify_2, "美化", "beauty"));
            add(new HNResourceBean(R.drawable.live_ic_switch_camera_1, "翻转", "camera"));
        }
    };

    private DialogOnItemClickListener mOnItemClickListener;

    public AuthorBeautifyDialog(Context context) {
        this.context = context;
        dialog = new HNBaseDialog.Builder(context)
                .setLayout(R.layout.live_dialog_author_beautify)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setWidthScale(1)
                .setGravityStyle(HNBaseDialog.GravityStyle.BOTTOM)
                .build();
        initViews(dialog.getView());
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

    private void initViews(View view) {
        mDialogTvTitle = (TextView) view.findViewById(R.id.dialog_tv_title);
        mDialogIvClose = (ImageView) view.findViewById(R.id.dialog_iv_close);
        mDialogRecyclerView = (RecyclerView) view.findViewById(R.id.dialog_recycler_view);

        mDialogIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Four columns, so the two entries fill half of the first row.
        mDialogRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        MyListAdapter myListAdapter = new MyListAdapter();
        mDialogRecyclerView.setAdapter(myListAdapter);
        myListAdapter.setNewInstance(mList);
        myListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (mOnItemClickListener != null) {
                    // The bean is read back from the adapter's data so the listener also gets its
                    // tag. position indexes that data directly because no header is added.
                    HNResourceBean bean = (HNResourceBean) adapter.getData().get(position);
                    mOnItemClickListener.onItemClick(position, bean.getTag());
                }
            }
        });
    }

    public void setOnItemClickListener(DialogOnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    private class MyListAdapter extends BaseQuickAdapter<HNResourceBean, BaseViewHolder> {

        public MyListAdapter() {
            super(R.layout.live_item_author_beautify_list);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, HNResourceBean item) {
            ImageView mIvImg = baseViewHolder.getView(R.id.iv_img);
            TextView mTvName = baseViewHolder.getView(R.id.tv_name);
            mIvImg.setImageResource(item.getResourceId());
            mTvName.setText(item.getName());
        }
    }
}
