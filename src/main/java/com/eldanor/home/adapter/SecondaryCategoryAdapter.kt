/*
 * Binds SubGoods rows into a two-column category grid. Each cell gets a square image sized from
 * the screen width, with an optional overlay image laid over it as a foreground. It also gets the
 * title, an optional subtitle, the sale and market prices and a sales count, and flag, coupon and
 * final-price rows that are switched on or off per item. The overlay URL is shared by every row
 * and is read in convert, so rows already bound only pick up a new value from
 * setBlockForegroundImage when they are bound again. The square edge is computed once and cached
 * in itemHeight. Tapping the item layout hands actionUrl to ShopUtil.navigateShopDetail.
 */
package com.eldanor.home.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.flexbox.FlexboxLayout
import com.eldanor.framework.utils.OssImgUtil
import com.eldanor.home.R
import com.eldanor.home.bean.SubGoods
import com.eldanor.home.databinding.ItemSecondaryCategoryBinding
import com.eldanor.home.ui.activity.intensive.ShopUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.utils.GlideUtils

/**
 * @描述 次级分类列表
 */
class SecondaryCategoryAdapter : BaseQuickAdapter<SubGoods, BaseDataBindingHolder<ItemSecondaryCategoryBinding>>(R.layout.item_secondary_category) {
    val span = 2
    var itemHeight = 0.0
    /**
     * Null or empty means convert requests no overlay for any row.
     */
    private var blockForegroundImage: String? = null

    fun setBlockForegroundImage(blockForegroundImage: String?) {
        this.blockForegroundImage = blockForegroundImage
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSecondaryCategoryBinding>, item: SubGoods) {
        holder.itemView.findViewById<ImageView>(R.id.goods_pic_img).layoutParams = getItemLayoutParams(context, holder.itemView.findViewById<ImageView>(R.id.goods_pic_img))
        // Half the display width, e.g. 540 px on a 1080 px screen. The same size is used for the
        // product image and for the overlay request.
        val imgSize: Int = WindowUtil.getDisplay(context as Activity?).width / 2
        GlideUtils.loadImage(context, item.image, holder.itemView.findViewById<ImageView>(R.id.goods_pic_img), imgSize, imgSize)
        if (!YGUtils.isEmpty(blockForegroundImage)) {
            val imgUrl = OssImgUtil.getImgUrl(blockForegroundImage, imgSize, imgSize)
            // The overlay is fetched as a Bitmap into a CustomTarget rather than straight into the
            // view, so it can be set as the ImageView's foreground on top of the product picture.
            // The !! throws if context is null.
            Glide.with((context as Activity?)!!).asBitmap().load(imgUrl).override(imgSize, imgSize).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // A bitmap with a zero width or height is ignored, leaving whatever foreground
                    // the view already had.
                    if (resource.width > 0 && resource.height > 0) {
                        // Android M及以上版本才能使用图片蒙版效果
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            val mutableBitmap = Bitmap.createBitmap(resource, 0, 0, resource.width, resource.height)
                            val bitmapDrawable: Drawable = BitmapDrawable(context.resources, mutableBitmap)
                            holder.itemView.findViewById<ImageView>(R.id.goods_pic_img).foreground = bitmapDrawable
                        }
                    }
                }

                // Nothing is cleared here, so a foreground that was already set stays on the view.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
        holder.itemView.findViewById<TextView>(R.id.goods_name_tv).text = item.title
        if (item.subtitle.length > 0) {
            holder.itemView.findViewById<TextView>(R.id.goods_desc_tv).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.goods_desc_tv).text = item.subtitle
        } else {
            holder.itemView.findViewById<TextView>(R.id.goods_desc_tv).visibility = View.GONE
        }
        holder.itemView.findViewById<TextView>(R.id.goods_tv_price).text = NumberUtil.formatMoney(item.salePrice, 20, 12)
        holder.itemView.findViewById<TextView>(R.id.tv_origin_price).text = NumberUtil.toPriceCny(item.marketPrice)
        YGUtils.setTextFlags(holder.itemView.findViewById<TextView>(R.id.tv_origin_price))
        // goodsSaleNumStr is used when it is present; otherwise whatever saleNumDisplay holds is
        // shown.
        if (!YGUtils.isEmpty(item.goodsSaleNumStr)) {
            holder.itemView.findViewById<TextView>(R.id.sale_tv).text = item.goodsSaleNumStr
        } else {
            holder.itemView.findViewById<TextView>(R.id.sale_tv).text = item.saleNumDisplay
        }
        // only order types 15 and 16 show the flag row
        if (item.orderType == 15 || item.orderType == 16) {
            holder.itemView.findViewById<FlexboxLayout>(R.id.flag_layout).visibility = View.VISIBLE
            holder.itemView.findViewById<View>(R.id.margin_view).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.flag_tv).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<FlexboxLayout>(R.id.flag_layout).visibility = View.GONE
            holder.itemView.findViewById<View>(R.id.margin_view).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.flag_tv).visibility = View.GONE
        }
        // This check runs after the order-type check and sets flag_layout again, so the coupon
        // text decides flag_layout's final visibility. With no couponDesc it is hidden even for
        // order type 15 or 16.
        if (!YGUtils.isEmpty(item.couponDesc)) {
            holder.itemView.findViewById<FlexboxLayout>(R.id.flag_layout).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.flag_one_tv).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.flag_one_tv).text = item.couponDesc
        } else {
            holder.itemView.findViewById<FlexboxLayout>(R.id.flag_layout).visibility = View.GONE
        }
        if (item.couponFinalPriceShow == 1) {
            holder.itemView.findViewById<LinearLayout>(R.id.final_price_layout).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.final_price_tv).text = " " + NumberUtil.toPriceCny(item.couponFinalPrice)
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.final_price_layout).visibility = View.GONE
        }
        holder.itemView.findViewById<LinearLayout>(R.id.item_layout).setOnClickListener(View.OnClickListener { v: View? -> ShopUtil.navigateShopDetail(context, item.actionUrl) })
    }

    private fun getItemLayoutParams(con: Context, img: ImageView): LinearLayout.LayoutParams {
        val params = img.layoutParams as LinearLayout.LayoutParams
        if (itemHeight == 0.0) {
            // Same cached computation, where zero means not yet measured. For example, on a 1080
            // px display where dp2px returns 96, the edge is (1080 − 96) / 2 = 492 px.
            itemHeight = (WindowUtil.getDisplay(con as Activity?).width.toDouble() - YGUtils.dp2px(con, 32f)) / span
        }
        params.width = itemHeight.toInt()
        params.height = itemHeight.toInt()
        return params
    }
}
