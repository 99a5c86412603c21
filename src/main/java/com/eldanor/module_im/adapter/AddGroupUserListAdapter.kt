/*
 * Binds Friend entries into a selectable list: each row gets the nickname, title and round avatar,
 * a check icon picked from selectTag, and either the title or a divider picked from tag. Taps on a
 * row's content layout go to the listener stored by setOnClickListener. The adapter never changes
 * selectTag itself, so a listener that toggles selection must also refresh the row before the icon
 * changes.
 */
package com.eldanor.module_im.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.AddgroupUserListItemBinding
import com.eldanor.module_im.entity.Friend
import com.eldanor.widget.utils.GlideUtils

class AddGroupUserListAdapter :
    BaseQuickAdapter<Friend, BaseDataBindingHolder<AddgroupUserListItemBinding>>(R.layout.addgroup_user_list_item) {
    var onClick: OnClickListener? = null

    fun setOnClickListener(onClick: OnClickListener) {
        this.onClick = onClick
    }

    override fun convert(holder: BaseDataBindingHolder<AddgroupUserListItemBinding>, item: Friend) {
        val dataBinding = holder.dataBinding
        dataBinding?.executePendingBindings()
        (holder.itemView.findViewById<TextView>(R.id.nickName)).text = item.nickName
        (holder.itemView.findViewById<TextView>(R.id.title)).text = item.title
        GlideUtils.loadCircleImage(context,item.portraitUri,holder.itemView.findViewById(R.id.icon))
        // tag 0 shows the title and hides the divider; any other value hides the title and shows
        // the divider.
        if (item.tag == 0) {
            (holder.itemView.findViewById<TextView>(R.id.title)).visibility = View.VISIBLE
            (holder.itemView.findViewById<View>(R.id.price_parity_line)).visibility = View.GONE
        } else {
            (holder.itemView.findViewById<TextView>(R.id.title)).visibility = View.GONE
            (holder.itemView.findViewById<View>(R.id.price_parity_line)).visibility = View.VISIBLE
        }
        //0：未选中    1：选中
        if (item.selectTag == 0) {
            (holder.itemView.findViewById<ImageView>(R.id.checkImg)).setImageResource(R.drawable.ico_check_f)
        } else {
            (holder.itemView.findViewById<ImageView>(R.id.checkImg)).setImageResource(R.drawable.ico_check_t)
        }
        // onClick is read when the tap happens, so a listener set after binding still applies;
        // with none set, the tap does nothing.
        holder.itemView.findViewById<LinearLayout>(R.id.content_layout).setOnClickListener {
            onClick?.onClick(item)
        }

    }

    interface OnClickListener {
        fun onClick(user: Friend)
    }
}
