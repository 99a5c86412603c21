package com.eldanor.framework.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.eldanor.framework.R

/**
 * The "loading" dialog shown while a request runs; [msg] is shown under the indicator when given,
 * [background] dims the screen behind it.
 */
class LoadingDialog @JvmOverloads constructor(
    context: Context,
    private val msg: String = "",
    private val background: Boolean = false
) : Dialog(context, R.style.LoadingDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        setCanceledOnTouchOutside(false)
        if (!background) window?.setDimAmount(0f)
        val tvMsg = findViewById<TextView>(R.id.tv_loading_msg)
        tvMsg.text = msg
        tvMsg.visibility = if (msg.isEmpty()) View.GONE else View.VISIBLE
    }
}
