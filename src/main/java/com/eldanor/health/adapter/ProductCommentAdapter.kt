/*
 * Binds product comments to rows with a circular avatar, nickname, star rating, text and an
 * optional horizontal strip of photos. The photo strip is rebuilt from scratch on every bind. A
 * tap anywhere on the strip is forwarded as an item click for the row's position. Any exception
 * thrown while binding is caught and printed, so a bad item leaves a partly filled row instead of
 * crashing the list.
 */
package com.eldanor.health.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.health.R
import com.eldanor.health.bean.GoodsCommentBean
import com.eldanor.health.databinding.ItemSubCommentBinding
import com.eldanor.lib_util.WindowUtil
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.YGRatingBar

class ProductCommentAdapter :
    BaseQuickAdapter<GoodsCommentBean, BaseDataBindingHolder<ItemSubCommentBinding>>(R.layout.item_sub_comment) {
    override fun convert(holder: BaseDataBindingHolder<ItemSubCommentBinding>, item: GoodsCommentBean) {
        try {
            GlideUtils.loadCircleImage(context,item.userImg, holder.getView(R.id.iv_img),100,100)
            holder.getView<TextView>(R.id.tv_name).text = item.nickName
            holder.getView<YGRatingBar>(R.id.rating_bar_view).setRating(item.score)
            // Holders are reused, so the photos from the previous bind must be cleared here.
            // Otherwise the new photos would be appended after the old ones.
            holder.getView<LinearLayout>(R.id.linear).removeAllViews()
            holder.getView<TextView>(R.id.tv_content).text = item.content
            // With a null or empty photo list, the strip is made INVISIBLE, not GONE, so the row
            // keeps the strip's height.
            if (item.imgs != null && item.imgs.size > 0) {
                holder.getView<HorizontalScrollView>(R.id.scrollView).visibility = View.VISIBLE
                item.imgs.forEachIndexed { index, s ->
                    val image = ImageView(context)
                    // The view is added before its layoutParams are read below. addView gives it
                    // default params, so reading them earlier would return null.
                    holder.getView<LinearLayout>(R.id.linear).addView(image)
                    //设置图片展示方式
                    image.scaleType = ImageView.ScaleType.CENTER_CROP
                    // Each photo is a 90dp square. The same pixel size is used both for the Glide
                    // request and for the view's width and height.
                    val mainHeight = WindowUtil.dip2px(context, 90f)
                    GlideUtils.loadImage(context, item.imgs[index],image,mainHeight,mainHeight)
                    var params: ViewGroup.LayoutParams? = null
                    //设置间隔
                    val paddingDecoration = WindowUtil.dip2px(context, 5f)
                    // The 5dp right padding spaces the photos apart. CENTER_CROP makes the padded
                    // square crop its image rather than distort it.
                    image.setPadding(0, 0, paddingDecoration, 0)
                    params = image.layoutParams
                    params.height = mainHeight
                    params.width = mainHeight
                }

            } else holder.getView<HorizontalScrollView>(R.id.scrollView).visibility = View.INVISIBLE

            // The listener is set on the photo strip container, so it reports taps there using the
            // holder's current layoutPosition.
            holder.getView<LinearLayout>(R.id.linear).setOnClickListener {
                setOnItemClick(it, holder.layoutPosition)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
}
