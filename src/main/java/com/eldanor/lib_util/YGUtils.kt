package com.eldanor.lib_util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Small helpers shared by every module: emptiness and number checks, text styling, clipboard,
 * phone, version and QR code.
 */
object YGUtils {

    /**
     * Null, an empty or "null" text, or an empty collection, map or array. A text of spaces is not
     * empty (the in-hospital address marks itself filled with a consignee of " "); callers trim the
     * user's input themselves.
     */
    @JvmStatic
    fun isEmpty(obj: Any?): Boolean = when (obj) {
        null -> true
        is CharSequence -> obj.isEmpty() || obj.toString() == "null"
        is Collection<*> -> obj.isEmpty()
        is Map<*, *> -> obj.isEmpty()
        is Array<*> -> obj.isEmpty()
        else -> false
    }

    @JvmStatic
    fun isNotEmpty(obj: Any?): Boolean = !isEmpty(obj)

    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Two digits at least: 5 gives "05". */
    @JvmStatic
    fun dateLong(value: Int): String = if (value in 0..9) "0$value" else "$value"

    /** Strikes the text through (an original price). */
    @JvmStatic
    fun setTextFlags(textView: TextView?) {
        textView?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }

    @JvmStatic
    fun setTextBold(textView: TextView?, isBold: Boolean) {
        textView?.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /** Colours (and optionally bolds) the characters [start] until [end] of [text]. */
    @JvmStatic
    fun setForegroundColor(textView: TextView?, text: String, start: Int, end: Int, color: Int, isBold: Boolean) {
        val span = SpannableString(text)
        val to = end.coerceAtMost(text.length)
        span.setSpan(ForegroundColorSpan(color), start, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (isBold) span.setSpan(StyleSpan(Typeface.BOLD), start, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView?.text = span
    }

    /** Left and right drawables of [textView]; 0 leaves that side empty. */
    @JvmStatic
    fun setCompoundDrawableByLR(context: Context, textView: TextView?, leftRes: Int, rightRes: Int) {
        val left = if (leftRes == 0) null else ContextCompat.getDrawable(context, leftRes)
        val right = if (rightRes == 0) null else ContextCompat.getDrawable(context, rightRes)
        textView?.setCompoundDrawablesWithIntrinsicBounds(left, null, right, null)
    }

    @JvmStatic
    fun setCompoundDrawableByLeft(context: Context, textView: TextView?, leftRes: Int) =
        setCompoundDrawableByLR(context, textView, leftRes, 0)

    /** Copies [text] to the clipboard, with a toast when [showToast]. */
    @JvmStatic
    fun copyClipboard(context: Context, text: CharSequence?, showToast: Boolean) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        if (showToast) Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    @JvmStatic
    fun phoneNumber(phone: String?): Boolean = phone != null && Regex("1[3-9]\\d{9}").matches(phone)

    /** Whole number text, such as "42" or "-7". */
    @JvmStatic
    fun isNumber(text: String?): Boolean = text != null && Regex("-?\\d+").matches(text)

    /** A password of 6 to 20 characters with both letters and digits. */
    @JvmStatic
    fun isPwdMatcher(pwd: String?): Boolean =
        pwd != null && Regex("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d!-/:-@\\[-`{-~]{6,20}").matches(pwd)

    /** The number, or 0 for null or other text. */
    @JvmStatic
    fun parseInt(text: String?): Int = text?.trim()?.toIntOrNull() ?: 0

    /** The number, or 0.0 for null or other text. */
    @JvmStatic
    fun parseDouble(text: String?): Double = text?.trim()?.toDoubleOrNull() ?: 0.0

    @JvmStatic
    fun containsHtmlTags(text: String?): Boolean = text != null && Regex("<[a-zA-Z/][^>]*>").containsMatchIn(text)

    /** Drops the size of `<font>` tags, which Html.fromHtml cannot show. */
    @JvmStatic
    fun replaceFontSizeTag(text: String?): String =
        text?.replace(Regex("(<font[^>]*?)\\s+size\\s*=\\s*\"[^\"]*\"", RegexOption.IGNORE_CASE), "$1") ?: ""

    /** [url] with the query parameter [key] set to [value]. */
    @JvmStatic
    fun replace(url: String?, key: String, value: String?): String {
        if (url == null) return ""
        val uri = Uri.parse(url)
        val builder = uri.buildUpon().clearQuery()
        for (name in uri.queryParameterNames) {
            if (name != key) for (v in uri.getQueryParameters(name)) builder.appendQueryParameter(name, v)
        }
        builder.appendQueryParameter(key, value ?: "")
        return builder.build().toString()
    }

    @JvmStatic
    fun getVerName(context: Context): String =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }

    /** Compares dotted versions part by part: negative when [v1] is older than [v2]. */
    @JvmStatic
    fun compareVersion(v1: String?, v2: String?): Int {
        val a = v1.orEmpty().split(".")
        val b = v2.orEmpty().split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    /** Opens the dialler with [phone]. */
    @JvmStatic
    fun callPhoneUI(context: Context, phone: String?) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.orEmpty()))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Starts the app of [packageName] if it is installed. */
    @JvmStatic
    fun startOtherApp(context: Context, packageName: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** A black-on-white QR code of [content], or null when it cannot be made. */
    @JvmStatic
    fun createQRImage(content: String?, width: Int, height: Int): Bitmap? {
        if (content.isNullOrEmpty() || width <= 0 || height <= 0) return null
        return try {
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "utf-8", EncodeHintType.MARGIN to 1)
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height) { i ->
                if (matrix.get(i % width, i / width)) Color.BLACK else Color.WHITE
            }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: Exception) {
            null
        }
    }

    /** [src] with [logo] drawn in its centre at a fifth of its width. */
    @JvmStatic
    fun addLogo(src: Bitmap?, logo: Bitmap?): Bitmap? {
        if (src == null || logo == null) return src
        val out = src.copy(Bitmap.Config.ARGB_8888, true)
        val size = src.width / 5f
        val left = (src.width - size) / 2
        val top = (src.height - size) / 2
        Canvas(out).drawBitmap(logo, null, RectF(left, top, left + size, top + size), null)
        return out
    }

    /** [bitmap] with corners rounded by [radius] pixels. */
    @JvmStatic
    fun setRoundCornerBitmap(bitmap: Bitmap?, radius: Int): Bitmap? {
        if (bitmap == null) return null
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        Canvas(out).drawRoundRect(
            RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), radius.toFloat(), radius.toFloat(), paint
        )
        return out
    }
}
