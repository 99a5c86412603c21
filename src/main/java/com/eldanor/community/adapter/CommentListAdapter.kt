/*
 * Binds each comment row: avatar, name, text, like count and state, time, and at most two reply
 * previews. It sends row, like and more taps to listener. Reply previews are rebuilt as TextViews
 * on each bind, and colour spans highlight the user names in them. The reply area is hidden when
 * there are no replies. A "view all" label shows only when replyNum is above two.
 */
package com.eldanor.community.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.common.TimeFormatter
import com.eldanor.framework.utils.StringUtils
import com.eldanor.community.R
import com.eldanor.community.bean.CommentRecordBean
import com.eldanor.community.dialog.CommentMorePopup
import kotlinx.android.synthetic.main.item_comment_list.view.*

/**
 * 评论列表展示
 */
class CommentListAdapter(context: Context) :
    BaseQuickAdapter<CommentRecordBean, BaseDataBindingHolder<ViewDataBinding>>(R.layout.item_comment_list, null) {

    // While this is null, taps on a row do nothing.
    var listener: CommentActionListener? = null
    var commentMorePopup: CommentMorePopup? = null
    private val mContext: Context = context

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: CommentRecordBean) {
        ImageLoader.loadImage(
            mContext,
            item.userHeadUrl,
            holder.itemView.iv_head
        )
        holder.itemView.tv_name.text = item.userName
        holder.itemView.tv_content.text = item.content
        holder.itemView.tv_favour.text = item.likeNum.toString()
        // Both branches set the icon and the text colour, so a recycled row never keeps the
        // previous comment's like state.
        if (item.isLike) {
            holder.itemView.iv_favour.setImageResource(R.mipmap.ic_community_favour)
            holder.itemView.tv_favour.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_e53
                )
            )
        } else {
            holder.itemView.iv_favour.setImageResource(R.mipmap.ic_community_favour_normal)
            holder.itemView.tv_favour.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_99
                )
            )
        }
        holder.itemView.tv_time.text = TimeFormatter.format(item.createTime)
        var replys = item.replys
        if (replys != null && replys.size > 0) {
            // Rows are recycled, so old reply views are removed before new ones are added. When
            // there are no replies, the container is hidden instead.
            holder.itemView.ll_reply.removeAllViews()
            if (replys.size > 2) {
                // For five replies, only indices 0 and 1 are drawn here.
                replys = replys.subList(0, 2)
            }
            for (i in replys.indices) {
                val textView = TextView(mContext)
                textView.setPadding(0, 10, 24, 10)
                textView.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_66
                    )
                )
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
                textView.maxLines = 2
                holder.itemView.ll_reply.addView(textView)
                val reply = replys[i]
                if (reply != null) {
                    if (StringUtils.isEmpty(reply.beUserName)) {
                        // With no target user, the text is name：content. For A and hi that gives
                        // A：hi, and the span 0..2 colours A：. indexOf finds the first full-width
                        // colon, so a colon inside a name shortens the span.
                        val replyStr = reply.userName + "：" + reply.content
                        val spanable = SpannableString(replyStr)
                        spanable.setSpan(
                            ForegroundColorSpan(Color.parseColor("#333333")),
                            0,
                            replyStr.indexOf("：") + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        textView.text = spanable
                    } else {
                        // For A replying to B with hi, the text is A 回复 B：hi. The first span is
                        // 0..1 (A). The second runs from 1 + 3 = 4 (the space before B) to 7, just
                        // past the colon. 回复 keeps the TextView's own colour.
                        val replyStr =
                            reply.userName + " 回复 " + reply.beUserName + "：" + reply.content
                        val spanable = SpannableString(replyStr)
                        spanable.setSpan(
                            ForegroundColorSpan(Color.parseColor("#333333")),
                            0,
                            replyStr.indexOf(" 回复 "),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spanable.setSpan(
                            ForegroundColorSpan(Color.parseColor("#333333")),
                            replyStr.indexOf(" 回复 ") + 3,
                            replyStr.indexOf("：") + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        textView.text = spanable
                    }
                }
            }
            // replyNum is read apart from the replies list, so the label can show a count above
            // two even though only two previews are drawn.
            if (item.replyNum > 2) {
                holder.itemView.tv_more.text =
                    "查看全部" + item.replyNum + "条回复"
                holder.itemView.tv_more.visibility = View.VISIBLE
            } else {
                holder.itemView.tv_more.visibility = View.GONE
            }
            holder.itemView.ll_comment.visibility = View.VISIBLE
        } else {
            holder.itemView.ll_comment.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            // The adapter position counts header rows, so headerLayoutCount is subtracted to index
            // data. A position outside data, such as -1 while the row is being removed, is
            // ignored.
            val position = holder.adapterPosition
            val index = position - headerLayoutCount
            if (index !in data.indices) return@setOnClickListener
            listener?.onItemClick(position, getItem(index))
        }
        holder.itemView.ll_favour.setOnClickListener {
            // Unlike the row tap, this passes the raw adapter position (headers included) and the
            // item captured at bind time.
            listener?.onLikeClick(holder.adapterPosition, item)
        }
        holder.itemView.iv_more.setOnClickListener {
            listener?.onMoreClick(holder.adapterPosition, item)
        }
    }

    interface CommentActionListener {
        /**
         * 点击当条评论
         */
        fun onItemClick(position: Int, bean: CommentRecordBean)

        /**
         * 点击评论点赞
         */
        fun onLikeClick(position: Int, bean: CommentRecordBean)

        /**
         * 点击评论更多
         */
        fun onMoreClick(position: Int, bean: CommentRecordBean)

        /**
         * 删除评论成功
         */
        fun onItemRemoved(position: Int)
    }
}
