/*
 * Shows a dropdown list of StartChat entries; tapping one reports it through OnCallListener and
 * closes the popup. The layout is inflated with data binding, and the RecyclerView inside it gets
 * a vertical layout manager and the lazily built adapter. setData swaps in a new list, and
 * showPopupWindow toggles between showing below the anchor and dismissing.
 */
package com.eldanor.module_im.view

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
import com.eldanor.lib_util.WindowUtil
import com.eldanor.module_im.R
import com.eldanor.module_im.databinding.ItemStartChatBinding
import com.eldanor.module_im.databinding.PopupStartChatBinding
import com.eldanor.module_im.entity.StartChat

class StartChatPopup(context: Context) : PopupWindow(context) {
    private var binding: PopupStartChatBinding? = null
    private var onCallListener: OnCallListener? = null
    private var recyclerView: RecyclerView? = null

    private val mAdapter: MyAdapter by lazy {
        MyAdapter()
    }

    init {
        init(context)
    }

    private fun init(context: Context) {
        binding = DataBindingUtil
            .inflate(
                LayoutInflater.from(context),
                R.layout.popup_start_chat,
                null,
                false
            )
        contentView = binding?.root
        // With touchable, focusable and outside-touchable all set, taps outside the popup close
        // it.
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_transparent))
        animationStyle = android.R.style.Animation_Dialog

        val contentView = contentView
        // The view with this id must be a RecyclerView, or the cast throws.
        recyclerView = contentView?.findViewById<View>(R.id.goods_type_rv) as RecyclerView


        initGoodsTypeLayoutManager(context)

        // The listener is called before dismiss. If no listener is set, a tap only closes the
        // popup.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            onCallListener?.onItemClick(adapter.data[position] as StartChat)
            dismiss()
        }
    }

    fun setData(data: MutableList<StartChat>) {
        // Replaces the adapter's whole list with the given one.
        mAdapter.setNewInstance(data)
    }


    /**
     * A second call while the popup is showing closes it instead of reopening it.
     */
    fun showPopupWindow(parent: View) {
        if (!isShowing) {
            showAsDropDown(parent)
        } else {
            dismiss()
        }
    }

    private fun initGoodsTypeLayoutManager(context: Context) {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = mAdapter
    }

    interface OnCallListener {
        fun onItemClick(startChat: StartChat)
    }


    inner class MyAdapter :
        BaseQuickAdapter<StartChat, BaseDataBindingHolder<ItemStartChatBinding>>(R.layout.item_start_chat) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemStartChatBinding>,
            item: StartChat
        ) {
            holder.itemView.findViewById<TextView>(R.id.tv_name).text=item.name
            // A res value above zero counts as a drawable: the icon is shown and the text has no
            // padding. Otherwise the icon is hidden and the text gets 7dp of left padding.
            if (item.res>0){
                holder.itemView.findViewById<ImageView>(R.id.iv_img).visibility=View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.iv_img).setImageResource(item.res)
                holder.itemView.findViewById<TextView>(R.id.tv_name).setPadding(0,0,0,0)
            }else{
                holder.itemView.findViewById<ImageView>(R.id.iv_img).visibility=View.GONE
                holder.itemView.findViewById<TextView>(R.id.tv_name).setPadding(WindowUtil.dip2px(context,7f),0,0,0)
            }


        }

    }

    /**
     * Keeps only the latest listener; setting a new one replaces the old.
     */
    fun setOnCallListener(onCallListener: OnCallListener) {
        this.onCallListener = onCallListener
    }
}
