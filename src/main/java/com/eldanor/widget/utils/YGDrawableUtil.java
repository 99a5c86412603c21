/*
 * Builds drawables in code: rounded rectangles with optional dashed outlines, and two-state
 * selectors that swap drawables while pressed. The int overload converts plain colours to
 * single-colour ColorStateLists and delegates to the ColorStateList version, which does the actual
 * construction.
 */
package com.eldanor.widget.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;

import androidx.annotation.Nullable;

public class YGDrawableUtil {

    public static Drawable getShapeDrawable(ColorStateList bgColor,
                                            ColorStateList strokeColor,
                                            int strokeSize,
                                            float dashWidth,
                                            float dashGap,
                                            float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        // ColorStateList setters exist on GradientDrawable only from API 21; older versions fall
        // back to each list's default colour, so state-dependent colours are lost there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable.setColor(bgColor);
            // A dashWidth of 0 draws a solid stroke; dashGap only matters when dashWidth is
            // positive.
            drawable.setStroke(strokeSize, strokeColor, dashWidth, dashGap);
        } else {
            drawable.setColor(bgColor.getDefaultColor());
            drawable.setStroke(strokeSize, strokeColor.getDefaultColor(), dashWidth, dashGap);
        }
        return drawable;
    }

    public static Drawable getShapeDrawable(int strokeColor,
                                            int fillColor,
                                            int strokeSize,
                                            float dashWidth,
                                            float dashGap,
                                            float cornerRadius) {
        // Note the argument order: this overload takes stroke before fill, but forwards fill first
        // to match the other signature.
        return getShapeDrawable(ColorStateList.valueOf(fillColor),
                ColorStateList.valueOf(strokeColor),
                strokeSize,
                dashWidth,
                dashGap,
                cornerRadius);
    }


    /**
     * @param pressedDrawable 按下时要显示的drawable(为空时使用常规drawable)
     * @param normalDrawable  常规时显示的drawable(为空时返回null)
     * @return 返回一个状态列表，有控件使用时系统会自动选取相应的drawable进行显示
     */
    public static StateListDrawable getSelectorDrawable(Drawable normalDrawable, @Nullable Drawable pressedDrawable) {
        if (null == normalDrawable) return null;
        if (null == pressedDrawable) pressedDrawable = normalDrawable;
        // A negated attribute id matches when the state is absent, so the first entry covers every
        // non-pressed state and the second the pressed one.
        int[][] states = {
                new int[]{-android.R.attr.state_pressed},
                new int[]{android.R.attr.state_pressed}};

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(states[0], normalDrawable);
        stateListDrawable.addState(states[1], pressedDrawable);
        return stateListDrawable;
    }
}
