/*
 * Opens and closes the soft keyboard through InputMethodManager. Both helpers are stateless.
 */
package com.eldanor.lib_util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class KeyBoardUtil {
    companion object {
        /**
         * 延迟打开键盘
         */
        fun showSoftInput(context: Context,et: EditText, time: Long = 500) {
            // Runs on the view's message queue after time milliseconds, 500 by default. It focuses
            // the field first so the input method has a focused view to attach to.
            et.postDelayed({
                et.requestFocus()
                val inputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(et, 0)
            }, time)
        }

        /**
         * 关闭键盘
         */
        fun hideSoftInput(view: View?) {
            if (view != null){
                val inputManager: InputMethodManager =
                        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The window token of the given view identifies the window whose keyboard is
                // closed.
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
}
