/*
 * Builds a SpannableString whose characters from startIndex up to endIndex act as one clickable
 * link, painted in a color resource and running a callback on tap. With the default indices 0 and
 * 0, the span covers no text.
 */
package com.eldanor.widget.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.eldanor.widgets.R

class YGLinkClickSpannable(
    context: Context?, text: String?, startIndex: Int = 0,
    endIndex: Int = 0, textColor: Int = R.color.color_ff0, isLinearText: Boolean = true, linkClickListener: () -> Unit
) : SpannableString(text) {
    private var mIsLine: Boolean = true
    private var mContext: Context? = null
    private var mTextColor: Int = 0
    private var mLinkListener: () -> Unit

    init {
        this.mIsLine = isLinearText
        this.mContext = context
        this.mTextColor = textColor

        // Indices outside the text make setSpan throw.
        setSpan(MyClick(), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mLinkListener = linkClickListener
    }

    inner class MyClick : ClickableSpan() {
        override fun onClick(widget: View) {
            if (widget is TextView) {
                mContext?.let {
                    // A transparent highlight hides the tap background on the TextView.
                    widget.highlightColor = ContextCompat.getColor(it, R.color.transparent)
                }
            }
            mLinkListener.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            // mTextColor is a resource id resolved here, so the context must not be null; super is
            // not called, so no underline is applied.
            ds.color = ContextCompat.getColor(mContext!!, mTextColor)// 设置字体颜色
            ds.isLinearText = mIsLine
            ds.clearShadowLayer() //去除阴影
        }
    }
}
