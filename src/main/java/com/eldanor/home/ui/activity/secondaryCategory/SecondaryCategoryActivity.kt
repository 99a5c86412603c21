/*
 * Shows a paged staggered grid of goods for the category ids passed in the launch intent, with the
 * data coming from SecondaryCategoryViewModel. initData reads the extras, sets up the refresh
 * layout and list, and observes goodsList. loadData and onLoadMore request pages, passing the
 * "next" cursor from the last result. The inherited mPage decides how each result is applied: page
 * 1 replaces the list or shows an empty view, and later pages are appended. Load-more stays
 * enabled only while the result reports hasNext.
 */
package com.eldanor.home.ui.activity.secondaryCategory

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.home.R
import com.eldanor.home.adapter.SecondaryCategoryAdapter
import com.eldanor.home.databinding.ActivitySecondaryCategoryBinding
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.helper.GridItemDecoration
import com.eldanor.lib_util.helper.PersistentStaggeredGridLayoutManager
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.widget.views.YGEmptyView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * @description 三级分类列表页面
 */
@Route(path = "/goods/category/level_three")
class SecondaryCategoryActivity :
    BaseRefreshMoreActivity<SecondaryCategoryViewModel, ActivitySecondaryCategoryBinding>() {

    private val mAdapter: SecondaryCategoryAdapter by lazy { SecondaryCategoryAdapter() }
    private var mGcId1: String? = null // 一级分类id
    private var mGcId2: String? = null // 二级分类id
    private var mGcName2: String? = null // 二级分类name
    override fun layoutId(): Int = R.layout.activity_secondary_category

    override fun initView(savedInstanceState: Bundle?) {
        // 埋点
        YGBuriedPoint.setBuriedPoint(this, "/goods/category/level_three")
    }

    override fun initData() {
        mBinding?.viewModel = viewModel
        intent.extras?.let {
            mGcId1 = it.getString("gcId1")
            mGcId2 = it.getString("gcId2")
            mGcName2 = it.getString("title")
        }
        // Missing or empty extras fall back to "0" for both ids and "分类" for the title, so the ids
        // are non-null for the check in loadData and the !! in onLoadMore.
        if (YGUtils.isEmpty(mGcId1)) {
            mGcId1 = "0"
        }
        if (YGUtils.isEmpty(mGcId2)) {
            mGcId2 = "0"
        }
        if (YGUtils.isEmpty(mGcName2)) {
            mGcName2 = "分类"
        }
        setToolBar(mGcName2)
        setStatusBarIcon(true)
        val mLayoutManager = PersistentStaggeredGridLayoutManager()
        bindRecyclerView(findViewById(R.id.refreshLayout), findViewById(R.id.recyclerView), mLayoutManager, mAdapter)
        // Converts 12dp to pixels for the grid gap, so the spacing looks the same on different
        // screen densities.
        val space = WindowUtil.dip2px(this, 12f)
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(GridItemDecoration(space.toFloat(), true))

        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        viewModel.goodsList.observe(this){
            // loadData resets mPage to 1, so a refresh result replaces the list instead of being
            // appended to it.
            if (mPage == 1) {
                if (it.records.size == 0) {
                    // Clears the list so the empty view can show, and adds that view only once
                    // across refreshes.
                    mAdapter.setNewInstance(null)
                    if (!mAdapter.hasEmptyView()) {
                        mAdapter.setEmptyView(YGEmptyView(this).apply {
                            this.setEmptyStyle(YGEmptyView.EmptyStyle.EMPTY_NO_GOODS)
                        })
                    }

                } else {
                    mAdapter.setNewInstance(it.records?.toMutableList())
                    // mPage only advances when the first page has records, so after an empty first
                    // page the next result is still treated as a first page.
                    mPage++
                }

            } else {
                mAdapter.addData(it.records)
                mPage++
            }
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(it.hasNext)
        }
    }

    override fun loadData() {
        mPage = 1
        if (null != mGcId1 && null != mGcId2) {
            viewModel.getHomeCategoryList(mGcId1?.toLong(), mGcId2?.toLong(), "")
        }
    }

    override fun onLoadMore() {
        // With a previous result, it continues from that result's cursor. With none, it starts
        // again from page 1 with an empty cursor, so the result replaces the list.
        if (viewModel.goodsList.value != null) {
            viewModel.getHomeCategoryList(mGcId1!!.toLong(), mGcId2!!.toLong(), viewModel.goodsList.value!!.next)
        } else {
            mPage = 1
            viewModel.getHomeCategoryList(mGcId1!!.toLong(), mGcId2!!.toLong(), "")
        }

    }

}
