package com.eldanor.lib_util.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.eldanor.lib_util.R

/**
 * Tells that a permission was refused; its confirm button leads on (to the settings page, as the
 * caller decides), its cancel button only closes it.
 */
class PermissionDeniedDialog(context: Context) : Dialog(context, R.style.commonDialogStyle) {

    fun interface PermissionDialogListener {
        fun onConfirm()
    }

    var widthRatio: Float = 1f
    val titleTv: TextView?
    val contentTv: TextView?
    val confirmTv: TextView?
    private var listener: PermissionDialogListener? = null

    init {
        setContentView(R.layout.dialog_permission_denied)
        titleTv = findViewById(R.id.tv_title)
        contentTv = findViewById(R.id.tv_content)
        confirmTv = findViewById(R.id.tv_confirm)
        confirmTv?.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener { dismiss() }
    }

    /** Leaves the confirm button alone. */
    fun hideCancel() {
        findViewById<TextView>(R.id.tv_cancel)?.visibility = android.view.View.GONE
    }

    fun setOnConfirmListener(listener: PermissionDialogListener) {
        this.listener = listener
    }
}
