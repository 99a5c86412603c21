/*
 * Binds each Goods record into an item_category_third row: the item is set on the data binding,
 * and the image, name, description, sales, prices and in-cart count are also written by hand
 * through findViewById. A tap on the count area is passed to one optional listener, registered
 * through setOnItemAddMinusListener, with type 1 and the row position. A tap anywhere else on the
 * row builds detail data with ShopUtil and routes to "/shopping/detail". If no listener has been
 * set, count taps do nothing.
 */
package com.eldanor.home.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.Goods
import com.eldanor.home.databinding.ItemCategoryThirdBinding
import com.eldanor.home.ui.activity.intensive.ShopUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils

/**
 * 商品分类item
 */
class CategoryThirdAdapter :
    BaseQuickAdapter<Goods, BaseDataBindingHolder<ItemCategoryThirdBinding>>(R.layout.item_category_third) {

    override fun convert(holder: BaseDataBindingHolder<ItemCategoryThirdBinding>, item: Goods) {

        // executePendingBindings applies the new item within this call rather than on the next
        // frame, so a recycled row does not briefly show the previous goods.
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()

        // Loads the image as an 80dp square with corner radius 5. The context is cast to Activity,
        // so this adapter throws ClassCastException if it is attached with any other kind of
        // context.
        GlideUtils.loadRoundImageRadius(context,
            item.goodsImageUrl,
            holder.itemView.findViewById(R.id.cate_third_pic_img),
            5,
            WindowUtil.dpToPx(context as Activity, 80f),
            WindowUtil.dpToPx(context as Activity, 80f)
        )
        (holder.itemView.findViewById<TextView>(R.id.product_name_tv)).text = item.goodsName
        (holder.itemView.findViewById<TextView>(R.id.product_desc_tv)).text = item.goodsDesc
        (holder.itemView.findViewById<TextView>(R.id.product_sale_tv)).text = item.goodsSaleNum
        (holder.itemView.findViewById<TextView>(R.id.current_price_tv)).text =
            NumberUtil.toPrice(item.goodsSaleMinPrice)
        (holder.itemView.findViewById<TextView>(R.id.original_price_tv)).text =
            NumberUtil.toPriceCny(item.goodsMarketPrice)
        (holder.itemView.findViewById<TextView>(R.id.goods_count_tv)).text = item.count.toString()
        YGUtils.setTextFlags(holder.itemView.findViewById<TextView>(R.id.original_price_tv))
        // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
        // when the count changes. A count of 0 or below hides the badge.
        if (item.count > 0)
            (holder.itemView.findViewById<TextView>(R.id.goods_count_tv)).visibility = View.VISIBLE
        else
            (holder.itemView.findViewById<TextView>(R.id.goods_count_tv)).visibility =
                View.INVISIBLE

        holder.itemView.findViewById<RelativeLayout>(R.id.count_layout).setOnClickListener {
            // Type 1 is always sent from here, with the add image as the view. adapterPosition is
            // -1 if the holder has been detached.
            onItemAddMinusListener?.onItemAddMinus(
                item,
                1,
                holder.adapterPosition,
                holder.itemView.findViewById<ImageView>(R.id.product_add_img)
            )
        }

        //商品详情
        holder.itemView.setOnClickListener {

            // The ids are passed as strings, together with the current cart count, the activityId
            // and the objectId.
            val data = ShopUtil.setShopDetailData(
                item.id.toString(),
                item.defaultSkuId.toString(),
                item.orderType,
                item.count, item.activityId, item.objectId
            )
            YGRouterManager.getInstance(context).navigateUrl("/shopping/detail", data)
        }
    }

    /**
     * Callback for count taps. The shown code only ever sends type 1.
     */
    interface OnItemAddMinusListener {
        fun onItemAddMinus(item: Goods, type: Int, position: Int, view: View)
    }

    /**
     * Holds a single listener, and each call to the setter replaces the previous one.
     */
    private var onItemAddMinusListener: OnItemAddMinusListener? = null

    fun setOnItemAddMinusListener(onItemAddMinusListener: OnItemAddMinusListener) {
        this.onItemAddMinusListener = onItemAddMinusListener
    }
}
