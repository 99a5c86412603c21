/*
 * Binds group members into a selectable list with name, title, role tip, check icon and optional
 * keyword highlighting, and reports taps on rows that are not disabled. A full bind goes through
 * the two-argument convert. When any payload is present, the three-argument convert redraws only
 * the check icon from checkedStatus, so a selection toggle sent with notifyItemChanged and a
 * payload skips reloading images and text. mKeyword is read at bind time, so a new keyword shows
 * only after the rows are rebound.
 */
package com.eldanor.module_im.adapter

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
import com.eldanor.module_im.entity.GroupUserListItem
import com.eldanor.widget.utils.GlideUtils

class GroupSelectedAdapter : BaseQuickAdapter<GroupUserListItem, BaseDataBindingHolder<MyFollowListItemBinding>>(
    R.layout.my_follow_list_item) {
    private var onClick: OnClickListener? = null
    /**
     * An empty value turns highlighting off; a non-empty value is used both to pick rows to
     * highlight and to compute the highlighted range in setSpanString.
     */
    var mKeyword = ""


    fun setKeyWord(keyword: String) {
        mKeyword = keyword
    }

    override fun convert(holder: BaseDataBindingHolder<MyFollowListItemBinding>, item: GroupUserListItem) {
        // A non-empty name wins over nickName. The label may be replaced later in this bind by the
        // "everyone" entry or by highlighted text.
        if (!YGUtils.isEmpty(item.name))
            holder.itemView.findViewById<TextView>(R.id.nickName).text=(item.name)
        else
            holder.itemView.findViewById<TextView>(R.id.nickName).text=(item.nickName)
        holder.itemView.findViewById<TextView>(R.id.title).text=(item.title)
        // isShowSelect controls whether the check icon is visible at all; checkedStatus below only
        // picks which image it shows.
        if (item.isShowSelect)
            holder.itemView.findViewById<ImageView>(R.id.check_img).visibility= View.VISIBLE
        else
            holder.itemView.findViewById<ImageView>(R.id.check_img).visibility=View.GONE


        if (item.role == 1) {
            holder.itemView.findViewById<TextView>(R.id.tips_tv).visibility=View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tips_tv).visibility=View.GONE
        }

        // checkedStatus 0 is unchecked, 1 is checked and 2 is disabled; any other value leaves the
        // image as it was.
        when (item.checkedStatus) {
            0 -> {
                holder.itemView.findViewById<ImageView>(R.id.check_img).setImageResource(R.mipmap.ic_check_normal)
            }
            1 -> {
                holder.itemView.findViewById<ImageView>(R.id.check_img).setImageResource(R.mipmap.ic_check_select)
            }
            2 -> {
                holder.itemView.findViewById<ImageView>(R.id.check_img).setImageResource(R.mipmap.ic_check_select_disable)
            }
        }
        // userId "0" is the "everyone" entry ("所有人"). It gets a fixed label and the local logo
        // instead of a loaded portrait, overriding the name set above.
        if (item.userId == "0") {
            holder.itemView.findViewById<TextView>(R.id.nickName).text = "所有人"
            holder.itemView.findViewById<ImageView>(R.id.icon).setImageResource(R.mipmap.ic_login_logo)
        } else {
            GlideUtils.loadCircleImage(context,item.portraitUri,holder.itemView.findViewById<ImageView>(R.id.icon))

        }
        // tag 0 shows the title and hides the divider; any other tag swaps the two.
        if (item.tag == 0) {
            holder.itemView.findViewById<TextView>(R.id.title).visibility=View.VISIBLE
            holder.itemView.findViewById<View>(R.id.price_parity_line).visibility=View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.title).visibility=View.GONE
            holder.itemView.findViewById<View>(R.id.price_parity_line).visibility=View.VISIBLE
        }
        // Only the field shown as the label is searched. A non-empty name is tested on its own,
        // and nickName is tested only when name is empty. contains is case-sensitive, so a keyword
        // that differs only in case gives no highlight.
        if (!YGUtils.isEmpty(mKeyword)) {
            if (!YGUtils.isEmpty(item.name)) {
                if (item.name.contains(mKeyword)) {
                    val name = item.name
                    val tv = holder.itemView.findViewById<TextView>(R.id.nickName)
                    setSpanString(name, tv)
                }
            } else {
                if (!YGUtils.isEmpty(item.nickName)) {
                    if (item.nickName.contains(mKeyword)) {
                        val nickName = item.nickName
                        val tv = holder.itemView.findViewById<TextView>(R.id.nickName)
                        setSpanString(nickName, tv)
                    }
                }
            }
        }

        // Taps on disabled rows (checkedStatus 2) are ignored. The position is read when the tap
        // happens, so it follows moves since the bind.
        holder.itemView.findViewById<LinearLayout>(R.id.content_layout).setOnClickListener {
            if (onClick != null && item.checkedStatus != 2) {
                onClick?.onClick(item, holder.adapterPosition)
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<MyFollowListItemBinding>, item: GroupUserListItem, payloads: List<Any>) {
        // An empty payload list means a full rebind.
        if (payloads.isEmpty()) {
            convert(holder,item)
        } else {
            // Repeats the icon mapping in convert; the two must be kept in sync.
            when (item.checkedStatus) {
                0 -> {
                    holder.itemView.findViewById<ImageView>(R.id.check_img).setImageResource(R.mipmap.ic_check_normal)
                }
                1 -> {
                    holder.itemView.findViewById<ImageView>(R.id.check_img).setImageResource(R.mipmap.ic_check_select)
                }
                2 -> {
                    holder.itemView.findViewById<ImageView>(R.id.check_img).setImageResource(R.mipmap.ic_check_select_disable)
                }
            }
        }
    }

    fun getOnClick(): OnClickListener? {
        return onClick
    }

    /**
     * Both this and setOnClickListener replace the same field; only this one accepts null, which
     * stops tap reporting.
     */
    fun setOnClick(onClick: OnClickListener?) {
        this.onClick = onClick
    }
    interface OnClickListener {
        /**
         * Kotlin callers may omit position and get 0; the adapter always passes the holder's
         * position.
         */
        fun onClick(item: GroupUserListItem, position: Int = 0)
    }

    fun setOnClickListener(onClick: OnClickListener) {
        this.onClick = onClick
    }


    /**
     * Splits the label into three spans: text before the first match in color_333, the match in
     * color_e53, and the rest in color_333. Callers pass only content that contains mKeyword, so
     * begin is never -1. Example: content "Alice Wang" and keyword "Wang" give begin 6, a prefix
     * span over 0..6 and a match span over 6..10; since 10 equals the length, no suffix span is
     * added.
     */
    private fun setSpanString(content: String, tv: TextView) {
        val spannableStringBuilder = SpannableStringBuilder(
            content
        )
        val begin = content.indexOf(mKeyword)
        // A match at index 0 has no prefix to color.
        if (begin != 0) {
            val foregroundColorSpan =
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.color_333
                    )
                )
            spannableStringBuilder.setSpan(
                foregroundColorSpan,
                0,
                begin,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        var foregroundColorSpan =
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_e53
                )
            )
        spannableStringBuilder.setSpan(
            foregroundColorSpan,
            begin, begin + mKeyword.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A suffix span is added only when text follows the match.
        if (begin + mKeyword.length < content.length) {
            foregroundColorSpan =
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.color_333
                    )
                )
            spannableStringBuilder.setSpan(
                foregroundColorSpan,
                begin + mKeyword.length,
                content.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tv.text = spannableStringBuilder
    }

}
