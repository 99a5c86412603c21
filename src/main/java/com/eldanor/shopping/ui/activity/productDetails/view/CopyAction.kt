/*
 * Shows a one-entry popup whose entry copies a held text to the clipboard. The constructor builds
 * the action list and the popup, but only when a context is given. setText stores the text and
 * returns this for chaining, and show opens the popup anchored to a view.
 */
package com.eldanor.shopping.ui.activity.productDetails.view

import android.content.Context
import android.util.Log
import android.view.View

import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.bean.MultiAction
import com.eldanor.widget.views.popup.MultiActionPop

/**
 * 复制操作
 */
class CopyAction(context: Context?) {
    private val multiActionList: MutableList<MultiAction> = mutableListOf()
    private var mActionPop: MultiActionPop? = null
    internal var mContent: String? = null

    init {
        multiActionList.add(MultiAction(null, "复制"))
        // With a null context no popup is created, so a later show does nothing.
        if(context != null) {
            mActionPop = MultiActionPop(context, this.multiActionList)
            mActionPop!!.setOnIndexClickListener(object : MultiActionPop.OnIndexClickListener {
                override fun onIndexClick(index: Int) {
                    if(index == 0) {
                        // mContent is read at click time, so a setText after show still changes
                        // what gets copied.
                        YGUtils.copyClipboard(context,mContent,true)
                    }
                }
            })
        }
    }

    fun setText(content: String?): CopyAction {
        this.mContent = content
        return this
    }

    fun show(view: View?) {
        if(view == null) {
            Log.e("CopyAction:","===View必传")
            return
        }
        this.mActionPop?.show(view)
    }
}
