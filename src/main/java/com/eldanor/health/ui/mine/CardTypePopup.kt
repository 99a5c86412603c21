/*
 * Shows a drop-down list of card types and reports the entry the user picks. Construction inflates
 * the layout, makes the window focusable and closable by an outside touch, and connects the
 * RecyclerView to the adapter. setData fills that adapter, and showPopupWindow opens or closes the
 * window under an anchor view. A row click passes the tapped CardTypeBean to the listener set
 * through setOnCallListener, then closes the window. The listener is read only when a click
 * happens, so it can be set after construction.
 */
package com.eldanor.health.ui.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.health.R
import com.eldanor.health.bean.CardTypeBean
import com.eldanor.health.databinding.ItemCardTypeBinding
import com.eldanor.health.databinding.PopupCardTypeBinding
import com.eldanor.lib_util.WindowUtil

//卡片类型筛选PopupWindow
class CardTypePopup(context: Context) : PopupWindow(context) {

    private val mAdapter by lazy { MyAdapter() }
    private var recyclerView: RecyclerView? = null
    private var binding: PopupCardTypeBinding? = null
    /**
     * Null until setOnCallListener is called; a click with no listener set only closes the window.
     */
    private var onCallListener: OnCallListener? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        //创建 popWindow
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.popup_card_type,
            null,
            false
        )
        contentView = binding?.root

        //获取popWindow焦点
        isTouchable = true
        isFocusable = true
        //设置点击外部可以消失
        isOutsideTouchable = true
        //设置透明背景
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_transparent))
        //进入退出动画
        animationStyle = android.R.style.Animation_Dialog

        // The lookup runs against the inflated content view, so it must come after contentView is
        // assigned above.
        recyclerView = getContentView()?.findViewById<RecyclerView>(R.id.goods_type_rv) as RecyclerView
        initGoodsTypeLayoutManager(context)
        // The listener runs before dismiss, so the caller receives the choice while the window is
        // still open.
        mAdapter.setOnItemClickListener{ adapter, view, position ->
            onCallListener?.onItemClick(adapter.data[position] as CardTypeBean)
            dismiss()
        }
    }

    fun setData(data: List<CardTypeBean>){
       // Replaces the whole list with a mutable copy of the given data.
       mAdapter.setNewInstance(data?.toMutableList())
    }

    /**
     * Works as a toggle: a call while the window is showing closes it instead of showing it again.
     */
    fun showPopupWindow(parent: View){
        if (!isShowing){
            showAsDropDown(parent)
        }else{
            dismiss()
        }
    }

    private fun initGoodsTypeLayoutManager(context: Context) {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = mAdapter
    }

    inner class MyAdapter : BaseQuickAdapter<CardTypeBean, BaseDataBindingHolder<ItemCardTypeBinding>>(R.layout.item_card_type, null){

        /**
         * A positive res shows the icon and removes the text padding. Zero or less hides the icon
         * and pads the name 7dp from the left, so text-only rows keep an indent.
         */
        override fun convert(holder: BaseDataBindingHolder<ItemCardTypeBinding>, item: CardTypeBean) {
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.name
            if (item.res > 0){
                holder.itemView.findViewById<ImageView>(R.id.iv_img).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.iv_img).setImageResource(item.res)
                holder.itemView.findViewById<TextView>(R.id.tv_name).setPadding(0, 0, 0, 0)
            }else{
                holder.itemView.findViewById<ImageView>(R.id.iv_img).visibility = View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_name).setPadding(WindowUtil.dip2px(context, 7f), 0, 0, 0)
            }
        }
    }

    fun setOnCallListener(onCallListener: OnCallListener) {
        this.onCallListener = onCallListener
    }

    interface OnCallListener {
        fun onItemClick(startChat: CardTypeBean)
    }
}
