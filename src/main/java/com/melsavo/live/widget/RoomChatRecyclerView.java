package com.melsavo.live.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The room's chat list. */
public class RoomChatRecyclerView extends RecyclerView {
    public RoomChatRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
