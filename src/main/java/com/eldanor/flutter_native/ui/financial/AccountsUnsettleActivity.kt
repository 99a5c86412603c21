/*
 * Pages through unsettled records with a cursor. Each request passes the next value from the
 * previous response. The observer replaces the list when the inherited mPage is 1 and appends
 * otherwise, then advances cursor and page. onRefresh clears the cursor and page before
 * requesting, while onLoadMore reuses the stored cursor.
 */
package com.eldanor.flutter_native.ui.financial

import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityMineAccountUnSettleBinding
import com.eldanor.flutter_native.ui.financial.adapter.UnSettleListAdapter
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.widget.views.YGEmptyView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import androidx.recyclerview.widget.RecyclerView

@Route(path = "/store/member/accounts/unsettle")
class AccountsUnsettleActivity :
    BaseRefreshMoreActivity<FinancialViewModel, ActivityMineAccountUnSettleBinding>() {

    /**
     * Cursor from the last response. Null asks for the first page.
     */
    private var mNext: String? = null
    /**
     * The same adapter instance is bound in initView and filled by the observer.
     */
    private val mAdapter : UnSettleListAdapter by lazy {
        UnSettleListAdapter()
    }
    override fun layoutId(): Int = R.layout.activity_mine_account_un_settle

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("待结算")
        val smartRefresh = findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        bindRecyclerView(smartRefresh, recyclerView, LinearLayoutManager(mActivity), mAdapter)
    }

    override fun initData() {
        viewModel.unSettleListBean.observe(this) {
            it?.let {
                // Page 1 means the first load or a refresh, so the records replace whatever was
                // shown.
                if (mPage == 1) {
                    mAdapter.setNewInstance(it.records?.toMutableList())
                } else {
                    it.records?.let {
                        mAdapter.addData(it)
                    }
                }
                // Cursor and page advance after every non-null response, so the next response is
                // treated as a later page and appended.
                mNext = it.next
                mPage += 1
                // When hasNext is false, load-more is disabled until onRefresh resets it.
                mRefresh.setNoMoreData(!it.hasNext)
                mRefresh.finishLoadMore()
                mRefresh.finishRefresh()
            }

            // The empty view is attached once, on the first emission, so it does not show before
            // any data has arrived.
            if (!mAdapter.hasEmptyView()) {
                mAdapter.setEmptyView(YGEmptyView(mActivity))
            }
        }

        // The request is sent only after the observer is registered, so the first response is
        // handled.
        requestList()
    }

    private fun requestList() {
        viewModel.getUnSettleList(mNext)
    }

    override fun onRefresh() {
        // Cursor, no-more flag and page are reset before requesting, so the response replaces the
        // list and load-more works again.
        mNext = null
        mRefresh.resetNoMoreData()
        mPage = 1
        requestList()
    }

    override fun onLoadMore() {
        requestList()
    }
}
