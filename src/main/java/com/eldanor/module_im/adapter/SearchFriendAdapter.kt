/*
 * Shows friend search results (Friend) with avatar, display name and an optional nickname row,
 * colors the keyword in the field that matched, and opens a private chat when a row is tapped.
 * convert fills both name views first. If a keyword is set, it then overwrites at most one of them
 * with a spanned copy built by setSpanString. Both methods read the keyword field, so it has to be
 * set via setKeyword before rows are bound.
 */
package com.eldanor.module_im.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.IMUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ItemSearchFriendBinding
import com.eldanor.module_im.entity.Friend
import com.eldanor.widget.utils.GlideUtils
import io.rong.imlib.model.Conversation

class SearchFriendAdapter :
    BaseQuickAdapter<Friend, BaseDataBindingHolder<ItemSearchFriendBinding>>(R.layout.item_search_friend) {
    var onClick: OnClickListener? = null
    private var keyword: String? = ""
    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }
     override fun convert(holder: BaseDataBindingHolder<ItemSearchFriendBinding>, item: Friend) {
         GlideUtils.loadCircleImage(context,item.portraitUri,holder.itemView.findViewById(R.id.iv_img))
        // With a name, tv_name shows it and the nickname row shows the prefixed nickName. Without
        // a name, nickName moves up into tv_name and the row is hidden.
        if (!YGUtils.isEmpty(item.name)) {
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.name
            holder.itemView.findViewById<TextView>(R.id.tv_nickname).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_nickname).text = "昵称：" + item.nickName
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_nickname).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.nickName
        }

        if (keyword != null) {
            // Fields are tried in the order name, nickName, phoneNumber, and only the first one
            // containing the keyword is colored. A name match colors tv_name; a nickName or phone
            // match colors the nickname row.
            if (!YGUtils.isEmpty(item.name)) {
                if (item.name!!.contains(keyword!!)) {
                    val tv_name = holder.itemView.findViewById<TextView>(R.id.tv_name)
                    setSpanString(item.name!!, tv_name)
                } else if (!YGUtils.isEmpty(item.nickName) && item.nickName!!.contains(keyword!!)) {
                    if (item.nickName!!.contains(keyword!!)) {
                        val nickname = "昵称：" + item.nickName
                        val tv_nickname = holder.itemView.findViewById<TextView>(R.id.tv_nickname)
                        setSpanString(nickname, tv_nickname)
                    }
                } else if (!YGUtils.isEmpty(item.phoneNumber)) {
                    if (item.phoneNumber!!.contains(keyword!!)) {
                        // A phone match replaces the nickname row's text with the prefix plus the
                        // number, so nickName itself is no longer shown there.
                        val nickname = "昵称：" + item.phoneNumber
                        val tv_nickname = holder.itemView.findViewById<TextView>(R.id.tv_nickname)
                        setSpanString(nickname, tv_nickname)
                    }
                }
            } else if (!YGUtils.isEmpty(item.nickName)) {
                // With no name, nickName sits in tv_name, so its match is colored there.
                if (item.nickName!!.contains(keyword!!)) {
                    val tv_name = holder.itemView.findViewById<TextView>(R.id.tv_name)
                    setSpanString(item.nickName!!, tv_name)
                } else if (!YGUtils.isEmpty(item.phoneNumber)) {
                    if (item.phoneNumber!!.contains(keyword!!)) {
                        val nickname = "昵称：" + item.phoneNumber
                        val tv_nickname = holder.itemView.findViewById<TextView>(R.id.tv_nickname)
                        setSpanString(nickname, tv_nickname)
                    }
                }
            } else if (!YGUtils.isEmpty(item.phoneNumber)) {
                if (item.phoneNumber!!.contains(keyword!!)) {
                    val nickname = "昵称：" + item.phoneNumber
                    val tv_nickname = holder.itemView.findViewById<TextView>(R.id.tv_nickname)
                    setSpanString(nickname, tv_nickname)
                }
            }

        }
         // Opens a PRIVATE conversation with userId, passing name as the last argument, or
         // nickName when name is empty. The chat is started directly here and does not go through
         // onClick.
         holder.itemView.setOnClickListener {
             if (!YGUtils.isEmpty(item.name)){
                 IMUtils.startChat(
                     context,
                     Conversation.ConversationType.PRIVATE,
                     item.userId,
                     item.name)
             }else{
                 IMUtils.startChat(
                     context,
                     Conversation.ConversationType.PRIVATE,
                     item.userId,
                     item.nickName)
             }
         }


    }



    /**
     * Precondition: keyword is non-null and occurs in content. Every caller checks this with
     * contains first, because indexOf would otherwise return -1 and give bad span bounds. Content
     * is split into color_333 before the first match, color_e53 on it and color_333 after. For the
     * nickname row the content includes the prefix, so a match at index k in the raw value lands
     * at k plus the prefix length.
     */
    private fun setSpanString(content: String, tv: TextView) {
         val spanString = SpannableStringBuilder(content)
         val startIndex = content.indexOf(keyword!!)
         if (startIndex != 0) {
             val blackSpan =
                 ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333))
             spanString.setSpan(blackSpan, 0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
         }

         val foregroundColorSpan =
             ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_e53))
         spanString.setSpan(
             foregroundColorSpan,
             startIndex,
             startIndex + keyword!!.length,
             Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
         )

         if (startIndex + keyword!!.length < content.length) {
             val span =
                 ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333))
             spanString.setSpan(
                 span,
                 startIndex + keyword!!.length,
                 content.length,
                 Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
             )
         }

         tv.text = spanString
     }

    fun setOnClickListener( onClick: OnClickListener) {
        this.onClick = onClick
    }


    interface OnClickListener {
        fun onClick(item: Friend)
    }

}
