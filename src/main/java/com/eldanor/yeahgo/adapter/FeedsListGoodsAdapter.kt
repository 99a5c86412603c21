/*
 * Binds one HomeData goods entry per cell of a two-column feed grid. It sizes the picture as a
 * square, loads it through GlideUtils and, when blockForegroundImage is set, lays that same image
 * over every picture as the view's foreground. It then fills the title, subtitle, prices, sale
 * count, tag row and final-price row, and wires the click to the goods detail page. The square
 * side is computed once from the screen width and cached in itemHeight, so every later bind reuses
 * it.
 */
package com.eldanor.yeahgo.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.framework.utils.OssImgUtil
import com.eldanor.home.ui.activity.intensive.ShopUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeData
import com.eldanor.yeahgo.databinding.ItemHomeDataHotChildBinding

class FeedsListGoodsAdapter : BaseQuickAdapter<HomeData, BaseDataBindingHolder<ItemHomeDataHotChildBinding>>(R.layout.item_home_data_hot_child) {

    /**
     * Number of columns the screen width is shared between when sizing the picture.
     */
    private val span = 2

    /**
     * Cached square side in pixels; 0.0 means it has not been computed yet (see
     * getItemLayoutParams).
     */
    private var itemHeight = 0.0

    /**
     * Overlay image shared by all items; when YGUtils.isEmpty reports it empty, no overlay is
     * requested.
     */
    var blockForegroundImage: String? = null

    override fun convert(holder: BaseDataBindingHolder<ItemHomeDataHotChildBinding>, item: HomeData) {
        var itemImg = holder.getView<ImageView>(R.id.goods_pic_img)
        itemImg.layoutParams = getItemLayoutParams(context, holder.getView(R.id.goods_pic_img))
        // Decode size for both the goods picture and the overlay: screen width / 2.5, so 1080 px
        // gives 432 px. It is independent of the on-screen size set by getItemLayoutParams.
        val width = (WindowUtil.getDisplay(context as Activity).width / 2.5).toInt()
        GlideUtils.loadImage(context, item.image, holder.getView(R.id.goods_pic_img), width, width, R.drawable.ic_default_square)
        // Any visibility or flag set below is written in both branches because holders are
        // recycled. The overlay is cleared first, then applied only when an image is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) itemImg.setForeground(null)
        // The overlay URL is built by OssImgUtil at the same width as the goods picture, and
        // override decodes it to width x width.
        if (YGUtils.isEmpty(blockForegroundImage).not()) {
            // 创建并加载Bitmap目标（用于获取Bitmap资源）
            Glide.with(context as Activity)
                .asBitmap()
                .load(OssImgUtil.getImgUrl(blockForegroundImage, width, width))
                .override(width, width)
                .into(object : CustomTarget<Bitmap>() { // 使用CustomTarget来处理Bitmap加载完成后的回调
                    // Zero-sized bitmaps are ignored. ImageView.setForeground only exists from API
                    // 23, so older devices show no overlay.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // resource就是加载完成的Bitmap
                        if (resource.width > 0 && resource.height > 0) {
                            // 将Bitmap转换为Drawable（BitmapDrawable可用于大多数场景，也可用LayerDrawable）
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                val fgBitmap = Bitmap.createBitmap(
                                    resource,
                                    0,
                                    0,
                                    resource.width,
                                    resource.height
                                )
                                // The drawable is built with the context's resources so it is tied
                                // to the screen density.
                                val bitmapDrawable: Drawable =
                                    BitmapDrawable(context.resources, fgBitmap)
                                // 设置为前景
                                holder.getView<ImageView>(R.id.goods_pic_img).setForeground(bitmapDrawable) // 单张图片作为前景
                            }

                        }
                    }

                    // Nothing is done when Glide clears the resource, so a foreground already set
                    // stays on the view.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // 可选：资源回收时的处理
                    }
                })
        }

        holder.getView<TextView>(R.id.goods_name_tv).setText(item.title)
        // The subtitle row is hidden when the subtitle is empty, so a recycled cell does not keep
        // a previous item's text.
        if (item.subtitle.isNotEmpty()) {
            holder.getView<TextView>(R.id.goods_desc_tv).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.goods_desc_tv).setText(item.subtitle)
        } else {
            holder.getView<TextView>(R.id.goods_desc_tv).visibility = View.GONE
        }
        val priceTxt: SpannableString = NumberUtil.formatMoney(item.salePrice, 20, 12, false)
        holder.getView<TextView>(R.id.goods_tv_price).text = priceTxt
        holder.getView<TextView>(R.id.tv_origin_price).text = NumberUtil.toPriceCny(item.marketPrice)

        YGUtils.setTextFlags(holder.getView(R.id.tv_origin_price))

        // goodsSaleNumStr is preferred; the sale label falls back to saleNumDisplay only when it
        // is empty.
        if (YGUtils.isEmpty(item.goodsSaleNumStr).not()) holder.getView<TextView>(R.id.sale_tv).text =
            item.goodsSaleNumStr
        else holder.getView<TextView>(R.id.sale_tv).text = item.saleNumDisplay
        // Order types 15 and 16 show the tag row, its margin and flag_tv; every other type hides
        // all three.
        if (item.orderType == 15 || item.orderType == 16) {
            holder.getView<View>(R.id.flag_layout).visibility = View.VISIBLE
            holder.getView<View>(R.id.margin_view).visibility = View.VISIBLE
            holder.getView<View>(R.id.flag_tv).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.flag_layout).visibility = View.GONE
            holder.getView<View>(R.id.margin_view).visibility = View.GONE
            holder.getView<View>(R.id.flag_tv).visibility = View.GONE
        }
        // This runs after the order-type check, so flag_layout ends up visible only when
        // couponDesc is non-empty, whatever the order type. In that case flag_one_tv is shown with
        // the coupon text.
        if (YGUtils.isEmpty(item.couponDesc).not()) {
            holder.getView<View>(R.id.flag_layout).visibility = View.VISIBLE
            holder.getView<View>(R.id.flag_one_tv).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.flag_one_tv).setText(item.couponDesc)
        } else {
            holder.getView<View>(R.id.flag_layout).visibility = View.GONE
        }
        // The final-price row appears only when couponFinalPriceShow is exactly 1, and the price
        // is prefixed with a space.
        if (item.couponFinalPriceShow == 1) {
            holder.getView<View>(R.id.final_price_layout).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.final_price_tv).setText(" " + NumberUtil.toPriceCny(item.couponFinalPrice))
        } else {
            holder.getView<View>(R.id.final_price_layout).visibility = View.GONE
        }
        // Tapping anywhere in the cell opens the goods detail for this item's actionUrl.
        holder.getView<View>(R.id.item_layout).setOnClickListener {
            ShopUtil.navigateShopDetail(context, item.actionUrl)
        }
    }


    /**
     * Returns the picture's existing LinearLayout params resized to a square, so the picture must
     * sit in a LinearLayout. On the first call the side is (screen width − 32 dp) / 2, kept in
     * itemHeight for all later cells. Example: 1080 px at density 3 gives (1080 − 96) / 2 = 492
     * px.
     */
    private fun getItemLayoutParams(context: Context?, img: ImageView): LinearLayout.LayoutParams {
        val params = img.layoutParams as LinearLayout.LayoutParams
        if (itemHeight == 0.0) { //得到图片宽高
            val width: Int = WindowUtil.getDisplay(context as Activity)
                .width
            itemHeight =
                (width - YGUtils.dp2px(context, 32f)) / span.toDouble()
        }
        params.width = itemHeight.toInt()
        params.height = itemHeight.toInt()
        return params
    }
}
