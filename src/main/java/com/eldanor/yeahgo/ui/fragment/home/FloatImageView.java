/*
 * A floating promotional image that starts hidden and becomes visible once bindData receives a
 * non-null bean; tapping it opens the bean's action URL through the router. It can be dragged
 * vertically. onTouchEvent moves the view by rewriting its top margin when the parent uses
 * RelativeLayout or ConstraintLayout params, keeping the top between 100 dp and the screen height
 * minus 200 dp. A gesture counts as a click only if no single move step exceeds 2 px vertically.
 * The close icon hides the view until a later bindData call with a non-null bean.
 */
package com.eldanor.yeahgo.ui.fragment.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.eldanor.lib_util.YGUtils;
import com.eldanor.router.YGRouterManager;
import com.eldanor.widget.utils.GlideUtils;
import com.eldanor.yeahgo.R;
import com.eldanor.yeahgo.bean.FloatDataBean;

public class FloatImageView extends FrameLayout {

    private final Context context;
    private final int screenHeight;
    /**
     * Pixel bounds computed in the constructor: top is the smallest allowed top offset, and bottom
     * is the gap kept from the screen's bottom edge.
     */
    private final int top, bottom, start;

    public FloatImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Measured once, so a later rotation or resize does not update the drag bounds.
        screenHeight = getScreenHeight(context);
        top = dp2px(context, 100);
        bottom = dp2px(context, 200);
        start = dp2px(context, 280);
        init();
    }

    ImageView ivImg;
    private float startX, startY;
    private boolean isOnclick;

    private void init() {
        // Inflated with this as the parent and attached, so the returned view is this FrameLayout
        // and the lookups search its new children.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.home_float_image, this);
        ivImg = inflate.findViewById(R.id.iv_discount);
        setVisibility(GONE);
        inflate.findViewById(R.id.iv_close).setOnClickListener(v -> setVisibility(GONE));
    }

    public void bindData(final FloatDataBean dataBean) {
        // Hidden first so that a null bean leaves the view gone even if it was shown before.
        setVisibility(GONE);
        if (dataBean == null) return;
        setVisibility(VISIBLE);
        String image = dataBean.getImage();
        if (!YGUtils.isEmpty(image)) {
            // Only URLs that end exactly in ".gif" (case-sensitive) load as animated GIFs.
            // Everything else goes through the static image loader, both at 150 by 150.
            if (image.endsWith(".gif")) {
                Glide.with(getContext())
                        .asGif()
                        .override(150, 150)
                        .load(image)
                        .into(ivImg);
            } else {
                GlideUtils.Companion.loadImage(getContext(), image, ivImg, 150, 150);
            }
        }
        // The listener captures this bean, so each bindData call replaces the target URL. The
        // click itself fires through performClick from onTouchEvent.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                YGRouterManager.Companion.getInstance(context).navigateUrl(dataBean.getActionUrl());
            }
        });
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Every gesture starts as a possible click. Raw coordinates are screen-based, so
                // they stay stable while the view itself moves.
                isOnclick = true;
                startX = event.getRawX();
                startY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (isOnclick) {
                    // The click is sent only on release, and only if no move event exceeded the 2
                    // px threshold.
                    performClick();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX();
                float y = event.getRawY();
                // dy is measured from the previous event, not from ACTION_DOWN, because startY is
                // reset at the end of each move. Horizontal movement is tracked but never applied.
                int dy = (int) (y - startY);
                if (Math.abs(dy) > 2) isOnclick = false;
                int moveY = getTop() + dy;
                // For example, on a 2000 px screen at density 3, top = 300 and bottom = 600, so
                // moveY must lie strictly between 300 and 1400. A step that would leave that range
                // is skipped, not clamped.
                if (moveY > top && moveY < (screenHeight - bottom)) {
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    // Views in parents of any other type do not move, because only these two param
                    // types are written.
                    if (layoutParams instanceof RelativeLayout.LayoutParams) {
                        ((RelativeLayout.LayoutParams) layoutParams).topMargin = moveY;
                        setLayoutParams(layoutParams);
                    } else if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                        ((ConstraintLayout.LayoutParams) layoutParams).topMargin = moveY;
                        setLayoutParams(layoutParams);
                    }
                }
                startX = x;
                startY = y;
                break;
        }
        // Consumes every event so the view keeps receiving the rest of the gesture.
        return true;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int dp2px(Context context, float dpVal) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 100 dp at density 2.625 gives
        // 262.5 + 0.5 = 263 px.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
