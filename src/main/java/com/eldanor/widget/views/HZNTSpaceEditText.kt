package com.eldanor.widget.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A phone number field that shows the number as "138 0000 0000" (13 characters for 11 digits).
 */
class HZNTSpaceEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        filters = arrayOf(InputFilter.LengthFilter(13))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val digits = s.filter { it.isDigit() }
                val spaced = StringBuilder()
                digits.forEachIndexed { i, c ->
                    if (i == 3 || i == 7) spaced.append(' ')
                    spaced.append(c)
                }
                if (spaced.toString() != s.toString()) s.replace(0, s.length, spaced)
            }
        })
    }
}
