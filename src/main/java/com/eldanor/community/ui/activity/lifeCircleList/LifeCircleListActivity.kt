/*
 * Shows a paged, pull-to-refresh list of life circles and opens a circle's posts on tap. initData
 * and the refresh and load-more callbacks all ask the view model for the shared mPage. One
 * observer on circleLiveData applies every result. Page 1 replaces the list and later pages
 * append, while a full page enables load-more and advances mPage so the next load asks for the
 * following page.
 */
package com.eldanor.community.ui.activity.lifeCircleList

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.community.R
import com.eldanor.community.adapter.CommunityLifeCircleAdapter
import com.eldanor.community.databinding.ActivityLifeCircleListBinding
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.router.YGRouterManager
import kotlinx.android.synthetic.main.activity_life_circle_list.*

@Route(path = "/community/lifeCircleList")
class LifeCircleListActivity : BaseRefreshMoreActivity<LifeCircleListViewModel, ActivityLifeCircleListBinding>(), View.OnClickListener {
    // Created on first use; every access goes through value, so the binding, observer and click
    // handler share one adapter.
    private val communityLifeCircleAdapter: Lazy<CommunityLifeCircleAdapter> = lazy {
        CommunityLifeCircleAdapter()
    }

    override fun layoutId(): Int = R.layout.activity_life_circle_list

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("所有圈子" ?: "", true)
        mToolbar?.setMainTitleColor(ContextCompat.getColor(this, R.color.color_333))
        mToolbar?.setLeftTitleClickListener(this)
        mRefreshLayout.setEnableRefresh(true)
        // Load-more starts off; the observer turns it on only after a full page arrives.
        mRefreshLayout.setEnableLoadMore(false)

        bindRecyclerView(
                mRefreshLayout,
                life_circle_rv,
                LinearLayoutManager(this),
                communityLifeCircleAdapter.value as BaseQuickAdapter<*, BaseViewHolder>
        )
    }

    override fun initData() {
        mBinding?.apply {
            val model = this@LifeCircleListActivity.viewModel
        }
        viewModel.getHotLifeCircle(mPage)
        viewModel.circleLiveData.observe(this, Observer {
            if (mPage == 1) {
                communityLifeCircleAdapter.value.setNewInstance(it.records)
            } else {
                communityLifeCircleAdapter.value.addData(it.records)
            }
            // With a page size of 20, a reply of 20 records enables load-more and moves mPage from
            // 1 to 2; a reply of 12 records is the last page, so load-more stays off and mPage is
            // kept.
            if (it.records.size < mPageSize) {
                mRefresh.setEnableLoadMore(false)
            } else {
                mRefresh.setEnableLoadMore(true)
                mPage++
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left_title_img -> {
                finish()
            }
        }
    }

    /** A circle opens its posts, as the hot feed opens a post's circle. */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bundle = Bundle()
        bundle.putString("circle_id", communityLifeCircleAdapter.value.data[position].id)
        YGRouterManager.getInstance(this).navigateUrl("/community/lifeCircleDynamic", bundle)
    }

    override fun onRefresh() {
        // Resetting to 1 makes the observer replace the list instead of appending to it.
        mPage = 1
        viewModel.getHotLifeCircle(mPage)
        mRefresh.finishRefresh()
    }

    override fun onLoadMore() {
        viewModel.getHotLifeCircle(mPage)
        mRefresh.finishLoadMore()
    }

}
