package com.eldanor.community.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Search bar of the picker screens: a text box that reports its text when the keyboard's search
 * action is pressed, and a "取消" button that reports cancel.
 */
class SearchHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnSearchBackListener {
        fun onSearch(content: String)
        fun onCancel()
    }

    private var listener: OnSearchBackListener? = null
    private val editText = EditText(context).apply {
        setSingleLine()
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) listener?.onSearch(v.text.toString().trim())
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(TextView(context).apply {
            text = "取消"
            setPadding(24, 16, 24, 16)
            setOnClickListener { listener?.onCancel() }
        })
    }

    fun setHint(hint: String) {
        editText.hint = hint
    }

    fun setOnSearchBackListener(listener: OnSearchBackListener) {
        this.listener = listener
    }
}
