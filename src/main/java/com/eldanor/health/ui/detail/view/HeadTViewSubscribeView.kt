/*
 * Shows a product's introduction text in an inflated item layout, with a placeholder when the text
 * is empty.
 */
package com.eldanor.health.ui.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eldanor.health.R
import com.eldanor.health.bean.SubDetailBean
import com.eldanor.health.databinding.ItemSubDetailTBinding
import com.eldanor.lib_util.YGUtils

/**
 * 订阅
 */
class HeadTViewSubscribeView : FrameLayout {

     constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        var binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.item_sub_detail_t,
                null, false
            )
        // The binding is inflated as a generic ViewDataBinding and cast to ItemSubDetailTBinding
        // only to reach its root view.
        addView((binding as ItemSubDetailTBinding).root)
    }

    fun addData(bean: SubDetailBean) {
        // The text view is looked up by id on each call; an empty or missing introduction shows 暂无
        // instead.
        if (YGUtils.isNotEmpty(bean?.introduction)){
            findViewById<TextView>(R.id.introduction_tv).text = bean.introduction
        }else{
            findViewById<TextView>(R.id.introduction_tv).text = "暂无"
        }

    }
}
