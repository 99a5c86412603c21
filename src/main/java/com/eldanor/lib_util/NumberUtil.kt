/*
 * Formats integers for display. Counts are shortened with 万 and 亿, floats are rounded to a fixed
 * or maximum number of decimals, and prices held in hundredths (toPrice divides by 100) are shown
 * with or without decimals. The Int and String overloads widen to the Long versions. toPriceCny
 * prefixes MONEY to the result of toPrice, and formatMoney and formatMoneyM then split that text
 * into sized spans. Each call builds its own DecimalFormat, so no state is shared.
 */
package com.eldanor.lib_util

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import java.math.RoundingMode
import java.text.DecimalFormat

object NumberUtil {
    private val mIsRetainDecimal = true
    /**
     * Span offsets in formatMoney and formatMoneyM are measured from the length of this prefix.
     */
    const val MONEY = "¥"

    /**
     * 把int类型的数值按万、亿单位显示，整除时不带小数点
     * 例如 10000返回1万 35000返回3.5万 2700000返回270万
     */
    fun getOnoDigits(number: Int): String {
        // Values below 10000, negatives included, are returned unchanged. The one-decimal branches
        // use DecimalFormat's default rounding, so 12345 gives 1.2万 and 250000000 gives 2.5亿.
        return when {
            number < 10000 -> {
                number.toString() + ""
            }
            number in 10000..99999999 -> {
                if (number % 10000 == 0){
                    (number/10000).toString() + "万"
                }else{
                    DecimalFormat("0.0").format(number / 10000.0) + "万"
                }
            }
            else -> {
                if (number % 100000000 == 0){
                    Integer.toString(number / 100000000) + "亿"
                }else{
                    DecimalFormat("0.0").format(number / 100000000.0) + "亿"
                }
            }
        }
    }

    /**
     * 四舍五入，保留decimalPlace位小数，不足补0
     */
    fun getNoMoreThanTwoDigits(number: Float, decimalPlace: Int = 2): String {
        // Builds the pattern "0." followed by decimalPlace zeros, so 2 gives "0.00" and trailing
        // zeros are kept: 2.5f becomes "2.50".
        val buffer = StringBuffer()
        buffer.append("0.")
        for (index in 0 until decimalPlace) {
            buffer.append("0")
        }
        val df = DecimalFormat(buffer.toString())
        // 四舍五入
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(number)
    }
    /**
     * 四舍五入
     */
    fun getNoMoreThanTwoDigits2(number: Float,decimalPlace: Int = 2): String {
        // Each # is an optional digit, so trailing zeros are dropped: with 2 places, 2.5f gives
        // "2.5" and 3.0f gives "3".
        val buffer = StringBuffer()
        buffer.append("0.")
        for (index in 0 until decimalPlace) {
            buffer.append("#")
            // 需要留几位小数就输入几个#
        }
        val df = DecimalFormat(buffer.toString())
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(number)

    }

    /**
     * 通过number判断转换 显示万 单位
     */
    fun getFormatMoney(price: Long): String {
        // Amounts up to m go to toPrice without decimals, so 123400 gives "1234". Larger ones are
        // divided by m and get the 万 suffix.
        val m = 1000000
        if (price <= 0) {
            return "0"
        }
        if (price <= m) {
            return toPrice(price, false)
        }
        // Rounding is DOWN, so extra digits are cut, not rounded: 25000000 gives 25万, 25500000
        // gives 25.5万 and 25559999 gives 25.55万.
        return when {
            price % m == 0L -> {
                //整万，去掉小数
                (price / m).toString()
            }
            price % (m / 10) == 0L && price % m != 0L -> {
                //保留一位小数
                val df = DecimalFormat("0.0")
                df.roundingMode = RoundingMode.DOWN
                df.format(price.toDouble() / m)
            }
            else -> {
                //保留两位小数
                val format = DecimalFormat("0.00")
                format.roundingMode = RoundingMode.DOWN
                format.format(price.toDouble() / m)
            }
        } + "万"
    }

    /**
     * cny显示
     */
    fun toPriceCny(price: Int, isRetainDecimal: Boolean = true): String {
        return toPriceCny(price.toLong(), isRetainDecimal)
    }

    fun toPriceCny(price: Long, isRetainDecimal: Boolean = true): String {
        return MONEY + toPrice(price, isRetainDecimal)
    }

    /**
     * cny后面的数字缩小
     */
    fun formatMoney(money: Int? = 0, max: Int = 20, min: Int = 14, isRetainDecimal: Boolean = true): SpannableString {
        // A null money is treated as 0.
        return formatMoney((money ?: 0).toLong(), max, min, isRetainDecimal)
    }

