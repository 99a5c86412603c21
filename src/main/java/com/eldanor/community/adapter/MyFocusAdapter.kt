/*
 * Binds FocusChild items into item_my_focus rows like the fans list, but only relationType 1, 3,
 * 10 and 30 get a visible status label; other values show no label or background. Status taps go
 * to the FocusActionListener with the item and its current adapter position. Row taps open the
 * community account page with the item's id as userId.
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

class MyFocusAdapter : BaseQuickAdapter<FocusChild, BaseViewHolder>(R.layout.item_my_focus) {

    // Stays null until a caller assigns it, and status taps are ignored until then.
    var listener: FocusActionListener? = null

    interface FocusActionListener {
        fun onFollowClick(child: FocusChild, position: Int)
    }

    override fun convert(viewHolder: BaseViewHolder, item: FocusChild) {
        val holder = viewHolder
        val child = item
        ImageLoader.loadImage(context, child.icon, holder.itemView.icon_img)
        holder.itemView.name_tv.text = child.nickName
        if (child.relationType == 1) {
            holder.itemView.status_tv.text = "已关注"
            holder.itemView.status_tv.setTextColor(context.resources.getColor(R.color.color_999))
            holder.itemView.status_tv.setBackgroundResource(R.drawable.shape_eee_bg)
        } else if (child.relationType == 3) {
            holder.itemView.status_tv.text = "互相关注"
            holder.itemView.status_tv.setTextColor(context.resources.getColor(R.color.color_999))
            holder.itemView.status_tv.setBackgroundResource(R.drawable.shape_eee_bg)
        } else if (child.relationType == 10 || child.relationType == 30) {
            holder.itemView.status_tv.text = "+ 关注"
            holder.itemView.status_tv.setTextColor(context.resources.getColor(R.color.color_fe9))
            holder.itemView.status_tv.setBackgroundResource(R.drawable.shape_fe9_bg)
        } else {
            holder.itemView.status_tv.text = ""
            holder.itemView.status_tv.setBackgroundResource(0)
        }

        holder.itemView.status_tv.setOnClickListener {
            if (listener != null) {
                listener!!.onFollowClick(child, holder.adapterPosition)
            }
        }

        // The whole row routes by path through ARouter and passes child.id under the key userId.
        holder.itemView.setOnClickListener {
            ARouter.getInstance().build(RouterPath.Community.PAGER_COMMUNITY_ACCOUNT).withString("userId", child.id).navigation()
        }
    }
}
