package com.melsavo.live.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsavo.live.R;
import com.melsavo.live.bean.HNResourceBean;

import java.util.ArrayList;
import java.util.List;

/** The viewer's more-actions sheet: clear screen, report, small window, clarity; reports the tapped tag. */
public class RoomMoreActionDialog {

    private static final List<HNResourceBean> mList = new ArrayList<HNResourceBean>() {{
        add(new HNResourceBean(R.drawable.live_ic_more_action, "清屏", "clearScreen"));
        add(new HNResourceBean(R.drawable.live_ic_more_action, "举报", "report"));
        add(new HNResourceBean(R.drawable.live_ic_more_action, "小窗", "small"));
        add(new HNResourceBean(R.drawable.live_ic_more_action, "清晰度", "clarity"));
    }};

    private final HNBaseDialog dialog;
    private DialogOnItemClickListener mOnItemClickListener;

    public RoomMoreActionDialog(Context context) {
        dialog = new HNBaseDialog.Builder(context)
                .setLayout(R.layout.live_dialog_author_more_action)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setWidthScale(1.0f)
                .setGravityStyle(HNBaseDialog.GravityStyle.BOTTOM)
                .build();
        View v = dialog.getView();
        v.findViewById(R.id.dialog_iv_close).setOnClickListener(view -> dismiss());
        RecyclerView recyclerView = v.findViewById(R.id.dialog_recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        BaseQuickAdapter<HNResourceBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<HNResourceBean, BaseViewHolder>(R.layout.live_item_author_more_action) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, HNResourceBean bean) {
                        ((ImageView) holder.getView(R.id.iv_img)).setImageResource(bean.getResourceId());
                        ((TextView) holder.getView(R.id.tv_name)).setText(bean.getName());
                    }
                };
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(mList);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(position, mList.get(position).getTag());
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setOnItemClickListener(DialogOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
