/*
 * Shows a dropdown popup holding a one-entry list whose icon is either a report or a delete icon.
 * The constructor inflates the layout, sets up the RecyclerView and forwards item taps, as a list
 * position, to the registered CallListener. setItem fills the list and records its type in
 * popupType, so it should run before the popup is shown. toggle opens the popup under an anchor
 * view or closes it if it is already showing.
 */
package com.eldanor.community.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.community.R
import com.eldanor.community.bean.CommentMoreBean
import com.eldanor.community.databinding.PopupCommentMoreBinding

class CommentMorePopup(context: Context) :
    PopupWindow(context) {
    var recyclerView: RecyclerView? = null
    var binding: PopupCommentMoreBinding? = null
    /**
     * The adapter is first accessed inside init, so it is created during construction.
     */
    val adapter: MyAdapter by lazy { MyAdapter(this) }
    var callListener: CallListener? = null
    /**
     * Holds the type last passed to setItem. 0 stands for the delete entry and any other value for
     * the report entry. It stays 0 until setItem runs.
     */
    var popupType = 0

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<PopupCommentMoreBinding>(inflater, R.layout.popup_comment_more, null, false)
        contentView = binding?.root
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_transparent))
        animationStyle = android.R.style.Animation_Dialog
        // The cast throws if the inflated layout has no RecyclerView with this id.
        recyclerView = contentView?.findViewById<View>(R.id.goods_type_rv) as RecyclerView
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        // setItem builds a single entry, so the position passed on is 0. The owner can read
        // popupType to tell the two actions apart.
        adapter.setOnItemClickListener { adapter, view, position ->
            callListener?.onCall(position)
        }
    }

    /**
     * This replaces the whole list with one entry. For example, setItem(0, title) pairs title with
     * the delete icon, while setItem(2, title) pairs it with the report icon.
     */
    fun setItem(type: Int, title: String) {
        popupType = type
        val arrayList = ArrayList<CommentMoreBean>()
        if (type != 0) {
            arrayList.add(
                CommentMoreBean(
                    R.mipmap.community_report,
                    title
                )
            )
        } else {
            arrayList.add(
                CommentMoreBean(
                    R.mipmap.community_delete,
                    title
                )
            )
        }
        adapter.setNewInstance(arrayList)
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnCallListener(onCallListener: CallListener) {
        this.callListener = onCallListener
    }

    fun toggle(context: Context, parent: View) {
        if (!isShowing) {
            // Zero offsets place the popup directly below the anchor, aligned to its left edge.
            showAsDropDown(parent, 0, 0)
        } else {
            dismiss()
        }
    }

    interface CallListener {
        fun onCall(position: Int)
    }

    /**
     * Each row is filled by finding views by id in the item layout rather than through the
     * binding's variables.
     */
    inner class MyAdapter(goodsTypePopup: CommentMorePopup) :
        BaseQuickAdapter<CommentMoreBean, BaseDataBindingHolder<ViewDataBinding>>(R.layout.item_comment_more) {
        override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: CommentMoreBean) {
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.name
            holder.itemView.findViewById<ImageView>(R.id.iv_goodsImg).setImageResource(item.resId)
        }
    }
}
