package com.melsavo.live.util;

import android.graphics.Paint;
import android.widget.TextView;

import java.math.BigDecimal;

/** Prices come from the live server as decimal strings in yuan. */
public class HNPriceUtil {

    public static String formatPrice(String price) {
        try {
            return new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return price == null ? "" : price;
        }
    }

    public static String formatPriceToRMB(String price) {
        return "¥" + formatPrice(price);
    }

    public static void setTextCenterLine(TextView textView) {
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
