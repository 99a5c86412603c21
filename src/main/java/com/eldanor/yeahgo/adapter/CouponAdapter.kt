/*
 * Binds HomeData coupons into fixed-size cards in a RecyclerView. On the first bind, sizes are
 * computed from the screen width and cached in fields. Every bind then applies those sizes to the
 * card and its top and bottom images, fills the amount texts, and picks the top image by lqStatus.
 * Each card is a third of the screen width after 52 dp of spacing. Its height follows a 180:318
 * ratio to the width and is split 60/40 between the top and bottom images.
 */
package com.eldanor.yeahgo.adapter

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeData
import com.eldanor.yeahgo.databinding.ItemHomeCouponChildBinding

/**
 * 优惠券list
 *
 */
class CouponAdapter :
    BaseQuickAdapter<HomeData, BaseDataBindingHolder<ItemHomeCouponChildBinding>>(R.layout.item_home_coupon_child) {

    /**
     * A value of 0.0 means the size has not been computed yet. Each getter fills in its own field
     * once and reuses it afterwards.
     */
    private var itemWidth = 0.0
    private var itemHeight = 0.0
    private var topItemHeight = 0.0
    private var bottomItemHeight = 0.0

    override fun convert(holder: BaseDataBindingHolder<ItemHomeCouponChildBinding>, item: HomeData) {

        val itemLayout = holder.itemView.findViewById<LinearLayout>(R.id.item_layout)
        itemLayout.layoutParams = getItemLayoutParams(context)
        val topImg = holder.itemView.findViewById<ImageView>(R.id.coupon_top_img)
        topImg.layoutParams = getTopLayoutParams(context)
        val bottomImg = holder.itemView.findViewById<ImageView>(R.id.coupon_bottom_img)
        bottomImg.layoutParams = getBottomLayoutParams(context)

        holder.itemView.findViewById<TextView>(R.id.coupon_amount_tv).text = NumberUtil.toPrice(item.freeAmount)
        holder.itemView.findViewById<TextView>(R.id.coupon_full_amount_tv).text = "满" + NumberUtil.toPrice(item.marketPrice) + "元可用"
        // Only lqStatus 2 switches the top image to the received style; the bottom image is the
        // same in both branches.
        if (item.lqStatus == 2) {
            holder.itemView.findViewById<ImageView>(R.id.coupon_top_img).setImageResource(R.mipmap.ic_main_coupon_top_received)
            holder.itemView.findViewById<ImageView>(R.id.coupon_bottom_img).setImageResource(R.mipmap.ic_main_coupon_bottom)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.coupon_top_img).setImageResource(R.mipmap.ic_main_coupon_top_normal)
            holder.itemView.findViewById<ImageView>(R.id.coupon_bottom_img).setImageResource(R.mipmap.ic_main_coupon_bottom)
        }
    }

    /**
     * The context is cast to Activity to read the display, so the adapter must be attached to a
     * view whose context is an Activity.
     */
    private fun getItemLayoutParams(context: Context): RecyclerView.LayoutParams {
        if (itemWidth == 0.0 || itemHeight == 0.0) {
            // Example: a 1080 px display at density 3 takes away 156 px for 52 dp. That gives
            // (1080 - 156) / 3 = 308 px wide and 180 * 308 / 318 ≈ 174 px high.
            itemWidth = ((WindowUtil.getDisplay(context as Activity).width - YGUtils.dp2px(context, (20 + 16 + 16).toFloat())) / 3).toDouble()
            itemHeight = 180 * itemWidth / 318
        }
        return RecyclerView.LayoutParams(itemWidth.toInt(), itemHeight.toInt())
    }

    private fun getTopLayoutParams(context: Context): ConstraintLayout.LayoutParams {
        if (topItemHeight == 0.0) {
            // The top image is 0.6 of the card height. With the 308 px example that is about 104
            // px, while the bottom getter gives about 69 px at 0.4.
            topItemHeight = 0.6f * (180 * ((WindowUtil.getDisplay(context as Activity).width - YGUtils.dp2px(context, (20 + 16 + 16).toFloat())) / 3) / 318).toDouble()
        }
        return ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topItemHeight.toInt())
    }

    private fun getBottomLayoutParams(context: Context): RelativeLayout.LayoutParams {
        if (bottomItemHeight == 0.0) {
            bottomItemHeight = 0.4f * (180 * ((WindowUtil.getDisplay(context as Activity).width - YGUtils.dp2px(context, (20 + 16 + 16).toFloat())) / 3) / 318).toDouble()
        }
        return RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bottomItemHeight.toInt())
    }

}
