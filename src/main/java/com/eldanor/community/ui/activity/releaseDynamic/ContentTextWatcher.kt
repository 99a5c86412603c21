package com.eldanor.community.ui.activity.releaseDynamic

import android.text.Editable
import android.text.TextWatcher
import com.eldanor.framework.base.BaseActivity

/** Keeps the text being written in the release view model's contentText. */
class ContentTextWatcher(private val activity: BaseActivity<ReleaseDynamicViewModel, *>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.viewModel.contentText.value = s?.toString()
    }
}
