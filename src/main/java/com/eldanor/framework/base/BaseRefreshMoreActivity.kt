/*
 * Activity base that connects a SmartRefreshLayout and a BaseQuickAdapter to paging hooks. A
 * pull-to-refresh calls loadData, a load-more calls the abstract onLoadMore, and item clicks go to
 * onItemClick. bindRefreshLayout must run before onRefresh or stopRefresh, because both use the
 * lateinit mRefresh.
 */
package com.eldanor.framework.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout

   abstract  class BaseRefreshMoreActivity<WM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<WM, DB>(), OnItemClickListener {
    lateinit var mRefresh: SmartRefreshLayout
    /**
     * Page counter for subclasses, starting at 1; nothing here resets or advances it.
     */
    protected var mPage = 1
    protected  val mPageSize = 20



    fun bindRecyclerView(
        refreshLayout: SmartRefreshLayout,
        recyclerView: RecyclerView,
        layoutManager: RecyclerView.LayoutManager,
        mAdapter: BaseQuickAdapter<*, *>
    ) {
        bindRefreshLayout(refreshLayout)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
    }

    fun bindRefreshLayout(refreshLayout: SmartRefreshLayout) {
        mRefresh = refreshLayout
        mRefresh.setOnRefreshListener {
            onRefresh()

        }
        // finishLoadMore is called as soon as onLoadMore returns, so an asynchronous load does not
        // hold the footer open.
        mRefresh.setOnLoadMoreListener {
            onLoadMore()
            mRefresh.finishLoadMore()
        }

    }

    protected open fun onRefresh() {
        loadData()
        // As with load-more, the refresh header is closed right after loadData returns, not when
        // the data arrives.
        mRefresh.finishRefresh()
    }


    fun stopRefresh() {
        mRefresh.finishRefresh()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    abstract fun onLoadMore()
}
