/*
 * Shows a product's coupon descriptions as one horizontally scrolling row of red labels. init
 * inflates the layout that holds the scroll view. Each setData call rebuilds the row from scratch
 * and hides the whole view when there are no descriptions.
 */
package com.eldanor.shopping.ui.activity.productDetails.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.ShopDetailBeanV2

/**
 * Description:商品详情页 优惠券展示
 */
class HeadTitleCoupon : LinearLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.item_product_detail_coupon, this)
        orientation= HORIZONTAL
        // Fills the parent's width and wraps its height.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    fun setData(bean: ShopDetailBeanV2) {
        val scrollView = findViewById<HorizontalScrollView>(R.id.coupon_scrollView)
        // A HorizontalScrollView accepts only one direct child, so the previous row must be
        // removed before a new container is added.
        scrollView.removeAllViews()

        if(bean.couponDesc != null && bean.couponDesc.size>0) {
            // The default horizontal orientation places the labels side by side inside the scroll
            // view.
            val container = LinearLayout(context)
            for (i in bean.couponDesc.indices) {
                val textView = TextView(context)
                textView.text = bean.couponDesc[i]
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_e53))
                YGUtils.setTextBold(textView, true)
                textView.setBackgroundResource(R.drawable.shape_e53_ff_r2)
                // Uses 6dp horizontal and 1dp vertical padding, and the horizontal value also
                // becomes the gap between labels.
                val paddingH = YGUtils.dp2px(context, 6f)
                val paddingV = YGUtils.dp2px(context, 1f)
                textView.gravity = Gravity.CENTER
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                textView.setPadding(paddingH, paddingV, paddingH, paddingV)
                // The right margin is set after addView because the container supplies the label's
                // LinearLayout params when the label is added.
                container.addView(textView)
                (textView.layoutParams as LinearLayout.LayoutParams).rightMargin = paddingH
            }
            scrollView.addView(container)
            // Shown only when at least one description exists; a null or empty list hides the
            // whole row.
            visibility= VISIBLE
        }else{
            visibility= GONE
        }
    }
}
