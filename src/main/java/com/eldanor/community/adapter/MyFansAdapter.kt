/*
 * Binds FocusChild items into item_my_focus rows showing an avatar, a nickname and a status button
 * whose label and style follow relationType. Taps on the status button go to the
 * FansActionListener with the row's item and position. Taps elsewhere on the row open the
 * community account page for the item's id. The listener is read at tap time, so it may be
 * assigned before or after rows are bound.
 */
package com.eldanor.community.adapter

import com.eldanor.lib_util.utils.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.community.R
import com.eldanor.community.bean.FocusChild
import com.eldanor.router.config.RouterPath
import kotlinx.android.synthetic.main.item_my_focus.view.*

class MyFansAdapter : BaseQuickAdapter<FocusChild, BaseViewHolder>(R.layout.item_my_focus) {

    // Optional callback; while it is null, taps on the status button do nothing.
    var listener: FansActionListener? = null

    interface FansActionListener {
        fun onFollowClick(child: FocusChild, position: Int)
    }

    override fun convert(viewHolder: BaseViewHolder, item: FocusChild) {
        val holder = viewHolder
        val child = item
        ImageLoader.loadImage(context, child.icon, holder.itemView.icon_img)
        holder.itemView.name_tv.text = child.nickName
        // Each branch sets text, color and background together because rows are recycled.
        // relationType 1 or 3 gets the color_999 style. Every other value, including 2, 10, 30 and
        // unknown ones, gets "+ 关注" with the fe9 color and background.
        when {
            child.relationType == 1 -> {
                holder.itemView.status_tv.text = "已关注"
                holder.itemView.status_tv.setTextColor(context.resources.getColor(R.color.color_999))
                holder.itemView.status_tv.setBackgroundResource(R.drawable.shape_eee_bg)
            }
            child.relationType == 3 -> {
                holder.itemView.status_tv.text = "互相关注"
                holder.itemView.status_tv.setTextColor(context.resources.getColor(R.color.color_999))
                holder.itemView.status_tv.setBackgroundResource(R.drawable.shape_eee_bg)
            }
            child.relationType == 2 -> {
                holder.itemView.status_tv.text = "+ 关注"
                holder.itemView.status_tv.setTextColor(context.resources.getColor(R.color.color_fe9))
                holder.itemView.status_tv.setBackgroundResource(R.drawable.shape_fe9_bg)
            }
            child.relationType == 10 || child.relationType == 30 -> {
                holder.itemView.status_tv.text = "+ 关注"
                holder.itemView.status_tv.setTextColor(context.resources.getColor(R.color.color_fe9))
                holder.itemView.status_tv.setBackgroundResource(R.drawable.shape_fe9_bg)
            }
            else -> {
                holder.itemView.status_tv.text = "+ 关注"
                holder.itemView.status_tv.setTextColor(context.resources.getColor(R.color.color_fe9))
                holder.itemView.status_tv.setBackgroundResource(R.drawable.shape_fe9_bg)
            }
        }
        holder.itemView.status_tv.setOnClickListener {
            if (listener != null) {
                // adapterPosition is read at tap time, so it reflects moves since binding and can
                // be RecyclerView.NO_POSITION if the row was just removed.
                listener!!.onFollowClick(child, holder.adapterPosition)
            }
        }
        holder.itemView.setOnClickListener {
            ARouter.getInstance().build(RouterPath.Community.PAGER_COMMUNITY_ACCOUNT).withString("userId", child.id).navigation()
        }
    }
}
