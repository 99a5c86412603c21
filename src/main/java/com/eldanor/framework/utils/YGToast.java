/*
 * Shows text, with an optional icon, in one shared custom-layout toast centred on screen. Each
 * public showToast overload calls makeToast with a type code: 1 for text only, 2 for a caller
 * drawable, 3 for an ImgType icon. Each overload catches and prints any exception. The toast and
 * its inflated view are made once from the application context and reused, with text, duration,
 * icon and offset reset on every call. cancelToast hides the toast and discards it, so the next
 * call inflates a new one.
 */
package com.eldanor.framework.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.eldanor.framework.R;

/**
 * 自定义 toast
 */

public class YGToast extends Toast {
    /**
     * Shared toast, reused by every call until cancelToast sets it back to null.
     */
    private static YGToast instance;

    public enum ImgType {
        /**
         * 隐藏图片
         */
        TYPE_HIDE,
        /**
         * 成功图片
         */
        TYPE_SUCCESS,
        /**
         * 失败图片
         */
        TYPE_FAIL
    }

    /**
     * 显示一个Toast
     *
     * @param context  context
     * @param toastMsg 显示文字
     */
    public static void showToast(Context context, CharSequence toastMsg) {
        showToast(context, toastMsg, Toast.LENGTH_SHORT);
    }

    /**
     * 显示一个Toast
     *
     * @param context  context
     * @param text 显示文字
     * @param duration Toast.LENGTH_SHORT, LENGTH_LONG
     */
    public static void showToast(Context context, CharSequence text, int duration) {
        try {
            makeToast(context, text, duration, 1, null, 0, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示一个Toast
     *
     * @param context  context
     * @param text 显示文字
     * @param duration Toast.LENGTH_SHORT 0, LENGTH_LONG 1
     * @param resId res I.D
     */
    public static void showToast(Context context, CharSequence text, int duration, int resId) {
        try {
            makeToast(context, text, duration, 2, null, resId, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示一个Toast
     *
     * @param context  context
     * @param text 显示文字
     * @param duration Toast.LENGTH_SHORT 0, LENGTH_LONG 1
     * @param imgType 图片类型
     */
    public static void showToast(Context context, CharSequence text, int duration, ImgType imgType) {
        try {
            makeToast(context, text, duration, 3, imgType, 0, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示一个Toast
     *
     * @param context  context
     * @param text    显示文字
     * @param offsets 偏移量
     */
    public static void showToast(Context context, CharSequence text, int[] offsets) {
        try {
            // This overload always passes Toast.LENGTH_SHORT.
            makeToast(context, text, Toast.LENGTH_SHORT, 1, null, 0, offsets);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void makeToast(Context context, CharSequence text, int duration,
                                  int type, ImgType imgType, int resId, int[] offsets) {
        if (null == context) {
            return;
        }
        // Only text-only toasts are skipped for empty or literal "null" text; icon toasts still
        // show with an empty label.
        if (type == 1 && (TextUtils.isEmpty(text) || "null".contentEquals(text))) {
            return;
        }

        View view = null;
        if (instance == null) {
            // The application context keeps the long-lived shared toast from holding an Activity.
            instance = new YGToast(context.getApplicationContext());
            LayoutInflater inflater = (LayoutInflater) context.getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.toast_layout, null);
            instance.setView(view);
        }
        // On reuse the layout is taken from the existing toast rather than inflated again.
        if (view == null) {
            view = instance.getView();
        }
        if (view == null) {
            return;
        }

        // Values other than the two constants go to setDuration unchanged.
        if (duration == Toast.LENGTH_SHORT) {
            instance.setDuration(Toast.LENGTH_SHORT);
        } else if (duration == Toast.LENGTH_LONG) {
            instance.setDuration(Toast.LENGTH_LONG);
        } else {
            instance.setDuration(duration);
        }

        ImageView iv = view.findViewById(R.id.toast_img);
        TextView tv = view.findViewById(R.id.toast_text);
        tv.setText(text);

        // Visibility is set on every call because the reused view keeps the previous call's icon
        // state.
        if (type == 1) {
            iv.setVisibility(View.GONE);
        } else if (type == 2) {
            // A resId of 0 means no image, so the icon is hidden.
            if (resId == 0) {
                iv.setVisibility(View.GONE);
            } else {
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(resId);
            }
        } else if (type == 3) {
            // A null imgType throws NullPointerException here; the calling showToast catches it
            // and nothing is shown.
            switch (imgType) {
                case TYPE_HIDE:
                    iv.setVisibility(View.GONE);
                    break;
                case TYPE_SUCCESS:
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(R.drawable.ic_success_white);
                    break;
                case TYPE_FAIL:
                    iv.setVisibility(View.VISIBLE);
                    iv.setImageResource(R.drawable.ic_delete_white);
                    break;
                default:
                    iv.setVisibility(View.GONE);
                    break;
            }
        } else {
            iv.setVisibility(View.GONE);
        }

        instance.setView(view);
        int x = 0;
        int y = 0;
        // Offsets need at least two entries: {0, 200} gives x 0 and y 200 from the centre, while
        // null or a one-element array gives 0, 0.
        if (offsets != null && offsets.length >= 2) {
            x = offsets[0];
            y = offsets[1];
        }
        instance.setGravity(Gravity.CENTER, x, y);
        instance.show();
    }

    /**
     * Nulling the instance makes the next makeToast build and inflate a fresh toast.
     */
    public static void cancelToast() {
        if (instance != null) {
            instance.cancel();
            instance = null;
        }
    }

    public YGToast(Context context) {
        super(context);
    }

    @Override
    public void show() {
        // Exceptions from showing, and likewise from cancelling below, are printed, not passed to
        // the caller.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancel() {
        try {
            super.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
