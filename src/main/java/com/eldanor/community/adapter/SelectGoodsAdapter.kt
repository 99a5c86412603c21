/*
 * Binds HotGoodsListBeanChild rows into a selectable goods list showing title, subtitle, formatted
 * price and a cornered image. At most one product shows the check mark: the one whose spuId equals
 * selectedSpuId. The host sets selectedSpuId and then refreshes the rows.
 */
package com.eldanor.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.community.R
import com.eldanor.widget.bean.HotGoodsListBeanChild
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.lib_util.NumberUtil
import com.eldanor.framework.utils.StringUtils
import kotlinx.android.synthetic.main.item_select_goods_list.view.*

class SelectGoodsAdapter  : BaseQuickAdapter<HotGoodsListBeanChild, BaseDataBindingHolder<*>>(
    R.layout.item_select_goods_list
) {

    // Holds the spuId of the chosen product; empty means no product is selected.
    var selectedSpuId=""

    override fun convert(holder: BaseDataBindingHolder<*>, item: HotGoodsListBeanChild) {
        val child=item

        holder.itemView.tv_name.text=child.title
        holder.itemView.tv_desc.text=child.subtitle
        holder.itemView.tv_price.text= NumberUtil.toPrice(child.salePrice,true)
        ImageLoader.loadImageWithCorner(context,child.image,holder.itemView.iv_img,5)

        // The isEmpty guard keeps an unset selection from matching any row. For example,
        // selectedSpuId "A" checks only rows whose spuId is "A", and every other row has its image
        // cleared.
        if(!StringUtils.isEmpty(selectedSpuId) && selectedSpuId==child.spuId){
            holder.itemView.iv_selector.setImageResource(R.mipmap.community_gou)
        }else{
            holder.itemView.iv_selector.setImageResource(0)
        }

    }
}
