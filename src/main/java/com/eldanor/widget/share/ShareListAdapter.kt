/*
 * Binds EShare items into share-option cells, each a label with an icon drawn above it. When the
 * adapter's context is an Activity, each cell is a quarter of the display width, so four cells
 * fill a row; otherwise each cell is a fixed 120dp.
 */
package com.eldanor.widget.share

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.WindowUtil
import com.eldanor.widget.bean.EShare
import com.eldanor.widgets.R
import com.eldanor.widgets.databinding.ShareListItemBinding

class ShareListAdapter(context: Context) :
    BaseQuickAdapter<EShare, BaseDataBindingHolder<ShareListItemBinding>>(R.layout.share_list_item) {
    /**
     * Kept only to test whether the constructor's context is an Activity; the rest of convert uses
     * the adapter's own context.
     */
    var mContext: Context? = context

    override fun convert(holder: BaseDataBindingHolder<ShareListItemBinding>, item: EShare) {
        holder.itemView.findViewById<TextView>(R.id.share_tv).text = item.content


        // getDrawable throws Resources.NotFoundException for an invalid resId.
        val drawable = context.resources.getDrawable(item.resId, null)
        // setCompoundDrawables does not size the drawable itself, so bounds are set from its
        // minimum size; without them the icon would not be drawn.
        drawable.setBounds(
            0, 0, drawable.minimumWidth,
            drawable.minimumHeight
        )
        holder.itemView.findViewById<TextView>(R.id.share_tv)
            .setCompoundDrawables(null, drawable, null, null)
        if (mContext is Activity) {
            // For example, a 1080px-wide display gives 270px per cell.
            val ww =
                WindowUtil.getDisplay(mContext as Activity).width / 4
            holder.itemView.findViewById<LinearLayout>(R.id.share_root).layoutParams.width = ww
        } else
            holder.itemView.findViewById<LinearLayout>(R.id.share_root).layoutParams.width =
                WindowUtil.dip2px(context, 120f)
    }

}
