/*
 * Binds RXCommentListChild items into reply rows. Each row shows the content text, gray or dark by
 * deletion state, along with the avatar, name, a formatted reply time, a thumbnail or a
 * deleted-post notice, author and relation tags, and a like count. Head taps report the
 * commenter's userId to the CommentActionListener, and row taps report the whole item. The
 * listener is looked up at tap time.
 */
package com.eldanor.community.adapter

import android.view.View
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.framework.utils.StringUtils
import com.eldanor.common.TimeFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.community.R
import com.eldanor.community.bean.RXCommentListChild
import kotlinx.android.synthetic.main.item_comment_list_rx.view.*

class RXCommentListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_comment_list_rx) {

    var listener: CommentActionListener? = null

    interface CommentActionListener {
        fun onHeadClick(id: String)
        fun onItemClick(child: RXCommentListChild)
    }

    override fun convert(viewHolder: BaseViewHolder, item: Any) {
        val holder = viewHolder
        val child = item as RXCommentListChild
        // Both branches set the color so a recycled row never keeps a deleted comment's color_99
        // tint.
        if (child.isDelete) {
            holder.itemView.tv_desc.setTextColor(context.resources.getColor(R.color.color_99))
        } else {
            holder.itemView.tv_desc.setTextColor(context.resources.getColor(R.color.color_333))
        }
        holder.itemView.tv_desc.text = child.content


        ImageLoader.loadImage(context, child.headUrl, holder.itemView.iv_head, 100, 100)
        holder.itemView.tv_name.text = child.name
        holder.itemView.tv_time.text = "回复了你的评论  " + TimeFormatter.format(child.time.toLong())
        // A deleted post clears the thumbnail and shows a two-line notice. Otherwise the notice is
        // blanked, and the image loads only when child.image is non-empty; if it is empty, the
        // view is cleared.
        if (child.isDynamicDelete) {
            holder.itemView.iv_img.setImageDrawable(null)
            holder.itemView.tv_delete.text = "该动态\n已删除"
        } else {
            holder.itemView.tv_delete.text = ""
            if (!StringUtils.isEmpty(child.image)) {
                ImageLoader.loadRoundImage(context, child.image, holder.itemView.iv_img, 5, 200, 200)
            } else {
                holder.itemView.iv_img.setImageDrawable(null)
            }
        }
        if (child.author) {
            holder.itemView.tv_tag.visibility = View.VISIBLE
        } else {
            holder.itemView.tv_tag.visibility = View.GONE
        }
        // Values 1 and 3 share the "我的关注" tag, 2 shows "我的粉丝", and any other value hides the tag.
        when (child.relationType) {
            1, 3 -> {
                holder.itemView.tv_tag1.text = "我的关注"
                holder.itemView.tv_tag1.visibility = View.VISIBLE
            }
            2 -> {
                holder.itemView.tv_tag1.text = "我的粉丝"
                holder.itemView.tv_tag1.visibility = View.VISIBLE
            }
            else -> {
                holder.itemView.tv_tag1.visibility = View.GONE
            }
        }
        // A zero or negative count hides the whole like group instead of showing 0.
        if (child.likeNum > 0) {
            holder.itemView.ll_favour.visibility = View.VISIBLE
            holder.itemView.tv_favour.text = child.likeNum.toString()
        } else {
            holder.itemView.ll_favour.visibility = View.GONE
        }
        // A tap on the head is consumed by its own listener, so it does not also fire the row
        // listener below.
        holder.itemView.iv_head.setOnClickListener {
            if (listener != null) {
                listener!!.onHeadClick(child.userId)
            }
        }
        holder.itemView.setOnClickListener {
            if (listener != null) {
                listener!!.onItemClick(child)
            }
        }
    }
}
