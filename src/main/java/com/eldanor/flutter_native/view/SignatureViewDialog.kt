/*
 * A centred dialog hosts a SignatureView with clear, save and close buttons. Save hands a copy of
 * the drawn bitmap to the listener. setData switches the dialog into a read-only preview of an
 * existing signature: it loads the image from a URL, shows the signing time and hides the bottom
 * group. All views are bound once in init, after the content view is set.
 */
package com.eldanor.flutter_native.view

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNWithdrawPreSettleBillBean
import com.eldanor.framework.utils.YGToast
import com.eldanor.widget.utils.GlideUtils

class SignatureViewDialog(context: Context) : Dialog(context, R.style.commonDialogStyle),
    View.OnClickListener {
    private lateinit var signatureView: SignatureView
    private lateinit var btnClear: Button
    private lateinit var btnSave: Button
    private lateinit var ivClose: View
    private lateinit var llBottom: ViewGroup
    private lateinit var tvSignTime: TextView
    private lateinit var ivPreView: ImageView
    private lateinit var tvTitle: TextView
    private var mListener: SignatureViewDialogListener? = null

    init {
        // The content view must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.dialog_sign_view)
        setting()
        signatureView = findViewById(R.id.signatureView)
        btnClear = findViewById(R.id.btnClear)
        btnSave = findViewById(R.id.btnSave)
        ivClose = findViewById(R.id.btn_close)
        llBottom = findViewById(R.id.ll_bottom)
        tvSignTime = findViewById(R.id.tv_time)
        ivPreView = findViewById(R.id.preview)
        tvTitle = findViewById(R.id.tv_title)
        ivClose.setOnClickListener(this)
        btnClear.setOnClickListener(this)
        btnSave.setOnClickListener(this)
    }

    private fun setting() {
        window?.setGravity(Gravity.CENTER)
        val size = Point()
        window?.windowManager?.defaultDisplay?.getSize(size)
        // This is 95% of the display width. For example, a 1080 px wide screen gives (1080 ×
        // 0.95).toInt() = 1026 px.
        val width = (size.x * 0.95f).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Outside touches are ignored, while the back key still cancels the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.btnClear -> signatureView.clear()
            R.id.btnSave -> {
                val bitmap = signatureView.getSignatureBitmap()
                // The bitmap is null when nothing has been drawn since creation or the last clear.
                if (bitmap == null) {
                    YGToast.showToast(context, "请先手写签名")
                    return
                }
                // The dialog does not dismiss itself after saving; the listener decides that.
                // BottomSignViewDialog dismisses it in its callback.
                mListener?.onSignatureViewDialogSave(bitmap)
            }

            R.id.btn_close -> dismiss()
        }
    }

    fun setListener(listener: SignatureViewDialogListener) {
        mListener = listener
    }

    fun setData(it: FNWithdrawPreSettleBillBean) {
        GlideUtils.loadImage(context, it.signUrl, ivPreView)
        tvSignTime.text = "签名时间：${it.signTime}"
        ivPreView.visibility = View.VISIBLE
        tvSignTime.visibility = View.VISIBLE
        // Hiding ll_bottom and showing the preview image and time turns the dialog into a viewer
        // for a stored signature.
        llBottom.visibility = View.GONE
        tvTitle.text = "电子签名预览"
    }

    interface SignatureViewDialogListener {
        fun onSignatureViewDialogSave(bitmap: Bitmap)
    }
}
