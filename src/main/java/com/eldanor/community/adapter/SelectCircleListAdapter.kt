/*
 * Binds LifeCircleBean rows into item_select_circle_list: a logo with 4-unit corners, the name,
 * the post count and a check mark. Selection lives on each bean's isSelector flag, so the host
 * flips the flag and refreshes rows to move the check.
 */
package com.eldanor.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.community.R
import com.eldanor.community.bean.LifeCircleBean
import com.eldanor.lib_util.utils.ImageLoader
import kotlinx.android.synthetic.main.item_select_circle_list.view.*

class SelectCircleListAdapter : BaseQuickAdapter<LifeCircleBean, BaseDataBindingHolder<*>>(
    R.layout.item_select_circle_list ) {

    override fun convert(holder: BaseDataBindingHolder<*>, item: LifeCircleBean) {
        val bean=item

        ImageLoader.loadImageWithCorner(context,bean.logo,holder.itemView.iv_img,4)
        holder.itemView.tv_name.text=bean.name
        // postNum is placed in front of a fixed suffix, so 12 is shown as "12" followed by that
        // suffix.
        holder.itemView.tv_desc.text="${bean.postNum}条动态"

        if(bean.isSelector){
            holder.itemView.iv_selector.setImageResource(R.mipmap.community_gou)
        }else{
            // Resource 0 clears the image, so a recycled row does not keep an old check mark.
            holder.itemView.iv_selector.setImageResource(0)
        }


    }

}
