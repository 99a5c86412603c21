/*
 * Callback pair: scrollStart receives a position, and scrollEnd carries no arguments.
 */
package com.eldanor.widget.callback

interface RecyclerViewSmoothScrollListener {

    //开始滚动的位置
    fun scrollStart(position: Int)

    fun scrollEnd()
}
