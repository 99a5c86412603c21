/*
 * Lists a store's SKUs in pages of 20 and lets the user send a remind-to-buy request for one item.
 * Loading waits until the fragment is both visible and has its view, which lazyLoad checks when
 * called from onActivityCreated and setUserVisibleHint. It runs once per view because
 * onDestroyView clears the flags. lazyLoad also registers the observers for SKU pages and remind
 * results, so responses from onLoadMore, refresh and onGoTip are applied only after that first
 * load.
 */
package com.eldanor.home.ui.activity.fresh.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.utils.YGToast
import com.eldanor.home.R
import com.eldanor.home.adapter.IntensiveRemindAdapter
import com.eldanor.home.databinding.FragmentRemindPurchaseBinding
import com.eldanor.home.ui.activity.intensive.IntensiveViewModel
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.views.YGEmptyView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class RemindPurchaseFragment : BaseRefreshMoreFragment<IntensiveViewModel, FragmentRemindPurchaseBinding>(),IntensiveRemindAdapter.OnMyItemListener {

    /**
     * Together with isViewPrepared and userVisibleHint, this decides in lazyLoad whether the first
     * load may run; both flags are reset in onDestroyView.
     */
    private var hasLoadData = false
    private var isViewPrepared = false

    private val mAdapter: IntensiveRemindAdapter by lazy { IntensiveRemindAdapter() }
    private var mStoreNo :String? = null
    private var mMemberId :String? = null
    private var mStoreName :String? = null
    /**
     * The default 5 is replaced in initView by the "id" argument, which is null without arguments
     * and 0, the Bundle.getInt default, when the key is missing.
     */
    private var mIntensiveCategory: Int? = 5
    //点击提醒的item
    private var remindItemPosition = -1
    // Set when a remind request is sent, so only its result shows the toast.
    private var remindPending = false

    override fun layoutId(): Int {
        return R.layout.fragment_remind_purchase
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mStoreNo = arguments?.getString("storeNo")
        mMemberId = arguments?.getString("memberId")
        mStoreName = arguments?.getString("storeName")
        mIntensiveCategory = arguments?.getInt("id")
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        bindRecyclerView(
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout),
            requireView().findViewById<RecyclerView>(R.id.recyclerView),
            LinearLayoutManager(mActivity),
            mAdapter
        )
        // Attached once here, so later first-page results never add a second empty view.
        if (!mAdapter.hasEmptyView()) {
            val emptyView = YGEmptyView(mActivity)
            emptyView.setEmptyStyle(YGEmptyView.EmptyStyle.EMPTY_NO_GOODS)
            mAdapter.setEmptyView(emptyView)
        }
        mAdapter.setOnMyItemListener(this)
        mAdapter.setOnItemClickListener { adapter, view, position ->

        }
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

    private fun lazyLoad() {
        // All three conditions must hold; setting hasLoadData makes later visibility changes skip
        // the load for this view.
        if (userVisibleHint && isViewPrepared && !hasLoadData) {
            hasLoadData = true
            mPage = 1
            viewModel.getStoreInSkus(mStoreNo,1, 20, mIntensiveCategory)
            // Observers are tied to viewLifecycleOwner, so they go away with the view and are
            // registered again by the next lazyLoad.
            viewModel.storeInSkuBean.observe(viewLifecycleOwner){
                if (mPage == 1) {
                    mAdapter.setNewInstance(it.records?.toMutableList())
                } else {
                    it.records?.let { list -> mAdapter.addData(list) }
                }
                // mPage moves forward only when another page exists: totalPage 3 and page 1 set
                // mPage to 2 and enable load-more, while page 3 turns load-more off and leaves
                // mPage as it is.
                if (it.totalPage > it.page) {
                    mPage += 1
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
                }
            }
            viewModel.remindStoreBuy.observe(viewLifecycleOwner) {
                // Results that arrive with no pending request, such as the value a LiveData
                // redelivers to a newly registered observer, are ignored.
                if (!remindPending) return@observe
                remindPending = false
                YGToast.showToast(mActivity, "已提醒")
                if (mAdapter.data.size > 0) {
                    // Only a position inside the current list is updated; that row is marked as
                    // reminded and redrawn.
                    for (i in 0 until mAdapter.data.size) {
                        if (i == remindItemPosition) {
                            mAdapter.data[i].isRemind = 1
                            mAdapter.notifyItemChanged(i)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * The position is recorded before the login check; no request is sent when isLoginGotoLogin
     * returns false or the store number is null.
     */
    override fun onGoTip(position: Int) {
        val bean = mAdapter.getItem(position)
        remindItemPosition = position
        if (!YGUserService.isLoginGotoLogin(mActivity)) return
        mStoreNo?.let {
            remindPending = true
            viewModel.remindStoreBuy(
                it,
                bean.spuId.toString(),
                bean.skuId.toString(),
                bean.wsId.toString(),
                mIntensiveCategory
            )
        }
    }

    override fun onLoadMore() {
        // Load-more stays off until this page's response turns it on again.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        viewModel.getStoreInSkus(mStoreNo, mPage, 20, mIntensiveCategory)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hasLoadData = false
        isViewPrepared = false
    }

    /**
     * Switches to another store and reloads its first page; setting mPage to 1 makes the observer
     * replace the list rather than append.
     */
    fun refresh(storeNo: String?,memberId: String?,storeName: String?) {
        mStoreNo = storeNo
        mMemberId = memberId
        mStoreName = storeName
        mPage = 1
        viewModel.getStoreInSkus(mStoreNo, 1, 20, mIntensiveCategory)
    }
}
