/*
 * A centered dialog at 85% screen width for entering a phone number. The back key can close it,
 * but a touch outside cannot. Confirming validates the trimmed number and shows a toast on
 * failure. On success it closes the dialog first and then passes the number to the listener.
 * setLastText can prefill the field.
 */
package com.eldanor.health.view

import android.content.Context
import android.view.View
import android.widget.EditText
import com.eldanor.framework.utils.YGToast
import com.eldanor.health.R
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.views.dialog.BaseDialog

@Deprecated("未开发了")
class InputAccountDialog(context: Context) {

    private var mContext: Context = context
    private val mDialog: BaseDialog = BaseDialog.Builder(context)
        .setLayout(R.layout.dialog_input_account) //设定显示的view
        .setWidth(0.85f) //屏幕宽度的比例
        .setCancelable(true) //是否可以取消
        .setCanceledOnTouchOutside(false)
        .setGravityStyle(BaseDialog.GravityStyle.CENTER) //居中显示
        .build()


    private var mEdittext: EditText? = null
    private var mOnSureListener: OnSureListener? = null

    init {
        initViews()
    }

    fun show() {
        mDialog.show()
    }

    fun dismiss() {
        mDialog.dismiss()
    }

    private fun initViews() {
        mEdittext = mDialog.getView(R.id.et_phone)
        mDialog.getView<View>(R.id.dialog_cancel_bt)
            .setOnClickListener { dismiss() }
        mDialog.getView<View>(R.id.dialog_sure_bt)
            .setOnClickListener {
                // On a failed check, a toast is shown and the dialog stays open with the input
                // kept.
                val phone = mEdittext?.text.toString().trim()
                if (!YGUtils.phoneNumber(phone)) {
                    YGToast.showToast(mContext, "请输入正确的手机号")
                    return@setOnClickListener
                }
                // The dialog is closed before the listener runs, so the listener sees it already
                // dismissed.
                dismiss()
                if (mOnSureListener != null) {
                    mOnSureListener!!.onSure(phone)
                }
            }
    }

    /**
     * A null text leaves the field unchanged. Otherwise the cursor is placed after the last
     * character.
     */
    fun setLastText(text: String?) {
        if (text != null) {
            mEdittext?.setText(text)
            mEdittext?.setSelection(text.length)
        }
    }


    interface OnSureListener {
        fun onSure(text: String)
    }

    fun setOnSureListener(onSureListener: OnSureListener) {
        mOnSureListener = onSureListener
    }
}
