/*
 * Shows search results for one keyword in a two-column staggered grid, with a sort bar for
 * default, sales and price order. startSearch and the sort taps reset paging and call search,
 * which sends the keyword, sort string, goods type and page to the view model. The view model's
 * searchResult LiveData answers through setSearchResultData. mPage holds the next page to request:
 * it is set to 1 before a fresh query and advanced only when records are applied, and load-more is
 * switched from the total page count. When page 1 has no records, a no-result panel shows a
 * recommendation grid fed by goodsLikeBean instead.
 */
package com.eldanor.home.ui.activity.search

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.home.R
import com.eldanor.home.adapter.SearchResultAdapter
import com.eldanor.home.adapter.SearchUserLikeGridAdapter
import com.eldanor.home.bean.SearchResultProduct
import com.eldanor.home.databinding.FragmentSearchResultBinding
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.helper.GridItemDecoration
import com.eldanor.widget.views.YGEmptyView

class SearchResultFragment :
    BaseRefreshMoreFragment<SearchViewModel, FragmentSearchResultBinding>() {

    /**
     * Current sort; the sales and price taps read it to choose between ascending and descending.
     */
    private var mSortTypeInt = 0

    //0.综合排序 1.销量升序 2.销量降序 3.价格升序 4.价格降序
    private var keyword = ""  //商品搜索关键词
    /**
     * Never changed in this class, so every request sends 1.
     */
    private var mGoodsType = 1
    /**
     * Sort key sent to the view model, kept in step with mSortTypeInt: 0 is empty, 1 and 2 are
     * goodsSaleNum_ASC and goodsSaleNum_DESC, 3 and 4 are goodsSaleMinPrice_ASC and
     * goodsSaleMinPrice_DESC.
     */
    private var mSortType: String = ""
    private val mSearchResultAdapter by lazy { SearchResultAdapter() }
    private val mUserLikeGridAdapter by lazy { SearchUserLikeGridAdapter() }

    override fun layoutId(): Int {
        return R.layout.fragment_search_result
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        requireView().findViewById<TextView>(R.id.comprehensive_tv).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.sale_layout).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.price_layout).setOnClickListener(this)
        bindRefreshLayout(requireView().findViewById(R.id.refresh_layout))
        // Pull-to-refresh stays off; load-more is enabled only by setSearchResultData once a page
        // reports more to come.
        mRefresh.setEnableRefresh(false)
        mRefresh.setEnableLoadMore(false)
        // Both the result list and the no-result panel stay hidden until the first response.
        setDefaultLayout()
        initSearchResultLayoutManager()
        viewModel.searchResult.observe(this) {
            setSearchResultData(it)
        }
        viewModel.goodsLikeBean.observe(this) {
            mUserLikeGridAdapter.setNewInstance(it?.records?.toMutableList())
        }
        initEmptyLayout()
        // getGoodsLike takes no keyword, so the recommendations load once here and the no-result
        // panel has content ready.
        viewModel.getGoodsLike()
    }

    private fun initSearchResultLayoutManager() {
        requireView().findViewById<RecyclerView>(R.id.result_rv).layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val spacingInPixels = WindowUtil.dip2px(mActivity, 12f).toFloat()
        requireView().findViewById<RecyclerView>(R.id.result_rv)
            .addItemDecoration(GridItemDecoration(spacingInPixels, true, mSearchResultAdapter))
        requireView().findViewById<RecyclerView>(R.id.result_rv).adapter = mSearchResultAdapter
    }

    private fun setSearchResultData(data: SearchResultProduct?) {
        if (data == null) {
            // A failed load-more turns load-more back on, so the same page can be asked again.
            if (mPage > 1) mRefresh.setEnableLoadMore(true)
            return
        }
        val list = data.records
        // Page 1 replaces the list; later pages append. Example: a fresh search gets 20 records
        // with totalpage 3, so the list is replaced, mPage becomes 2 and load-more turns on. After
        // page 3 is appended mPage is 4, and since 3 < 4 load-more turns off.
        if (mPage == 1) {
            if (list.size > 0) {  //有数据
                setDefaultLayout(1)
                mSearchResultAdapter.setNewInstance(list)
                mPage += 1
            } else {
                // An empty first page leaves mPage at 1 and shows the no-result panel.
                setDefaultLayout(2)
            }
        } else {
            mSearchResultAdapter.addData(list)
            mPage += 1
        }
        mRefresh.setEnableLoadMore(if (data.totalpage < mPage) false else true)
    }

    fun startSearch(keyword: String) {
        this.keyword = keyword
        // Restarting at page 1 makes the next response replace the list instead of appending to
        // it.
        mPage = 1
        requireView().findViewById<RecyclerView>(R.id.result_rv).scrollToPosition(0)
        mSortTypeInt = 0
        mSortType = ""
        // A new keyword starts in default order, whatever sort was chosen before.
        resetSortView()
        setDefaultLayout()
        search()
    }

    /** Shows the default sort (综合) as the chosen one. */
    private fun resetSortView() {
        requireView().findViewById<TextView>(R.id.comprehensive_tv)
            .setTextColor(ContextCompat.getColor(mActivity, R.color.color_d7291d))
        requireView().findViewById<TextView>(R.id.sale_tv)
            .setTextColor(ContextCompat.getColor(mActivity, R.color.color_999))
        requireView().findViewById<ImageView>(R.id.sale_img)
            .setImageResource(R.mipmap.ic_sort_normal)
        requireView().findViewById<TextView>(R.id.price_tv)
            .setTextColor(ContextCompat.getColor(mActivity, R.color.color_999))
        requireView().findViewById<ImageView>(R.id.price_img)
            .setImageResource(R.mipmap.ic_sort_normal)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.comprehensive_tv -> {
                // Tapping the default sort while it is already active sends no request.
                if (mSortTypeInt == 0) return
                mPage = 1
                requireView().findViewById<RecyclerView>(R.id.result_rv).scrollToPosition(0)
                resetSortView()
                mSortTypeInt = 0
                mSortType = ""
                search()
            }
            R.id.sale_layout -> {
                // Each sort tap restarts from page 1 and the top of the list before the request.
                mPage = 1
                requireView().findViewById<RecyclerView>(R.id.result_rv).scrollToPosition(0)
                requireView().findViewById<TextView>(R.id.comprehensive_tv)
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.color_999))
                requireView().findViewById<TextView>(R.id.sale_tv)
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.color_d7291d))
                requireView().findViewById<TextView>(R.id.price_tv)
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.color_999))
                requireView().findViewById<ImageView>(R.id.price_img)
                    .setImageResource(R.mipmap.ic_sort_normal)
                // From 1 the sales sort goes to descending (2); from any other state, including 2,
                // it goes to ascending (1). Three taps from the default order give ascending,
                // descending, ascending.
                if (mSortTypeInt == 1) {//降序
                    requireView().findViewById<ImageView>(R.id.sale_img)
                        .setImageResource(R.mipmap.ic_sort_desc)
                    mSortTypeInt = 2
                    mSortType = "goodsSaleNum_DESC"
                } else { //升序
                    requireView().findViewById<ImageView>(R.id.sale_img)
                        .setImageResource(R.mipmap.ic_sort_asce)
                    mSortTypeInt = 1
                    mSortType = "goodsSaleNum_ASC"
                }
                search()
            }
            R.id.price_layout -> {
                mPage = 1
                requireView().findViewById<RecyclerView>(R.id.result_rv).scrollToPosition(0)
                requireView().findViewById<TextView>(R.id.comprehensive_tv)
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.color_999))
                requireView().findViewById<TextView>(R.id.sale_tv)
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.color_999))
                requireView().findViewById<ImageView>(R.id.sale_img)
                    .setImageResource(R.mipmap.ic_sort_normal)
                requireView().findViewById<TextView>(R.id.price_tv)
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.color_d7291d))
                // Same toggle as sales, using codes 3 and 4. Choosing price resets the sales
                // arrow, and choosing sales resets the price arrow.
                if (mSortTypeInt == 3) {//降序
                    requireView().findViewById<ImageView>(R.id.price_img)
                        .setImageResource(R.mipmap.ic_sort_desc)
                    mSortTypeInt = 4
                    mSortType = "goodsSaleMinPrice_DESC"
                } else { //升序
                    requireView().findViewById<ImageView>(R.id.price_img)
                        .setImageResource(R.mipmap.ic_sort_asce)
                    mSortTypeInt = 3
                    mSortType = "goodsSaleMinPrice_ASC"
                }
                search()
            }
        }
    }

    private fun search() {
        // Sends whatever mPage holds, so callers set it first: fresh queries and sort changes use
        // 1, and load-more uses the page advanced by the last response.
        viewModel.openSearchIndex(keyword, mSortType, mGoodsType, mPage)
    }

    override fun onLoadMore() {
        // The request uses the mPage already advanced by the previous response. The loading
        // indicator is stopped right away instead of when data returns. Load-more stays off until
        // the response arrives.
        mRefresh.setEnableLoadMore(false)
        search()
        stopLoadMore()
    }

    private fun initEmptyLayout() {
        // The recommendation grid uses the same two columns and 12 dp spacing as the result grid.
        requireView().findViewById<RecyclerView>(R.id.empty_recycler_view).layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val spacingInPixels = WindowUtil.dip2px(mActivity, 12f).toFloat()
        requireView().findViewById<RecyclerView>(R.id.empty_recycler_view)
            .addItemDecoration(GridItemDecoration(spacingInPixels))
        requireView().findViewById<RecyclerView>(R.id.empty_recycler_view).adapter =
            mUserLikeGridAdapter
        requireView().findViewById<YGEmptyView>(R.id.search_empty_layout).setEmptyStyle(
            YGEmptyView.EmptyStyle.EMPTY_NO_SEARCH_RESULT
        )
    }

    /**
     * 0 hides both the result list and the no-result panel, 1 shows only the list and 2 only the
     * panel; any other value changes nothing.
     */
    private fun setDefaultLayout(type: Int = 0) {
        when (type) {
            0 -> {
                requireView().findViewById<LinearLayout>(R.id.search_result_layout).visibility =
                    View.GONE
                requireView().findViewById<NestedScrollView>(R.id.no_search_result_layout).visibility =
                    View.GONE
            }
            1 -> {
                requireView().findViewById<LinearLayout>(R.id.search_result_layout).visibility =
                    View.VISIBLE
                requireView().findViewById<NestedScrollView>(R.id.no_search_result_layout).visibility =
                    View.GONE
            }
            2 -> {
                requireView().findViewById<LinearLayout>(R.id.search_result_layout).visibility =
                    View.GONE
                requireView().findViewById<NestedScrollView>(R.id.no_search_result_layout).visibility =
                    View.VISIBLE
            }
        }
    }

}
