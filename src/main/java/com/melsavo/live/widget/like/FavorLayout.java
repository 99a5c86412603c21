package com.melsavo.live.widget.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Floats hearts up from an anchor view along Bezier curves; tells its listener when the last one lands. */
public class FavorLayout extends RelativeLayout {

    public FaverListener faverListener;
    private final List<ImageView> mViews = new ArrayList<>();
    private final Random mRandom = new Random();
    private List<Drawable> mFavors;
    private int mWidth = 100;
    private int mHeight = 400;
    private View mAnchor;
    private int mRunning;
    private final Runnable mAddFavor = this::addFavor;

    public FavorLayout(Context context) {
        super(context);
    }

    public void setFavors(List<Drawable> favors) {
        mFavors = favors;
    }

    public void setFavorWidthHeight(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public void setAncher(View anchor) {
        mAnchor = anchor;
    }

    /** Sends count hearts, one every intervalMs. */
    public void start(int count, int intervalMs) {
        if (mFavors == null || mFavors.isEmpty()) return;
        if (mRunning == 0 && faverListener != null) faverListener.onStart();
        for (int i = 0; i < count; i++) {
            mRunning++;
            postDelayed(mAddFavor, (long) i * intervalMs);
        }
    }

    private void addFavor() {
        final ImageView view = new ImageView(getContext());
        view.setImageDrawable(mFavors.get(mRandom.nextInt(mFavors.size())));
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mViews.add(view);
        int[] anchor = new int[2];
        int[] self = new int[2];
        if (mAnchor != null) mAnchor.getLocationInWindow(anchor);
        getLocationInWindow(self);
        PointF start = new PointF(anchor[0] - self[0], anchor[1] - self[1]);
        PointF end = new PointF(start.x + mRandom.nextInt(mWidth + 1) - mWidth / 2f, start.y - mHeight);
        PointF c1 = new PointF(start.x + mRandom.nextInt(mWidth + 1) - mWidth / 2f, start.y - mHeight / 3f);
        PointF c2 = new PointF(start.x + mRandom.nextInt(mWidth + 1) - mWidth / 2f, start.y - mHeight * 2 / 3f);
        ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(c1, c2), start, end);
        animator.setDuration(2000);
        animator.addUpdateListener(a -> {
            PointF p = (PointF) a.getAnimatedValue();
            view.setX(p.x);
            view.setY(p.y);
            view.setAlpha(1 - a.getAnimatedFraction());
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(view);
                mViews.remove(view);
                if (--mRunning == 0 && faverListener != null) faverListener.onEnd();
            }
        });
        view.setTag(animator);
        animator.start();
    }

    public void clear() {
        removeCallbacks(mAddFavor);
        for (ImageView view : mViews) {
            Animator animator = (Animator) view.getTag();
            animator.removeAllListeners();
            animator.cancel();
            removeView(view);
        }
        mViews.clear();
        mRunning = 0;
    }
}
