/*
 * Shows one store's goods in a refresh-layout list and hands the tapped item back to the caller as
 * an activity result. Loading starts in lazyLoadData, which asks the view model for a page of 100
 * records and observes the answer. filterKeyword then adds each page to a running list and shows
 * it, narrowed by the host activity's keyword when one is set. searchGoods and reset work only on
 * records already loaded, with no new request. The host must be ChooseGoodsActivity, because
 * initView casts to it.
 */
package com.eldanor.module_im.ui.chooseGoods.fragment.storeGoods

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.R
import com.eldanor.module_im.adapter.SelectGoodsAdapter
import com.eldanor.module_im.databinding.FragmentStoreGoodsBinding
import com.eldanor.module_im.entity.StoreGoodsBean
import com.eldanor.module_im.ui.chooseGoods.ChooseGoodsActivity
import com.eldanor.module_im.ui.chooseGoods.ChooseGoodsViewModel
import com.eldanor.widget.bean.HotGoodsListBeanChild
import com.eldanor.widget.views.YGEmptyView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class StoreGoodsFragment(private var mStoreNo: String?) :
    BaseRefreshMoreFragment<ChooseGoodsViewModel, FragmentStoreGoodsBinding>() {

    /**
     * Every record received so far, across pages and unfiltered; searchGoods and reset read from
     * this list.
     */
    private val mStoreGoodsList by lazy { mutableListOf<StoreGoodsBean>() }
    private val mSearchList by lazy { mutableListOf<StoreGoodsBean>() }
    /**
     * Reusable scratch list for keyword matches within a single page; it is cleared before each
     * use.
     */
    private val mTempFilter by lazy { mutableListOf<StoreGoodsBean>() }
    private val mAdapter: SelectGoodsAdapter by lazy { SelectGoodsAdapter() }
    private var mKeyword: String? = null

    override fun layoutId(): Int {
        return R.layout.fragment_store_goods
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindRecyclerView(
            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout),
            view!!.findViewById<RecyclerView>(R.id.recyclerView),
            LinearLayoutManager(mActivity), mAdapter
        )

        // With pull-to-refresh and load-more both off, content changes only through the first
        // load, searchGoods and reset.
        mRefresh.setEnableRefresh(false)
        //关掉加载更多
        mRefresh.setEnableLoadMore(false)
        // The keyword is read once here, so it filters the first load; later changes arrive
        // through searchGoods.
        mKeyword = (mActivity as ChooseGoodsActivity).keyword
        val emptyView = YGEmptyView(mActivity)
        emptyView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.app_bg))
        mAdapter.setEmptyView(emptyView)
    }

    override fun lazyLoadData() {
        loadData()
        // Each response is shown before mPage increments, so the first response sees page 1 and
        // replaces the list instead of appending.
        viewModel.storeGoods.observe(this) {
            mRefresh.finishLoadMore()
            filterKeyword(it.records.toMutableList())
            mPage++
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val storeGoodsBean = adapter.data[position] as StoreGoodsBean
            // Fields with no StoreGoodsBean counterpart are filled with empty strings or 0, and
            // the sku and spu ids become strings.
            val dataBean = HotGoodsListBeanChild(
                "",
                storeGoodsBean.activityId,
                0,
                storeGoodsBean.goodsImageUrl,
                storeGoodsBean.marketPrice,
                storeGoodsBean.objectId,
                storeGoodsBean.orderType,
                storeGoodsBean.saleNum,
                storeGoodsBean.salePrice,
                storeGoodsBean.skuId.toString(),
                storeGoodsBean.spuId.toString(),
                storeGoodsBean.goodsDesc,
                0,
                storeGoodsBean.goodsName, ""
            )
            val data = Intent()
            data.putExtra("dataBean", dataBean)
            mActivity.setResult(Activity.RESULT_OK, data)
            mActivity.finish()
        }
    }

    override fun loadData() {
        requestApi()
    }

    /**
     * Example: with keyword "tea" and records "Green tea" and "Cup", only "Green tea" is shown,
     * but both go into mStoreGoodsList, so reset can bring back "Cup". The match is a
     * case-sensitive substring test.
     */
    private fun filterKeyword(records: MutableList<StoreGoodsBean>) {
        mStoreGoodsList.addAll(records)
        if (!YGUtils.isEmpty(mKeyword)) {
            if (mTempFilter.size > 0) {
                mTempFilter.clear()
            }
            records.forEach {
                if (it.goodsName.contains(mKeyword!!)) {
                    mTempFilter.add(it)
                }
            }
            // Page 1 replaces the adapter contents, and later pages are appended to it.
            if (mPage == 1) {
                mAdapter.setNewInstance(mTempFilter)
            } else {
                mAdapter.addData(mTempFilter)
            }
        } else {
            if (mPage == 1) {
                mAdapter.setNewInstance(records)
            } else {
                mAdapter.addData(records)
            }
        }
    }

    override fun onLoadMore() {

    }

    override fun onRefresh() {
        super.onRefresh()
        mPage = 1
        requestApi()
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    private fun requestApi() {
        viewModel.getStoreSaleGoods(mStoreNo, mPage, 100)
    }

    /**
     * Filters the loaded records locally, using the same case-sensitive substring test. The
     * adapter gets a copy, so clearing mSearchList on the next search leaves the shown data alone.
     */
    fun searchGoods(keyword: String) {
        mKeyword = keyword
        if (mSearchList.size > 0) {
            mSearchList.clear()
        }
        mStoreGoodsList.forEach {
            if (it.goodsName.contains(keyword)) {
                mSearchList.add(it)
            }
        }
        mAdapter.setNewInstance(mSearchList.toMutableList())
    }

    fun reset() {
        // Shows all loaded records while leaving mKeyword unchanged.
        mAdapter.setNewInstance(mStoreGoodsList)
    }
}
