/*
 * Renders a reply list with two row types: type 0 is a full reply with avatar, content, like state
 * and time, and type 1 is a bottom filler row sized by itemHeight. Types are mapped to layouts in
 * init, and each ReplyListBean's item type picks which branch of convert runs. Taps on a reply are
 * reported to ReplyActionListener by layout position, so the host looks up and updates the data
 * itself.
 */
package com.eldanor.community.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.community.R
import com.eldanor.community.bean.ReplyListBean
import com.eldanor.community.dialog.CommentMorePopup
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.framework.utils.StringUtils
import com.eldanor.common.TimeFormatter
import kotlinx.android.synthetic.main.item_comment_list_all.view.*

class ReplyListMultiAdapter(
    private val mContext: Context,
    list: MutableList<ReplyListBean>
) : BaseMultiItemQuickAdapter<ReplyListBean, BaseViewHolder>(list) {

    // Host-supplied callbacks. While this is null, taps on replies, likes and the more button have
    // no effect.
    var listener:ReplyActionListener?=null
    // Height in pixels applied to the type-1 bottom row. The default of 0 gives that row zero
    // height until the host sets a value.
    var itemHeight:Int=0
    var morePopup: CommentMorePopup?=null

    // These type codes must match the item type each ReplyListBean reports, or convert's when
    // finds no branch for it.
    init {
        addItemType(0,R.layout.item_comment_list_all)
        addItemType(1,R.layout.item_comment_list_bottom)
    }

    override fun convert(holder: BaseViewHolder, item: ReplyListBean) {
        val bean=item
        when(holder.itemViewType){
            0->{
                ImageLoader.loadAvatar(mContext,bean.userHeadUrl,holder.itemView.iv_head)
                // When a target user name exists, the text becomes a two-character prefix, two
                // spaces, the name, a full-width colon and then the content. Without a name, the
                // content is shown as is.
                if(!StringUtils.isEmpty(bean.beUserName)){
                    val content="回复  " + bean.beUserName + "：" + bean.content
                    val spanString=SpannableString(content)
                    spanString.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //设置前景色为灰色

                    // Bold runs from index 2 to just past the first full-width colon, covering the
                    // spaces, the name and the colon. For example, name "Ann" puts the colon at
                    // index 7, so end is 8 and indices 2 to 7 turn bold. If the name itself
                    // contains that colon, the bold stops at the name's colon instead.
                    val start=2
                    val end=content.indexOf("：")+1
                    spanString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //设置粗体

                    holder.itemView.tv_content.text=spanString
                }else{
                    holder.itemView.tv_content.text=bean.content
                }
                holder.itemView.tv_name.text=bean.userName
                holder.itemView.tv_favour.text=Integer.valueOf(bean.likeNum).toString()
                // isLike is force-unwrapped, so a null value throws NullPointerException while the
                // row is bound.
                if(bean.isLike!!){
                    holder.itemView.iv_favour.setImageResource(R.mipmap.ic_community_favour)
                    holder.itemView.tv_favour.setTextColor(ContextCompat.getColor(context,R.color.color_e53))
                }else{
                    holder.itemView.iv_favour.setImageResource(R.mipmap.ic_community_favour_normal)
                    holder.itemView.tv_favour.setTextColor(ContextCompat.getColor(context,R.color.color_99))
                }
                holder.itemView.tv_time.text= TimeFormatter.format(java.lang.Long.valueOf(bean.createTime))
                // INVISIBLE rather than GONE keeps the divider's space, so row height stays the
                // same while the line is hidden.
                holder.itemView.v_line.visibility=View.INVISIBLE

                // All three listeners read layoutPosition at tap time, giving the row's position
                // as currently laid out rather than as first bound.
                holder.itemView.setOnClickListener {
                    listener?.onItemClick(holder.itemView,holder.layoutPosition)
                }

                holder.itemView.ll_favour.setOnClickListener {
                    listener?.onLikeClick(holder.layoutPosition)
                }

                holder.itemView.iv_more.setOnClickListener {
                    listener?.onMoreClick(holder.layoutPosition)
                }

            }

            1->{
                holder.itemView.layoutParams.height=itemHeight
            }
        }

    }


    // Every callback receives a position rather than the bean, so implementers must look the item
    // up in the adapter's data.
    interface ReplyActionListener{
        fun onItemClick(rootView:View?,position:Int)
        fun onLikeClick(position:Int)
        fun onMoreClick(position:Int)
        fun onReport(position:Int)
    }

}
