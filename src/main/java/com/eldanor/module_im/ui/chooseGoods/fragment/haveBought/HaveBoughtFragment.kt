/*
 * Lists goods from getHaveBoughtGoods and returns a tapped one to the host ChooseGoodsActivity as
 * its result. Paging follows a cursor: each response stores its next value in mNext, which the
 * following request sends. mPage only tells filterKeyword whether to replace or append. Unlike the
 * recommend list, taps go through no role check and the result carries no type extra.
 */
package com.eldanor.module_im.ui.chooseGoods.fragment.haveBought

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.module_im.R
import com.eldanor.module_im.adapter.BoughtGoodsAdapter
import com.eldanor.module_im.databinding.FragmentHaveBoughtBinding
import com.eldanor.module_im.entity.BoughtGoodsBean
import com.eldanor.module_im.ui.chooseGoods.ChooseGoodsActivity
import com.eldanor.module_im.ui.chooseGoods.ChooseGoodsViewModel
import com.eldanor.widget.bean.HotGoodsListBeanChild
import com.eldanor.widget.views.YGEmptyView

class HaveBoughtFragment :
    BaseRefreshMoreFragment<ChooseGoodsViewModel, FragmentHaveBoughtBinding>() {
    /**
     * Filled from the activity's keyword in initView and sent with every request.
     */
    private var mKeyword: String = ""
    private val mBoughtGoodsList: List<BoughtGoodsBean> by lazy {
        ArrayList<BoughtGoodsBean>()
    }
    private val mSearchList: List<BoughtGoodsBean> by lazy {
        ArrayList<BoughtGoodsBean>()
    }
    private val mAdapter by lazy {
        BoughtGoodsAdapter(0)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_have_bought
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindRecyclerView(requireView().findViewById(R.id.refreshLayout),
            requireView().findViewById(R.id.recyclerView),
            LinearLayoutManager(mActivity),
            mAdapter)
        mRefresh.setEnableRefresh(false)
        mRefresh.setEnableLoadMore(false)
        mKeyword = (mActivity as ChooseGoodsActivity).keyword
        val emptyView = YGEmptyView(mActivity)
        emptyView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.app_bg))
        mAdapter.setEmptyView(emptyView)
    }

    override fun lazyLoadData() {
        loadData()
        viewModel.boughtGoods.observe(this) {
            mRefresh.finishLoadMore()
            // The cursor is stored before the next load-more can fire, so that load-more continues
            // after this page.
            mNext = it.next
            filterKeyword(it.records)
            // Load-more follows the response's hasNext flag rather than a page count.
            mRefresh.setEnableLoadMore(it.hasNext)
            mPage++
        }
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val data = adapter.data[i] as BoughtGoodsBean
            val dataBean =
                HotGoodsListBeanChild(
                    actionUrl = "",
                    activityId = "" + data.activityId,
                    id = 0,
                    image = "" + data.skuImageUrl,
                    marketPrice = 0,
                    objectId = "" + data.objectId,
                    orderType = data.orderType,
                    saleNum = "1",
                    salePrice = data.skuSalePrice,
                    skuId = "" + data.skuId,
                    spuId = "" + data.spuId,
                    subtitle = "",
                    tagId = 0,
                    title = "" + data.goodsName,
                    saleNumDisplay = ""
                )

            // Only dataBean is put in the result intent before the activity finishes.
            val intent = Intent()
            intent.putExtra("dataBean", dataBean)
            mActivity.setResult(RESULT_OK, intent)
            mActivity.finish()
        }
    }

    override fun loadData() {
        requestApi()
    }

    private fun filterKeyword(records: List<BoughtGoodsBean>?) {

        if (mPage == 1) {
            mAdapter.setNewInstance(records?.toMutableList())
        } else if (records != null) {
            mAdapter.addData(records)
        }
    }

    /**
     * An empty cursor asks for the first page.
     */
    private var mNext: String = ""
    override fun onRefresh() {
        super.onRefresh()
        mPage = 1
        // Page and cursor are reset together; if only mPage were reset, the response to a later
        // cursor would replace the list.
        mNext = ""
        requestApi()
        mRefresh.finishRefresh()
    }

    override fun onLoadMore() {
        requestApi()
    }

    private fun requestApi() {
        // The request depends only on the cursor and the keyword, not on mPage.
        viewModel.getHaveBoughtGoods(mNext, mKeyword)
    }

    fun searchGoods(keyword: String) {
        mKeyword = keyword
        mPage = 1
        // A new keyword starts again from the first cursor, and its response replaces the list.
        mNext = ""
        requestApi()
    }

    fun reset() {
        searchGoods("")
    }
}
