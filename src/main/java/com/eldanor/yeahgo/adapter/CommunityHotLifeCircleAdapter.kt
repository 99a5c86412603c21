/*
 * Binds hot life-circle cards from LifeCircleBean. Each card is sized from the screen width, its
 * logo is drawn as a rounded square at card height, and the name and post count are shown. A tap
 * goes to a LifeCircleClickListener holding the item. The card size is computed on the first bind
 * and kept in two fields that all later rows reuse.
 */
package com.eldanor.yeahgo.adapter

import android.app.Activity
import android.util.DisplayMetrics
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.LifeCircleBean
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.framework.utils.StringUtils
import com.eldanor.lib_util.YGUtils

/**
 * 生活圈热门列表的适配器
 */
class CommunityHotLifeCircleAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_community_hot_life_circle) {
    private var itemWidth = 0.0
    private var itemHeight = 0.0

    override fun convert(holder: BaseViewHolder, item: Any) {
        val cr = holder
        val bean = item as LifeCircleBean

        cr.itemView.run {
            val itemViewParams =
                this.findViewById<CardView>(R.id.item_layout).layoutParams as RecyclerView.LayoutParams
            // A value of 0.0 marks the size as not yet computed, so the Activity cast and metrics
            // read happen only on the first bind of this adapter instance.
            if (itemWidth == 0.0) {
                val metrics = DisplayMetrics()
                (this@CommunityHotLifeCircleAdapter.context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
                // With a 1080-pixel screen where 20dp is 60 pixels, the width is (1080 - 60) / 1.5
                // = 680, so about one and a half cards span the screen. The height is 680 * 85 /
                // 200 = 289.
                itemWidth = (metrics.widthPixels - StringUtils.dp2px(this@CommunityHotLifeCircleAdapter.context, 20f)) / 1.5
                itemHeight = itemWidth * 85 / 200
            }
            itemViewParams.width = itemWidth.toInt()
            itemViewParams.height = itemHeight.toInt()

            this.findViewById<ImageView>(R.id.community_icon_img).run {
                val layoutParams = this.layoutParams as LinearLayout.LayoutParams
                layoutParams.height = itemHeight.toInt()
                // The logo is a square whose side equals the card height, 289 pixels in the
                // example above.
                layoutParams.width = itemHeight.toInt()
                ImageLoader.loadRoundImage(
                    this@CommunityHotLifeCircleAdapter.context,
                    bean.logo,
                    this,
                    8
                )
            }
            this.findViewById<TextView>(R.id.community_title_tv).text = bean.name
            this.findViewById<TextView>(R.id.community_post_tv).text =
                StringBuilder().append(bean.postNum).append("条动态").toString()

            cr.itemView.setOnClickListener(LifeCircleClickListener(this@CommunityHotLifeCircleAdapter, bean))

        }
    }
}
