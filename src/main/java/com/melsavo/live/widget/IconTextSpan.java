package com.melsavo.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.core.content.ContextCompat;

/** A small rounded label (e.g. the anchor's badge) drawn in front of a chat line. */
public class IconTextSpan extends ReplacementSpan {
    private final Context mContext;
    private final int mBgColor;
    private final String mText;
    private int mTextColor;
    private float mRightMargin;
    private final float mTextSize;
    private final float mPadding;

    public IconTextSpan(Context context, int bgColorResId, String text) {
        mContext = context;
        mBgColor = ContextCompat.getColor(context, bgColorResId);
        mText = text;
        mTextColor = 0xFFFFFFFF;
        float density = context.getResources().getDisplayMetrics().density;
        mTextSize = 10 * density;
        mPadding = 3 * density;
    }

    public void setTextColor(int colorResId) {
        mTextColor = ContextCompat.getColor(mContext, colorResId);
    }

    public void setRightMarginDpValue(int dp) {
        mRightMargin = dp * mContext.getResources().getDisplayMetrics().density;
    }

    private float bgWidth(Paint paint) {
        Paint p = new Paint(paint);
        p.setTextSize(mTextSize);
        return p.measureText(mText) + 2 * mPadding;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) (bgWidth(paint) + mRightMargin);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setColor(mBgColor);
        float w = bgWidth(paint);
        canvas.drawRoundRect(new RectF(x, top + mPadding / 2, x + w, bottom - mPadding / 2), mPadding, mPadding, bg);
        Paint tp = new Paint(paint);
        tp.setColor(mTextColor);
        tp.setTextSize(mTextSize);
        canvas.drawText(mText, x + mPadding, y - (paint.getTextSize() - mTextSize) / 2, tp);
    }
}
