/*
 * Binds GoodsLikeChildBean items to square product cards. Each bind sizes the picture from the
 * screen width and loads the image. It fills in the name, an optional description, the sale price,
 * the crossed-out market price, the sales text and a flag, then sets a click that opens the detail
 * route. getItemLayoutParams computes the card side once and caches it in itemHeight for later
 * binds. The adapter's context must be an Activity, because both size calculations cast it.
 */
package com.eldanor.module_im.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ItemUserLikeImBinding
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.bean.GoodsLikeChildBean
import com.eldanor.widget.utils.GlideUtils

class IMGoodsListAdapter :
    BaseQuickAdapter<GoodsLikeChildBean, BaseDataBindingHolder<ItemUserLikeImBinding>>(
        R.layout.item_user_like_im
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemUserLikeImBinding>,
        item: GoodsLikeChildBean
    ) {
        //设置商品等宽
        holder.getView<ImageView>(R.id.goods_pic_img).apply {
            // Reuses the image's existing layout params, so its parent must be a LinearLayout; the
            // side length comes from the cached itemHeight.
            layoutParams = getItemLayoutParams(this@IMGoodsListAdapter.context, this)
        }
        // Decode size passed to Glide: a 1080-pixel-wide display gives 1080 / 2.5 = 432 pixels
        // square.
        val w: Int = (WindowUtil.getDisplay(context as Activity).width / 2.5).toInt()

        //商品图片
        GlideUtils.loadImage(
            context,
            item.goodsImageUrl,
            holder.getView(R.id.goods_pic_img),
            w, w
        )
        //商品名称
        holder.getView<TextView>(R.id.goods_name_tv).text = item.goodsName

        // Both branches set visibility, because a recycled row would otherwise keep the previous
        // item's description state.
        if (YGUtils.isNotEmpty(item.goodsDesc)){
            holder.getView<TextView>(R.id.goods_desc_tv).visibility=View.VISIBLE
            holder.getView<TextView>(R.id.goods_desc_tv).text=item.goodsDesc
        }else{
            holder.getView<TextView>(R.id.goods_desc_tv).visibility=View.GONE
        }

        //商品价格
        val stringFormat: SpannableString =
            NumberUtil.formatMoney(item.goodsSaleMinPrice, 20, 12, false)
        holder.getView<TextView>(R.id.goods_tv_price).setText(stringFormat)
        holder.getView<TextView>(R.id.tv_origin_price).text =
            NumberUtil.toPriceCny(item.goodsMarketPrice, false)
        YGUtils.setTextFlags(holder.getView<TextView>(R.id.tv_origin_price))

        holder.getView<TextView>(R.id.sale_tv).text = item.goodsSaleNumStr
        // The flag shows only for orderType 15 or 16 and is hidden otherwise, which also resets
        // recycled rows.
        if (item.orderType == 15 || item.orderType == 16) {
            holder.getView<TextView>(R.id.flag_tv).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.flag_tv).visibility = View.GONE
        }

        // Each bind sets a new listener that captures this row's item; orderType is passed to the
        // detail page as a string.
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            //添加参数携带到详情页
            bundle.putString("spuId", item.id)
            bundle.putString("skuId", item.defaultSkuId) //默认的SkuId
            bundle.putString("orderType", item.orderType.toString() + "")
            bundle.putString("activityId", item.activityId)
            bundle.putString("objectId", item.objectId) //附加信息
            YGRouterManager.getInstance(context)
                .navigateUrl("/shopping/detail", bundle)
        }


    }


    var itemHeight = 0.0
    val span = 2//列数
    /**
     * On the first call, a 1080-pixel display minus 32dp (96 px at density 3) leaves 984, and
     * dividing by span 2 gives a 492-pixel side. Later calls reuse that value even if the display
     * width changes.
     */
    private fun getItemLayoutParams(context: Context, img: ImageView): LinearLayout.LayoutParams {
        val lp = img.layoutParams as LinearLayout.LayoutParams
        if (this.itemHeight == 0.0) {
            this.itemHeight =
                (WindowUtil.getDisplay(context as Activity).width - YGUtils.dp2px(
                    context,
                    32f
                )).toDouble() / span
        }
        lp.width = itemHeight.toInt()
        lp.height = itemHeight.toInt()
        return lp
    }


}
