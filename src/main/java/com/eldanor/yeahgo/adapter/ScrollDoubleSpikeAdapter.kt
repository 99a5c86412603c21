/*
 * Feeds an endless-looking flash-sale strip in which each row holds up to two products from one
 * SpikeChildTwo. getItemCount reports Int.MAX_VALUE, and onBindViewHolder maps each position back
 * into the data with a modulo, so the entries repeat in order. Every image and price label is
 * sized to the itemWidth given at construction, and each slot's tap routes to that product's
 * actionUrl.
 */
package com.eldanor.yeahgo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.home.bean.SpikeChildTwo
import com.eldanor.lib_util.NumberUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.yeahgo.R

/**
 * 滚动秒杀
 */
class ScrollDoubleSpikeAdapter(context: Context, data: MutableList<SpikeChildTwo>, itemWidth: Int) : RecyclerView.Adapter<ScrollDoubleSpikeAdapter.BaseViewHolder>() {

    /**
     * Kept from the constructor; setData replaces mData, and the other two fields never change.
     */
    private var mContext: Context = context
    private var mData: MutableList<SpikeChildTwo> = data
    private var mItemWidth: Int = itemWidth

    /**
     * 渲染
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_scroll_spike, parent, false)
        return BaseViewHolder(view)
    }

    /**
     * Keeps the passed list itself rather than a copy, then rebinds every visible row.
     */
    fun setData(data: MutableList<SpikeChildTwo>) {
        mData = data
        notifyDataSetChanged()
    }

    /**
     * 数据节点bind
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // With empty data nothing is bound, so the holder keeps whatever it showed before.
        // Otherwise the modulo wraps the position: with 3 entries, position 7 shows entry 1 and
        // position 3 shows entry 0.
        if (mData.isNotEmpty()) {
            val two: SpikeChildTwo = mData[position % mData.size]
            val spikeChildFirst = two.spikeChildFirst
            if (spikeChildFirst != null) {
                GlideUtils.loadRoundImageRadius(mContext, spikeChildFirst.image, holder.ivImg, 8)
                holder.tvPrice.text = NumberUtil.formatMoneyM(spikeChildFirst.salePrice, 13, 10, false)
                // Width and height both get itemWidth, which makes the image square; the price
                // label gets the same width.
                holder.ivImg.layoutParams.width = mItemWidth
                holder.ivImg.layoutParams.height = mItemWidth
                holder.tvPrice.layoutParams.width = mItemWidth
            }
            val spikeChildSecond = two.spikeChildSecond
            if (spikeChildSecond != null) {
                holder.spikeLayout1.visibility = View.VISIBLE
                GlideUtils.loadRoundImageRadius(mContext, spikeChildSecond.image, holder.ivImg1, 8)
                holder.tvPrice1.text = NumberUtil.formatMoneyM(spikeChildSecond.salePrice, 13, 10, false)

                holder.ivImg1.layoutParams.width = mItemWidth
                holder.ivImg1.layoutParams.height = mItemWidth
                holder.tvPrice1.layoutParams.width = mItemWidth
            } else {
                // INVISIBLE keeps the second slot's space, so a row with one product takes the
                // same room as a full row.
                holder.spikeLayout1.visibility = View.INVISIBLE
            }

            // Listeners are set again on every bind, so a recycled holder opens the products of
            // its current row.
            holder.spikeLayout.setOnClickListener {
                if (mContext != null) {
                    YGRouterManager.getInstance(mContext).navigateUrl(two.spikeChildFirst?.actionUrl)
                }
            }
            holder.spikeLayout1.setOnClickListener {
                if (mContext != null) {
                    YGRouterManager.getInstance(mContext).navigateUrl(two.spikeChildSecond?.actionUrl)
                }
            }
        }
    }

    /**
     * Never reflects mData.size; the modulo in onBindViewHolder keeps every position inside the
     * data.
     */
    override fun getItemCount(): Int {
        // 模拟无限滚动
        return Int.MAX_VALUE
    }

    /**
     * 数据节点准备
     */
    inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val spikeLayout: LinearLayout = view.findViewById(R.id.spike_layout)
        val ivImg: ImageView = view.findViewById(R.id.iv_img)
        val tvPrice: TextView = view.findViewById(R.id.tv_price)

        val spikeLayout1: LinearLayout = view.findViewById(R.id.spike_layout1)
        val ivImg1: ImageView = view.findViewById(R.id.iv_img1)
        val tvPrice1: TextView = view.findViewById(R.id.tv_price1)
    }
}
