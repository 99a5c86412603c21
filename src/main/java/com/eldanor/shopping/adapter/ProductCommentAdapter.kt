/*
 * Binds product comments. Each row shows the commenter's round avatar, nickname, score and text,
 * plus a horizontal strip of 90dp square thumbnails built in code from the comment's image list.
 * Because the strip's LinearLayout is reused across recycled rows, it is emptied on every bind
 * before new thumbnails are added. All binding runs in one try block, so a failure part-way leaves
 * the row partly filled and only prints the stack trace.
 */
package com.eldanor.shopping.adapter

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.WindowUtil
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.GoodsCommentBean
import com.eldanor.shopping.databinding.ItemShopCommentBinding
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.YGRatingBar

class ProductCommentAdapter :
    BaseQuickAdapter<GoodsCommentBean, BaseDataBindingHolder<ItemShopCommentBinding>>(R.layout.item_shop_comment) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemShopCommentBinding>,
        item: GoodsCommentBean
    ) {
        try {
            GlideUtils.loadCircleImage(
                context,
                item.userImg,
                holder.itemView.findViewById<ImageView>(R.id.iv_img), 100, 100
            )
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.nickName
            holder.itemView.findViewById<YGRatingBar>(R.id.rating_bar_view).setRating(item.score)
            // Without this, a recycled row would keep the previous comment's thumbnails and add
            // the new ones after them.
            holder.itemView.findViewById<LinearLayout>(R.id.linear).removeAllViews()
            holder.itemView.findViewById<TextView>(R.id.tv_content).text = item.content
            val list = item.imgs

            // A null or empty list hides the strip with INVISIBLE, so the row keeps the strip's
            // space.
            if (list != null && list.size > 0) {
                holder.itemView.findViewById<HorizontalScrollView>(R.id.scrollView).visibility =
                    View.VISIBLE
                val listSize = list.size
                for (index in 0 until listSize) {
                    val image = ImageView(context)
                    // Added before its size is set: addView gives the image default LinearLayout
                    // params, and until then layoutParams is null.
                    holder.itemView.findViewById<LinearLayout>(R.id.linear).addView(image)
                    image.scaleType = ImageView.ScaleType.CENTER_CROP
                    val size =
                        WindowUtil.dip2px(
                            context,
                            90f
                        )

                    GlideUtils.loadImage(
                        context,
                        list[index],
                        image, size, size
                    )

                    // The 5dp right padding spaces thumbnails apart inside each 90dp box.
                    image.setPadding(
                        0,
                        0,
                        WindowUtil.dip2px(
                            context,
                            5f
                        ),
                        0
                    )
                    image.layoutParams.height = size
                    image.layoutParams.width = size


                }
            } else {
                holder.itemView.findViewById<HorizontalScrollView>(R.id.scrollView).visibility =
                    View.INVISIBLE
            }

            // Taps on the thumbnail strip are forwarded as an item click at this row's layout
            // position.
            holder.itemView.findViewById<LinearLayout>(R.id.linear).setOnClickListener {
                setOnItemClick(it, holder.layoutPosition)
            }
           
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
