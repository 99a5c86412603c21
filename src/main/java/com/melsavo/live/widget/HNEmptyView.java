package com.melsavo.live.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsavo.live.R;

/** A list's empty state: an image over a line of text. */
public class HNEmptyView extends LinearLayout {
    private final ImageView mImage;
    private final TextView mText;

    public HNEmptyView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        mImage = new ImageView(context);
        mImage.setImageResource(R.drawable.live_ic_empty);
        addView(mImage);
        mText = new TextView(context);
        mText.setText(R.string.live_empty);
        mText.setGravity(Gravity.CENTER);
        addView(mText);
    }

    public void setText(String text) {
        mText.setText(text);
    }

    public void setTextColor(int color) {
        mText.setTextColor(color);
    }

    public void setImageVisibility(int visibility) {
        mImage.setVisibility(visibility);
    }
}
