package com.eldanor.community.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.eldanor.community.R

/**
 * The input line for a comment or a reply: [send] hands the text to whichever listener the
 * screen set, and empty text is not sent.
 */
class ReplyInputDialog(context: Context?) {

    fun interface SendInterface {
        fun onSend(text: String)
    }

    fun interface OnSendListener {
        fun onSend(content: String)
    }

    val dialog = Dialog(context!!)
    val mIdentity: EditText?
    var mTitle: String? = null
    var sendInterface: SendInterface? = null
    var onSendListener: OnSendListener? = null
    var commentClickListener: OnSendListener? = null

    init {
        dialog.setContentView(R.layout.dialog_reply_input)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        mIdentity = dialog.findViewById(R.id.et_reply)
        dialog.findViewById<TextView>(R.id.tv_send).setOnClickListener { send() }
    }

    fun setHintText(hint: String) {
        mIdentity?.hint = hint
    }

    private fun send() {
        val text = mIdentity?.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        mIdentity?.setText("")
        sendInterface?.onSend(text)
        onSendListener?.onSend(text)
        commentClickListener?.onSend(text)
    }

    fun show() = dialog.show()

    fun showDialog() = show()

    fun hide() = dialog.dismiss()

    fun dismissDialog() = hide()
}
