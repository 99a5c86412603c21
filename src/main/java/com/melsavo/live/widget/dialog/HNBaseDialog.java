/*
 * Wraps android.app.Dialog with a Builder that inflates the layout up front and records the width
 * fraction, height, gravity, theme and cancel flags. Because the layout exists from build()
 * onward, callers can find and wire child views before the dialog is ever shown. The window width,
 * height and padding are applied in onCreate, which the platform runs on the first show, and the
 * width is the screen width times the width scale.
 */
package com.melsavo.live.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melsavo.live.R;

public class HNBaseDialog extends Dialog {

    private Builder builder;

    private HNBaseDialog(Builder builder) {
        super(builder.getContext(), builder.themeResId);
        this.builder = builder;
        // The builder's flags are applied once here, so cancel settings made on the dialog before
        // its first show are kept.
        this.setCanceledOnTouchOutside(builder.isCanceledOutside());
        this.setCancelable(builder.ismCancelable());
    }

    private View getView(int resid) {
        View view = null;
        try {
            view = this.getViewById(resid);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return view;
    }

    /**
     * Searches the builder's inflated layout, so it works before show(). It returns null when no
     * layout was set or the id is absent. The cast is unchecked, so asking for the wrong view type
     * fails at the caller's assignment.
     */
    public <T extends View> T getViewById(int resId) {
        View layout = builder != null && builder.layout != null ? builder.layout : null;
        return layout != null ? (T) layout.findViewById(resId) : null;
    }

    /**
     * Returns the same inflated view that onCreate passes to setContentView, or null if setLayout
     * was never called.
     */
    public View getView() {
        return builder.layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(builder.getLayout());
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics d = builder.getContext().getResources().getDisplayMetrics();
        // Example: a screen 1080 pixels wide with scale 0.89 gives (int) 961.2 = 961 pixels, and a
        // scale of 1.0 fills the whole width.
        params.width = (int) ((float) d.widthPixels * builder.getWidthScale());
        params.height = builder.getHeight();
        window.setAttributes(params);
        params.gravity = builder.gravityStyle;
        // Clears the decor view's padding so the content can reach the window edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
    }

    @Override
    public void show() {
        super.show();
    }

    public static class Builder {
        private Context context;

        private View layout;

        /**
         * Fraction of the screen width used when setWidthScale is not called.
         */
        private float widthScale = 0.85f;

        private int height = WindowManager.LayoutParams.WRAP_CONTENT;

        private boolean mCanceledOutside = true;

        private boolean mCancelable = true;

        /**
         * Theme passed to the Dialog constructor. setGravityStyle overwrites it, so theme and
         * gravity always change together.
         */
        private int themeResId = R.style.LiveCommonDialogStyle;

        private int gravityStyle = Gravity.CENTER;

        public Builder(Context context) {
            this.context = context;
        }

        public boolean ismCancelable() {
            return mCancelable;
        }

        public boolean isCanceledOutside() {
            return mCanceledOutside;
        }

        public View getLayout() {
            return layout;
        }

        /**
         * Inflates at once with no parent, so the view exists before the dialog is created; a
         * second call replaces the earlier view.
         */
        public Builder setLayout(int layout) {
            this.layout = View.inflate(this.context, layout, null);
            return this;
        }

        public float getWidthScale() {
            return widthScale;
        }

        public Builder setWidthScale(float widthScale) {
            this.widthScale = widthScale;
            return this;
        }

        public int getHeight() {
            return height;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean mCanceledOutside) {
            this.mCanceledOutside = mCanceledOutside;
            return this;
        }

        /**
         * Chooses a theme for each position. TOP reuses the centre theme, and CENTER or null both
         * fall to the last branch.
         */
        public Builder setGravityStyle(GravityStyle gravityStyle) {
            if (gravityStyle == GravityStyle.BOTTOM) {
                this.themeResId = R.style.LiveBottomDialogStyle;
                this.gravityStyle = Gravity.BOTTOM;
            } else if (gravityStyle == GravityStyle.TOP) {
                this.themeResId = R.style.LiveCommonDialogStyle;
                this.gravityStyle = Gravity.TOP;
            } else if (gravityStyle == GravityStyle.RIGHT) {
                this.themeResId = R.style.LiveRightDialogStyle;
                this.gravityStyle = Gravity.RIGHT;
            } else {
                this.themeResId = R.style.LiveCommonDialogStyle;
                this.gravityStyle = Gravity.CENTER;
            }
            return this;
        }

        public Builder setCancelable(boolean mCancelable) {
            this.mCancelable = mCancelable;
            return this;
        }

        public Context getContext() {
            return this.context;
        }

        /**
         * Each call makes a new dialog that shares this builder, and with it the same inflated
         * layout.
         */
        public HNBaseDialog build() {
            return new HNBaseDialog(this);
        }
    }

    public enum GravityStyle {
        CENTER,//居中
        BOTTOM,//居底
        TOP,//居顶
        RIGHT//居右
    }
}
