/*
 * Drives RecyclerView smooth scrolls at an adjustable pace: smoothScrollToPosition builds a
 * LinearSmoothScroller whose time per pixel comes from MILLISECONDS_PER_INCH, and setSpeedSlow and
 * setSpeedFast overwrite that field, so a change affects the next smooth scroll. The stored
 * context is read by the speed setters and smoothScrollAnimTime, and both constructors set it.
 */
package com.eldanor.widget.utils

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ScrollSpeedLinearLayoutManger : LinearLayoutManager {
    var context: Context? = null
    var milliseconds = 0f
    //滚动速度系数，值越大滑动越慢
    var MILLISECONDS_PER_INCH = 30f

    /**
     * @param context Context
     */
    constructor(context: Context) : super(context) {
        this.context = context
    }

    /**
     * @param context Context
     * @param orientation Int
     * @param reverseLayout Boolean
     */
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout) {
        this.context = context
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val context = recyclerView.getContext()
        // A new scroller is made for each call and reads MILLISECONDS_PER_INCH when it computes
        // speed; for example 30 at density 2 gives 15 ms per pixel.
        val linearSmoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                // Direction comes from LinearLayoutManager, so orientation and reverse layout are
                // honoured.
                return this@ScrollSpeedLinearLayoutManger.computeScrollVectorForPosition(targetPosition)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return MILLISECONDS_PER_INCH / displayMetrics.density
            }
        }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    /**
     * 每1px移动的时间，可根据具体情况自行调整
     */
    val smoothScrollAnimTime: Float
        get() = MILLISECONDS_PER_INCH / context!!.resources.displayMetrics.density

    /**
     * 当前界面是否处于滚动中
     * @return Boolean true 滚动中 false 非滚动中
     */
    val smoothScrolling: Boolean
        get() = isSmoothScrolling()

    /**
     * 设置合适的滑动速度
     */
    fun setSpeedSlow() {
        // Multiplying by density cancels the division in calculateSpeedPerPixel, giving 0.3 ms per
        // pixel on every screen; setSpeedFast gives 0.03.
        MILLISECONDS_PER_INCH = context!!.resources.displayMetrics.density * 0.3f
    }

    /**
     * 设置加速的速度
     */
    fun setSpeedFast() {
        MILLISECONDS_PER_INCH = context!!.resources.displayMetrics.density * 0.03f
    }
}
