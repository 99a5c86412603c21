/*
 * Binds each FavourListChild to an item_favour_list row, with the text colour set by deletion
 * state, images loaded through ImageLoader, and two tag views driven by author status and relation
 * type. Taps are not handled here. They go to the optional listener, so the host screen decides
 * what happens, and with no listener set, taps do nothing.
 */
package com.eldanor.community.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.community.R
import com.eldanor.community.bean.FavourListChild
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.framework.utils.StringUtils
import com.eldanor.common.TimeFormatter
import kotlinx.android.synthetic.main.item_favour_list.view.*

class RXFavourListAdapter  : BaseQuickAdapter<FavourListChild, BaseDataBindingHolder<*>>(
    R.layout.item_favour_list ) {

    // Optional callback set by the host. Every click reaches it through a safe call, so leaving it
    // null silently ignores taps.
    var listener:FavourListener?=null

    override fun convert(holder: BaseDataBindingHolder<*>, item: FavourListChild) {
        val child=item
        // Both branches set the colour because rows are recycled. Without the else, a grey colour
        // from a deleted item would stay on a later, live row.
        if(item.isDelete){
            holder.itemView.tv_desc.setTextColor(context.resources.getColor(R.color.color_99))
        }else{
            holder.itemView.tv_desc.setTextColor(context.resources.getColor(R.color.color_333))
        }
        holder.itemView.tv_desc.text=child.content
        ImageLoader.loadImage(context,child.headUrl,holder.itemView.iv_head,100,100)
        holder.itemView.tv_name.text=child.name
        holder.itemView.tv_time.text=TimeFormatter.format(child.time.toLong())
        if(!StringUtils.isEmpty(child.image)){
            ImageLoader.loadRoundImage(context,child.image,holder.itemView.iv_img,5,200,200)
        }else{
            // Clearing the drawable stops a recycled row from showing the previous item's picture
            // when this item's image is empty.
            holder.itemView.iv_img.setImageDrawable(null)
        }
        if(item.isAuthor){
            holder.itemView.tv_tag.visibility=View.VISIBLE
        }else{
            holder.itemView.tv_tag.visibility=View.GONE
        }
        // Relation types 1 and 3 share the first label and type 2 gets the second. Any other
        // value, such as 0, hides tv_tag1 so a recycled row drops its old tag.
        when(child.relationType){
            1,3->{
                holder.itemView.tv_tag1.text="我的关注"
                holder.itemView.tv_tag1.visibility=View.VISIBLE
            }
            2->{
                holder.itemView.tv_tag1.text="我的粉丝"
                holder.itemView.tv_tag1.visibility=View.VISIBLE
            }
            else->{
                holder.itemView.tv_tag1.visibility=View.GONE
            }
        }

        holder.itemView.iv_head.setOnClickListener {
            listener?.onAvatarClick(item.userId)
        }

        holder.itemView.setOnClickListener {
            listener?.onItemClick(item)
        }

    }

    // onItemClick receives the whole row object, while onAvatarClick receives only that row's
    // userId.
    interface FavourListener{
        fun onItemClick(child: FavourListChild)
        fun onAvatarClick(userId:String)
    }


}
