/*
 * Shows star-selection goods as a paged two-column staggered grid loaded through VipViewModel.
 * Refresh resets the cursor and page and requests the first page. The LiveData observer then
 * replaces or appends adapter data, saves the next cursor and toggles load-more from hasNext.
 */
package com.eldanor.home.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.home.R
import com.eldanor.home.adapter.MyGoodsListAdapter
import com.eldanor.home.databinding.ActivityStarSelectionBinding
import com.eldanor.home.ui.activity.vip.VipViewModel
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.helper.MyGridItemDecoration
import kotlinx.android.synthetic.main.activity_star_selection.*

/**
 * 星标精选
 */
@Route(path = "/home/starSelection")
class StarSelectionActivity : BaseRefreshMoreActivity<VipViewModel, ActivityStarSelectionBinding>() {

    private var mNext = "0"
    private val mAdapter by lazy { MyGoodsListAdapter(1) }

    override fun layoutId() = R.layout.activity_star_selection

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("星标精选")
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val spacing = WindowUtil.dip2px(mActivity, 12F)
        recyclerView.addItemDecoration(MyGridItemDecoration(spacing.toFloat(), true, mAdapter))
        recyclerView.adapter = mAdapter
        bindRefreshLayout(refresh_layout)
        // Load-more stays off until a response reports hasNext.
        mRefresh.setEnableLoadMore(false)
    }

    override fun initData() {
        viewModel.mStarGoodsList.observe(this) {
            it?.apply {
                // mPage is 1 only right after loadData, so a refresh replaces the list and later
                // pages append; after one refresh and one load-more it reads 3.
                if (mPage == 1) {
                    mAdapter.setNewInstance(records?.toMutableList())
                } else {
                    if (records != null && records.size > 0) {
                        mAdapter.addData(records)
                    }
                }
                mPage++
                mNext = next
                mRefresh.setEnableLoadMore(hasNext)
            }
        }
    }

    override fun loadData() {
        // Both resets must come before the request so that its reply is treated as a first page.
        mNext = "0"
        mPage = 1
        viewModel.getStarGoodsList(mNext, mPageSize)
    }

    override fun onLoadMore() {
        viewModel.getStarGoodsList(mNext, mPageSize)
    }
}
