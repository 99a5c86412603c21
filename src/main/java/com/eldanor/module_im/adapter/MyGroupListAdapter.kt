/*
 * Shows GroupInfo rows in the same layout as the follow list: an avatar, the name, a title or
 * divider, and a check icon driven by checkStatus. Taps are reported to the listener in onClick.
 * Each full bind reads the keyword set through setKeyWord and colors its first match inside the
 * group name. Payload binds only swap the check icon. Rows already on screen keep their old
 * highlighting until they are bound again.
 */
package com.eldanor.module_im.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.MyFollowListItemBinding
import com.eldanor.module_im.entity.GroupInfo
import com.eldanor.widget.utils.GlideUtils

class MyGroupListAdapter(): BaseQuickAdapter<GroupInfo, BaseDataBindingHolder<MyFollowListItemBinding>>(R.layout.my_follow_list_item) {

    /**
     * A null or empty keyword disables highlighting; every full bind reads the current value.
     */
    var mKeyword:String? = null
    public fun setKeyWord(keyword:String?){
        mKeyword = keyword
    }

    override fun convert(
        holder: BaseDataBindingHolder<MyFollowListItemBinding>,
        item: GroupInfo
    ) {
        holder.dataBinding?.executePendingBindings()

        // Sets the plain name first; the keyword block below may replace it with a styled copy.
        holder.getView<TextView>(R.id.nickName).text=item.name
        holder.getView<TextView>(R.id.title).text=item.title
        GlideUtils.loadCircleImage(context,item.portraitUri,holder.getView<ImageView>(R.id.icon))
        if (item.tag == 0) {
            holder.getView<TextView>(R.id.title).visibility= View.VISIBLE
            holder.getView<View>(R.id.price_parity_line).visibility= View.GONE
        } else {
            holder.getView<TextView>(R.id.title).visibility= View.GONE
            holder.getView<View>(R.id.price_parity_line).visibility= View.VISIBLE
        }

        if (item.isShowSelect){
            holder.getView<ImageView>(R.id.check_img).visibility=View.VISIBLE
        }else{
            holder.getView<ImageView>(R.id.check_img).visibility=View.GONE
        }
        // 0 means normal, 1 selected and 2 selected-disabled; other values leave the previous
        // icon.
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


        // The match is case-sensitive and only the first one is styled. For name "Kotlin Fans"
        // with keyword "Fans", start = 7, so 0–7 gets color_333 and 7–11 gets color_e53. Since 11
        // equals the length, no trailing span is added.
        if (!YGUtils.isEmpty(mKeyword)){
            if(item.name.contains(mKeyword!!)){
                val builder = SpannableStringBuilder(item.name)
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                val redSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_e53))
                val start = item.name.indexOf(mKeyword!!)
                // A leading span is needed only when the match does not begin the name.
                if(start!=0){
                    val otherSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333))
                    builder.setSpan(otherSpan, 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                builder.setSpan(redSpan, start, start + mKeyword!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Adds the trailing span only when text remains after the match.
                if (start + mKeyword!!.length < item.name.length){
                    val otherSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333))
                    builder.setSpan(otherSpan, start + mKeyword!!.length, item.name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                holder.getView<TextView>(R.id.nickName).text = builder
            }else{
                // With no match, sets color_333 on the whole view and shows the plain name.
                holder.getView<TextView>(R.id.nickName).setTextColor(ContextCompat.getColor(context, R.color.color_333))
                holder.getView<TextView>(R.id.nickName).text = item.name
            }
        }

        // Status 0 goes to onClickChecked and statuses 1 and 2 go to onClickRemoveSelected,
        // passing groupId and name. The tap is ignored while onClick is null.
        holder.getView<LinearLayout>(R.id.content_layout).setOnClickListener {
            if(item.checkStatus == 0){
                if(onClick!=null){
                    onClick?.onClickChecked(item.groupId,item.name,item,holder.adapterPosition)
                }
            }else{
                if(onClick!=null){
                    onClick?.onClickRemoveSelected(item.groupId,item.name,item,holder.adapterPosition)
                }
            }
        }

    }

    /**
     * Empty payloads fall back to the full bind, including keyword highlighting; any payload
     * updates only the check icon.
     */
    override fun convert(
        holder: BaseDataBindingHolder<MyFollowListItemBinding>,
        item: GroupInfo,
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
         * Unlike the follow list, position has no default value here.
         */
        fun onClickChecked(id:String,name:String,item:GroupInfo,position:Int)
        fun onClickRemoveSelected(id:String,name:String,item:GroupInfo,position:Int)
    }

    var onClick: OnClickListener? = null
    public fun setOnClickListener(onClick: OnClickListener){
        this.onClick = onClick

    }
}
