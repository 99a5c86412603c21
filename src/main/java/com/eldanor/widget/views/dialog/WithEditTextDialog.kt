/*
 * Builds a centred, reusable prompt with a title, a description, a text field and a cancel/confirm
 * pair, 80% of the screen wide. Setters change the layout's views after construction. By default
 * both buttons go through onClick, which dismisses the dialog and, for confirm, calls
 * onSureListener afterwards. setLeftButtonListener and setRightButtonListener replace that handler
 * on their button, so the dismiss and the OnSureListener call no longer happen for it.
 * getEditTextContent returns the field's trimmed text.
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
import android.widget.EditText
import android.widget.TextView

import com.eldanor.lib_util.YGUtils
import com.eldanor.widgets.R

/**
 * @description: 带输入框通用dialog
 */
class WithEditTextDialog(context: Context) : Dialog(context, R.style.commonDialogStyle), View.OnClickListener {
    private var mContext: Context? = null
    private var titleTv: TextView? = null
    private var descTv: TextView? = null
    private var editText: EditText? = null
    private var btCancel: Button? = null
    private var btOK: Button? = null

    private var onSureListener: OnSureListener? = null// btOK
    private var lastTime: Long = 0
    init {
        mContext = context
        setContentView(R.layout.dialog_with_edit_text)
        titleTv = findViewById(R.id.dialog_title_tv)
        descTv = findViewById(R.id.dialog_desc_tv)
        editText = findViewById(R.id.invite_content_et)
        btCancel = findViewById<Button>(R.id.dialog_cancel_tv)
        btOK = findViewById<Button>(R.id.dialog_sure_tv)
        btCancel?.setOnClickListener(this)
        btOK?.setOnClickListener(this)
        window?.setGravity(Gravity.CENTER)
        val point = Point()
        window?.windowManager?.defaultDisplay?.getSize(point)
        window?.setLayout((point.x * 0.8F).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        // Touches outside are ignored, but the back key still cancels.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }

    /**
     * 设置标题文字
     */
    public fun setTitle(title: String?) {
        // Writes to the layout's title view rather than the window title, which Dialog.setTitle
        // would set.
        titleTv?.text = title
    }

    /**
     * 设置标题字号
     */
    public fun setTitleSize(size: Float) {
        // Converts the dp value to pixels through YGUtils and sets it in pixel units, so callers
        // pass dp.
        titleTv?.setTextSize(TypedValue.COMPLEX_UNIT_PX, YGUtils.dp2px(context, size).toFloat())
    }

    /**
     * 设置内容显示或隐藏
     */
    public fun setContentVisibility(visibility: Int) {
        descTv?.visibility = visibility
    }

    /**
     * 设置内容文字
     */
    public fun setContent(desc: String?) {
        descTv?.text = desc

    }

    /**
     * 设置取消按钮文字
     */
    public fun setLeftButtonText(content: String?) {
        btCancel?.text = content
    }

    /**
     * 设置确定按钮文字
     */
    public fun setRightButtonText(content: String?) {
        btOK?.text = content

    }

    /**
     * 设置取消按钮监听
     */
    public fun setLeftButtonListener(text: String = "", listener: View.OnClickListener) {
        if (!YGUtils.isEmpty(text)) {
            btCancel?.setText(text)
        }
        // Replaces this dialog's own onClick on the cancel button, so the dialog is no longer
        // dismissed unless the new listener does it.
        btCancel?.setOnClickListener(listener)
    }

    /**
     * 设置确定按钮监听
     */
    public fun setRightButtonListener(text: String = "", listener: View.OnClickListener) {
        if (!YGUtils.isEmpty(text)) {
            btOK?.setText(text)
        }
        // Replaces onClick on the confirm button, so onSureListener is not called and the dialog
        // stays open unless the new listener acts.
        btOK?.setOnClickListener(listener)
    }
    /**
     * 获取编辑框内容
     */
    fun getEditTextContent(): String {
        return  editText?.getText()?.trim().toString()
    }
    override fun onClick(v: View?) {
        val id = v?.getId()
        if (id == R.id.dialog_cancel_tv) {
            dismiss()
        } else if (id == R.id.dialog_sure_tv) {
            // Dismisses first, then notifies onSureListener.
            dismiss()
            if (onSureListener != null) {
                onSureListener?.onSure()
            }
        }
    }

    /**
     * 重写show 保存时间
     */
    override fun show() {
        super.show()
        // Records the time only after super.show() has run.
        lastTime = System.currentTimeMillis()
    }

    /**
     * 设置确定监听
     */
    public fun setOnSureListener(onSureListener: OnSureListener) {
        this.onSureListener = onSureListener
    }

    interface OnSureListener {
        fun onSure()
    }
}
