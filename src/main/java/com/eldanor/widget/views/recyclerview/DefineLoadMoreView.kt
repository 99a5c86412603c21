package com.eldanor.widget.views.recyclerview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * The footer of a SwipeRecyclerView list: says whether more is loading, can be loaded by a tap,
 * or is all there; a tap while more can be loaded calls the listener given by [setmLoadMoreListener].
 */
class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView, View.OnClickListener {
    private val text = TextView(context)
    private var listener: (() -> Unit)? = null
    private var waiting = false

    init {
        gravity = Gravity.CENTER
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, (40 * resources.displayMetrics.density).toInt())
        addView(text)
        setOnClickListener(this)
        visibility = GONE
    }

    fun setmLoadMoreListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun onLoading() {
        waiting = false
        visibility = VISIBLE
        text.text = "正在加载..."
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        waiting = false
        visibility = if (dataEmpty && !hasMore) GONE else VISIBLE
        text.text = if (hasMore) "点击加载更多" else "没有更多了"
        waiting = hasMore
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
        waiting = true
        visibility = VISIBLE
        text.text = "点击加载更多"
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        waiting = true
        visibility = VISIBLE
        text.text = errorMessage
    }

    override fun onClick(v: View) {
        if (waiting) listener?.invoke()
    }
}
