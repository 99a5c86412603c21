/*
 * Lists StoreGoodsBean items for picking a product: name, description, a price formatted by
 * NumberUtil.toPriceCny and a rounded image. A check mark appears on the row whose spuId equals
 * the one given to setSpuId, and changing that id rebinds every row.
 */
package com.eldanor.module_im.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ItemSelectGoodsListBinding
import com.eldanor.module_im.entity.StoreGoodsBean
import com.eldanor.widget.utils.GlideUtils

class SelectGoodsAdapter: BaseQuickAdapter<StoreGoodsBean, BaseDataBindingHolder<ItemSelectGoodsListBinding>>(R.layout.item_select_goods_list, null) {
    private var mSpuId: String=""
    private var mKeyword:String=""

    fun setSpuId(spuId: String) {
        mSpuId = spuId
        // Redraws all rows because both the newly selected row and the previously selected row
        // must change their mark.
        notifyDataSetChanged()
    }
    fun setKeyword(keyword:String){
        mKeyword = keyword
    }
    override fun convert(holder: BaseDataBindingHolder<ItemSelectGoodsListBinding>, item: StoreGoodsBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.goodsName
        holder.itemView.findViewById<TextView>(R.id.tv_desc).text = item.goodsDesc
        holder.itemView.findViewById<TextView>(R.id.tv_price).text = NumberUtil.toPriceCny(item.salePrice)
        GlideUtils.loadRoundImageRadius(context, item.goodsImageUrl, holder.itemView.findViewById(R.id.iv_img), 5)
        // spuId is compared as a string, so a numeric 42 matches "42". An empty mSpuId marks no
        // row.
        if(!YGUtils.isEmpty(mSpuId) && mSpuId == item.spuId.toString()){
            holder.itemView.findViewById<ImageView>(R.id.iv_selector).setImageResource(R.mipmap.community_gou)
        }else{
            // Resource 0 clears the image, so a recycled row does not keep an earlier check mark.
            holder.itemView.findViewById<ImageView>(R.id.iv_selector).setImageResource(0)
        }
    }

}
