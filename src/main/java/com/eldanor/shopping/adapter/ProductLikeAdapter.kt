/*
 * Renders product cards in two columns. Each card's picture is made square with a side of (screen
 * width − 32dp) / 2, computed once and cached, and its name, optional description, formatted
 * minimum price and sales text are filled in. Tapping a card navigates to the "/shopping/detail"
 * route with the product's ids in a Bundle; when isFinish is true, it then finishes the hosting
 * Activity. The context must be an Activity, because the screen width is read through it.
 */
package com.eldanor.shopping.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.databinding.ProductDetailLikeItemBinding
import com.eldanor.widget.bean.GoodsLikeChildBean
import com.eldanor.widget.utils.GlideUtils

class ProductLikeAdapter(isFinish: Boolean = true) : BaseQuickAdapter<GoodsLikeChildBean, BaseDataBindingHolder<ProductDetailLikeItemBinding>>(R.layout.product_detail_like_item) {

    /**
     * Card side in pixels, cached after the first bind; 0.0 means it has not been computed yet.
     */
    var itemHeight: Double = 0.0
    /**
     * Number of columns that the width left after the 32dp is split between.
     */
    val span = 2
    /**
     * Starts as true, then init overwrites it with the constructor argument.
     */
    var isFinish = true

    init {
        this.isFinish = isFinish
    }

    override fun convert(
        holder: BaseDataBindingHolder<ProductDetailLikeItemBinding>,
        item: GoodsLikeChildBean
    ) {
        holder.itemView.findViewById<ImageView>(R.id.goods_pic_img).layoutParams =
            getItemLayoutParams(
                context,
                holder.itemView.findViewById(R.id.goods_pic_img)
            )



        // Glide is asked for a half-screen-wide square, which is never smaller than the card
        // image's cached side.
        GlideUtils.loadImage(
            context,
            item?.goodsImageUrl,
            holder.itemView.findViewById<ImageView>(R.id.goods_pic_img),
            WindowUtil.getDisplay(context as Activity).width / 2,
            WindowUtil.getDisplay(context as Activity).width / 2
        )
        holder.itemView.findViewById<TextView>(R.id.goods_name_tv).text = item?.goodsName
        // When YGUtils.isNotEmpty rejects the description, the line is removed with GONE, so it
        // takes no space.
        if (YGUtils.isNotEmpty(item?.goodsDesc)) {
            holder.itemView.findViewById<TextView>(R.id.goods_desc_tv).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.goods_desc_tv).text = item?.goodsDesc
        } else {
            holder.itemView.findViewById<TextView>(R.id.goods_desc_tv).visibility = View.GONE
        }
        val str = NumberUtil.formatMoney(item.goodsSaleMinPrice,
            20,
            12,
            false)
        holder.itemView.findViewById<TextView>(R.id.goods_tv_price).text = str
        holder.itemView.findViewById<TextView>(R.id.sale_tv).text = item?.goodsSaleNumStr ?: ""


        holder.itemView.findViewById<TextView>(R.id.flag_tv).visibility = View.GONE


        holder.itemView.setOnClickListener {

            val bundle = Bundle()
            bundle.putString("spuId", item.id)

            bundle.putString("skuId", item.defaultSkuId)

            bundle.putString("orderType", item.orderType.toString())

            bundle.putString("activityId", item.activityId.toString())

            bundle.putString("objectId", item.objectId.toString())


            YGRouterManager.getInstance(context).navigateUrl("/shopping/detail", bundle)
            // Only checked after navigation has been requested, so the detail route is opened
            // either way.
            if(isFinish && context is Activity) {
                (context as Activity).finish()
            }


        }

    }

    private fun getItemLayoutParams(
        context: Context,
        img: ImageView
    ): LinearLayout.LayoutParams {
        // Assumes the image's parent is a LinearLayout; any other parent makes this cast throw.
        val lp = img.layoutParams as LinearLayout.LayoutParams
        if (itemHeight == 0.0) {
            // Example: a 1080px-wide screen at density 3 gives (1080 − 96) / 2 = 492px, used for
            // both width and height.
            itemHeight = (WindowUtil.getDisplay(context as Activity).width.toDouble() - YGUtils.dp2px(
                context,
                32f
            )) / span

        }
        lp.width = itemHeight.toInt()
        lp.height = itemHeight.toInt()
        return lp
    }
}
