/*
 * Binds FocusChild rows into item_focus_list, showing avatar, nickname, a follow-status button and
 * the follow time. The button's text, colour and background are chosen from relationType. The
 * button and the whole row both report to the single onFollowClick method, and only the position
 * argument tells the two taps apart.
 */
package com.eldanor.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.community.R
import com.eldanor.community.bean.FocusChild
import com.eldanor.lib_util.utils.ImageLoader
import kotlinx.android.synthetic.main.item_focus_list.view.*

class RXFocusListAdapter : BaseQuickAdapter<FocusChild, BaseDataBindingHolder<*>>(
    R.layout.item_focus_list) {

    var listener:FocusListener?=null

    override fun convert(holder: BaseDataBindingHolder<*>, item: FocusChild) {
        val child=item
        ImageLoader.loadAvatar(context,child.icon,holder.itemView.icon_img)
        holder.itemView.name_tv.text=child.nickName
        // Types 1 and 3 render identically as already followed, grey text on shape_eee_bg. Every
        // other value, including 2, shows the follow prompt in the fe9 colours.
        if (child.relationType == 1) {
            holder.itemView.status_tv.text = "已关注"
            holder.itemView.status_tv.setTextColor(context.resources.getColor(R.color.color_999))
            holder.itemView.status_tv.setBackgroundResource(R.drawable.shape_eee_bg)
        }else if (child.relationType == 3) {
            holder.itemView.status_tv.text = "已关注"
            holder.itemView.status_tv.setTextColor(context.resources.getColor(R.color.color_999))
            holder.itemView.status_tv.setBackgroundResource(R.drawable.shape_eee_bg)
        }else{
            holder.itemView.status_tv.text = "+ 关注"
            holder.itemView.status_tv.setTextColor(context.resources.getColor(R.color.color_fe9))
            holder.itemView.status_tv.setBackgroundResource(R.drawable.shape_fe9_bg)

        }

        holder.itemView.tv_time.text= "关注了你 " + child.flowingTime
        // adapterPosition is read when the button is tapped, so it reflects the row's current
        // place even after items above it were inserted or removed.
        holder.itemView.status_tv.setOnClickListener {
            listener?.onFollowClick(child,holder.adapterPosition)
        }
        holder.itemView.setOnClickListener {
            // -1 marks a whole-row tap, letting onFollowClick tell it apart from a button tap,
            // which always passes the row's adapter position.
            listener?.onFollowClick(item,-1)
        }

    }

    interface FocusListener{
       fun onFollowClick(child: FocusChild,position:Int)
    }


}
