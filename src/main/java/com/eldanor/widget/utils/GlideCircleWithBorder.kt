/*
 * Glide transformation that crops an image to a centred square, paints it as a filled circle and
 * strokes a coloured ring around the edge. The constructor turns the border width from dp into
 * pixels, and the init block builds the stroke paint from it. transform hands every bitmap to
 * circleCrop, which gives back the source bitmap itself if anything fails.
 */
package com.eldanor.widget.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class GlideCircleWithBorder(
    private var mContext: Context,
    borderWidth: Int,
    borderColor: Int
) : BitmapTransformation() {
    //border paint
    //画笔
    private var mBorderPaint: Paint?
    //外边框宽度
    private var mBorderWidth: Float = borderWidth * Resources.getSystem().displayMetrics.density

    private fun circleCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
        if (source == null) return null

        try {
            //边长扣除一半边框宽度
            val size = (Math.min(source.width, source.height) - mBorderWidth / 2).toInt()
            val x = (source.width - size) / 2
            val y = (source.height - size) / 2

            val squared = Bitmap.createBitmap(source, x, y, size, size)

            // Reuses a pooled bitmap of the right size when one exists, and allocates a new one
            // otherwise.
            var result = pool.get(size, size, Bitmap.Config.ARGB_8888)
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            }

            val canvas = Canvas(result)
            val paint = Paint()
            // CLAMP tiling maps the square crop one-to-one onto the circle drawn below.
            paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.isAntiAlias = true
            val r = size / 2f
            canvas.drawCircle(r, r, r, paint)
            // The stroke is centred on radius r minus half the width, so the ring's outer edge
            // meets the circle's edge. For size 97 and a 6 px border, the ring spans radius 42.5
            // to 48.5.
            mBorderPaint?.let { canvas.drawCircle(r, r, r-mBorderWidth/2, it) }
            return result
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Any failure yields the untouched source bitmap.
        return source

    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        // outWidth and outHeight are ignored; the output size comes only from the source bitmap.
        return circleCrop(pool, toTransform)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {

    }

    /**
     * @param borderWidth   融图的外边框宽度
     * @param borderColor   融图的外边框颜色
     */
    init {
        //设置画笔相关属性
        mBorderPaint = Paint()
        // Property initialisers run before this init block, so mBorderWidth already holds the
        // pixel value used for strokeWidth.
        mBorderPaint!!.isDither = true //防抖动
        mBorderPaint!!.isAntiAlias = true //抗锯齿
        mBorderPaint!!.color = borderColor
        mBorderPaint!!.style = Paint.Style.STROKE
        mBorderPaint!!.strokeWidth = mBorderWidth
    }
}
