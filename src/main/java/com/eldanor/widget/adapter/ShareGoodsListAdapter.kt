/*
 * Binds share entries into a grid, each cell a text label with its icon drawn above it and a 20dp
 * top margin.
 */
package com.eldanor.widget.adapter

import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.WindowUtil
import com.eldanor.widget.bean.EShare
import com.eldanor.widgets.R
import com.eldanor.widgets.databinding.ShareListItemBinding

class ShareGoodsListAdapter(context: Context) :
    BaseQuickAdapter<EShare, BaseDataBindingHolder<ShareListItemBinding>>(R.layout.share_list_item) {
    var mContext: Context? = context

    override fun convert(holder: BaseDataBindingHolder<ShareListItemBinding>, item: EShare) {
        holder.itemView.findViewById<TextView>(R.id.share_tv).text = item.content
        // Colour and 14dip size are reapplied on every bind, so each cell shows the same style.
        holder.itemView.findViewById<TextView>(R.id.share_tv).setTextColor(ContextCompat.getColor(context,R.color.color_333))
        holder.itemView.findViewById<TextView>(R.id.share_tv).setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            14f
        )
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // minimum width and height first.
        var drawable = context.resources.getDrawable(item.resId,null)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        holder.itemView.findViewById<TextView>(R.id.share_tv).setCompoundDrawables(null, drawable, null, null)
        // The cast assumes the list uses a GridLayoutManager; params from any other layout manager
        // would throw ClassCastException here.
        val layoutParams = holder.itemView.findViewById<LinearLayout>(R.id.share_root).layoutParams as GridLayoutManager.LayoutParams
        layoutParams.topMargin = WindowUtil.dip2px(context, 20f)
    }

}
