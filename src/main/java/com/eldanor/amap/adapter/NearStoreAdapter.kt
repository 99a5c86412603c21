/*
 * Shows nearby pickup stores as a list whose rows are styled from flags on each MemberShopNearBy:
 * a section heading, a checked background and check icon, a recommended badge, and a
 * distance-plus-address line. A row click only forwards the row position to storeSelectListener.
 * The adapter never changes isChecked itself, so the callback's handler must update the items and
 * refresh the list before the selection shows.
 */
package com.eldanor.amap.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.amap.R
import com.eldanor.amap.databinding.ItemNearStoreBinding
import com.eldanor.lib_util.model.MemberShopNearBy
import com.eldanor.widget.utils.GlideUtils

class NearStoreAdapter : BaseQuickAdapter<MemberShopNearBy, BaseDataBindingHolder<ItemNearStoreBinding>>(R.layout.item_near_store) {

    /**
     * Callback for row taps; it receives the adapter position read at the moment of the click.
     */
    interface OnStoreSelectListener {
        /**
         * 选择的门店
         */
        fun onPositionSelected(position: Int)
    }
    /**
     * Optional; while it is null, row taps do nothing.
     */
    var storeSelectListener: OnStoreSelectListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemNearStoreBinding>, item: MemberShopNearBy) {
        holder.dataBinding?.store = item
        holder.dataBinding?.executePendingBindings()
        // The heading shows above the current store or the first row. When both flags are set, the
        // current-store text is used.
        if (item.isCurrentStore || item.isFirst) {
            holder.itemView.findViewById<TextView>(R.id.index_title_tv).visibility = View.VISIBLE
            if (item.isCurrentStore) {
                holder.itemView.findViewById<TextView>(R.id.index_title_tv).text = "当前自提点"
            } else {
                holder.itemView.findViewById<TextView>(R.id.index_title_tv).text = "当前定位附近的自提点"
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.index_title_tv).visibility = View.GONE
        }
        if (item.isChecked) {
            holder.itemView.findViewById<LinearLayout>(R.id.item_layout).setBackgroundResource(R.drawable.shape_store_checked)

        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.item_layout).setBackgroundResource(R.drawable.shape_store_normal)
        }
        GlideUtils.loadImage(context, item.storeLogo, holder.itemView.findViewById<ImageView>(R.id.store_logo_img))
        if (item.isRecommended) { // 推荐
            val drawable = context.resources.getDrawable(R.mipmap.ic_pick_up_recommended)
            // setCompoundDrawables draws nothing without bounds, so the badge is first sized to
            // its minimum dimensions.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            holder.itemView.findViewById<TextView>(R.id.store_name_tv)
                .setCompoundDrawables(null, null, drawable, null)
        } else {
            // Cleared so a recycled row does not keep the badge of a recommended store it showed
            // before.
            holder.itemView.findViewById<TextView>(R.id.store_name_tv)
                .setCompoundDrawables(null, null, null, null)
        }
        val redColor = ForegroundColorSpan(Color.parseColor("#e5352f"))
        val grayColor = ForegroundColorSpan(Color.parseColor("#666666"))
        val sizeSpan = AbsoluteSizeSpan(14,true)
        val bold = StyleSpan(Typeface.BOLD)

        // distance must be non-null. Converting through Double then Int truncates, so 152.7
        // becomes the six-character prefix 距离152m.
        val distanceStr = "距离" + item.distance!!.toDouble().toInt() + 'm'
        val disStr = distanceStr + item.address
        val spannableString = SpannableStringBuilder(disStr)
        // 设置红色
        spannableString.setSpan(redColor, 0, distanceStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Size 14 is in dp because the second argument is true. With a six-character prefix, the
        // red, size and bold spans cover 0 to 6, and gray covers 6 to the end.
        spannableString.setSpan(sizeSpan,0,distanceStr.length,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(bold,0,distanceStr.length,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(grayColor,distanceStr.length,spannableString.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.itemView.findViewById<TextView>(R.id.address_tv).text = spannableString

        if (item.isChecked) {
            holder.itemView.findViewById<ImageView>(R.id.checked_img).setImageResource(R.mipmap.ic_check_select)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.checked_img).setImageResource(R.mipmap.ic_check_normal)
        }
        // The position is read from the holder at click time rather than captured during binding.
        holder.itemView.setOnClickListener {
            storeSelectListener?.onPositionSelected(holder.position)
        }
    }
}
