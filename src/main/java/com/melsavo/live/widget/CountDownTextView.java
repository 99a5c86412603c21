package com.melsavo.live.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Counts down 3, 2, 1 a second apart, then hides and tells its listener. */
public class CountDownTextView extends AppCompatTextView {

    public interface OnTimeEndListener {
        void onTimeEnd();
    }

    private OnTimeEndListener mListener;
    private int mCount;

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnTimeEndListener listener) {
        mListener = listener;
    }

    public void start() {
        mCount = 3;
        setVisibility(VISIBLE);
        tick();
    }

    private void tick() {
        if (mCount == 0) {
            setVisibility(GONE);
            if (mListener != null) mListener.onTimeEnd();
            return;
        }
        setText(String.valueOf(mCount--));
        postDelayed(this::tick, 1000);
    }
}
