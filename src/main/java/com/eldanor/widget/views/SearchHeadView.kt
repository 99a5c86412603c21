package com.eldanor.widget.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.eldanor.lib_util.WindowUtil
import com.eldanor.widgets.R

/**
 * Search head of the picker screens: a text box, a text on its right and a line below. It reports
 * each change of the text, the keyboard's search action and a tap on the right text.
 */
class SearchHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnSearchBackListener {
        fun searchAction(content: String)
        fun onRightText()
        fun search(content: String)
    }

    private var listener: OnSearchBackListener? = null
    private val box: LinearLayout
    val editText: EditText
    private val rightText: TextView
    private val line: View

    /** The text in the box, without surrounding spaces. */
    val content: String
        get() = editText.text.toString().trim()

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_search_head, this)
        box = findViewById(R.id.search_head_box)
        editText = findViewById(R.id.search_head_et)
        rightText = findViewById(R.id.search_head_right)
        line = findViewById(R.id.search_head_line)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                listener?.search(content)
            }
        })
        rightText.setOnClickListener { listener?.onRightText() }
    }

    fun setHint(hint: String) {
        editText.hint = hint
    }

    /** The right text's words, size in sp and colour resource. */
    fun setCancel(text: String, size: Int, color: Int) {
        rightText.text = text
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
        rightText.setTextColor(ContextCompat.getColor(context, color))
    }

    /** The box's left and right margin, in dp. */
    fun setMargin(margin: Int) {
        val params = box.layoutParams as MarginLayoutParams
        params.leftMargin = WindowUtil.dip2px(context, margin.toFloat())
        params.rightMargin = params.leftMargin
        box.layoutParams = params
    }

    fun setLineVisible(visibility: Int) {
        line.visibility = visibility
    }

    /** The keyboard's search action reports the text. */
    fun setSearchAction() {
        editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) listener?.searchAction(content)
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    /** The space between the box and the right text, in dp. */
    fun setInterval(interval: Int) {
        val params = rightText.layoutParams as MarginLayoutParams
        params.leftMargin = WindowUtil.dip2px(context, interval.toFloat())
        rightText.layoutParams = params
    }

    fun setOnSearchBackListener(listener: OnSearchBackListener) {
        this.listener = listener
    }
}
