/*
 * Binds each life-circle row: the logo with corner radius 4, the circle name and its post count as
 * N条动态. Taps on the whole row go to the adapter's item click listener.
 */
package com.eldanor.community.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.community.R
import com.eldanor.community.bean.LifeCircleBean
import kotlinx.android.synthetic.main.item_community_life_circle.view.*

class CommunityLifeCircleAdapter :
    BaseQuickAdapter<LifeCircleBean, BaseDataBindingHolder<ViewDataBinding>>(R.layout.item_community_life_circle, null) {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: LifeCircleBean) {
        ImageLoader.loadRoundImage(
            context,
            item.logo,
            holder.itemView.community_icon_img,
            4
        )

                holder.itemView.community_title_tv.text = item.name
                holder.itemView.community_post_tv.text =
                    "${item.postNum}条动态"
        holder.itemView.setOnClickListener {
            // The position is looked up from the item at tap time, so it reflects later inserts or
            // removals. When items are equal, the first match is returned.
            getOnItemClickListener()?.onItemClick(this, it, getItemPosition(item))
        }
    }
}
