/*
 * Binds low-price goods cells from HomeData. It sizes each cell and its square picture from the
 * screen width divided by ratio, loads the picture with rounded corners, and fills in the title,
 * sale price and market price. The cell width and image size are computed once and cached in
 * fields. A tap passes the item to an InexpensiveGoodsClickListener.
 */
package com.eldanor.yeahgo.adapter

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeData
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.lib_util.NumberUtil
import com.eldanor.framework.utils.StringUtils
import com.eldanor.lib_util.YGUtils

class CommunityInexpensiveAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_community_inexpensive_goods) {
    private var itemWidth = 0.0
    private var imageSize = 0.0
    /**
     * Divisor for all widths here, so about three and a half cells span the screen.
     */
    private val ratio  = 3.5

    override fun convert(holder: BaseViewHolder, item: Any) {
        val cr = holder
        val bean = item as HomeData

            cr.itemView.findViewById<LinearLayout>(R.id.item_layout).apply {
                val itemViewParams = layoutParams as RecyclerView.LayoutParams
                if (itemWidth == 0.0) {
                    val itemMetrics = DisplayMetrics()
                    (this@CommunityInexpensiveAdapter.context as Activity).windowManager.defaultDisplay.getMetrics(itemMetrics)
                    // With a 1080-pixel screen where 32dp is 96 pixels, the width is (1080 - 96) /
                    // 3.5 ≈ 281.1, which becomes 281 when applied.
                    itemWidth = (itemMetrics.widthPixels - StringUtils.dp2px(this@CommunityInexpensiveAdapter.context, 32f)) / ratio
                }
                itemViewParams.width = itemWidth.toInt()
                // Only the width is fixed; the height follows the content.
                itemViewParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Assigning the params back asks the view to lay out again with the new width.
                setLayoutParams(itemViewParams)

                findViewById<ImageView>(R.id.goods_pic_img).run {
                    val bgParams = layoutParams as LinearLayout.LayoutParams
                    if (imageSize == 0.0) {
                        val sizeMetrics = DisplayMetrics()
                        (this@CommunityInexpensiveAdapter.context as Activity).windowManager.defaultDisplay.getMetrics(sizeMetrics)
                        // At the same density, 88dp is 264 pixels, so the size is (1080 - 264) /
                        // 3.5 ≈ 233.1 and the picture is 233 pixels square.
                        imageSize = ((sizeMetrics.widthPixels - StringUtils.dp2px(this@CommunityInexpensiveAdapter.context, 88f)) / ratio)
                    }
                    bgParams.height = imageSize.toInt()
                    bgParams.width = imageSize.toInt()
                    layoutParams = bgParams
                    val screenMetrics = DisplayMetrics()
                    (this@CommunityInexpensiveAdapter.context as Activity).windowManager.defaultDisplay.getMetrics(screenMetrics)
                    // The request size, width / 3.5 (about 308 pixels on a 1080-pixel screen),
                    // differs from the 233-pixel view and is read from fresh metrics on every
                    // bind.
                    ImageLoader.loadRoundImage(
                        this@CommunityInexpensiveAdapter.context,
                        bean.image,
                        this,
                        5,
                        (screenMetrics.widthPixels / ratio).toInt(),
                        (screenMetrics.widthPixels / ratio).toInt()
                    )
                }
                findViewById<TextView>(R.id.goods_name_img).text = bean.title
                findViewById<TextView>(R.id.goods_current_price_tv).text =
                    NumberUtil.formatMoney(bean.salePrice,14,8,false)
                findViewById<TextView>((R.id.goods_origin_price_tv)).apply {
                    text = NumberUtil.toPrice(bean.marketPrice, false)
                    YGUtils.setTextFlags(this)
                    //                        售价与划线价文本都达到 5 位时隐藏划线价
            if (NumberUtil.toPrice(bean.salePrice, false).length>=5&&NumberUtil.toPrice(bean.marketPrice, false).length>=5) {
                this.visibility = View.GONE
            } else {
                // Both texts must reach five characters before the market price hides, so a
                // four-character sale text keeps it visible. This branch also undoes a hide left
                // on a recycled cell.
                this.visibility = View.VISIBLE
            }                }
            cr.itemView.setOnClickListener(InexpensiveGoodsClickListener(this@CommunityInexpensiveAdapter, bean))

        }
    }


}
