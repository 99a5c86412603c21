/*
 * A centered confirm dialog with a title, a description and two buttons. The init block inflates
 * the layout, binds the views, makes this class the click listener for both buttons and sizes the
 * window. The setters then change texts and visibility. A button click runs the matching listener,
 * if one is set, and then dismisses.
 */
package com.eldanor.lib_util.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.eldanor.lib_util.R
import com.eldanor.lib_util.YGUtils

class SystemDialog(context: Context) : Dialog(context, R.style.commonDialogStyle), View.OnClickListener {
    private var mTitleTv: TextView? = null
    private var mDescTv: TextView? = null
    private var mCancelTv: Button? = null
    private var mOkTv: Button? = null

    private val mContext: Context = context
    /**
     * This is the class's own OnCancelListener, separate from DialogInterface.OnCancelListener. It
     * runs only for the left button, not when Back or an outside tap cancels the dialog.
     */
    private var onCancelListener: OnCancelListener? = null
    private var onSureListener: OnSureListener? = null

    interface OnCancelListener {
        fun onCancel()
    }

    interface OnSureListener {
        fun onSure()
    }

    init {
        setContentView(R.layout.dialog_system)
        mTitleTv = findViewById(R.id.dialog_title_tv)
        mDescTv = findViewById(R.id.dialog_desc_tv)
        mCancelTv = findViewById(R.id.dialog_cancel_tv)
        mOkTv = findViewById(R.id.dialog_sure_tv)

        mCancelTv?.setOnClickListener(this)
        mOkTv?.setOnClickListener(this)

        window?.setGravity(Gravity.CENTER)
        val size = Point()
        window?.windowManager?.defaultDisplay?.getSize(size)
        // The width is 80% of the screen width, e.g. 1080px gives 864px.
        val width = size.x * 0.8f
        window?.setLayout(width.toInt(),WindowManager.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    fun getmContext(): Context {
        return mContext
    }

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence), so the text goes
     * into the layout's title view rather than the window title.
     */
    fun setTitle(title: String?) {
        mTitleTv?.text = title
    }

    fun setTitleSize(size: Float) {
        // size is given in dp; YGUtils.dp2px converts it to pixels, which are applied with
        // COMPLEX_UNIT_PX.
        mTitleTv?.setTextSize(TypedValue.COMPLEX_UNIT_PX, YGUtils.dp2px(context, size).toFloat())
    }

    fun setContentVisibility(visibility: Int) {
        mDescTv?.visibility = visibility
    }

    fun setContent(desc: String?) {
        mDescTv?.text = desc
    }

    fun setLeftButtonText(content: String?) {
        mCancelTv?.text = content
    }

    fun setRightButtonText(content: String?) {
        mOkTv?.text = content
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dialog_sure_tv -> {
                onSureListener?.onSure()
                dismiss()
            }
            R.id.dialog_cancel_tv -> {
                onCancelListener?.onCancel()
                dismiss()
            }
            else -> {}
        }
    }

    fun setOnSureListener(onSureListener: OnSureListener) {
        this.onSureListener = onSureListener
    }

    fun setOnCancelListener(onCancelListener: OnCancelListener) {
        this.onCancelListener = onCancelListener
    }
}
