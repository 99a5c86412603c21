/*
 * Lists product specifications, each row a title over a wrapping row of value chips built from
 * that row's values. Each chip shows whether its value is selectable, checked or out of stock. A
 * tap on an enabled, unchecked chip is passed to the listener set through setOnItemListener.
 */
package com.eldanor.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.flexbox.FlexboxLayout
import com.eldanor.widget.bean.SpecListBean
import com.eldanor.widget.bean.SpecValueBean
import com.eldanor.widgets.R
import com.eldanor.widgets.databinding.ItemProDetailPopBinding
import com.eldanor.widgets.databinding.ItemProDetailPopChildBinding

class ProDetailPopupAdapter :
    BaseQuickAdapter<SpecListBean, BaseDataBindingHolder<ItemProDetailPopBinding>>(R.layout.item_pro_detail_pop) {

    private var onItemListener: OnItemListener? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemProDetailPopBinding>, item: SpecListBean) {
        holder.itemView.findViewById<TextView>(R.id.pop_pro_tvTitle).text = item.specName
        // Rows are recycled, so chips left from the previous item must be cleared before new ones
        // are added, or they would pile up.
        holder.itemView.findViewById<FlexboxLayout>(R.id.flexbox).removeAllViews()

        // A null value list leaves the row with its title and no chips.
        item.specValue?.let {
            for (i in it.indices) {
                val childBinding: ItemProDetailPopChildBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_pro_detail_pop_child,
                        null,
                        false
                    )
                val bean = it[i]
                val childView = childBinding.root
                setView(bean, childView)
                holder.itemView.findViewById<FlexboxLayout>(R.id.flexbox).addView(childBinding.root)
            }
        }
    }


    private fun setView(item: SpecValueBean, itemViewChild: View) {
        itemViewChild.findViewById<TextView>(R.id.pop_tvName).text = item.specValueName

        // Disabled chips get grey text, and their out-of-stock label keeps the layout's default
        // visibility, since each chip is freshly inflated.
        if (item.isOk==0) {  //isOk = 0 禁止点击
            itemViewChild.findViewById<TextView>(R.id.pop_tvName).isEnabled = false
            itemViewChild.findViewById<TextView>(R.id.pop_tvName).setTextColor(ContextCompat.getColor(context,R.color.color_999))
        } else {
            itemViewChild.findViewById<TextView>(R.id.pop_tvName).isEnabled =true
            // For example, isCheck 1 with stockNum 0 marks both texts selected and shows the
            // out-of-stock label.
            itemViewChild.findViewById<TextView>(R.id.pop_tvName).isSelected = item.isCheck == 1
            itemViewChild.findViewById<TextView>(R.id.tv_out).isSelected = item.isCheck == 1
            if (item.stockNum>0){
                itemViewChild.findViewById<TextView>(R.id.tv_out).visibility = View.INVISIBLE
            }else{
                itemViewChild.findViewById<TextView>(R.id.tv_out).visibility = View.VISIBLE
            }

        }
        itemViewChild.findViewById<TextView>(R.id.pop_tvName).setOnClickListener {
            // Tapping the already checked value does nothing, and with no listener set no tap is
            // reported.
            if (item.isCheck==1) {
                return@setOnClickListener

            } else {
                onItemListener?.onChildItem(item)
            }
        }
    }

    fun setOnItemListener(onItemListener: OnItemListener) {
        this.onItemListener = onItemListener
    }

    interface OnItemListener {
        fun onChildItem(childItem: SpecValueBean)
    }
}
