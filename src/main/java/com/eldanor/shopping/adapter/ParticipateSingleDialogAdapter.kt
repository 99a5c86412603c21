/*
 * Shows a group's members in a dialog as a short strip of avatar tiles. setDataFormat turns a
 * SinglePosterBean into at most four JoinMemberArr entries and can substitute placeholder entries
 * with type 3 or 4. convert then picks each tile's image by that type.
 */
package com.eldanor.shopping.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.JoinMemberArr
import com.eldanor.shopping.bean.SinglePosterBean
import com.eldanor.shopping.databinding.ItemSingleGroupDialogBinding
import com.eldanor.widget.utils.GlideUtils

class ParticipateSingleDialogAdapter: BaseQuickAdapter<JoinMemberArr, BaseDataBindingHolder<ItemSingleGroupDialogBinding>>(R.layout.item_single_group_dialog)
{
    override fun convert(holder: BaseDataBindingHolder<ItemSingleGroupDialogBinding>, item: JoinMemberArr) {
        // The head label shows only for type 1. INVISIBLE rather than GONE keeps its space on the
        // other tiles.
        if (item.type  == 1)
            holder.itemView.findViewById<TextView>(R.id.head_tv).visibility = View.VISIBLE
        else
            holder.itemView.findViewById<TextView>(R.id.head_tv).visibility = View.INVISIBLE
        // Types 1 and 2 load the member icon as a circle with a 0.5 border in color_ff0, and types
        // 3 and 4 show fixed images. Any other type leaves the image the view had before.
        if (item.type == 1||item.type == 2)
        {
            GlideUtils.loadCircleImageBorder(context,item.icon,holder.itemView.findViewById<ImageView>(R.id.icon_img),ContextCompat.getColor(context,R.color.color_ff0),0.5f)
        }
        else if (item.type == 3)
        {
            holder.itemView.findViewById<ImageView>(R.id.icon_img).setImageResource(R.mipmap.ic_single_about_more)

        }
        else if (item.type == 4){
            holder.itemView.findViewById<ImageView>(R.id.icon_img).setImageResource(R.mipmap.ic_single_about_join)
        }
    }


    fun setDataFormat( it: SinglePosterBean) {
        val dataList: MutableList<JoinMemberArr> = ArrayList()
        if (it.groupState == 0 || it.groupState == 1 || it.groupState == 2) {
            // Example with distanceNum > 0: five members give members 0–1, a type-3 tile, then a
            // type-4 tile; two members give both members plus the type-4 tile.
            if (it.distanceNum > 0) {
                if (it.joinMemberArr.size >= 4) {
                    dataList.addAll(it.joinMemberArr.subList(0, 3))
                    dataList[2] = JoinMemberArr("", "", "", 3,0)
                } else {
                    dataList.addAll(it.joinMemberArr)
                }
                dataList.add(JoinMemberArr("", "", "", 4,0))
            } else {
                // With distanceNum of 0 or less, up to four members are shown. When joinedNum
                // exceeds four, the third slot becomes the type-3 tile.
                val showMore = it.joinedNum > 4
                if (it.joinMemberArr.size >= 4) {
                    dataList.addAll(it.joinMemberArr.subList(0, 4))
                    if (showMore) {
                        dataList[2] = JoinMemberArr("", "", "", 3,0)
                    }
                } else {
                    dataList.addAll(it.joinMemberArr)
                }
            }
        }
        // A groupState other than 0, 1 or 2 yields an empty list, which still replaces the current
        // data.
        setNewInstance(dataList)

    }
}
