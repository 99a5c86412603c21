/*
 * Renders search result goods in a two-column grid. Each row gets a square image sized from the
 * screen width, a name, an optional description, a sale price, a struck-through market price, an
 * optional coupon final price and tag, sales text and an optional store row. Tapping the store
 * link opens the store page with storeNo. Tapping the row opens the goods detail page built by
 * ShopUtil and records a SEARCH_RESULT_CLICK event with the keyword from setKeyword and the
 * one-based position. The adapter's context is cast to Activity, so an Activity must host it.
 */
package com.eldanor.home.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.flexbox.FlexboxLayout
import com.eldanor.home.R
import com.eldanor.home.bean.GoodsResult
import com.eldanor.home.databinding.ItemSearchResultBinding
import com.eldanor.home.ui.activity.intensive.ShopUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.push.buriedPoint.EBuriedPoint
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import java.util.HashMap

class SearchResultAdapter :
    BaseQuickAdapter<GoodsResult, BaseDataBindingHolder<ItemSearchResultBinding>>(R.layout.item_search_result) {
    /**
     * Column count, used to divide the screen width for both the displayed image size and the
     * Glide target size.
     */
    val span = 2
    /**
     * Read only by the click tracking event, and stays empty until setKeyword is called.
     */
    var mKeyword: String = ""

    fun setKeyword(keyword: String) {
        mKeyword = keyword
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSearchResultBinding>, item: GoodsResult) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()

        val img = holder.itemView.findViewById<ImageView>(R.id.result_goods_img)
        val context = context
        // getItemLayoutParams changes and returns the view's own params cast to
        // LinearLayout.LayoutParams, so the image must sit directly inside a LinearLayout.
        img.layoutParams = getItemLayoutParams(context, holder.itemView.findViewById(R.id.result_goods_img))

        // Glide loads at half the full screen width, for example 540 x 540 on a 1080 px screen.
        // That is a little larger than the displayed square, which also subtracts 31 dp.
        val width = WindowUtil.getDisplay(context as Activity?).width / span

        GlideUtils.loadImage(context, item.goodsImageUrl, holder.itemView.findViewById(R.id.result_goods_img), width, width)

        holder.itemView.findViewById<TextView>(R.id.result_goods_name_tv).text = item.goodsName
        if (YGUtils.isEmpty(item.goodsDesc)) {
            holder.itemView.findViewById<TextView>(R.id.result_goods_desc_tv).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.result_goods_desc_tv).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.result_goods_desc_tv).text = item.goodsDesc
        }

        val price = NumberUtil.formatMoney(item.goodsSaleMinPrice, 20, 12, false)
        holder.itemView.findViewById<TextView>(R.id.result_goods_price_tv).text = price
        holder.itemView.findViewById<TextView>(R.id.result_goods_market_price_tv)
            .text = (NumberUtil.toPriceCny(item.skuMarketPrice, false))

        //最终价格
        if (item.couponFinalPriceShow == 1) {
            holder.itemView.findViewById<LinearLayout>(R.id.final_price_layout).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.final_price_tv).text =
                " ${(NumberUtil.toPriceCny(item.couponFinalPrice, false))}"
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.final_price_layout).visibility = View.GONE
        }

        // The whole tag layout is hidden when there is no coupon text. flag_one_tv is made visible
        // only in the branch that fills it.
        if (!YGUtils.isEmpty(item.couponDesc)) {
            holder.itemView.findViewById<FlexboxLayout>(R.id.flag_layout).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.flag_one_tv).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.flag_one_tv).text = item.couponDesc
        } else {
            holder.itemView.findViewById<FlexboxLayout>(R.id.flag_layout).visibility = View.GONE
        }

        YGUtils.setTextFlags(holder.itemView.findViewById(R.id.result_goods_market_price_tv))
        if (!YGUtils.isEmpty(item.goodsSaleNumDesc)) {
            holder.itemView.findViewById<TextView>(R.id.sale_count_tv).text = item.goodsSaleNumDesc
        } else {
            // Without a preformatted description, the text falls back to a fixed prefix followed
            // by the raw goodsSaleNum.
            holder.itemView.findViewById<TextView>(R.id.sale_count_tv).text = "\u5DF2\u552E" + item.goodsSaleNum
        }

        //显示门店名称
        if (item.storeNo == null || item.storeName == null) {
            holder.itemView.findViewById<LinearLayout>(R.id.store_layout).visibility = View.GONE
        } else {
            if (item.storeNo!!.isNotEmpty() && item.storeName!!.isNotEmpty()) {
                holder.itemView.findViewById<LinearLayout>(R.id.store_layout).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.store_name_tv).text = item.storeName
            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.store_layout).visibility = View.GONE
            }
        }
        //跳转到门店首页
        holder.itemView.findViewById<TextView>(R.id.shopping_store_tv).setOnClickListener {
            //门店ID
            val bundle = Bundle()
            // The store link's listener is set whether or not the store row is visible, so storeNo
            // here can be null or empty.
            bundle.putString("storeNo", item.storeNo)
            YGRouterManager.getInstance(context).navigateUrl("/home/freshShop", bundle)
        }

        holder.itemView.setOnClickListener {
            // orderType is parsed with Integer.parseInt, so a non-numeric value throws
            // NumberFormatException when the row is tapped.
            val bundle = ShopUtil.setShopDetailData(item.spuId.toString(),
                item.skuId.toString(),
                Integer.parseInt(item.orderType),
                item.skuBuyMinNum,
                item.activityId,
                item.objectId)
            YGRouterManager.getInstance(context).navigateUrl("/shopping/detail", bundle)
            val params: MutableMap<String, Any?> = HashMap()
            params["key_word"] = mKeyword
            params["key_word_classify"] = ""
            // adapterPosition counts from zero, so adding 1 reports the first row as position 1.
            params["position_number"] = holder.adapterPosition + 1
            params["commodity_id"] = item.spuId
            params["commodity_name"] = item.goodsName
            YGBuriedPoint.setBuriedPointData(EBuriedPoint.SEARCH_RESULT_CLICK, params)
        }

    }

    /**
     * Cached square edge in pixels, computed on the first bind and reused for every later row. The
     * value 0.0 means it has not been computed yet.
     */
    private var itemHeight: Double = 0.0
    private fun getItemLayoutParams(context: Context, img: ImageView): LinearLayout.LayoutParams {
        val imgLp = img.layoutParams as LinearLayout.LayoutParams

        if (itemHeight == 0.0) {
            // Screen width minus 31 dp of margins, split across the columns. At density 3 on a
            // 1080 px screen, (1080 - 93) / 2 = 493.5, which is truncated to 493 below.
            itemHeight = (WindowUtil.getDisplay(context as Activity?).width.toDouble() - YGUtils.dp2px(context, 31f)) / span

        }
        imgLp.height = itemHeight.toInt()
        imgLp.width = itemHeight.toInt()
        return imgLp
    }
}
