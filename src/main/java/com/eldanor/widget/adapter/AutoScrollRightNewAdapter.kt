/*
 * RecyclerView adapter that shows a row of circular icons from a list of IconBean. Every item
 * after the first gets a negative right margin of 6 dp so the icons overlap. Each view holder
 * records the right margin of its inflated layout. Binding restores that margin for the first
 * position, so recycled holders return to their original spacing.
 */
package com.eldanor.widget.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.lib_util.WindowUtil
import com.eldanor.widget.bean.IconBean
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widgets.R

class AutoScrollRightNewAdapter(context: Context,iconList:List<IconBean>) : RecyclerView.Adapter<AutoScrollRightNewAdapter.MyViewHolder>() {
    var mIconList: List<IconBean>? = null
    var mContext: Context? = null

    init {
        mIconList = iconList
        mContext=context
    }

    fun setData(iconList: List<IconBean>){
        // Only swaps the list reference; the RecyclerView shows the new data only after the caller
        // sends a notify call.
        mIconList=iconList
    }

    fun getData():List<IconBean>?{
        return mIconList
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val iconBean:IconBean?
        if (mIconList==null){
            iconBean=null
        }else{
            // getItemCount equals the list size, so position % size is always the position itself
            // here. Because getItemCount is 0 for a null list, binding only happens when the list
            // is non-null, and the !! uses below rely on that.
            iconBean=mIconList!![position % mIconList!!.size]
        }

        // mContext is cast to Activity for dpToPx, so the adapter must be built with an Activity
        // context or this throws. Images are requested at 100 dp square.
        GlideUtils.loadCircleImage(mContext,iconBean?.icon,holder.icon,WindowUtil.dpToPx((mContext as Activity),100f),WindowUtil.dpToPx((mContext as Activity),100f))
        val rp=holder.layout?.layoutParams as RecyclerView.LayoutParams
        // For example, positions 1, 2 and 3 get -6 dp while position 0 gets its baseRightMargin
        // back. Setting the margin on every bind matters because holders are reused across
        // positions.
        rp.rightMargin=if (position%mIconList!!.size>0) WindowUtil.dpToPx((mContext as Activity),-6f) else holder.baseRightMargin
        holder.layout!!.layoutParams=rp
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_auto_scroll_right, parent, false))
    }

    override fun getItemCount(): Int {
        return if (mIconList!=null){
            mIconList!!.size
        }else 0
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: ImageView? = null
        var layout: FrameLayout? = null

        init {
            layout = itemView.findViewById(R.id.layout)
            icon = itemView.findViewById(R.id.head_img)
        }

        /**
         * Kotlin runs initializers in the order they are declared, so layout has already been
         * found when this is read. The margin is captured once, before any bind changes it.
         */
        val baseRightMargin: Int = (layout?.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
    }
}
