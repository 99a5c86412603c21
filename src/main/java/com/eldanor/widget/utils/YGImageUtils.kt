package com.eldanor.widget.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws views into bitmaps (posters, share cards).
 */
object YGImageUtils {

    /** The picture a base64 string (with or without a data: prefix) encodes, null when it encodes none. */
    @JvmStatic
    fun base64ToBitmap(base64: String?): Bitmap? = try {
        val bytes = android.util.Base64.decode(base64!!.substringAfter("base64,"), android.util.Base64.DEFAULT)
        android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: Exception) {
        null
    }

    /**
     * The view drawn into a bitmap of its size, measured and laid out first when it has no size
     * yet.
     */
    @JvmStatic
    fun saveBitmap(view: View?): Bitmap {
        val v = view!!
        if (v.width <= 0 || v.height <= 0) {
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            v.measure(spec, spec)
            v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(maxOf(v.width, 1), maxOf(v.height, 1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bitmap))
        return bitmap
    }

    @JvmStatic
    fun getViewBitmap(view: View?): Bitmap = saveBitmap(view)

    /** The bitmap as JPEG bytes (a share thumbnail). */
    @JvmStatic
    fun compressBitmapToByte(bitmap: Bitmap): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
        return out.toByteArray()
    }
}
