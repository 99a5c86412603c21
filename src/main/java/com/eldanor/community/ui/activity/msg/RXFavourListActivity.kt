/*
 * Shows a cursor-paged list of likes, opening an account page on an avatar tap and a detail page
 * on an item tap. Refresh and load-more both call loadFavourList with the cursor held in nextId.
 * The single likeLiveData observer writes each response's next cursor back and uses the inherited
 * mPage counter to decide whether the records replace the list or are appended. onRefresh must
 * reset nextId and mPage before loading, because the observer treats a response as the first page
 * only when mPage is 1.
 */
package com.eldanor.community.ui.activity.msg

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.community.R
import com.eldanor.community.adapter.RXFavourListAdapter
import com.eldanor.community.bean.FavourListChild
import com.eldanor.community.databinding.ActivityFavourListBinding
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.views.YGEmptyView

@Route(path = "/community/favourList")
class RXFavourListActivity : BaseRefreshMoreActivity<FavourListViewModel, ActivityFavourListBinding>() {
    private val adapter: RXFavourListAdapter by lazy {
        RXFavourListAdapter()
    }

    /**
     * Cursor sent as "next" on each request; each response replaces it, and a refresh clears it.
     */
    private var nextId = ""

    override fun layoutId(): Int {
        return R.layout.activity_favour_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("赞")

        bindRecyclerView(
            findViewById(R.id.refresh),
            findViewById(R.id.recyclerView),
            LinearLayoutManager(this),
            adapter as BaseQuickAdapter<*, BaseViewHolder>
        )

        adapter.setEmptyView(YGEmptyView(this))
        mRefresh.setEnableRefresh(true)
    }

    override fun initData() {
        onRefresh()

        viewModel!!.likeLiveData.observe(this, Observer { bean ->
            bean?.let { result ->
                nextId = result.next
                // mPage is 1 only for the response that follows a refresh, so that page replaces
                // the rows. The mPage++ below makes every later response append instead.
                if (mPage == 1) {
                    adapter.setNewInstance(result.records)
                } else {
                    adapter.addData(result.records)
                }

                // Only an explicit false ends paging; a null hasNext leaves load-more enabled.
                if (result.hasNext == false) {
                    mRefresh.finishLoadMoreWithNoMoreData()
                }

                mPage++
            }
        })

        adapter.listener = object : RXFavourListAdapter.FavourListener {
            override fun onAvatarClick(userId: String) {
                val bundle = Bundle()
                bundle.putString("userId", userId)
                YGRouterManager.getInstance(mActivity).navigateUrl(
                    "/community/account",
                    bundle)
            }

            override fun onItemClick(item: FavourListChild) {
                val bundle = Bundle()
                bundle.putString("dynamic_id", item.dynamicId)
                YGRouterManager.getInstance(mActivity).navigateUrl(
                    "/community/detail",
                    bundle)
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()

        nextId = ""
        mPage = 1
        loadFavourList()
        // The refresh indicator is closed as soon as the request is issued, not when the response
        // arrives.
        mRefresh.finishRefresh()
    }

    override fun onLoadMore() {
        loadFavourList()
        mRefresh.finishLoadMore()
    }


    private fun loadFavourList() {
        viewModel!!.findLikeMsg(hashMapOf("next" to nextId))
    }
}
