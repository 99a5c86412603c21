/*
 * Shows the title block of a product detail page: name, description, sales count, prices and an
 * optional spec row, all held in one inflated data-binding layout. Either addData overload fills
 * the same views, one from a ShopDetailBeanV2 with single prices and a spec row, the other from a
 * GoodsDetail with cost and market price ranges. Long-pressing the name or description opens a
 * shared CopyAction popup holding that text, and setSpecListener passes spec-row clicks to the
 * caller.
 */
package com.eldanor.shopping.ui.activity.productDetails.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.GoodsDetail
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.shopping.databinding.ItemProductDetailTitle1688Binding

class HeadTitleView1688 : FrameLayout {
    var count: Int = 1
    var binding: ItemProductDetailTitle1688Binding? = null
    private var copyAction: CopyAction? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Inflates without a parent and then adds the root itself, so binding is set before any
     * addData or setSpecListener call looks up views.
     */
    private fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_product_detail_title_1688,
            null, false
        )
        addView(binding?.root)
    }


    @SuppressLint("SetTextI18n")
    fun addData(bean: ShopDetailBeanV2) {
        binding?.productTvName?.text = bean.goodsName
        binding?.productTvDesc?.text = bean.goodsDesc
        binding?.productTvSaleNum?.text = bean.goodsSaleNumStr
        binding?.productTvPrice1?.text = NumberUtil.formatMoney(bean.salePrice)
        binding?.productTvSale?.text = NumberUtil.toPriceCny(bean.marketPrice)
        YGUtils.setTextFlags(binding?.productTvSale)

        // Clears the label that the GoodsDetail overload sets, so it does not linger when this
        // view is refilled from a ShopDetailBeanV2.
        binding?.activityBuyTypeNameTv?.text=""
        // An isMultiSpec of 0 hides the spec row; any other value shows it, with the SKU name or,
        // when that is empty, a fixed prompt.
        if (bean.isMultiSpec == 0) {
            binding?.specLayout?.visibility = View.GONE
        } else {
            binding?.specLayout?.visibility = View.VISIBLE
            if (YGUtils.isEmpty(bean.skuName)) {
                binding?.specTv?.text = "请选择商品规格"
            } else {
                binding?.specTv?.text = bean.skuName
            }
        }
        findViewById<TextView>(R.id.product_tvName).setOnLongClickListener { v ->
            showPop(v, bean.goodsName)
            // Returning false leaves the long press unconsumed after the popup is shown.
            return@setOnLongClickListener false
        }
        findViewById<TextView>(R.id.product_tvDesc).setOnLongClickListener { v ->
            showPop(v, bean.goodsDesc)
            return@setOnLongClickListener false
        }
    }

    /**
     * 长按复制文字
     */
    private fun showPop(v: View, content: String?) {
        // Created on first use and then reused for every later long press.
        if (copyAction == null) {
            copyAction = CopyAction(context)
        }
        copyAction?.setText(content)?.show(v)
    }

    /**
     * The listener goes on the spec row, so it can only fire while that row is visible; the
     * default listener does nothing.
     */
    fun setSpecListener(listener: () -> Unit = {}) {
        var layout = findViewById<LinearLayout>(R.id.spec_layout)
        layout?.setOnClickListener { listener() }
    }

    @SuppressLint("SetTextI18n")
    fun addData(bean: GoodsDetail) {
        binding?.productTvName?.text = bean.goodsName
        binding?.productTvDesc?.text = bean.goodsDesc
        binding?.productTvSaleNum?.text = "销量" + NumberUtil.getOnoDigits(bean.saleNum) + "件"
        binding?.productTvSaleNum?.visibility
        binding?.activityBuyTypeNameTv?.text="成本价："
        // Joins the formatted minimum and maximum cost prices with a tilde into one range.
        binding?.productTvPrice1?.text = NumberUtil.formatMoney(
            bean.minCostPrice,
            20,
            14,
            false
        ).toString() + "~" + NumberUtil.formatMoney(bean.maxCostPrice, 20, 14)
        // The market price is shown the same way, as a minimum-to-maximum range after a fixed
        // label.
        binding?.productTvSale?.text = "市场价：" + NumberUtil.toPriceCny(
            bean.marketMinPrice,
            false
        ) + "~" + NumberUtil.toPriceCny(bean.marketMaxPrice)
        YGUtils.setTextFlags(binding?.productTvSale)
    }
}
