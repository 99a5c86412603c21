package com.eldanor.shopping.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The six-digit pay password field: hidden digits, and the listener told once all six are in.
 */
class PayPsdInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    private var listener: OnPasswordListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == MAX_LENGTH) listener?.inputFinished(s.toString())
            }
        })
    }

    fun setComparePassword(listener: OnPasswordListener) {
        this.listener = listener
    }

    interface OnPasswordListener {
        fun onDifference(oldPsd: String?, newPsd: String?)
        fun inputFinished(inputPsd: String?)
        fun onEqual(psd: String?)
    }

    companion object {
        private const val MAX_LENGTH = 6
    }
}
