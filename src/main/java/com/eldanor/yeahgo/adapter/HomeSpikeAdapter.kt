/*
 * Binds HomeData entries as narrow cards whose width is the screen width minus 100 dp, divided by
 * 3.5. Each bind gives the card, picture and price box one shared width, loads a rounded picture,
 * and writes the sale and market prices, shrinking the market price text when it is long.
 * Whichever of the three layout helpers runs first computes the width and caches it in
 * itemImgWidth for all later cells. All three use the same formula, so their order does not
 * matter. Tapping a card opens its goods detail through ShopUtil.
 */
package com.eldanor.yeahgo.adapter

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.ui.activity.intensive.ShopUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeData
import com.eldanor.yeahgo.databinding.ItemHomeSpikeChildBinding

class HomeSpikeAdapter :
    BaseQuickAdapter<HomeData, BaseDataBindingHolder<ItemHomeSpikeChildBinding>>(R.layout.item_home_spike_child) {

    /**
     * Divisor for the card width, and for the full screen width when choosing the picture's decode
     * size.
     */
    private val span = 3.5

    /**
     * Cached card width in pixels; 0.0 means it has not been computed yet.
     */
    private var itemImgWidth = 0.0

    override fun convert(holder: BaseDataBindingHolder<ItemHomeSpikeChildBinding>, item: HomeData) {
        holder.getView<LinearLayout>(R.id.item_layout)
            .setLayoutParams(getRvLayoutParams(context, holder.getView(R.id.item_layout)))
        holder.getView<ImageView>(R.id.iv_img)
            .setLayoutParams(getImageLayoutParams(context, holder.getView(R.id.iv_img)))
        holder.getView<FrameLayout>(R.id.price_layout)
            .setLayoutParams(getPriceLayoutParams(context, holder.getView(R.id.price_layout)))
        // Uses corner radius 8 and a decode size of screen width / 3.5, so 1080 px gives 308 px,
        // larger than the displayed picture.
        GlideUtils.loadRoundImageRadius(
            context,
            item.image,
            holder.getView(R.id.iv_img),
            8,
            (WindowUtil.getDisplay(context as Activity).width / span).toInt(),
            (WindowUtil.getDisplay(context as Activity).width / span).toInt()
        )
        holder.getView<TextView>(R.id.tv_price).text = NumberUtil.toPriceCny(item.salePrice)
        holder.getView<TextView>(R.id.tv_sale).text = NumberUtil.toPriceCny(item.marketPrice)
        // The length checked is that of the formatted text. The market price drops to 7 dp once it
        // passes 5 characters and uses 9 dp otherwise; setting the size in both branches stops a
        // recycled cell from keeping the smaller size.
        if (holder.getView<TextView>(R.id.tv_sale).text.length > 5) {
            holder.getView<TextView>(R.id.tv_sale).setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                7f
            )
        } else {
            holder.getView<TextView>(R.id.tv_sale).setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                9f
            )
        }
        YGUtils.setTextFlags(holder.getView(R.id.tv_sale))
        holder.itemView.setOnClickListener {
            ShopUtil.navigateShopDetail(context, item.actionUrl)
        }
    }

    /**
     * Sets the card root to the cached width with wrap-content height. The cast holds only while
     * item_layout is the view RecyclerView lays out directly. Example: 1080 px at density 3 gives
     * (1080 − 300) / 3.5 ≈ 222.86, truncated to 222 px.
     */
    private fun getRvLayoutParams(context: Context?, img: LinearLayout): RecyclerView.LayoutParams {
        val params = img.layoutParams as RecyclerView.LayoutParams
        if (itemImgWidth == 0.0) { //得到图片宽高
            val width: Int = WindowUtil.getDisplay(context as Activity).width
            itemImgWidth = (width - YGUtils.dp2px(context, 100f)) / span
        }
        params.width = itemImgWidth.toInt()
        params.height = RecyclerView.LayoutParams.WRAP_CONTENT
        return params
    }

    /**
     * Uses the card width for both sides, so the picture is square and exactly as wide as its
     * card.
     */
    private fun getImageLayoutParams(context: Context?, img: ImageView): LinearLayout.LayoutParams {
        val params = img.layoutParams as LinearLayout.LayoutParams
        if (itemImgWidth == 0.0) { //得到图片宽高
            val width: Int = WindowUtil.getDisplay(context as Activity).width
            itemImgWidth = (width - YGUtils.dp2px(context, 100f)) / span
        }
        params.width = itemImgWidth.toInt()
        params.height = itemImgWidth.toInt()
        return params
    }

    /**
     * The price box matches the card width, wraps its height and gets an 8 dp top margin.
     */
    private fun getPriceLayoutParams(context: Context?, frameLayout: FrameLayout): LinearLayout.LayoutParams {
        val params = frameLayout.layoutParams as LinearLayout.LayoutParams
        if (itemImgWidth == 0.0) { //得到余下宽
            val width: Int = WindowUtil.getDisplay(context as Activity).width
            itemImgWidth = (width - YGUtils.dp2px(context, 100f)) / span
        }
        params.width = itemImgWidth.toInt()
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        params.topMargin = WindowUtil.dip2px(context, 8f)
        return params
    }

}