    fun formatMoney(
        money: Long,
        max: Int = 20,
        min: Int = 14,
        isRetainDecimal: Boolean = true): SpannableString {
        val priceMoney = toPriceCny(money, isRetainDecimal)
        val moneyStr = SpannableString(priceMoney)
        // With decimals, the symbol and the digits after the dot are drawn at min dp and the whole
        // part at max dp, and the dot itself gets no span. For "¥12.50" the sized ranges are 0..1,
        // 1..3 and 4..6.
        val indexDot = priceMoney.indexOf(".")
        val moneyUnit = MONEY
        if (priceMoney.contains(".")) {
            moneyStr.setSpan(
                    AbsoluteSizeSpan(min, true),
                    0, moneyUnit.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            moneyStr.setSpan(
                    AbsoluteSizeSpan(max, true),
                    moneyUnit.length, indexDot,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            moneyStr.setSpan(
                    AbsoluteSizeSpan(min, true),
                    indexDot + 1, moneyStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            // There is no dot when isRetainDecimal is false and the amount is whole, so only the
            // symbol is shrunk.
            moneyStr.setSpan(
                    AbsoluteSizeSpan(min, true),
                    0, moneyUnit.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            moneyStr.setSpan(
                    AbsoluteSizeSpan(max, true),
                    moneyUnit.length, moneyStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return moneyStr
    }

    /**
     * cny前面的符号缩小
     */
    fun formatMoneyM(
        money: Int,
        max: Int = 20,
        min: Int = 14,
        isRetainDecimal: Boolean = true
    ): SpannableString {
        return formatMoneyM(money.toLong(), max, min, isRetainDecimal)
    }

    fun formatMoneyM(
        money: Long,
        max: Int = 20,
        min: Int = 14,
        isRetainDecimal: Boolean = true
    ): SpannableString {
        val priceMoney = toPriceCny(money, isRetainDecimal)
        val moneyStr = SpannableString(priceMoney)
        val moneyUnit = MONEY
        // Unlike formatMoney, the decimals stay at max size and only the symbol is drawn at min
        // dp.
        moneyStr.setSpan(
                AbsoluteSizeSpan(min, true),
                0, moneyUnit.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        moneyStr.setSpan(
                AbsoluteSizeSpan(max, true),
                moneyUnit.length, moneyStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return moneyStr
    }

    /**
     * 是否保留含两位小数的价格
     */
    fun toPrice(price: String?, isRetainDecimal: Boolean = true): String {
        // Non-null text accepted by YGUtils.isNumber is read with toLong. Anything else gives
        // "0.00", even when isRetainDecimal is false.
        return if (price != null && YGUtils.isNumber(price)) {
            toPrice((price.toLong()), isRetainDecimal)
        } else {
            "0.00"
        }
    }

    fun toPrice(price: Int, isRetainDecimal: Boolean = true): String {
        return toPrice(price.toLong(), isRetainDecimal)
    }

    fun toPrice(price: Long, isRetainDecimal: Boolean = true): String {
        var priceBack = "0.00"
        // Zero and negative amounts return "0.00" or "0" without any formatting.
        if (price <= 0) {
            return if (isRetainDecimal) {
                priceBack
            } else {
                "0"
            }
        }
        try {
            // Retaining decimals always prints two, rounded half-up: 12345 gives "123.45" and 100
            // gives "1.00".
            priceBack = if (isRetainDecimal) {
                val format = DecimalFormat("0.00")
                format.roundingMode = RoundingMode.HALF_UP
                format.format(price.toDouble() / 100)
            } else {
                when {
                    // Without retained decimals, trailing zeros are trimmed. 1200 returns "12"
                    // straight from the function, 1250 gives "12.5" and 1234 gives "12.34".
                    price % 100 == 0L -> {
                        //整元，去掉小数
                        return (price / 100).toString()
                    }
                    price % 10 == 0L && price % 100 != 0L -> {
                        //保留一位小数
                        val df = DecimalFormat("0.0")
                        df.roundingMode = RoundingMode.HALF_UP
                        df.format(price.toDouble() / 100)
                    }
                    else -> {
                        //保留两位小数
                        val format = DecimalFormat("0.00")
                        format.roundingMode = RoundingMode.HALF_UP
                        format.format(price.toDouble() / 100)
                    }
                }
            }
        } catch (e: Exception) {
            // A formatting failure leaves priceBack at "0.00".
            e.printStackTrace()
        }
        return priceBack

    }
}
