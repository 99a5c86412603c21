/*
 * Bottom sheet that shows a product description with a close icon. The window spans the full
 * width, wraps its content height, and has its decor padding removed so the content reaches the
 * screen edges. setContent returns the dialog, so ProductDescDialog(ctx).setContent(text).show()
 * can be chained.
 */
package com.eldanor.shopping.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.R

class ProductDescDialog(context: Context) : Dialog(context, R.style.bottomDialogStyle), View.OnClickListener {
    init {
        setContentView(R.layout.dialog_product_desc)
        window?.run {
            val wlp = attributes
            wlp.gravity = Gravity.BOTTOM
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = LinearLayout.LayoutParams.WRAP_CONTENT
            decorView.setPadding(0, 0, 0, 0)
            // Reassigning attributes is what applies the edited gravity and size to the window.
            attributes = wlp
        }
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
        }
    }

    fun setContent(text: String?): ProductDescDialog {
        // Null or empty text keeps whatever tv_desc already shows.
        if (YGUtils.isNotEmpty(text)) {
            findViewById<TextView>(R.id.tv_desc)?.run {
                this.text = text
            }
        }
        return this
    }

}
