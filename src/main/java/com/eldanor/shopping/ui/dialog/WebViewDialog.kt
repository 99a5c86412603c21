/*
 * Shows a centered dialog that renders a medication's HTML content in a WebView with its title,
 * closed by the cancel icon, the back key or an outside tap. Construction inflates the layout,
 * enables JavaScript and sizes the window; setData then loads the content.
 */
package com.eldanor.shopping.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.MedicationInfo
import com.eldanor.shopping.databinding.DialogGoodsWebviewBinding

class WebViewDialog(context: Context) : Dialog(context, R.style.commonDialogStyle), View.OnClickListener {
    private lateinit var mContext: Context
    private var dataBinding: DialogGoodsWebviewBinding? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        dataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_goods_webview, null, false)
        dataBinding?.let {
            setContentView(it.root)
            // JavaScript is switched on before any content is loaded.
            it.webView.let { webView ->
                webView.settings.javaScriptEnabled = true
            }
        }

        window?.let {
            it.setGravity(Gravity.CENTER)
        }

        val params = window?.attributes
        params?.let {
            // Width is 85% of the display, e.g. 1080 px gives 918; the cast requires an Activity
            // context.
            it.width = (WindowUtil.getDisplay(context as Activity).width * 0.85).toInt()
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        findViewById<ImageView>(R.id.iv_cancel).setOnClickListener(this)
        mContext = context
    }

    fun setData(data: MedicationInfo?) {
        // Null data leaves the dialog showing whatever it had before.
        if (data != null) {
            dataBinding?.let {
                // With no link or no h5 text, an empty page is loaded.
                it.webView.loadDataWithBaseURL(null, data.link?.h5 ?: "", "text/html", "utf-8", null)
                it.tvMedicationName.text = data.title
            }

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_cancel -> {
                dismiss()
            }
        }
    }
}
