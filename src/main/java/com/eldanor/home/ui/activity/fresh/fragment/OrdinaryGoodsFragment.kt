/*
 * Shows a store's goods in a paged staggered grid with three sort controls (the default order,
 * sales and price), where sales and price each flip between ascending and descending on repeat
 * taps. Every fetch goes through viewModel.getStoreSaleGoods with the store number, the current
 * sort key and mPage. The storeGoods observer registered in lazyLoadData applies the responses.
 * Sort taps reset mPage to 1 so that observer replaces the list, while load-more keeps mPage so it
 * appends. After each response the observer advances mPage and decides whether load-more is
 * allowed.
 */
package com.eldanor.home.ui.activity.fresh.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.home.R
import com.eldanor.home.adapter.StoreGoodsAdapter
import com.eldanor.home.databinding.FragmentOrdinaryGoodsBinding
import com.eldanor.home.ui.activity.fresh.FreshViewModel
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.helper.GridItemDecoration
import com.eldanor.lib_util.helper.PersistentStaggeredGridLayoutManager
import com.eldanor.widget.views.YGEmptyView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The class itself implements View.OnClickListener, so the three sort controls share the one
 * onClick below.
 */
@Deprecated("ExpressDeliveryFragment")
class OrdinaryGoodsFragment : BaseRefreshMoreFragment<FreshViewModel, FragmentOrdinaryGoodsBinding>(),
    View.OnClickListener {

    /**
     * Read from the "storeNo" argument in initView; it stays null if the argument is absent and is
     * passed unchanged to every request.
     */
    private var mStoreNo: String? = null

    /**
     * Sort key sent with each request; the empty string is the default order, otherwise it holds
     * one of the four sales or price keys set in onClick.
     */
    private var mSortType = ""

    /**
     * Sort state that drives the toggles: 0 default, 1 sales ascending, 2 sales descending, 3
     * price ascending, 4 price descending; it always changes together with mSortType.
     */
    private var mSortTypeInt = 0

    /**
     * Created on the first empty first page and kept, so later empty results reuse the same view.
     */
    private var mEmptyView: YGEmptyView? = null

    private val mStoreGoodsAdapter: StoreGoodsAdapter by lazy { StoreGoodsAdapter() }

    override fun layoutId(): Int {
        return R.layout.fragment_ordinary_goods
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mStoreNo = arguments?.getString("storeNo")
        initLayoutManager()
        // Pull-to-refresh is off and only footer paging is allowed; the observer in lazyLoadData
        // turns load-more off once the last page arrives.
        mRefresh.setEnableRefresh(false)
        mRefresh.setEnableLoadMore(true)
        mRefresh.setEnableFooterFollowWhenNoMoreData(true)
        requireView().findViewById<TextView>(R.id.comprehensive_tv).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.sale_layout).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.price_layout).setOnClickListener(this)
    }

    /**
     * Asks for the current page and registers the observer that handles every storeGoods response,
     * including those started later by onClick and onLoadMore.
     */
    override fun lazyLoadData() {
        viewModel.getStoreSaleGoods(mStoreNo, mSortType, mPage)
        viewModel.storeGoods.observe(this) {
            // mPage is 1 only before the first response or right after a sort tap, so this branch
            // replaces the list instead of appending.
            if (mPage == 1) {
                if (it.records.size == 0) {
                    // Clearing the data lets the empty state show instead of goods left over from
                    // the previous sort.
                    mStoreGoodsAdapter.setNewInstance(null)
                    if (mEmptyView == null) {
                        mEmptyView = YGEmptyView(mActivity)
                    }
                    // The guard keeps the empty view from being attached twice when several empty
                    // first pages arrive in a row.
                    if (!mStoreGoodsAdapter.hasEmptyView()) {
                        mStoreGoodsAdapter.setEmptyView(mEmptyView!!)
                    }
                } else {
                    // Removed before new data so a store that was empty under one sort shows its
                    // goods under another.
                    if (mStoreGoodsAdapter.hasEmptyView()) {
                        mStoreGoodsAdapter.removeEmptyView()
                    }
                    mStoreGoodsAdapter.setNewInstance(it.records?.toMutableList())
                }
            } else {
                mStoreGoodsAdapter.addData(it.records)
            }
            // Advanced after every response, so mPage always names the next page to ask for.
            mPage += 1
            // More pages exist while the total exceeds the items covered so far: with total 45 and
            // size 20, page 2 covers 40 so load-more stays on, and page 3 covers 60 so it is
            // turned off.
            if (it.total > it.size * it.page) {
                mRefresh.setEnableLoadMore(true)
            } else {
                mRefresh.setEnableLoadMore(false)
            }
        }
    }

    /**
     * Re-requests the page held in mPage with the current sort; the result arrives through the
     * observer from lazyLoadData.
     */
    override fun loadData() {
        viewModel.getStoreSaleGoods(mStoreNo, mSortType, mPage)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.comprehensive_tv -> {
                // Tapping the default order while it is already active does nothing and sends no
                // request.
                if (mSortTypeInt == 0) return
                // Every sort tap restarts at page 1, clears the footer's no-more-data state so
                // paging can resume for the new order, and scrolls back to the top.
                mPage = 1
                mRefresh.resetNoMoreData()
                requireView().findViewById<RecyclerView>(R.id.goods_rv).scrollToPosition(0)
                // The active control is highlighted with color_e53, and the others go back to
                // color_999 with neutral arrow icons.
                requireView().findViewById<TextView>(R.id.comprehensive_tv).setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.color_e53
                    )
                )
                requireView().findViewById<TextView>(R.id.sale_tv).setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.color_999
                    )
                )
                requireView().findViewById<ImageView>(R.id.sale_img)
                    .setImageResource(R.mipmap.ic_sort_normal)
                requireView().findViewById<TextView>(R.id.price_tv).setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.color_999
                    )
                )
                requireView().findViewById<ImageView>(R.id.price_img)
                    .setImageResource(R.mipmap.ic_sort_normal)
                mSortTypeInt = 0
                mSortType = ""
                viewModel.getStoreSaleGoods(mStoreNo, mSortType, mPage)
            }
            R.id.sale_layout -> {
                mPage = 1
                mRefresh.resetNoMoreData()
                requireView().findViewById<RecyclerView>(R.id.goods_rv).scrollToPosition(0)
                requireView().findViewById<TextView>(R.id.comprehensive_tv).setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.color_999
                    )
                )
                requireView().findViewById<TextView>(R.id.sale_tv).setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.color_e53
                    )
                )
                requireView().findViewById<TextView>(R.id.price_tv).setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.color_999
                    )
                )
                requireView().findViewById<ImageView>(R.id.price_img)
                    .setImageResource(R.mipmap.ic_sort_normal)
                // Only state 1 flips to descending; from the default, price or descending state a
                // tap on sales gives ascending, so repeated taps go ascending, descending,
                // ascending.
                if (mSortTypeInt == 1) {
                    requireView().findViewById<ImageView>(R.id.sale_img)
                        .setImageResource(R.mipmap.ic_sort_desc)
                    mSortTypeInt = 2
                    mSortType = "goodsSaleNum_DESC"
                    viewModel.getStoreSaleGoods(mStoreNo, mSortType, mPage)
                } else {
                    requireView().findViewById<ImageView>(R.id.sale_img)
                        .setImageResource(R.mipmap.ic_sort_asce)
                    mSortTypeInt = 1
                    mSortType = "goodsSaleNum_ASC"
                    viewModel.getStoreSaleGoods(mStoreNo, mSortType, mPage)
                }
            }
            R.id.price_layout -> {
                mPage = 1
                mRefresh.resetNoMoreData()
                requireView().findViewById<RecyclerView>(R.id.goods_rv).scrollToPosition(0)
                requireView().findViewById<TextView>(R.id.comprehensive_tv).setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.color_999
                    )
                )
                requireView().findViewById<TextView>(R.id.price_tv).setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.color_e53
                    )
                )
                requireView().findViewById<TextView>(R.id.sale_tv).setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.color_999
                    )
                )
                requireView().findViewById<ImageView>(R.id.sale_img)
                    .setImageResource(R.mipmap.ic_sort_normal)
                // Same toggle for price: only state 3 moves to descending, and any other state
                // starts at ascending.
                if (mSortTypeInt == 3) {
                    requireView().findViewById<ImageView>(R.id.price_img)
                        .setImageResource(R.mipmap.ic_sort_desc)
                    mSortTypeInt = 4
                    mSortType = "goodsSaleMinPrice_DESC"
                    viewModel.getStoreSaleGoods(mStoreNo, mSortType, mPage)
                } else {
                    requireView().findViewById<ImageView>(R.id.price_img)
                        .setImageResource(R.mipmap.ic_sort_asce)
                    mSortTypeInt = 3
                    mSortType = "goodsSaleMinPrice_ASC"
                    viewModel.getStoreSaleGoods(mStoreNo, mSortType, mPage)
                }
            }
        }
    }

    override fun onLoadMore() {
        // The last response already advanced mPage, so this asks for the following page.
        // Load-more stays off until that page's response turns it on again.
        mRefresh.setEnableLoadMore(false)
        viewModel.getStoreSaleGoods(mStoreNo, mSortType, mPage)
        // The footer's loading state ends right away rather than when the response arrives.
        mRefresh.finishLoadMore()
    }

    /**
     * Connects the grid, its adapter and the refresh layout through bindRecyclerView, and adds a
     * 12 dp gap between items converted to pixels with WindowUtil.dip2px.
     */
    private fun initLayoutManager() {
        val staggeredGridLayoutManager = PersistentStaggeredGridLayoutManager()
        bindRecyclerView(
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout),
            requireView().findViewById<RecyclerView>(R.id.goods_rv),
            staggeredGridLayoutManager,
            mStoreGoodsAdapter
        )
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setEnableFooterFollowWhenNoMoreData(true)
        val spacingInPixels: Float = WindowUtil.dip2px(mActivity, 12f).toFloat()
        //设置item的间距
        requireView().findViewById<RecyclerView>(R.id.goods_rv)
            .addItemDecoration(GridItemDecoration(spacingInPixels, true))
        requireView().findViewById<RecyclerView>(R.id.goods_rv).adapter = mStoreGoodsAdapter
    }
}
