/*
 * Builds a one-button message dialog, centred and 80% of the display width. Its setters return the
 * instance so calls can be chained before show(). By default the button dismisses the dialog and
 * then notifies the OnSureListener, if one is set.
 */
package com.eldanor.widget.views.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.eldanor.lib_util.YGUtils
import com.eldanor.widgets.R

class SingleButtonDialog(context: Context, themeResId: Int = R.style.commonDialogStyle) : Dialog(context, themeResId), View.OnClickListener {

    private var titleTv: TextView? = null
    private var descTv: TextView? = null
    private var sureTv: Button? = null
    private var onSureListener : OnSureListener? = null

    init {
        setContentView(R.layout.dialog_single_button)
        titleTv = findViewById(R.id.dialog_title_tv)
        descTv = findViewById(R.id.dialog_desc_tv)
        sureTv = findViewById(R.id.dialog_sure_tv)
        sureTv?.setOnClickListener(this)

        val window = window
        window?.setGravity(Gravity.CENTER)
        val point = Point()
        window?.windowManager?.defaultDisplay?.getSize(point)
        val width = point.x
        window?.setLayout((width * 0.8f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)

        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    /**
     * 是否可取消
     */
    fun setCancel(isCancel: Boolean): SingleButtonDialog {
        setCanceledOnTouchOutside(isCancel)
        setCancelable(isCancel)
        return this
    }
    /**
     * 设置标题文字
     */
    fun setTitle(title: String?): SingleButtonDialog {
        // This overload takes String? and writes the layout's title view, not the window title
        // that Dialog.setTitle(CharSequence) sets.
        titleTv?.text = title
        return this
    }
    /**
     * 设置标题文字大小
     */
    fun setTitleSize(size: Float): SingleButtonDialog {
        // size goes through YGUtils.dp2px, and the result is applied in pixel units.
        titleTv?.setTextSize(TypedValue.COMPLEX_UNIT_PX, YGUtils.dp2px(context, size).toFloat())
        return this
    }

    /**
     * 显示内容的View
     */
    fun setContentVisibility(visibility: Int): SingleButtonDialog {
        // Takes a View visibility constant such as View.GONE to hide the description.
        descTv?.visibility = visibility
        return this
    }
    /**
     * 设置文字
     */
    fun setContent(desc: String?): SingleButtonDialog {
        descTv?.text = desc
        return this
    }

    fun setButton(title: String?): SingleButtonDialog {
        sureTv?.text = title
        return this
    }

    /**
     * 设置按钮
     */
    fun setButtonListener(listener: View.OnClickListener) {
        // Replaces this dialog as the button's listener, so the default dismiss and the
        // OnSureListener no longer run. It returns Unit, so it cannot be chained.
        sureTv?.setOnClickListener(listener)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dialog_sure_tv -> {
                // Dismissal comes first, so onSure runs while the dialog is already closing.
                dismiss()
                if (onSureListener != null){
                    onSureListener?.onSure()
                }
            }
        }
    }

    fun setOnSureListener(onSureListener: OnSureListener): SingleButtonDialog {
        this.onSureListener = onSureListener
        return this
    }

    interface OnSureListener {
        fun onSure()
    }

}
