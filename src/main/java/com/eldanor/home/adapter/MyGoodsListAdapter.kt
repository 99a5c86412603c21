/*
 * Binds GoodsLikeChildBean items to square two-column goods cards. mType decides which set of item
 * fields is read: the goods-prefixed fields when it is 0, or the image, title, subtitle and plain
 * price fields for any other value. Image size comes from the screen width, so the context must be
 * an Activity. A click either follows the item's actionUrl or opens goods detail with a bundle
 * built from the item.
 */
package com.eldanor.home.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.databinding.ItemUserListMyBinding
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.bean.GoodsLikeChildBean
import com.eldanor.widget.utils.GlideUtils

class MyGoodsListAdapter(val type: Int = 0) :
    BaseQuickAdapter<GoodsLikeChildBean, BaseDataBindingHolder<ItemUserListMyBinding>>(R.layout.item_user_list_my) {
    /**
     * Caches the square image side in pixels. It is worked out on the first bind and then reused
     * for every later row, while it stays non-zero.
     */
    var itemHeight:Double = 0.0;
    /**
     * Number of columns assumed when the screen width is split.
     */
    val span = 2
    val mType: Int;
    init {
        // mType keeps the constructor value, and every field choice in convert reads it.
        mType = type;
    }
    override fun convert(holder: BaseDataBindingHolder<ItemUserListMyBinding>, item: GoodsLikeChildBean) {
        holder.itemView.findViewById<ImageView>(R.id.goods_pic_img).apply {
            layoutParams = getItemLayoutParams(this@MyGoodsListAdapter.context, this)
        }
        // The load size is 40 percent of the screen width, not the laid-out side. For example, a
        // width of 1080 gives 1080 / 2.5 = 432 px.
        val realSize = (WindowUtil.getDisplay(context as Activity).width / 2.5).toInt()

        val goodsImageUrl = if (mType == 0) item.goodsImageUrl else item.image;
        val goodsName = if (mType == 0) item.goodsName else item.title;
        val goodsDesc = if (mType == 0) item.goodsDesc else item.subtitle;
        val goodsMarketPrice = if (mType == 0) item.goodsMarketPrice else item.marketPrice;
        // In type 0 the minimum sale price is used, not a single sale price.
        val goodsSalePrice = if (mType == 0) item.goodsSaleMinPrice else item.salePrice;


        GlideUtils.loadImage(
            context,
            goodsImageUrl,
            holder.itemView.findViewById<ImageView>(R.id.goods_pic_img),
            realSize,
            realSize,
            R.drawable.ic_default_square
        )
        holder.itemView.findViewById<TextView>(R.id.goods_name_tv).apply {
            text = goodsName
        }

        // An empty description hides the view, and VISIBLE is set again in the other branch for
        // recycled rows.
        if (YGUtils.isNotEmpty(goodsDesc)) {
            goodsDesc.apply {
                holder.itemView.findViewById<TextView>(R.id.goods_desc_tv).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.goods_desc_tv).text = goodsDesc
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.goods_desc_tv).visibility = View.GONE
        }

        holder.itemView.findViewById<TextView>(R.id.goods_tv_price).apply {
            text = NumberUtil.formatMoney(goodsSalePrice, 20, 12, false)
        }
        holder.itemView.findViewById<TextView>(R.id.sale_tv).apply {
            text = item.goodsSaleNumStr
        }
        holder.itemView.findViewById<TextView>(R.id.tv_origin_price).apply {
            // A null market price is shown as zero and is not hidden.
            text = NumberUtil.toPriceCny(goodsMarketPrice ?: 0, false)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_origin_price).apply {
            YGUtils.setTextFlags(this)
        }
        // flag_tv is hidden on every bind in this adapter.
        holder.itemView.findViewById<TextView>(R.id.flag_tv).visibility = View.GONE
        holder.itemView.setOnClickListener { v ->
            when {
                // A non-empty actionUrl wins over the goods detail route. The detail bundle is
                // only built when actionUrl is empty.
                YGUtils.isNotEmpty(item.actionUrl) -> {
                    //路由跳转
                    YGRouterManager.getInstance(context).navigateUrl(item.actionUrl)
                }
                else -> {
                    //跳转商品详情
                    val bundle = Bundle()
                    bundle.putString("spuId", item.id)
                    bundle.putString("skuId", item.defaultSkuId)
                    // orderType is passed as a string, since every value in this bundle is stored
                    // with putString.
                    bundle.putString("orderType", item.orderType.toString() + "")
                    bundle.putString("activityId", item.activityId)
                    bundle.putString("objectId", item.objectId)
                    YGRouterManager.getInstance(context).navigateUrl("/shopping/detail", bundle)
                }
            }
        }

    }

    /**
     * Changes the image's existing LinearLayout params in place and returns them, so the image
     * must sit inside a LinearLayout, or the cast fails.
     */
    private fun getItemLayoutParams(context: Context, img: ImageView): LinearLayout.LayoutParams {
        val layoutParams = img.layoutParams as LinearLayout.LayoutParams
        if (itemHeight == 0.0) {
            val display = WindowUtil.getDisplay(context as Activity);
            // Worked example: on a 1080 px wide screen where 32 dp comes to 96 px, the side is
            // (1080 - 96) / 2 = 492.0. That means 16 dp is taken off for each side before the
            // width is split over span columns.
            itemHeight =
                (display.width - YGUtils.dp2px(context, 16f * 2)) / span.toDouble()
        }
        // Width and height get the same value, which makes the image square, and the Double is cut
        // to a whole number of pixels.
        layoutParams.width = itemHeight.toInt()
        layoutParams.height = itemHeight.toInt()
        return layoutParams
    }

}
