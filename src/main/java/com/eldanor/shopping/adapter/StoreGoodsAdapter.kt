package com.eldanor.shopping.adapter

import android.content.Intent
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.shopping.R
import com.eldanor.shopping.activity.MallGoodsDetailActivity
import com.eldanor.shopping.bean.StoreGoodsBean
import core.base.utils.PriceUtils
import core.base.media.image.ImageLoader

class StoreGoodsAdapter : BaseQuickAdapter<StoreGoodsBean, BaseDataBindingHolder<*>>(R.layout.item_store_goods) {

    override fun convert(holder: BaseDataBindingHolder<*>, item: StoreGoodsBean) {
        val goodsBinding = holder
        item.let {
            ImageLoader.load(context, it.goodsImageUrl,
                    goodsBinding.itemView.findViewById(R.id.result_goods_img))
            goodsBinding.itemView.findViewById<TextView>(R.id.result_goods_name_tv).text = it.goodsName
            goodsBinding.itemView.findViewById<TextView>(R.id.result_goods_price_tv).text =
                    PriceUtils.formatPrice(it.salePrice, 18, 12, false)
            goodsBinding.itemView.findViewById<TextView>(R.id.sale_tv).text = it.saleNum

            // The listener is replaced on every bind, so a recycled row always opens the goods it
            // currently shows.
            goodsBinding.itemView.setOnClickListener {
                // The "goodsId" extra key is a string contract with MallGoodsDetailActivity, so
                // renaming it on one side only breaks the lookup.
                context.startActivity(Intent(context, MallGoodsDetailActivity::class.java)
                    .putExtra("goodsId", item.goodsId))
            }
        }

    }
}
