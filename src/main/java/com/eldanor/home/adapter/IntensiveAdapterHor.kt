/*
 * Fills one horizontal row of IntensiveListBean goods with name, formatted sale price, market
 * price and a rounded image, through the quick-adapter convert callback. The market price view is
 * shown or hidden only after the sale price text has been set, because that choice depends on the
 * sale price's formatted length.
 */
package com.eldanor.home.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.IntensiveListBean
import com.eldanor.home.databinding.ItemIntensiveHorBinding
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.utils.GlideUtils

class IntensiveAdapterHor :
    BaseQuickAdapter<IntensiveListBean, BaseDataBindingHolder<ItemIntensiveHorBinding>>(R.layout.item_intensive_hor) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemIntensiveHorBinding>,
        item: IntensiveListBean
    ) {
        // tv_price1 is looked up three times in this method: first its text flags are set, then
        // its text, and last its visibility.
        holder.itemView.findViewById<TextView>(R.id.tv_price1).apply {
            YGUtils.setTextFlags(this)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_price).apply {
            // The sale price is formatted with the numbers 18 and 12, passed as given to
            // NumberUtil.formatMoneyM.
            text = NumberUtil.formatMoneyM(
                item.goodsSalePrice,
                18,
                12
            )
        }
        holder.itemView.findViewById<TextView>(R.id.tv_price1).apply {
            text = NumberUtil.toPriceCny(
                item.goodsMarketPrice
            )
        }
        holder.itemView.findViewById<TextView>(R.id.tv_name).apply {
            text = item.goodsName
        }
        // This step must come after tv_price gets its text, since it measures that text. For
        // example, a formatted price of eight characters hides tv_price1, while seven or fewer
        // shows it. Run earlier, it would measure the text left in a recycled row.
        holder.itemView.findViewById<TextView>(R.id.tv_price1).apply {
            visibility =
                if (holder.itemView.findViewById<TextView>(R.id.tv_price).text.length > 7) View.GONE else View.VISIBLE
        }
        // The image is loaded with a corner radius of 8 into iv_img, using the row view's own
        // context.
        GlideUtils.loadRoundImageRadius(
            holder.itemView.context, item.goodsImageUrl, holder.itemView.findViewById(R.id.iv_img),
            8
        )
    }
}
