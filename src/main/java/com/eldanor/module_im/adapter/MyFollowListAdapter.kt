/*
 * Shows Friend rows with an avatar, a display name, a title or divider, and a check icon driven by
 * checkStatus. Taps on the content area are reported to the listener stored in onClick. Full binds
 * go through convert(holder, item), while payload binds only swap the check icon, so callers can
 * refresh the selection without reloading avatars. Taps do nothing until setOnClickListener has
 * been called.
 */
package com.eldanor.module_im.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.MyFollowListItemBinding
import com.eldanor.module_im.entity.Friend
import com.eldanor.widget.utils.GlideUtils

class MyFollowListAdapter(): BaseQuickAdapter<Friend, BaseDataBindingHolder<MyFollowListItemBinding>>(R.layout.my_follow_list_item) {

    override fun convert(
        holder: BaseDataBindingHolder<MyFollowListItemBinding>,
        item: Friend
    ) {
        // Applies pending data-binding changes now, before the views are set by hand below.
        holder.dataBinding?.executePendingBindings()

        // Falls back to nickName when name is empty.
        if (!YGUtils.isEmpty(item.name)){
            holder.getView<TextView>(R.id.nickName).text=item.name
        }else{
            holder.getView<TextView>(R.id.nickName).text=item.nickName
        }

        holder.getView<TextView>(R.id.title).text=item.title

        if (item.isShowSelect){
            holder.getView<ImageView>(R.id.check_img).visibility=View.VISIBLE
        }else{
            holder.getView<ImageView>(R.id.check_img).visibility=View.GONE
        }
        // 0 means normal, 1 selected and 2 selected-disabled; any other value leaves whatever icon
        // the recycled view last showed.
        when(item.checkStatus){
            0->{
                holder.getView<ImageView>(R.id.check_img).setImageResource(R.mipmap.ic_check_normal)
            }
            1->{
                holder.getView<ImageView>(R.id.check_img).setImageResource(R.mipmap.ic_check_select)
            }
            2->{
                holder.getView<ImageView>(R.id.check_img).setImageResource(R.mipmap.ic_check_select_disable)
            }
        }

        GlideUtils.loadCircleImage(context,item.portraitUri,holder.getView<ImageView>(R.id.icon))


        // tag 0 shows the title and hides the divider line; any other tag does the reverse.
        if (item.tag == 0) {
            holder.getView<TextView>(R.id.title).visibility= View.VISIBLE
            holder.getView<View>(R.id.price_parity_line).visibility= View.GONE
        } else {
            holder.getView<TextView>(R.id.title).visibility= View.GONE
            holder.getView<View>(R.id.price_parity_line).visibility= View.VISIBLE
        }

        // Unchecked rows (status 0) go to onClickChecked, and statuses 1 and 2 both go to
        // onClickRemoveSelected. adapterPosition is read when the tap happens, not at bind time.
        holder.getView<LinearLayout>(R.id.content_layout).setOnClickListener {
            if(item.checkStatus == 0){
                if(onClick!=null){
                    onClick?.onClickChecked(item.userId,item.nickName,item,holder.adapterPosition)
                }
            }else{
                if(onClick!=null){
                    onClick?.onClickRemoveSelected(item.userId,item.nickName,item,holder.adapterPosition)
                }
            }
        }
    }

    /**
     * With an empty payload list this falls back to the full bind. With any payload it updates
     * only the check icon and does not examine the payload contents.
     */
    override fun convert(
        holder: BaseDataBindingHolder<MyFollowListItemBinding>,
        item: Friend,
        payloads: List<Any>
    ) {

        if (payloads.isNullOrEmpty()) {
            convert(holder, item)
        } else {

            when(item.checkStatus){
                0->{
                    holder.getView<ImageView>(R.id.check_img).setImageResource(R.mipmap.ic_check_normal)
                }
                1->{
                    holder.getView<ImageView>(R.id.check_img).setImageResource(R.mipmap.ic_check_select)
                }
                2->{
                    holder.getView<ImageView>(R.id.check_img).setImageResource(R.mipmap.ic_check_select_disable)
                }
            }
        }

    }


    interface OnClickListener{
        /**
         * id receives the friend's userId; position defaults to 0 when omitted.
         */
        fun onClickChecked(id:String,nickName:String,item:Friend,position:Int = 0)
        fun onClickRemoveSelected(id:String,nickName:String,item:Friend,position:Int = 0)
    }

    var onClick: OnClickListener? = null
    public fun setOnClickListener(onClick: OnClickListener){
        this.onClick = onClick

    }
}
