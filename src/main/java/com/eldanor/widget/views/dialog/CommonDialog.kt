/*
 * Shows a centered two-button dialog from dialog_common_layout, with a title, a description and a
 * divider between the buttons. The constructor sizes the window to a fraction of the screen width,
 * 0.8 at first. It sends both button clicks to onClick, which dismisses the dialog and then calls
 * the matching OnSureListener or OnCancelListener. The setters that take text plus a listener
 * replace that routing for one button.
 */
package com.eldanor.widget.views.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.eldanor.lib_util.YGUtils
import com.eldanor.widgets.R

class CommonDialog : Dialog, View.OnClickListener {

    private var onSureListener: OnSureListener? = null
    private var onCancelListener: OnCancelListener? = null
    /**
     * Fraction of the display width used for the window; the constructor reads it and
     * setWidthScale overwrites it.
     */
    private var width = 0.8f

    private var titleTv: TextView? = null
    private var descTv: TextView? = null
    private var cancelTv: TextView? = null
    private var sureTv: TextView? = null
    private var line: View? = null

    constructor(context: Context) : super(context, R.style.commonDialogStyle) {
        setContentView(R.layout.dialog_common_layout)

        titleTv = findViewById(R.id.dialog_title_tv)
        descTv = findViewById(R.id.dialog_desc_tv)
        cancelTv = findViewById(R.id.dialog_cancel_tv)
        sureTv = findViewById(R.id.dialog_sure_tv)
        line = findViewById(R.id.line_view)

        cancelTv?.setOnClickListener(this)
        sureTv?.setOnClickListener(this)
        window?.setGravity(Gravity.CENTER)
        val point = Point()
        window?.windowManager?.defaultDisplay?.getSize(point)
        val width = point.x * this.width
        window?.setLayout(width.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }

    /**
     * Applies the new layout at once, so it can be called after construction; with the default
     * 0.75 on a 1080 px display, the dialog becomes 810 px wide.
     */
    fun setWidthScale(mWidth: Float = 0.75f){
        this.width = mWidth
        val point = Point()
        window?.windowManager?.defaultDisplay?.getSize(point)
        val width = point.x * this.width
        window?.setLayout(width.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }
    fun setTitle(title: String?) {
        titleTv?.text = title
    }

    fun setTitleStyle(i: Int) {
        titleTv?.typeface = Typeface.defaultFromStyle(i)
    }

    fun setLeftTextColor(colorInt: Int) {
        cancelTv?.setTextColor(colorInt)
    }

    fun setRightTextColor(colorInt: Int) {
        sureTv?.setTextColor(colorInt)
    }

    fun setContent(desc: String?) {
        descTv?.text = desc
    }

    fun setContentVisibility(visibility:Int){
        descTv?.visibility = visibility
    }


    /**
     * Hides the left button together with the divider, leaving only the right button.
     */
    fun setContentLeftGone(){
        cancelTv?.visibility = View.GONE
        line?.visibility = View.GONE
    }
    fun setContentGravity(){
        descTv?.gravity = Gravity.CENTER
    }

    fun setCancelText(cancel: String?) {
        if (YGUtils.isNotEmpty(cancel)) {
            cancelTv?.text = cancel
        }
    }

    fun setSureText(sure: String?) {
        if (YGUtils.isNotEmpty(sure)) {
            sureTv?.text = sure
        }
    }

    /**
     * Only GONE also hides the divider and gives the right button the bottom-pressed background;
     * passing VISIBLE later leaves both unchanged.
     */
    fun setCancelBtnVisibility(visibility: Int) {
        cancelTv?.visibility = visibility
        if (visibility == View.GONE) {
            findViewById<View>(R.id.line_view)?.visibility = View.GONE
            sureTv?.setBackgroundResource(R.drawable.selector_item_pressed_bottom)
        }
    }

    /**
     * The given listener replaces onClick on the left button, so onCancelListener is no longer
     * called and the dialog stays open unless the listener dismisses it; empty text keeps the
     * current label.
     */
    fun setOnCancelListener(text: String?, listener: View.OnClickListener) {
        setCancelText(text)
        if (null != cancelTv) {
            cancelTv?.setOnClickListener(listener)
        }
    }

    /**
     * Same for the right button: onSureListener stops firing after this call.
     */
    fun setOnOKListener(text: String?, listener: View.OnClickListener) {
        setSureText(text)
        if (null != sureTv) {
            sureTv?.setOnClickListener(listener)
        }
    }

    fun setButtonTextSize(size: Int) {
        sureTv?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toFloat())
        cancelTv?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toFloat())
    }


    /**
     * Dismisses before each callback; other view ids are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dialog_cancel_tv -> {
                dismiss()
                onCancelListener?.onCancel()
            }
            R.id.dialog_sure_tv -> {
                dismiss()
                onSureListener?.onOK()
            }
        }
    }

    fun setOnSureListener(onSureListener: OnSureListener) {
        this.onSureListener = onSureListener
    }

    fun setOnCancelListener(onCancelListener: OnCancelListener) {
        this.onCancelListener = onCancelListener
    }

    fun interface OnSureListener {
        fun onOK()
    }

    fun interface OnCancelListener {
        fun onCancel()
    }
}
