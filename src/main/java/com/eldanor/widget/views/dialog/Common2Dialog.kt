/*
 * Shows a centered confirmation dialog from the dialog_system layout, 80% of the screen wide. It
 * has a title, a description, two buttons, an optional bottom tip and an optional checkbox row.
 * The constructor looks up the views and sends both button clicks to onClick, which dismisses the
 * dialog and, for the right button, calls the OnSureListener. Setters fill in the views before
 * show(), and titles or contents that contain HTML tags are rendered through Html.fromHtml. When
 * the checkbox row is turned on, the right button is usable only while the box is checked.
 */
package com.eldanor.widget.views.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.bean.AppTemplateBean
import com.eldanor.widgets.R

class Common2Dialog : Dialog, View.OnClickListener {

    private var mContext: Context? = null

    private var onSureListener: OnSureListener? = null

    private var titleTv: TextView? = null
    private var descTv: TextView? = null
    private var btCancel: Button? = null
    private var btOK: Button? = null

    private var tvTip: TextView? = null
    private var checkLayout: ViewGroup? = null
    private var checkBox: CheckBox? = null
    private var checkTextView: TextView? = null

    constructor(context: Context) : super(context, R.style.commonDialogStyle) {
        mContext = context

        setContentView(R.layout.dialog_system)

        titleTv = findViewById(R.id.dialog_title_tv)
        descTv = findViewById(R.id.dialog_desc_tv)
        btCancel = findViewById(R.id.dialog_cancel_tv)
        btOK = findViewById(R.id.dialog_sure_tv)
        tvTip = findViewById(R.id.tv_tip)
        checkLayout = findViewById(R.id.checkbox_layout)
        checkBox = findViewById(R.id.checkbox)
        checkTextView = findViewById(R.id.tv_check)

        btCancel?.setOnClickListener(this)
        btOK?.setOnClickListener(this)
        window?.setGravity(Gravity.CENTER)
        val point = Point()
        window?.windowManager?.defaultDisplay?.getSize(point)
        // Width example: a display 1080 px wide gives 1080 × 0.8 = 864 px, and the height wraps
        // the content.
        val width = point.x * 0.8f
        window?.setLayout(width.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        // Outside taps never close the dialog, but the back key still cancels it.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }

    /**
     * Passing false changes nothing, so a row that is already shown stays shown. Showing the row
     * swaps the right button's background and syncs its state at once, so an unchecked box starts
     * with the button disabled. The button is synced again on every check change.
     */
    fun setCheckBoxLayoutVisible(visible: Boolean) {
        if (visible) {
            checkLayout?.visibility = View.VISIBLE
            btOK?.setBackgroundResource(R.drawable.selector_button_bg_r20)
            updateButton()

            checkBox?.setOnCheckedChangeListener { buttonView, isChecked ->
                checkBox?.isChecked = isChecked
                updateButton()
            }
        }
    }

    fun setCheckBoxTextView(text: String?) {
        checkTextView?.text = text
    }

    /**
     * Does nothing while the checkbox view is missing; otherwise both enabled and selected mirror
     * the checked state.
     */
    private fun updateButton() {
        checkBox?.let { box ->
            btOK?.isEnabled = box.isChecked
            btOK?.isSelected = box.isChecked
        }
    }

    fun setTitleVisibility(visibility: Int) {
        titleTv?.visibility = visibility
    }

    fun setLeftButtonVisibility(visibility: Int = View.VISIBLE) {
        btCancel?.visibility = visibility
    }

    /**
     * The tip is hidden when the text is null or empty and shown otherwise, so passing null
     * removes it from the layout.
     */
    fun setBottomTipStr(tips: String?) {
        tvTip?.text = tips
        tvTip?.visibility = if (YGUtils.isNotEmpty(tips)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Null or empty titles leave the current text unchanged; text with HTML tags goes through
     * setTitleByHtml, and plain text is set as is.
     */
    fun setTitle(title: String?) {
        if (YGUtils.isNotEmpty(title)) {
            if (YGUtils.containsHtmlTags(title)) {
                setTitleByHtml(title)
            } else {
                titleTv?.text = title
            }
        }
    }

    /**
     * 设置标题字体大小
     *
     * @param size
     */
    fun setTitleSize(size: Float) {
        titleTv?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }

    fun setContentVisibility(visibility: Int) {
        descTv?.visibility = visibility
    }

    fun setContent(desc: String?) {
        if (YGUtils.isNotEmpty(desc)) {
            if (YGUtils.containsHtmlTags(desc)) {
                setContentByHtml(desc)
            } else {
                descTv?.text = desc
            }
        }
    }

    private fun setTitleByHtml(title: String?) {
        if (YGUtils.isNotEmpty(title)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                titleTv?.text = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)
            } else {
                titleTv?.text = Html.fromHtml(title)
            }
        }
    }

    /**
     * Content uses FROM_HTML_MODE_COMPACT while the title uses legacy mode, so block elements in
     * the content are separated by less space; below API 24 both use the single-argument fromHtml.
     */
    private fun setContentByHtml(content: String?) {
        if (YGUtils.isNotEmpty(content)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                descTv?.text = Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
            } else {
                descTv?.text = Html.fromHtml(content)
            }
        }
    }

    fun getContentTextView(): TextView? {
        return descTv
    }

    /**
     * Takes pre-styled text such as spans; with hasLink true the view gets LinkMovementMethod so
     * links respond to taps.
     */
    fun setContent(desc: CharSequence?, hasLink: Boolean = false) {
        descTv?.text = desc
        if (hasLink) {
            descTv?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * 设置描述字体大小
     *
     * @param dip
     */
    fun setContentTextSize(dip: Float) {
        descTv?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dip)
    }

    /**
     * 设置按钮字体大小
     *
     * @param dip
     */
    fun setButtonTextSize(dip: Float) {
        btCancel?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dip)
        btOK?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dip)
    }

