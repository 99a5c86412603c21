/*
 * Shows a product's title block (name, description, sales, price and market price) for two bean
 * shapes and, for `ShopDetailBean`, a two-column grid of selectable send types. `init` inflates
 * the layout, adds it as this view's child and wires the grid's layout manager, spacing and shared
 * adapter. `addData(ShopDetailBean)` fills the text, then hands the send-type list to `MyAdapter`.
 * The adapter's click listener keeps at most one item at status 1, and `convert` styles each row
 * from that status. `addData(ShopDetailBeanV2)` shows cost and market price ranges and hides the
 * send-type block.
 */
package com.eldanor.shopping.ui.activity.productDetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.SendTypeBean
import com.eldanor.shopping.bean.ShopDetailBean
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.shopping.databinding.ItemProductDetailTitleIntensivePreviewBinding
import com.eldanor.shopping.databinding.ItemShopTitleTypeBinding
import com.eldanor.widget.utils.SpaceItemDecoration

class HeadTitleViewIntensivePreview : FrameLayout {

    /**
     * Assigned in `init`, which both constructors call, so it is set before any `addData` runs.
     */
    var binding: ItemProductDetailTitleIntensivePreviewBinding? = null

    var count = 1

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Secondary constructor bodies run after property initializers, so the `mAdapter` lazy
     * delegate already exists when this reaches it.
     */
    private fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context!!),
            R.layout.item_product_detail_title_intensive_preview,
            null,
            false
        )
        // The layout is inflated with no parent and attachToRoot false, so only this call puts it
        // into the hierarchy.
        addView(binding?.root)
        // The null checks set the manager, the 38dp spacing decoration and the adapter only once
        // on this RecyclerView.
        if (findViewById<RecyclerView>(R.id.recyclerView).layoutManager == null) {
            findViewById<RecyclerView>(R.id.recyclerView)
                .setLayoutManager(GridLayoutManager(context, 2))
            findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
                SpaceItemDecoration(
                    YGUtils.dp2px(context, 38F),
                    false, 1
                )
            )
        }
        if (findViewById<RecyclerView>(R.id.recyclerView).adapter == null) {
            findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        }
    }

    fun addData(bean: ShopDetailBean, is1688: Boolean = false) {
        binding?.productTvName?.text = bean.goodsName
        binding?.productTvDesc?.text = bean.goodsDesc
        binding?.productTvSaleNum?.text = bean.goodsSaleNumStr
        binding?.productTvPrice1?.text = NumberUtil.formatMoney(bean.goodsSaleMinPrice)
        binding?.productTvSale?.text = "市场价：" + NumberUtil.toPriceCny(bean.goodsMarketPrice)
        YGUtils.setTextFlags(binding?.productTvSale)
        // `is1688` defaults to false, so callers that pass nothing get the "集约价：" label.
        if (is1688) {
            binding?.activityBuyTypeNameTv?.text = "约购价："
        } else {
            binding?.activityBuyTypeNameTv?.text = "集约价："
        }
        setAdapter(bean)
    }

    //设置物流类型的显示和隐藏
    fun setSendTypeVisibility(visible : Int){
        // If the layout has no `ll_sendtype`, the lookup returns null and the call does nothing.
        findViewById<LinearLayout>(R.id.ll_sendtype)?.let {
            it.visibility = visible
        }
    }

    fun addData(bean: ShopDetailBeanV2) {
        // V2 beans carry no send-type list, so the whole send-type block is hidden.
        binding?.llSendtype?.setVisibility(GONE)
        binding?.productTvName?.text = bean.goodsName
        binding?.productTvDesc?.text = bean.goodsDesc
        binding?.productTvSaleNum?.text = "销量" + NumberUtil.getOnoDigits(bean.saleNum) + "件"
        if (binding?.productTvSaleNum?.visibility == View.GONE) {
        }
        binding?.activityBuyTypeNameTv?.text = "成本价："
        // `TextUtils.concat` returns a CharSequence that keeps any spans from the two formatted
        // prices, so each end keeps its 20/14 sizing; the result reads as min "~" max.
        binding?.productTvPrice1?.text = android.text.TextUtils.concat(NumberUtil.formatMoney(
            bean.minCostPrice,
            20,
            14
        ), "~", NumberUtil.formatMoney(bean.maxCostPrice, 20, 14))
        binding?.productTvSale?.text =
            "市场价：" + NumberUtil.toPriceCny(bean.marketMinPrice) + "~" + NumberUtil.toPriceCny(bean.marketMaxPrice)
        YGUtils.setTextFlags(binding?.productTvSale)
    }


    private val mAdapter: MyAdapter by lazy { MyAdapter() }

    private fun setAdapter(bean: ShopDetailBean) {
        // `toMutableList` copies the list but not its elements, so status changes made on click
        // land on the same `SendTypeBean` objects the bean holds.
        mAdapter.setNewInstance(bean.sendTypeList?.toMutableList())
        // Each call replaces the previous listener. Tapping position 2 of three items leaves
        // statuses 0, 0, 1; `notifyDataSetChanged` then redraws every row so `convert` restyles
        // them all.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            //设置点击状态
            adapter.data.forEach {
                (it as SendTypeBean).status = 0
            }
            (adapter.data[position] as SendTypeBean).status = 1
            adapter.notifyDataSetChanged()
        }
    }

    class MyAdapter : BaseQuickAdapter<SendTypeBean, BaseDataBindingHolder<ItemShopTitleTypeBinding>>(
        R.layout.item_shop_title_type
    ) {

        /**
         * Both branches set the background, icon selection and text colour, so a recycled holder
         * never keeps the styling of the item it showed before.
         */
        override fun convert(holder: BaseDataBindingHolder<ItemShopTitleTypeBinding>, item: SendTypeBean) {
            if (item.status == 1) {
                holder.itemView.findViewById<LinearLayout>(R.id.ll_root)
                    .setBackgroundResource(R.drawable.shape_store_checked)
                holder.itemView.findViewById<ImageView>(R.id.iv_img).isSelected = true
                holder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(ContextCompat.getColor(context, R.color.color_e53))
            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.ll_root)
                    .setBackgroundResource(R.drawable.shape_store_normal)
                holder.itemView.findViewById<ImageView>(R.id.iv_img).isSelected = false
                holder.itemView.findViewById<TextView>(R.id.tv_name).setTextColor(ContextCompat.getColor(context, R.color.color_333))
            }
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.name
        }
    }
}
