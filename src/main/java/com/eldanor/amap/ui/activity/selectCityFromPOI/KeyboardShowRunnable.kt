package com.eldanor.amap.ui.activity.selectCityFromPOI

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Focuses the field and opens the soft keyboard on it. */
class KeyboardShowRunnable(private val editText: EditText, private val context: Context) : Runnable {
    override fun run() {
        editText.requestFocus()
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
