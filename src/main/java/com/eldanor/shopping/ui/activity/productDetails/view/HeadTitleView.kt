/*
 * Custom FrameLayout that inflates the product detail title layout through data binding and adds
 * the inflated root as a child, keeping the binding in a public field so callers can fill the
 * title views.
 */
package com.eldanor.shopping.ui.activity.productDetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.eldanor.shopping.R

import com.eldanor.shopping.databinding.ItemProductDetailTitleBinding

/**
 * 商品详情商品名称
 */

class HeadTitleView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    var title: String? = null
    var subtitle: String? = null
    var label: String? = null
    var count = 1
    var binding: ItemProductDetailTitleBinding?

    init {
        // The layout is inflated with no parent and attachToRoot false, so its root is only placed
        // in this view by the addView call that follows.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.item_product_detail_title, null, false)
        addView(binding?.root)
    }
}
