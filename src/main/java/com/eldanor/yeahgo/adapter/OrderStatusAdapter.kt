/*
 * Binds order-status shortcuts, each with an icon, a title and an unread-count badge. A full bind
 * sets everything. A bind with payloads refreshes only the badge, so a count change can be pushed
 * without reloading the icon or replacing the click listener.
 */
package com.eldanor.yeahgo.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.RouteListChildBean
import com.eldanor.yeahgo.databinding.ItemOrderStatusBinding

/**
 * 订单
 */
class OrderStatusAdapter : BaseQuickAdapter<RouteListChildBean, BaseDataBindingHolder<ItemOrderStatusBinding>>(R.layout.item_order_status) {

    /**
     * 适配器渲染
     */
    override fun convert(holder: BaseDataBindingHolder<ItemOrderStatusBinding>, item: RouteListChildBean) {
        GlideUtils.loadImage(context, item.icon, holder.itemView.findViewById(R.id.obligation_img))
        holder.itemView.findViewById<TextView>(R.id.title_tv).text = item.title

        // INVISIBLE rather than GONE keeps the badge's space in the layout; a count of 0 or below
        // hides it.
        if (item.msgCount > 0) {
            holder.itemView.findViewById<TextView>(R.id.obligation_badge_tv).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.obligation_badge_tv).text = item.msgCount.toString()
        } else {
            holder.itemView.findViewById<TextView>(R.id.obligation_badge_tv).visibility = View.INVISIBLE
        }

        // Login is checked at tap time, not at bind time, so logging in later takes effect without
        // a rebind.
        holder.itemView.setOnClickListener {
            if (YGUserService.isLogin(context)) {
                YGRouterManager.getInstance(context).navigateUrl(item.actionUrl)
            } else {
                YGRouterManager.getInstance(context).navigateUrl("/login/index")
            }
        }
    }

    /**
     * 适配器渲染
     */
    override fun convert(holder: BaseDataBindingHolder<ItemOrderStatusBinding>, item: RouteListChildBean, payloads: List<Any>) {
        // Any non-empty payload, whatever it holds, takes the badge-only path. The image, title
        // and click listener stay as set by the last full bind of this holder.
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            if (item.msgCount > 0) {
                holder.itemView.findViewById<TextView>(R.id.obligation_badge_tv).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.obligation_badge_tv).text = item.msgCount.toString()
            } else {
                holder.itemView.findViewById<TextView>(R.id.obligation_badge_tv).visibility = View.INVISIBLE
            }
        }
    }
}
