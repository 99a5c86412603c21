/*
 * Binds each UserLikeBean into an item_user_like row and sends taps to the goods detail route.
 * Views are found on the item view and filled with image, name, prices and sales text, and the
 * divider is shown or hidden by position. With itemStyle 1 the row also gets 12dp side margins and
 * a background picked by its place among the header-offset positions.
 */
package com.eldanor.home.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.UserLikeBean

import com.eldanor.home.databinding.ItemUserLikeBinding
import com.eldanor.home.ui.activity.intensive.ShopUtil
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.framework.utils.StringUtils

/**
 * itemStyle is a public mutable field read on every bind, so changing it affects rows bound
 * afterwards; 1 selects the card look, and other values leave rows plain.
 */
class UserLikeAdapter(@JvmField var itemStyle: Int = 0) : BaseQuickAdapter<UserLikeBean, BaseDataBindingHolder<ItemUserLikeBinding>>(
    R.layout.item_user_like
) {


    override fun convert(holder: BaseDataBindingHolder<ItemUserLikeBinding>, item: UserLikeBean) {
      val binding= holder.dataBinding
      // Flushes pending binding work before the views are set by hand, and is skipped when the
      // holder carries no binding.
      binding?.executePendingBindings()
             ImageLoader.loadImage(context,item.goodsImageUrl,holder.itemView.findViewById(R.id.goods_img))
        holder.itemView.findViewById<TextView>(R.id.product_name_tv).text=item.goodsName
        // Always blanked, so a recycled row never keeps old description text.
        holder.itemView.findViewById<TextView>(R.id.product_desc_tv).text=""
        holder.itemView.findViewById<TextView>(R.id.current_price_tv).text=NumberUtil.formatMoneyM(item.goodsSaleMinPrice,16,12,false)
        holder.itemView.findViewById<TextView>(R.id.original_price_tv).text=NumberUtil.toPriceCny(item.goodsMarketPrice, false)
            holder.itemView.findViewById<TextView>(R.id.sale_count).text=item.goodsSaleNumDis
        YGUtils.setTextFlags(holder.itemView.findViewById(R.id.original_price_tv))
        // adapterPosition counts header rows, so with one header the last of three items sits at 3
        // and hides its divider.
        if(holder.adapterPosition==data.size){
            holder.itemView.findViewById<View>(R.id.line).visibility=View.GONE
        }else{
            holder.itemView.findViewById<View>(R.id.line).visibility=View.VISIBLE
        }
        // Style 1: card item with side margins and a background chosen by its place in the list
        if (itemStyle == 1) {
            val product_lv_item_root: ConstraintLayout =
                holder.itemView.findViewById(R.id.root)
            // The cast requires the root's parent to be a LinearLayout; any other parent throws
            // ClassCastException.
            val itemParams: LinearLayout.LayoutParams =
                product_lv_item_root.layoutParams as LinearLayout.LayoutParams
            // Margins are added once, so a recycled root already at 12dp skips this.
            if (itemParams.leftMargin == 0) {
                itemParams.leftMargin = StringUtils.dp2px(context, 12f)
                itemParams.rightMargin = StringUtils.dp2px(context, 12f)
            }
            // Reassigning the same params object makes the view lay itself out again.
            product_lv_item_root.layoutParams = itemParams
            if (data.size == 1) {
                holder.itemView.findViewById<ConstraintLayout>(R.id.root)
                    .setBackgroundResource(R.drawable.selector_item_pressed_all)
            } else {
                // Positions are shifted by headerLayoutCount: with one header and four items,
                // position 1 takes the top background and position 4 the bottom.
                if (holder.position == 0 + headerLayoutCount) {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.root)
                        .setBackgroundResource(R.drawable.selector_item_pressed_top)
                } else if (holder.position == data.size - 1 + headerLayoutCount) {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.root)
                        .setBackgroundResource(
                            R.drawable.selector_item_pressed_bottom
                        )
                } else {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.root)
                        .setBackgroundResource(R.drawable.selector_item_pressed)
                }
            }
        }
        // Set again on every bind so a tap uses the item now shown, not one from an earlier bind.
        holder.itemView.setOnClickListener(View.OnClickListener {
            // The goods detail picks its page by the orderType in the bundle (4 included).
            val bundle = ShopUtil.setShopDetailData(item.id.toString(), item.defaultSkuId.toString(), item.orderType, 0,
                item.activityId.toString(), item.objectId.toString())
            YGRouterManager.getInstance(context).navigateUrl("/shopping/detail", bundle)
        })
 }



}
