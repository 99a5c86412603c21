/*
 * Binds a list of strings to rows inflated from the player list item layout, each row showing its
 * one-based position; setList swaps the whole list and redraws every row.
 */
package com.melsavo.live.uikit.aliplayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavo.live.R;

import java.util.List;

public class AliPlayerListAdapter extends RecyclerView.Adapter<AliPlayerListAdapter.MyViewHolder> {
    public List<String> list;

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<String> getList() {
        return list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_item_player_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Positions are shown one-based, so the row at position 0 reads 当前位置：1.
        holder.tvPosition.setText("当前位置：" + (position + 1));
        String item = list.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setList is called.
        return list != null ? list.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        FrameLayout videoContainer;
        TextView tvPosition;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            videoContainer = itemView.findViewById(R.id.video_container);
            tvPosition = itemView.findViewById(R.id.tv_position);
        }
    }


}
