package com.eldanor.widget.views.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.eldanor.widgets.R

/**
 * A dialog built from a layout: [Builder] sets the layout, the width as a share of the screen
 * width, the height in pixels, where it sits and whether it can be cancelled.
 */
class BaseDialog private constructor(builder: Builder) : Dialog(builder.context, R.style.commonDialogStyle) {

    val view: View = LayoutInflater.from(builder.context).inflate(builder.layoutId, null)

    init {
        setContentView(view)
        setCancelable(builder.cancelable)
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside)
        window?.let { w ->
            val params = w.attributes
            params.width = (builder.context.resources.displayMetrics.widthPixels * builder.widthRatio).toInt()
            params.height = if (builder.height > 0) builder.height else WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = when (builder.gravityStyle) {
                GravityStyle.TOP -> Gravity.TOP
                GravityStyle.BOTTOM -> Gravity.BOTTOM
                GravityStyle.RIGHT -> Gravity.END
                GravityStyle.CENTER -> Gravity.CENTER
            }
            w.attributes = params
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View?> getViewById(id: Int): T = view.findViewById<View>(id) as T

    fun <T : View?> getView(id: Int): T = getViewById(id)

    enum class GravityStyle { CENTER, TOP, BOTTOM, RIGHT }

    class Builder(context: Context?) {
        val context: Context = context!!
        internal var layoutId = 0
        internal var widthRatio = 1f
        internal var height = 0
        internal var gravityStyle = GravityStyle.CENTER
        internal var cancelable = true
        internal var canceledOnTouchOutside = true

        fun setLayout(layoutId: Int) = apply { this.layoutId = layoutId }
        fun setWidth(ratio: Float) = apply { this.widthRatio = ratio }
        fun setHeight(height: Int) = apply { this.height = height }
        fun setGravityStyle(style: GravityStyle) = apply { this.gravityStyle = style }
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun setCanceledOnTouchOutside(cancel: Boolean) = apply { this.canceledOnTouchOutside = cancel }
        fun build() = BaseDialog(this)
    }
}
