/*
 * A custom view records finger strokes into an offscreen bitmap that can be exported. The stroke
 * in progress lives in drawPath and is painted over the bitmap in onDraw. On ACTION_UP it is
 * committed into signatureBitmap through drawCanvas and reset. The bitmap is rebuilt on every size
 * change, and isSigned gates export until the first touch after creation or clear().
 */
package com.eldanor.flutter_native.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

@SuppressLint("ClickableViewAccessibility")
class SignatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val drawPath = Path()
    private val drawPaint = Paint()
    /**
     * DITHER_FLAG smooths the bitmap when onDraw blits it.
     */
    private val canvasPaint = Paint(Paint.DITHER_FLAG)
    private var canvasWidth = 0
    private var canvasHeight = 0
    private var backgroundColor = Color.parseColor("#FFFFFF")
    private  var signatureBitmap: Bitmap? = null
    private   var drawCanvas: Canvas? = null
    /**
     * Set by ACTION_DOWN or ACTION_MOVE and cleared only by clear(). A single tap (down then up)
     * therefore counts as signed.
     */
    private   var isSigned = false

    init {
        setupDrawing()
    }

    private fun setupDrawing() {
        drawPaint.color = Color.BLACK
        drawPaint.isAntiAlias = true
        drawPaint.strokeWidth = 10f
        drawPaint.style = Paint.Style.STROKE
        drawPaint.strokeJoin = Paint.Join.ROUND
        drawPaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        canvasWidth = w
        canvasHeight = h
        // A new white-filled bitmap is made on each resize, so any strokes drawn before a size
        // change are lost.
        signatureBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        drawCanvas = Canvas(signatureBitmap!!)
        drawCanvas!!.drawColor(backgroundColor)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Committed strokes are drawn first, then the live path on top of them, so the current
        // stroke shows before it is committed.
        signatureBitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, canvasPaint)
        }
        canvas.drawPath(drawPath, drawPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val touchX = event.x
        val touchY = event.y

        // Returning false for other actions declines the event, and nothing is committed or
        // redrawn for it.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                drawPath.moveTo(touchX, touchY)
                isSigned = true
            }
            MotionEvent.ACTION_MOVE -> {
                drawPath.lineTo(touchX, touchY)
                isSigned = true
            }
            MotionEvent.ACTION_UP -> {
                drawPath.lineTo(touchX, touchY)
                // The finished stroke is burned into the bitmap, and drawPath is reset so the next
                // ACTION_DOWN starts empty.
                drawCanvas?.drawPath(drawPath, drawPaint)
                drawPath.reset()
            }
            else -> return false
        }

        invalidate()
        return true
    }

    fun clear() {
        // This repaints the whole bitmap with the background colour, erasing every committed
        // stroke.
        drawCanvas?.drawColor(backgroundColor)
        drawPath.reset()
        invalidate()
        isSigned = false
    }

    fun getSignatureBitmap(): Bitmap? {
        return if (isSigned) {
            // A mutable copy is returned, so a later clear() or new strokes do not alter the
            // caller's bitmap. The result is null until something is drawn.
            signatureBitmap?.copy(Bitmap.Config.ARGB_8888, true)
        } else {
            null
        }
    }

    // 可自定义画笔颜色
    fun setPenColor(color: Int) {
        // This affects the live path and every later commit. Strokes already in the bitmap keep
        // their colour.
        drawPaint.color = color
    }

    // 可自定义画笔粗细
    fun setPenStrokeWidth(width: Float) {
        drawPaint.strokeWidth = width
    }

}