    /**
     * 设置描述字体颜色
     *
     * @param color
     */
    fun setContentColor(color: Int) {
        descTv?.setTextColor(color)
    }

    /**
     * 设置描述左侧按钮文字
     *
     * @param content
     */
    fun setLeftButtonText(content: String?) {
        if (YGUtils.isNotEmpty(content)) {
            btCancel?.text = content
        }
    }

    /**
     * 设置描述右侧按钮文字
     *
     * @param content
     */
    fun setRightButtonText(content: String?) {
        if (YGUtils.isNotEmpty(content)) {
            btOK?.text = content
        }
    }

    /**
     * Replaces the dialog's own listener on the left button, so onClick no longer dismisses the
     * dialog for it unless the new listener does.
     */
    fun setLeftButtonListener(text: String? = "", listener: View.OnClickListener) {
        setLeftButtonText(text)
        btCancel?.setOnClickListener(listener)
    }

    /**
     * Replaces onClick on the right button, so onSureListener stops being called and the dialog
     * stays open unless the listener dismisses it.
     */
    fun setRightButtonListener(text: String? = "确定", listener: View.OnClickListener) {
        setRightButtonText(text)
        btOK?.setOnClickListener(listener)
    }

    private var lastTime: Long = 0L

    /**
     * Dismisses before notifying, so the sure callback runs as the dialog closes; clicks from
     * other views are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dialog_cancel_tv -> {
                dismiss()
            }
            R.id.dialog_sure_tv -> {
                dismiss()
                onSureListener?.onSure()
            }
        }
    }

    override fun show() {
        super.show()
        lastTime = System.currentTimeMillis()
    }

    fun setOnSureListener(onSureListener: OnSureListener) {
        this.onSureListener = onSureListener
    }


    /**
     * A null bean does nothing and nothing is shown. An empty cancelBtnText hides the left button,
     * whose click becomes a plain dismiss. The right button keeps onClick, so confirming still
     * reaches onSureListener.
     */
    fun setDataAndShow(bean: AppTemplateBean?) {
        bean?.let {
            setTitle(bean.params?.title)
            setContent(bean.params?.content)
            if (YGUtils.isEmpty(bean.cancelBtnText)) {
                setLeftButtonVisibility(View.GONE)
            } else {
                setLeftButtonVisibility(View.VISIBLE)
                setLeftButtonText(bean.cancelBtnText)
            }
            setRightButtonText(bean.confirmBtnText)

            setLeftButtonListener(listener = View.OnClickListener {
                dismiss()
            })

            show()
        }
    }

    interface OnSureListener {
        fun onSure()
    }

}
