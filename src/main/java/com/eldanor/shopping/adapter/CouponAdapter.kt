/*
 * Binds one coupon card per CouponListBean. When lqStatus is 1 the card shows the colored
 * backgrounds and a claim button that calls onGet; any other value shows gray backgrounds, a
 * claimed label and no click handler. Every bind also fills in the amount, type tag, validity
 * range, description and an optional member tag.
 */
package com.eldanor.shopping.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.CouponListBean
import com.eldanor.shopping.databinding.DialogCouponItemBinding

class CouponAdapter : BaseQuickAdapter<CouponListBean, BaseDataBindingHolder<DialogCouponItemBinding>>
    (R.layout.dialog_coupon_item) {

    override fun convert(holder: BaseDataBindingHolder<DialogCouponItemBinding>, item: CouponListBean) {

        // Both branches set all three backgrounds, the button text and the click listener, so a
        // recycled card keeps nothing from its previous coupon.
        if (item.lqStatus == 1) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.ll_left)
                .setBackgroundResource(R.mipmap.coupon_bg_left)
            holder.itemView.findViewById<TextView>(R.id.tv_get)
                .setBackgroundResource(R.mipmap.coupon_bg_right)
            holder.itemView.findViewById<TextView>(R.id.tv_tag).setBackgroundResource(R.mipmap.coupon_top)
            holder.itemView.findViewById<TextView>(R.id.tv_get).text = "立即领取"
            holder.itemView.findViewById<TextView>(R.id.tv_get)
                .setOnClickListener { onCallListener?.onGet(item) }
        } else {
            holder.itemView.findViewById<ConstraintLayout>(R.id.ll_left)
                .setBackgroundResource(R.mipmap.coupon_bg_left_gray)
            holder.itemView.findViewById<TextView>(R.id.tv_get)
                .setBackgroundResource(R.mipmap.coupon_bg_right_gray)
            holder.itemView.findViewById<TextView>(R.id.tv_tag)
                .setBackgroundResource(R.mipmap.coupon_top_gray)
            holder.itemView.findViewById<TextView>(R.id.tv_get).text = "已领取"
            // Clearing the listener stops a recycled card from still claiming a coupon it showed
            // before.
            holder.itemView.findViewById<TextView>(R.id.tv_get).setOnClickListener(null)
        }

        holder.itemView.findViewById<TextView>(R.id.tv_amount).text =
            NumberUtil.toPrice(item.couponFreeAmount.toLong(), false)
        holder.itemView.findViewById<TextView>(R.id.tv_tag).text = item.couponTypeStr
        // Both ends are formatted with the pattern yyyy.MM.dd and joined with a hyphen after the
        // label.
        holder.itemView.findViewById<TextView>(R.id.tv_time).text =
            "使用期限：" + DateFormatUtil.forString(
                item.activityStartTime,
                "yyyy.MM.dd"
            ) + "-" + DateFormatUtil.forString(
                item.activityEndTime,
                "yyyy.MM.dd"
            )
        holder.itemView.findViewById<TextView>(R.id.tv_desc).text = item.goodsCouponDesc

        // The member tag appears only when memberTypeStr is not empty, and it is set to GONE
        // otherwise so a recycled card does not keep an old tag.
        if (!YGUtils.isEmpty(item.memberTypeStr)) {
            holder.itemView.findViewById<TextView>(R.id.tv_tag1).text = item.memberTypeStr
            holder.itemView.findViewById<TextView>(R.id.tv_tag1).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_tag1).visibility = View.GONE
        }

    }

    private var onCallListener: OnCallListener? = null

    interface OnCallListener {
        fun onGet(item: CouponListBean)
    }

    fun setOnCallListener(onCallListener: OnCallListener) {
        this.onCallListener = onCallListener
    }

}
