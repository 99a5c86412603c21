/*
 * Feeds a RecyclerView an endless loop of member activity rows. getItemCount reports a huge count,
 * and onBindViewHolder maps each position back onto the real list with a modulo, so the rows
 * repeat. Each row shows an avatar loaded through GlideUtils and a text made of the nickname
 * followed by the description. The style flag given at construction is applied once per holder in
 * onCreateViewHolder, while setData swaps the list and redraws the rows.
 */
package com.eldanor.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.lib_util.YGUtils;
import com.eldanor.widget.bean.VirtualUserList;
import com.eldanor.widget.utils.GlideUtils;
import com.eldanor.widget.views.CircleImageView;
import com.eldanor.widgets.R;

import java.util.List;

/**
 * 会员动态自动滚动适配器
 */
public class AutoRollAdapter extends RecyclerView.Adapter<AutoRollAdapter.BaseViewHolder> {

    private List<VirtualUserList> mData;

    private Context context;

    /**
     * Style flag: 1 selects the transparent, centred title look, and any other value (0 with the
     * two-argument constructor) keeps the layout's defaults.
     */
    private int isTitleStyle;

    /**
     * Replaces the list reference and rebinds every visible row; an empty or null list makes
     * getItemCount return 0.
     */
    public void setData(List<VirtualUserList> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public List<VirtualUserList> getData() {
        return mData;
    }

    public AutoRollAdapter(Context context, List<VirtualUserList> data) {
        this.mData = data;
        this.context = context;
    }

    public AutoRollAdapter(Context context, List<VirtualUserList> data, int isTitleStyle) {
        this.mData = data;
        this.context = context;
        this.isTitleStyle = isTitleStyle;
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_dynamic_1, parent, false);
        BaseViewHolder baseViewHolder = new BaseViewHolder(view);
        // Styling at creation time is enough because the flag is fixed for the adapter's lifetime,
        // so every holder gets the same look.
        if (isTitleStyle == 1) {
            baseViewHolder.linearLayout.setBackgroundResource(R.color.transparent);
            baseViewHolder.tvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_333));
            baseViewHolder.ivHead.setBorderWidth(0);
            RelativeLayout.LayoutParams paramsLinear = (RelativeLayout.LayoutParams) baseViewHolder.linearLayout.getLayoutParams();
            paramsLinear.addRule(RelativeLayout.CENTER_IN_PARENT); // 在父容器中居中显示
        }
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AutoRollAdapter.BaseViewHolder holder, int position) {
        // The modulo wraps the huge position into the data, e.g. with 3 items position 7 binds
        // item 1.
        VirtualUserList datum = mData.get(position % mData.size());
        String nickName = datum.getNickName();
        // Names over 10 characters keep their first 9 plus "...", so a 12-character name shows 9
        // characters and the ellipsis.
        if (!YGUtils.isEmpty(nickName) && nickName.length() > 10)
            nickName = nickName.substring(0, 9) + "...";
        holder.tvDesc.setText(nickName + datum.getDesc());
        GlideUtils.Companion.loadImage(context, datum.getIcon(), holder.ivHead, 100, 100);
    }

    @Override
    public int getItemCount() {
        // Reports Integer.MAX_VALUE so the list can scroll almost without end; onBindViewHolder
        // wraps each position back into the real data. Reports 0 when there is no data.
        return mData == null || mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public void setLinearBgColor(int mBgColor) {
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView ivHead;
        private TextView tvDesc;
        private LinearLayout linearLayout;

        public BaseViewHolder(View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.ll_root);
            ivHead = itemView.findViewById(R.id.iv_img);
            tvDesc = itemView.findViewById(R.id.tv_content);
        }
    }
}
