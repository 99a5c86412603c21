/*
 * Shows logistics entries in a list that scrolls without end. It reports Int.MAX_VALUE items for
 * any non-empty list and maps each adapter position back onto the data with a modulo. Each bound
 * row gets the item's image with 8-radius rounded corners, its order status and its last status,
 * or a fixed placeholder when that is empty. Clicks report the wrapped data index to the listener
 * registered through setOnItemClickListener.
 */
package com.eldanor.yeahgo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.Logistics

class LogisticsScrollAdapter(context: Context, data: List<Logistics>) :RecyclerView.Adapter<LogisticsScrollAdapter.BaseViewHolder>(){

    private var onItemClickListener: OnItemClickListener? = null
    private var mContext: Context = context
    private var mData: List<Logistics>? = data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogisticsScrollAdapter.BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_scroll_logistics, parent, false))
    }

    /**
     * A full refresh rebinds every visible row; the item count switches between 0 and
     * Int.MAX_VALUE when the new list's emptiness differs from the old one.
     */
    fun setData(data: List<Logistics>) {
        this.mData = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LogisticsScrollAdapter.BaseViewHolder, position: Int) {
        // getItemCount returns 0 for a null or empty list, so binding only happens with a
        // non-empty list and the modulo never divides by zero. With 3 items, position 7 maps to
        // index 7 % 3 = 1.
        val logistics = mData?.get(position % mData!!.size)
        GlideUtils.loadRoundImageRadius(mContext, logistics?.skuImageUrl, holder.ivImg, 8)
        holder.orderStatusTv.text = logistics?.orderStatus
        if(YGUtils.isEmpty(logistics?.lastStatus)){
            holder.lastStatusTv.text = "暂无物流状态"
        }else{
            holder.lastStatusTv.text = logistics?.lastStatus
        }
        holder.itemView.setOnClickListener {
            // The listener gets the wrapped index, so it can index the data list directly; mData
            // is read at click time, not at bind time.
            onItemClickListener?.onItemClick(position % mData!!.size)
        }
    }

    /**
     * 自定义点击监听接口
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * 设置点击监听
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        // 设置为最大值多循环滚动
        return if (mData.isNullOrEmpty()) 0 else Int.MAX_VALUE
    }

    inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val ivImg: ImageView = view.findViewById(R.id.goods_img)
        val orderStatusTv: TextView = view.findViewById(R.id.title_tv)
        val lastStatusTv: TextView = view.findViewById(R.id.last_status_tv)
    }
}
