/*
 * Shows a grid of action items in a PopupWindow placed above an anchor view. The constructor
 * stores the list, sets the window width from the item count (at most maxSpanCount columns of
 * itemWidth dp) and sets up the grid and adapter. show then works out the popup's height from the
 * row count and shifts it up over the anchor. Tapping an item reports its position to the
 * registered OnIndexClickListener and then dismisses the popup.
 */
package com.eldanor.widget.views.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import com.eldanor.lib_util.WindowUtil
import com.eldanor.widget.adapter.MultiActionAdapter
import com.eldanor.widget.bean.MultiAction
import com.eldanor.widgets.databinding.PopupMultiActionBinding

/**
 * 多操作的弹窗
 *
 */
class MultiActionPop(private val context: Context, mutableList: MutableList<MultiAction>) : PopupWindow(context) {

    private val mBinding: PopupMultiActionBinding by lazy {
        PopupMultiActionBinding.inflate(LayoutInflater.from(context))
    }

    private val mAdapter: MultiActionAdapter by lazy {
        MultiActionAdapter()
    }

    /** 每个操作项显示的宽度 */
    private val itemWidth = 68

    /** 每个操作项显示的高度 */
    private val itemHeight = 40

    /** 一行最多放置几个(超过个数之后就换行) */
    private val maxSpanCount = 5

    /** 底部倒三角的高度(dp单位) */
    private val invertedTriangleHeight = 6

    private var mActionList: MutableList<MultiAction>? = null

    /**
     * The list must be stored first, because the width calculation and initLayoutManager both read
     * mActionList.
     */
    init {
        this.mActionList = mutableList
        contentView = mBinding.root
        // 设置宽度
        width = if (mActionList!!.size > maxSpanCount) {
            // 如果总个数超过一行数量上限的话，需要设置一行的长度
            WindowUtil.dip2px(context, itemWidth.toFloat()) * maxSpanCount
        } else {
            // 一行放下的情况：宽度为所有操作项宽度之和
            WindowUtil.dip2px(context, itemWidth.toFloat()) * mActionList!!.size
        }
        // attach到anchor后，高度为当前弹框实际的高度
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Taps outside the window can dismiss it, and being focusable lets it take key events such
        // as back.
        setBackgroundDrawable(null)
        isOutsideTouchable = true
        isFocusable = true
        initLayoutManager()
    }

    /**
     * 执行弹窗显示
     *
     * @param anchor 锚点视图
     * @param xoff  水平偏移
     * @param yoff  垂直偏移
     */
    fun show(anchor: View, xoff: Int = 0, yoff: Int = 0) {
        // The automatic placement above the anchor is used only when both offsets are left at
        // zero; any other pair is passed straight to showAsDropDown.
        if (xoff == 0 && yoff == 0) {
            if (mActionList == null) {
                throw RuntimeException("The operation item cannot be empty")
            }
            // 弹窗显示的方式：可取的参数只有anchor的位置(展示的位置会在anchor的纵坐标+高度之后)
            // 由于anchor在弹窗的底部，因此，需要根据页面底部预留空和弹窗的高度进行一次纵坐标补差
            // 将anchor的高度加上弹窗高度之后刚好是弹窗最顶部的纵坐标
            val constantHeight = anchor.measuredHeight

            // 操作项的行数
            val rows = if (mActionList!!.size % maxSpanCount == 0)
                // Rows are the ceiling of count / maxSpanCount. For example, 7 actions give 7 / 5
                // = 1 with a remainder, so 2 rows and a height of 2 * 40 + 6 = 86 dp.
                mActionList!!.size / maxSpanCount
            else
                mActionList!!.size / maxSpanCount + 1
            // 弹窗的总高度 = 小三角的高度 + 操作行数 * 操作项的高度
            val ch = WindowUtil.dip2px(context, (rows * itemHeight + invertedTriangleHeight).toFloat())
            // Columns in the widest row are min(count, maxSpanCount). This matches the width set
            // in init, so the x offset centres the popup horizontally on the anchor.
            val size = if (mActionList!!.size < maxSpanCount) mActionList!!.size else maxSpanCount
            // showAsDropDown places the popup's top at the anchor's bottom. Moving it up by the
            // anchor height plus the popup height puts the popup's bottom edge at the anchor's
            // top.
            showAsDropDown(
                anchor,
                (anchor.measuredWidth - WindowUtil.dip2px(context, (size * itemWidth).toFloat())) / 2,
                -(constantHeight + ch)  // 显示在anchor之上
            )
        } else {
            // xoff和yoff表示水平及垂直距离anchor的位置(左下角位置)
            showAsDropDown(anchor, xoff, yoff)
        }
    }

    /** 初始化展示列表 */
    private fun initLayoutManager() {
        // GridLayoutManager needs a span count of at least one, so the action list must not be
        // empty.
        mBinding.actionRv.layoutManager = if (mActionList!!.size > maxSpanCount) {
            GridLayoutManager(context, maxSpanCount)
        } else {
            GridLayoutManager(context, mActionList!!.size)
        }
        mBinding.actionRv.adapter = mAdapter
        mAdapter.setNewInstance(mActionList)

        // The listener is called before dismiss, and receives the adapter position of the tapped
        // action.
        mAdapter.setOnItemClickListener { _, _, position ->
            onIndexClickListener?.onIndexClick(position)
            this.dismiss()
        }
    }

    /**
     * This listener is optional; without it, a tap only dismisses the popup.
     */
    private var onIndexClickListener: OnIndexClickListener? = null
    fun setOnIndexClickListener(onIndexClickListener: OnIndexClickListener) {
        this.onIndexClickListener = onIndexClickListener
    }

    interface OnIndexClickListener {
        fun onIndexClick(position: Int)
    }
}
