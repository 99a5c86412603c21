/*
 * Binds each GoodsLikeChildBean into a two-column grid cell. Each cell gets a square image sized
 * from the screen width and loaded through GlideUtils, then the name, an optional description, the
 * prices and the sales text, with the flag label hidden. The image edge is worked out once and
 * kept in itemHeight, so every later bind reuses it. Tapping a cell packs the item's ids into a
 * Bundle and routes to the shopping detail page.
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

/**
 * @描述 会员购搜索商品
 */
class SearchUserLikeGridAdapter : BaseQuickAdapter<GoodsLikeChildBean, BaseDataBindingHolder<ItemUserListMyBinding>>(R.layout.item_user_list_my) {
    val span = 2
    var itemHeight = 0.0
    override fun convert(holder: BaseDataBindingHolder<ItemUserListMyBinding>, item: GoodsLikeChildBean) {
        //根据屏幕宽度计算imgView宽高
        holder.itemView.findViewById<ImageView>(R.id.goods_pic_img).layoutParams = getItemLayoutParams(context, holder.itemView.findViewById<ImageView>(R.id.goods_pic_img))
        // The load size does not depend on the cell size: on a 1080 px wide display this asks for
        // 432 by 432 px. The cast throws if context is not an Activity.
        val imgSize: Int = (WindowUtil.getDisplay(context as Activity?).width / 2.5).toInt()
        GlideUtils.loadImage(context, item.goodsImageUrl, holder.itemView.findViewById<ImageView>(R.id.goods_pic_img), imgSize, imgSize)
        holder.itemView.findViewById<TextView>(R.id.goods_name_tv).text = item.goodsName
        if (YGUtils.isNotEmpty(item.goodsDesc)) {
            holder.itemView.findViewById<TextView>(R.id.goods_desc_tv).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.goods_desc_tv).text = item.goodsDesc
        } else {
            holder.itemView.findViewById<TextView>(R.id.goods_desc_tv).visibility = View.GONE
        }
        holder.itemView.findViewById<TextView>(R.id.goods_tv_price).text = NumberUtil.formatMoney(item.goodsSaleMinPrice, 20, 12, false)
        holder.itemView.findViewById<TextView>(R.id.sale_tv).text = item.goodsSaleNumStr
        holder.itemView.findViewById<TextView>(R.id.tv_origin_price).text = NumberUtil.toPriceCny(item.goodsMarketPrice, false)
        YGUtils.setTextFlags(holder.itemView.findViewById<TextView>(R.id.tv_origin_price))
        holder.itemView.findViewById<TextView>(R.id.flag_tv).visibility = View.GONE
        holder.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("spuId", item.id)
            bundle.putString("skuId", item.defaultSkuId)
            // orderType is turned into a string so that all five extras are put into the Bundle as
            // strings.
            bundle.putString("orderType", item.orderType.toString() + "")
            bundle.putString("activityId", item.activityId)
            bundle.putString("objectId", item.objectId)
            YGRouterManager.getInstance(context).navigateUrl("/shopping/detail", bundle)
        }
    }

    private fun getItemLayoutParams(con: Context, img: ImageView): LinearLayout.LayoutParams {
        val params: LinearLayout.LayoutParams = img.layoutParams as LinearLayout.LayoutParams
        // Zero means the edge has not been computed yet. The width is measured only on the first
        // bind, so a later change of display width is not picked up. On a 1080 px display where
        // dp2px returns 96, the edge is (1080 − 96) / 2 = 492 px.
        if (itemHeight == 0.0) {
            itemHeight = (WindowUtil.getDisplay(con as Activity?).width.toDouble() - YGUtils.dp2px(con, 32f)) / span
        }
        params.width = itemHeight.toInt()
        params.height = itemHeight.toInt()
        return params
    }
}
