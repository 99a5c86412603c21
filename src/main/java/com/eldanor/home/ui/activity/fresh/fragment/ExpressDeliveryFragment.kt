/*
 * Shows a store's express delivery categories beside a paged list of goods for the selected
 * category. Loading starts once, only when the fragment is both visible and has its view ready. A
 * category response selects the first category and requests page 1 of its goods. Each goods
 * response either replaces or extends the list, depending on mPage. The shared fields mPage,
 * mGcId2 and mStoreNo carry the current page, category and store between the observers, the click
 * handler and onLoadMore.
 */
package com.eldanor.home.ui.activity.fresh.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.home.R
import com.eldanor.home.adapter.ExpressDeliveryCategoryAdapter
import com.eldanor.home.adapter.ExpressDeliveryGoodsAdapter
import com.eldanor.home.bean.ExpressDeliveryBean
import com.eldanor.home.databinding.FragmentExpressDeliveryBinding
import com.eldanor.home.ui.activity.fresh.FreshViewModel
import com.eldanor.widget.views.YGEmptyView
import com.eldanor.widget.views.YGPersistentRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ExpressDeliveryFragment :
    BaseRefreshMoreFragment<FreshViewModel, FragmentExpressDeliveryBinding>(), View.OnClickListener {


    private var mStoreNo: String? = null
    /**
     * Set before the request goes out, so later visibility changes do not repeat it. It is cleared
     * in onDestroyView so that a recreated view loads again.
     */
    private var hasLoadData: Boolean = false //记录数据是否已经加载过了
    private var isViewPrepared: Boolean = false //界面是否已经准备完毕

    private val mExpressDeliveryCategoryAdapter by lazy { ExpressDeliveryCategoryAdapter() }

    private val mExpressDeliveryGoodsAdapter by lazy { ExpressDeliveryGoodsAdapter() }
    /**
     * gcId2 of the selected category, used by every goods request: first page, category click and
     * load-more. It stays 0 until a category response arrives.
     */
    private var mGcId2 = 0

    private var mEmptyView: YGEmptyView? = null

    override fun layoutId(): Int = R.layout.fragment_express_delivery

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mStoreNo = arguments?.getString("storeNo")
        initLayoutManager()
        observe()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isViewPrepared = true
        lazyLoad()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            lazyLoad()
        }
    }

    /**
     * Called from both onActivityCreated and setUserVisibleHint because either may happen last;
     * whichever completes the three conditions triggers the single load.
     */
    private fun lazyLoad() {
        if (userVisibleHint && isViewPrepared && !hasLoadData) {
            hasLoadData = true
            // Resetting to 1 makes the goods observer replace the list instead of appending to it.
            mPage = 1
            viewModel.getExpressDeliveryCategory(mStoreNo)
        }
    }

    private fun observe() {
        viewModel.expressDeliveryCategory.observe(viewLifecycleOwner) {
            // Only the first record's isChecked is set to true; the other records keep the flag
            // they arrived with.
            if (it.records.size > 0) {
                (0 until it.records.size).forEach { index ->
                    if (index == 0) {
                        it.records[index].isChecked = true
                    }
                }
                requireView().findViewById<RecyclerView>(R.id.category_rv).visibility = View.VISIBLE
                mExpressDeliveryCategoryAdapter.setNewInstance(it.records?.toMutableList())
                // Requests the first category's goods at mPage, which lazyLoad or refresh has just
                // set to 1.
                mGcId2 = it.records[0].gcId2
                viewModel.getExpressDeliveryCategoryGoods(mStoreNo, mGcId2, mPage)
            } else {
                // With no categories, the category list is hidden, the goods are cleared and the
                // empty view is shown. The empty view is created once and reused.
                requireView().findViewById<RecyclerView>(R.id.category_rv).visibility=  View.GONE
                mExpressDeliveryGoodsAdapter.setNewInstance(null)
                if (mEmptyView == null)
                    mEmptyView = YGEmptyView(mActivity).apply { setImageResource(R.mipmap.ic_no_goods) }
                if (!mExpressDeliveryGoodsAdapter.hasEmptyView()) {
                    mExpressDeliveryGoodsAdapter.setEmptyView(mEmptyView!!)
                }
            }
        }

        viewModel.expressDeliveryGoods.observe(viewLifecycleOwner) {
            // mPage is the page this response answers. Page 1 replaces the list and any other page
            // appends to it. Example with totalPage 3: after page 1, 3 > 1 enables load-more and
            // mPage becomes 2; after page 3, 3 > 3 disables it and mPage becomes 4.
            if (mPage == 1) {
                if (it.records.isEmpty()) {
                    mExpressDeliveryGoodsAdapter.setNewInstance(null)
                    if (mEmptyView == null)
                        mEmptyView = YGEmptyView(mActivity).apply { setImageResource(R.mipmap.ic_no_goods) }
                    if (!mExpressDeliveryGoodsAdapter.hasEmptyView()) {
                        mExpressDeliveryGoodsAdapter.setEmptyView(mEmptyView!!)
                    }
                } else {
                    if (mExpressDeliveryGoodsAdapter.hasEmptyView()) {
                        mExpressDeliveryGoodsAdapter.removeEmptyView()
                    }
                    mExpressDeliveryGoodsAdapter.setNewInstance(it.records?.toMutableList())
                }
            } else {
                mExpressDeliveryGoodsAdapter.addData(it.records)
            }
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(it.totalPage > mPage)
            mPage++
        }
        mExpressDeliveryCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            val expressDeliveryBean: ExpressDeliveryBean = adapter.data[position] as ExpressDeliveryBean
            // Tapping the already selected category does nothing, so no duplicate page-1 request
            // is sent.
            if (expressDeliveryBean.isChecked) {
                return@setOnItemClickListener
            }

            mPage = 1
            mGcId2 = expressDeliveryBean.gcId2

            // The flags are rewritten on the LiveData's own records so the selection survives
            // later reads. If the value is null, the goods are still requested.
            val value = viewModel.expressDeliveryCategory.value

            if (value != null) {
                (0 until value.records.size).forEach { index ->
                    value.records[index].isChecked = position == index
                }
                mExpressDeliveryCategoryAdapter.setList(value.records)
            }

            viewModel.getExpressDeliveryCategoryGoods(mStoreNo, mGcId2, mPage)
        }
    }


    override fun onLoadMore() {
        // Load-more stays off until this page's response turns it on again.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        // mPage was already advanced by the last goods response, so this asks for the next
        // unloaded page. finishLoadMore runs right after the request, not when the response
        // arrives.
        viewModel.getExpressDeliveryCategoryGoods(mStoreNo, mGcId2, mPage)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
    }


    private fun initLayoutManager() {
        requireView().findViewById<RecyclerView>(R.id.category_rv).layoutManager = LinearLayoutManager(mActivity)
        requireView().findViewById<RecyclerView>(R.id.category_rv).adapter = mExpressDeliveryCategoryAdapter
        setRecyclerViewAnimation(requireView().findViewById<RecyclerView>(R.id.category_rv))

        bindRecyclerView(
            requireView().findViewById(R.id.refreshLayout),
            requireView().findViewById<YGPersistentRecyclerView>(R.id.recyclerView),
            LinearLayoutManager(mActivity)
        )

        requireView().findViewById<YGPersistentRecyclerView>(R.id.recyclerView).adapter = mExpressDeliveryGoodsAdapter

        // Pull-to-refresh stays off for this screen. Load-more waits for the first goods response
        // to decide whether more pages exist.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        hasLoadData = false
        isViewPrepared = false
    }

    /**
     * Reloads the categories for a new store without checking visibility or hasLoadData. The
     * category observer then fetches page 1 of the first category's goods.
     */
    fun refresh(storeNo: String?) {
        mStoreNo = storeNo
        mPage = 1
        viewModel.getExpressDeliveryCategory(mStoreNo)
    }


}
