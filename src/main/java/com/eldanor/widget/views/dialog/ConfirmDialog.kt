package com.eldanor.widget.views.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.eldanor.widgets.R

/** Asks to confirm an action (such as a delete): the confirm button runs the listener, cancel only closes. */
class ConfirmDialog(context: Context) : Dialog(context, R.style.commonDialogStyle) {

    fun interface OnConfirmListener {
        fun onConfirm()
    }

    val tvMsg: TextView?
    val cancelTv: TextView?
    val delTv: TextView?
    private var listener: OnConfirmListener? = null

    init {
        setContentView(R.layout.dialog_confirm)
        tvMsg = findViewById(R.id.tv_msg)
        cancelTv = findViewById(R.id.tv_cancel)
        delTv = findViewById(R.id.tv_del)
        cancelTv?.setOnClickListener { dismiss() }
        delTv?.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }
}
