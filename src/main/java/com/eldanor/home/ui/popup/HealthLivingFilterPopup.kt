/*
 * A popup window lists three fixed sort options in a RecyclerView and highlights the selected row.
 * Construction inflates the layout, configures the window and fills the adapter straight away. Row
 * clicks do nothing until the owner calls onCallBackListener. After that, a click stores the
 * clicked index in the adapter and redraws every row so the highlight moves. It then passes the
 * index to the owner's lambda and dismisses the popup.
 */
package com.eldanor.home.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.databinding.ItemHealthLivingFilterBinding
import com.eldanor.home.databinding.PopupHealthLivingFilterBinding

class HealthLivingFilterPopup(context: Context) : PopupWindow(context) {

    /**
     * Created lazily, on its first access inside initView.
     */
    private val mAdapter by lazy {
        MyAdapter()
    }

    private lateinit var mBinding: PopupHealthLivingFilterBinding

    /**
     * The order of this list defines the index sent to the callback: 0, 1 or 2.
     */
    private val mList = mutableListOf(
        "默认排序",
        "单价最高优先",
        "单价最低优先"
    )

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.popup_health_living_filter, null, false
        )
        contentView = mBinding.root
        // Focusable, outside-touchable and a set background together let a tap outside the popup
        // or the back key close it.
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_transparent));
        animationStyle = android.R.style.Animation_Dialog;
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.setNewInstance(mList)
    }

    private class MyAdapter :
        BaseQuickAdapter<String, BaseDataBindingHolder<ItemHealthLivingFilterBinding>>(R.layout.item_health_living_filter) {

        /**
         * Index of the highlighted row; it starts at 0, so the first option is highlighted before
         * any click.
         */
        var mPosition = 0

        /**
         * notifyDataSetChanged rebinds every row, so the previous highlight is cleared in the same
         * pass.
         */
        fun setPosition(position: Int) {
            this.mPosition = position
            notifyDataSetChanged()
        }

        override fun convert(
            holder: BaseDataBindingHolder<ItemHealthLivingFilterBinding>,
            item: String
        ) {

            // For example, after setPosition(2) only row 2 gets color_ff3 and rows 0 and 1 get
            // color_00.
            if (mPosition == holder.adapterPosition) {
                holder.dataBinding?.tvFilter?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_ff3
                    )
                )
            } else {
                holder.dataBinding?.tvFilter?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_00
                    )
                )
            }

            holder.dataBinding?.tvFilter?.text = item

            // Only the final row hides its divider; with three items that is index 2.
            if (holder.adapterPosition == data.size - 1) {
                holder.dataBinding?.bottomLine?.visibility = View.GONE
            } else {
                holder.dataBinding?.bottomLine?.visibility = View.VISIBLE
            }
        }

    }

    /**
     * The order matters: the highlight is stored first, then the caller is told, then the popup
     * closes.
     */
    fun onCallBackListener(item: (Int) -> Unit) {
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.setPosition(position)
            item.invoke(position)
            dismiss()
        }
    }

}
