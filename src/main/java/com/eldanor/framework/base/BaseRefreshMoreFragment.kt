/*
 * Base fragment for paged lists that routes a SmartRefreshLayout's pull-to-refresh and load-more
 * gestures to onRefresh and onLoadMore. A bind method must run before stopRefresh or stopLoadMore,
 * since only bindRefreshLayout assigns mRefresh.
 */
package com.eldanor.framework.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout

abstract class BaseRefreshMoreFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseFragment<VM, DB>() {

    /**
     * Starts at 1, and nothing here increments or resets it, so subclasses have to manage it.
     */
    protected var mPage = 1
    protected val mPageSize = 20

    lateinit var mRefresh: SmartRefreshLayout

    fun bindRecyclerView(
        refreshLayout: SmartRefreshLayout,
        recyclerView: RecyclerView,
        layoutManager: RecyclerView.LayoutManager,
        mAdapter: BaseQuickAdapter<*, *>
    ) {
        bindRefreshLayout(refreshLayout)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = mAdapter
    }

    /**
     * Same as the four-argument overload but leaves the adapter unset.
     */
    fun bindRecyclerView(
        refreshLayout: SmartRefreshLayout,
        recyclerView: RecyclerView,
        layoutManager: RecyclerView.LayoutManager
    ) {
        bindRefreshLayout(refreshLayout)
        recyclerView.layoutManager = layoutManager
    }

    fun bindRefreshLayout(refreshLayout: SmartRefreshLayout) {
        mRefresh = refreshLayout
        mRefresh.setOnRefreshListener { onRefresh() }
        mRefresh.setOnLoadMoreListener {
            onLoadMore()
        }
    }

    abstract fun onLoadMore()

    /**
     * Empty by default, so pull-to-refresh does nothing unless a subclass overrides this.
     */
    protected open fun onRefresh() {

    }

    /**
     * Throws UninitializedPropertyAccessException if called before bindRefreshLayout.
     */
    fun stopLoadMore() {
        mRefresh.finishLoadMore()
    }

    fun stopRefresh() {
        mRefresh.finishRefresh()
    }

}
