package com.melsavo.live.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** Text with one clickable part [start, end) in a colour, underlined or not. */
public class HNClickableSpan extends SpannableString {
    public HNClickableSpan(String text, int start, int end, final int color, final boolean underline,
                           final View.OnClickListener listener) {
        super(text);
        setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(underline);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
