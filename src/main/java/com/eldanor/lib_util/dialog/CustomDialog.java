/*
 * Builds a fixed-layout Android dialog with an optional title, a message or a custom content view,
 * an optional second message and up to four buttons. Callers chain Builder setters to record
 * texts, colours, sizes and listeners, then call create(). create() inflates
 * R.layout.custom_dialog, sizes the window by orientation, stores the layout's child views in the
 * Builder's public fields, and shows or hides each part by whether its text is empty. Colours and
 * sizes are applied only when they differ from a sentinel default. Each listener is wrapped so it
 * receives the created dialog and a button constant, and the dialog comes back unshown and not
 * cancelable.
 */
package com.eldanor.lib_util.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldanor.lib_util.R;

/**
 * 自定义dialog
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * The theme is a style resource id handed to Dialog; create() always uses this constructor
     * with R.style.dialog_default_style.
     */
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Setters only record values; nothing touches views until create(). Each create() call
     * inflates a new layout and overwrites the public view fields, so those fields point at the
     * views of the most recently created dialog.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String leftButtonText;
        public String rightButtonText;
        public String centerButtonText;
        public String centerButton2Text;
        private String message;
        private String message2;
        /**
         * Colour string for the tail of the message; it is read only when message is non-empty.
         */
        private String colorFont;
        /**
         * These view fields stay null until create() has run and are reassigned on every call.
         */
        public TextView messageTv;
        public TextView messageTv2;
        public TextView titleTv;
        public Button leftButton;
        public Button rightButton;
        public Button centerButton;
        public Button centerButton2;
        public View top_line;
        public View v_line;
        public View line_vertical2;
        public LinearLayout ll_centerBt2;
        public LinearLayout confirm_cance_llyt;
        public View contentView;
        /**
         * Dialog.OnClickListener callbacks; when one is null, the matching button gets no click
         * handler from create().
         */
        public OnClickListener leftButtonClickListener;
        public OnClickListener rightButtonClickListener;
        public OnClickListener centerButtonClickListener;
        public OnClickListener centerButton2ClickListener;
        /**
         * Sentinel 1 means "keep the layout's colour". titleColor and the two centerButton fields
         * use 1, while the other colour fields use -1. An int colour of -1 is opaque white
         * (0xFFFFFFFF), so white passed to those -1 setters counts as unset and leaves the
         * default.
         */
        public int titleColor = 1;
        /**
         * -1 means "keep the layout's size". Any other value goes to TextView.setTextSize(float),
         * which reads it as scaled pixels (sp).
         */
        public int titleSize = -1;
        public int messageSize = -1;
        public int messageSize2 = -1;
        public int centerButtonColor = 1;
        public int centerButtonBg = 1;
        public boolean showTopLine = false;
        /**
         * This is a boxed Boolean, so create() unboxes it. The setter always stores a non-null
         * value, but assigning null to this public field directly makes create() throw
         * NullPointerException.
         */
        public Boolean isShowLine = false;
        public int leftButtonColor = -1;
        public int leftButtonBg = -1;
        public int rightButtonColor = -1;
        public int rightButtonBg = -1;
        public int centerButton2Color = -1;
        public int centerButton2Bg = -1;
        public LinearLayout contentLlyt;
        /**
         * Applied only to messageTv, and only when a non-empty message is set; a custom content
         * view is not affected.
         */
        private int gravity = Gravity.CENTER;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The coloured run starts at character 12. For a 20-character message, characters 12 to 19
         * take colorFont; a message of 12 characters or fewer shows no colour at all.
         */
        public Builder setMessage(String message, String colorFont) {
            this.message = message;
            this.colorFont = colorFont;
            return this;
        }

        /**
         * getText returns a CharSequence. The cast to String works only for plain-text resources,
         * because a styled resource yields a non-String and the cast throws ClassCastException.
         * The same holds for every int overload here. colorFont from an earlier two-argument call
         * is kept.
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setMessage2(String message2) {
            this.message2 = message2;
            return this;
        }

        public Builder setMessage2(int message2) {
            this.message2 = (String) context.getText(message2);
            return this;
        }

        public Builder setLineShow(boolean isShowLine) {
            this.isShowLine = isShowLine;
            return this;
        }

        public Builder setTopLineShow(boolean showTopLine) {
            this.showTopLine = showTopLine;
            return this;
        }

        public Builder setTitleTvColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setTitleTvSize(int size) {
            this.titleSize = size;
            return this;
        }

        public Builder setMessageTvSize(int size) {
            this.messageSize = size;
            return this;
        }

        public Builder setMessage2TvSize(int size) {
            this.messageSize2 = size;
            return this;
        }


        public Builder setCenterButtonColor(int color) {
            this.centerButtonColor = color;
            return this;
        }

        public Builder setCenterButtonBg(int color) {
            this.centerButtonBg = color;
            return this;
        }


        public Builder setCenterButtonText(String centerButtonText) {
            this.centerButtonText = centerButtonText;
            return this;
        }

        public Builder setCenterButtonText(int centerButtonText) {
            this.centerButtonText = (String) context.getText(centerButtonText);
            return this;
        }

        /**
         * Returns void, unlike the other setters, so it cannot sit inside a setter chain.
         */
        public void setCenterButton2Color(int centerButton2Color) {
            this.centerButton2Color = centerButton2Color;
        }

        public void setCenterButton2Bg(int centerButton2Bg) {
            this.centerButton2Bg = centerButton2Bg;
        }

        public Builder setCenterButton2Text(String centerButtonText) {
            this.centerButton2Text = centerButtonText;
            return this;
        }

        public Builder setCenterButton2Text(int centerButtonText) {
            this.centerButton2Text = (String) context.getText(centerButtonText);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Returns the view given to setContentView, or null if none was set. It is shown only when
         * message is empty.
         */
        public View getContentView() {
            return contentView;
        }

        public Builder setLeftButtonColor(int color) {
            this.leftButtonColor = color;
            return this;
        }

        public Builder setLeftButtonBg(int color) {
            this.leftButtonBg = color;
            return this;
        }

        public Builder setRightButtonColor(int color) {
            this.rightButtonColor = color;
            return this;
        }

        public Builder setRightButtonBg(int color) {
            this.rightButtonBg = color;
            return this;
        }

        /**
         * The click callback receives the dialog and Dialog.BUTTON_POSITIVE; the right and both
         * center buttons report BUTTON_NEGATIVE instead.
         */
        public Builder setLeftButton(int leftButtonText, OnClickListener listener) {
            this.leftButtonText = (String) context.getText(leftButtonText);
            this.leftButtonClickListener = listener;
            return this;
        }

        public Builder setLeftButton(String leftButtonText, OnClickListener listener) {
            this.leftButtonText = leftButtonText;
            this.leftButtonClickListener = listener;
            return this;
        }

        public Builder setRightButton(int rightButtonText,
                                      OnClickListener listener) {
            this.rightButtonText = (String) context.getText(rightButtonText);
            this.rightButtonClickListener = listener;
            return this;
        }

        public Builder setRightButton(String rightButtonText,
                                      OnClickListener listener) {
            this.rightButtonText = rightButtonText;
            this.rightButtonClickListener = listener;
            return this;
        }

        public Builder setCenterButton(int centerButtonText, OnClickListener listener) {
            this.centerButtonText = (String) context.getText(centerButtonText);
            this.centerButtonClickListener = listener;
            return this;
        }

        public Builder setCenterButton(String centerButtonText,
                                       OnClickListener listener) {
            this.centerButtonText = centerButtonText;
            this.centerButtonClickListener = listener;
            return this;
        }

        public Builder setCenterButton2(int centerButtonText, OnClickListener listener) {
            this.centerButton2Text = (String) context.getText(centerButtonText);
            this.centerButton2ClickListener = listener;
            return this;
        }

        public Builder setCenterButton2(String centerButtonText,
                                        OnClickListener listener) {
            this.centerButton2Text = centerButtonText;
            this.centerButton2ClickListener = listener;
            return this;
        }


        /**
         * 创建对话框
         */
        @SuppressLint("InflateParams")
        public CustomDialog create() {
            // The inflater comes from the Builder's context, so the dialog's views use that
            // context's theme and resources.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CustomDialog dialog = new CustomDialog(context,
                    R.style.dialog_default_style);
            View layout = inflater.inflate(R.layout.custom_dialog, null);
            Window dialogWindow = dialog.getWindow();
            // Clears the decor view's padding so the window width set below is not inset by
            // padding from the theme.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Orientation is read once, at create time; rotating afterwards does not recompute the
            // width. In landscape with a 1920-pixel-wide display, the width becomes 1920 / 3 * 2 =
            // 1280 pixels. In portrait the window spans the full width.
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                lp.width = (int) (context.getApplicationContext().getResources().getDisplayMetrics().widthPixels
                        / 3.0f * 2.0f);
            } else {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.CENTER);
            dialog.setContentView(layout);
            // With cancelable off, the back key does not close the dialog. The click handlers
            // below do not dismiss it either, so a listener must call dismiss() on the dialog it
            // receives.
            dialog.setCancelable(false);
            // set the dialog title
            titleTv = layout.findViewById(R.id.title);
            top_line = layout.findViewById(R.id.top_line);
            // set the message
            messageTv = layout.findViewById(R.id.message);
            messageTv2 = layout.findViewById(R.id.message2);
            // set the button

            leftButton = layout.findViewById(R.id.leftBt);
            rightButton = layout.findViewById(R.id.rightTv);
            centerButton = layout.findViewById(R.id.centerBt);
            confirm_cance_llyt = layout
                    .findViewById(R.id.confirm_cance_llyt);
            contentLlyt = layout.findViewById(R.id.content);
            v_line = layout.findViewById(R.id.v_line);
            line_vertical2 = layout.findViewById(R.id.line_vertical2);
            ll_centerBt2 = layout.findViewById(R.id.ll_centerBt2);
            centerButton2 = layout.findViewById(R.id.centerBt2);

            // top_line and v_line are driven only by their flags, whatever buttons are shown.
            if (showTopLine) {
                top_line.setVisibility(View.VISIBLE);
            } else {
                top_line.setVisibility(View.GONE);
            }
            if (isShowLine) {
                v_line.setVisibility(View.VISIBLE);
            } else {
                v_line.setVisibility(View.GONE);
            }

            // set the dialog title
            if (TextUtils.isEmpty(title)) {
                // TextUtils.isEmpty treats both null and "" as empty, so a blank title hides the
                // title view. That also raises the message's minimum height further down.
                titleTv.setVisibility(View.GONE);
            } else {
                titleTv.setVisibility(View.VISIBLE);
                titleTv.setText(title);
                if (titleColor != 1) titleTv.setTextColor(titleColor);
                if (titleSize != -1) titleTv.setTextSize(titleSize);
            }

            // A hidden button keeps any listener set with it, since listeners are attached later
            // regardless of visibility.
            if (TextUtils.isEmpty(leftButtonText)) {
                leftButton.setVisibility(View.GONE);
            } else {
                leftButton.setText(leftButtonText);
                if (leftButtonColor != -1) leftButton.setTextColor(leftButtonColor);
                if (leftButtonBg != -1) leftButton.setBackgroundColor(leftButtonBg);
            }
            if (TextUtils.isEmpty(rightButtonText)) {
                rightButton.setVisibility(View.GONE);
            } else {
                rightButton.setText(rightButtonText);
                if (rightButtonColor != -1) rightButton.setTextColor(rightButtonColor);
                if (rightButtonBg != -1) rightButton.setBackgroundColor(rightButtonBg);
            }

            // The second center button is tied to its container ll_centerBt2 and to
            // line_vertical2; all three are shown or hidden together.
            if (TextUtils.isEmpty(centerButton2Text)) {
                ll_centerBt2.setVisibility(View.GONE);
                centerButton2.setVisibility(View.GONE);
                line_vertical2.setVisibility(View.GONE);
            } else {
                ll_centerBt2.setVisibility(View.VISIBLE);
                centerButton2.setVisibility(View.VISIBLE);
                line_vertical2.setVisibility(View.VISIBLE);
                centerButton2.setText(centerButton2Text);
                if (centerButton2Color != -1) centerButton2.setTextColor(centerButton2Color);
                if (centerButton2Bg != -1) centerButton2.setBackgroundColor(centerButton2Bg);
            }

            // Any non-empty center text hides confirm_cance_llyt. With empty center text, that
            // container keeps the visibility given in the layout.
            if (TextUtils.isEmpty(centerButtonText)) {
                centerButton.setVisibility(View.GONE);
            } else {
                centerButton.setVisibility(View.VISIBLE);
                confirm_cance_llyt.setVisibility(View.GONE);
                centerButton.setText(centerButtonText);
                if (centerButtonBg != 1) centerButton.setBackgroundColor(centerButtonBg);
                if (centerButtonColor != 1) centerButton.setTextColor(centerButtonColor);
            }

            // Each lambda captures the final dialog, so the callback gets the dialog built here
            // and not the Builder.
            if (leftButtonClickListener != null) {
                leftButton.setOnClickListener(v -> leftButtonClickListener.onClick(dialog,
                        Dialog.BUTTON_POSITIVE));
            }
            if (rightButtonClickListener != null) {
                rightButton.setOnClickListener(v -> rightButtonClickListener.onClick(dialog,
                        Dialog.BUTTON_NEGATIVE));
            }
            if (centerButtonClickListener != null) {
                centerButton.setOnClickListener(v -> centerButtonClickListener.onClick(dialog,
                        Dialog.BUTTON_NEGATIVE));
            }

            if (centerButton2ClickListener != null) {
                centerButton2.setOnClickListener(v -> centerButton2ClickListener.onClick(dialog,
                        Dialog.BUTTON_NEGATIVE));
            }

            // set the content message
            if (!TextUtils.isEmpty(message)) {
                // A non-empty message takes precedence: in that case contentView is never added,
                // even if one was set.
                messageTv.setGravity(gravity);
                // An empty or null colorFont sets the plain text with no span.
                if (!TextUtils.isEmpty(colorFont)) {
                    SpannableStringBuilder msp = new SpannableStringBuilder(message);
                    // The colour span starts at index 12, or at the end for shorter messages, and
                    // runs to the end. colorFont must be a
                    // string Color.parseColor accepts, such as "#FF0000", or it throws
                    // IllegalArgumentException.
                    msp.setSpan(new ForegroundColorSpan(
                            Color.parseColor(colorFont)), Math.min(12, message.length()), message.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    messageTv.setText(msp);
                } else {
                    messageTv.setText(message);
                }
                if (messageSize != -1) messageTv.setTextSize(messageSize);
            } else if (contentView != null) {
                // Clears whatever the content container held from the inflated layout before
                // adding the caller's view, filling it in both directions.
                contentLlyt.removeAllViews();
                contentLlyt.addView(contentView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // The check relies on the title step above, which sets GONE only for an empty title.
            // At density 3.0, dip2px gives 70 * 3.0 + 0.5 = 210 pixels here, and 180 pixels for
            // the 60-dp case.
            if (titleTv.getVisibility() == View.GONE) {
                //没有标题
                messageTv.setMinimumHeight(dip2px(context, 70));
            } else {
                messageTv.setMinimumHeight(dip2px(context, 60));
            }

            // message2 is independent of message and contentView, so it can appear under a custom
            // content view.
            if (!TextUtils.isEmpty(message2)) {
                messageTv2.setVisibility(View.VISIBLE);
                messageTv2.setText(message2);
                if (messageSize2 != -1)
                    messageTv2.setTextSize(messageSize2);
            } else {
                messageTv2.setVisibility(View.GONE);
            }

            dialog.setContentView(layout);
            // The dialog is returned without being shown; the caller must call show().
            return dialog;
        }

        /**
         * Adding 0.5 before truncating rounds to the nearest pixel for positive values. At density
         * 2.75, 60 dp gives 165.5, which truncates to 165.
         */
        private int dip2px(Context context, float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }
    }

}
