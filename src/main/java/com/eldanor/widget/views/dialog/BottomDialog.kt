/*
 * Shows a list of strings in a full-width dialog pinned to the bottom of the screen, with a Cancel
 * button under the list. The constructor inflates the layout, binds a copy of the strings to the
 * inner adapter and styles the window. Item taps are forwarded as positions to an optional
 * OnIndexItemClickListener that is looked up at tap time, so it can be registered after
 * construction. The adapter reads mIsShowLine and mFirstTopRound from the dialog each time it
 * binds a row.
 */
package com.eldanor.widget.views.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.WindowUtil
import com.eldanor.widgets.R
import com.eldanor.widgets.databinding.ItemDialogBottomBinding

/**
 * Dialog for bottom showing.
 */
class BottomDialog(context: Context, arr: List<String>, isShowLine: Boolean = false) :
    Dialog(context, R.style.bottomDialogStyle) {
    private val mContext = context
    private var recyclerView: RecyclerView? = null
    private var tvCancel: TextView? = null
    /**
     * Copied from the constructor argument before the adapter is created, so convert sees it when
     * binding the first rows.
     */
    private var mIsShowLine: Boolean = false
    /**
     * Initializing the view.
     */
    init {
        setContentView(R.layout.dialog_bottom)
        mIsShowLine = isShowLine

        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(context)

        val adapter = IndexAdapter()
        recyclerView?.adapter = adapter
        // toMutableList makes a copy, so later changes to arr do not reach the list shown.
        adapter.setNewInstance(arr.toMutableList())
        // The listener field is read on every tap; with none set, taps do nothing and the dialog
        // stays open.
        adapter.setOnItemClickListener { _, _, position ->
            onIndexItemClickListener?.onIndexItem(position)
        }

        val dialogWindow: Window = window!!
        val lp = dialogWindow.attributes

        // Zero decor padding plus MATCH_PARENT width lets the sheet span edge to edge; the
        // attributes object is reassigned below so the gravity and size changes reach the window.
        dialogWindow.decorView.setPadding(0, 0, 0, 0)
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = lp

        setCanceledOnTouchOutside(true)
        setCancelable(true)

        tvCancel = findViewById(R.id.tv_cancel)
        // setMyCancelListener replaces this handler entirely, so a replacement must call dismiss
        // itself if the dialog should close.
        tvCancel?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Set the click event for the "Cancel" button.
     * @param listener The click listener.
     */
    fun setMyCancelListener(listener: View.OnClickListener) {
        tvCancel?.setOnClickListener(listener)
    }

    /**
     * Set the top margin of the RecyclerView.
     * @param marginTop The top margin in dp.
     */
    fun setMarginTop(marginTop: Float) {
        // Needs the RecyclerView's layout params to be LinearLayout.LayoutParams and mContext to
        // be an Activity, otherwise a cast throws; a null RecyclerView leaves nothing changed.
        val params = recyclerView?.layoutParams as LinearLayout.LayoutParams?
        params?.topMargin = WindowUtil.dpToPx(mContext as Activity, marginTop)
    }

    /**
     * Set the header item's background style.
     */
    private var mFirstTopRound = true
    /**
     * Read in convert at bind time, so rows already bound keep their background until they are
     * bound again.
     */
    fun setFirstTopRound(firstTopRound: Boolean) {
        this.mFirstTopRound = firstTopRound
    }

    private var onIndexItemClickListener: OnIndexItemClickListener? = null

    fun setOnIndexItemClickListener(onIndexItemClickListener: OnIndexItemClickListener) {
        this.onIndexItemClickListener = onIndexItemClickListener
    }

    interface OnIndexItemClickListener {
        fun onIndexItem(position: Int)
    }

    /**
     * The adapter.
     */
    inner class IndexAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemDialogBottomBinding>>(
        R.layout.item_dialog_bottom
    ) {
        override fun convert(holder: BaseDataBindingHolder<ItemDialogBottomBinding>, item: String) {
            val root = holder.getView<ViewGroup>(R.id.root)
            val tv = holder.itemView.findViewById<TextView>(R.id.tv)
            tv.text = item
            // Both branches set visibility, so a recycled holder never keeps the previous row's
            // divider state.
            if (mIsShowLine) {
                holder.itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
            } else {
                holder.itemView.findViewById<View>(R.id.line).visibility = View.GONE
            }
            // With three items and the flag set, row 0 gets selector_item_pressed_top and rows 1
            // and 2 get selector_item_pressed; the else branch resets recycled holders that last
            // showed row 0.
            if (mFirstTopRound && holder.layoutPosition == 0) {
                root.setBackgroundResource(R.drawable.selector_item_pressed_top)
            } else {
                root.setBackgroundResource(R.drawable.selector_item_pressed)
            }
        }
    }

}
