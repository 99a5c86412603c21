/*
 * Adapts a list of video URL strings to pages with a single view type, each holder wrapping a
 * newly created TUIShortVideoItemView. Binding gives the item its URL and position, and tags it
 * with the holder's hash code, which ShortVideoView uses as its player map key.
 */
package com.melsavo.live.test.abc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavo.live.util.HNLogUtil;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoViewAdapter extends RecyclerView.Adapter<ShortVideoViewAdapter.ShortVideoViewHolder> {

    protected Context mContext;

    List<String> mModels = new ArrayList<>();

    @Override
    public ShortVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();

        // new一个视图出来
        TUIShortVideoItemView videoItemView = new TUIShortVideoItemView(parent.getContext());
        return new ShortVideoViewHolder(videoItemView);
    }

    @Override
    public void onBindViewHolder(ShortVideoViewHolder holder, int position) {
        HNLogUtil.i("ShortVideoView==hashCode "+holder.hashCode());
        TUIShortVideoItemView videoItemView = ((TUIShortVideoItemView) holder.itemView);
        // Rebinding a recycled holder replaces the URL, but the item keeps the same
        // AliyunShortView and its player.
        videoItemView.bindViewHolder(mModels.get(position), position);
        videoItemView.setTag(holder.hashCode());
    }

    @Override
    public int getItemCount() {
        return mModels.size();
    }

    static class ShortVideoViewHolder extends RecyclerView.ViewHolder {
        public ShortVideoViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Copies the list into the adapter's own list, then refreshes every page.
     */
    public void setModels(List<String> models) {
        mModels.clear();
        mModels.addAll(models);
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored. Example: with 5 items, appending 3 calls notifyItemRangeInserted(5,
     * 3); if the list was empty, a full refresh is used instead.
     */
    public void appendModels(List<String> models) {
        if (models == null) {
            return;
        }
        int originSize = getItemCount();
        int appendSize = models.size();
        mModels.addAll(models);
        if (originSize > 0) {
            notifyItemRangeInserted(originSize, appendSize);
        } else {
            notifyDataSetChanged();
        }
    }

    public List<String> getCurrentModels() {
        // Returns the live list, so changes made by the caller bypass change notifications.
        return mModels;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
