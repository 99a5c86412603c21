package com.melsavo.live.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view whose text ends in an ellipsis where it does not fit its lines. */
public class HNTextView extends AppCompatTextView {
    public HNTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdaptiveText(String text) {
        setEllipsize(TextUtils.TruncateAt.END);
        setText(text);
    }
}
