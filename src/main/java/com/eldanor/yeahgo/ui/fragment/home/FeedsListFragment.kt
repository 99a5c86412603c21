/*
 * Shows one home-feed tab as a staggered grid of goods with an optional sub-category header and
 * paged loading. When the tab has a category URL, lazyLoadData and loadData request sub-categories
 * first, and the observer for that result always goes on to request goods. Otherwise they request
 * goods directly. The goods observer uses mNext to choose between replacing and appending data,
 * then stores the server's next cursor. Scroll state is tracked to hide the parent MainFragment's
 * float image while the list moves, and mIsShow limits the scroll-to-top event to a resumed
 * fragment.
 */
package com.eldanor.yeahgo.ui.fragment.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.get
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.SPUtils
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.helper.GridItemDecoration
import com.eldanor.lib_util.helper.PersistentStaggeredGridLayoutManager
import com.eldanor.lib_util.model.MemberShopNearBy
import com.eldanor.widget.views.YGEmptyView
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.adapter.FeedsListGoodsAdapter
import com.eldanor.yeahgo.adapter.SubCategoryAdapter
import com.eldanor.yeahgo.bean.HomeData
import com.eldanor.yeahgo.databinding.FragmentFeedsListBinding
import com.eldanor.yeahgo.ui.dialog.SubCategoryDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.fragment_feeds_list.*

class FeedsListFragment : BaseRefreshMoreFragment<HomeViewModel, FragmentFeedsListBinding>(),
    SubCategoryAdapter.OnMoreCategoryListener {

    // RecyclerView inside the inflated sub-category header; set only when that header is first
    // created.
    private var subRv: RecyclerView? = null
    // Paging cursor from the last goods response; "0" means the next result is treated as the
    // first page and replaces the list.
    private var mNext: String = "0"
    private val mGoodsAdapter: FeedsListGoodsAdapter by lazy { FeedsListGoodsAdapter() }
    private val mSubCategoryAdapter: SubCategoryAdapter by lazy {
        SubCategoryAdapter(mActivity)
    }
    // Items shown in the sub-category header: either the full record list or the first nine
    // records plus a trailing "more" entry.
    private var mMoreCategoryList: MutableList<HomeData>? = null
    private var mSubCategoryDialog: SubCategoryDialog? = null
    private var mHomeData: HomeData? = null
    // True while a drag or fling has already hidden the float view, so it is hidden once per
    // gesture rather than on every state change.
    private var isRecyclerViewScroll = false
    private var mIsShow = false
    // isTop and isBottom are refreshed in onScrolled, so they reflect the position after the last
    // scroll step.
    private var isTop = false
    private var isBottom = false

    // If homeData is null, mHomeData stays null and both lazyLoadData and loadData skip every
    // request.
    constructor(homeData: HomeData?) : this() {
        homeData?.let {
            mHomeData = it
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_feeds_list
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Both pull gestures start disabled; load-more is turned on only when a goods response
        // reports hasNext.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        val layoutManager = PersistentStaggeredGridLayoutManager()
        bindRecyclerView(refreshLayout, recycler_view, layoutManager)
        val space = WindowUtil.dip2px(context as Activity, 12f)
        val itemDecoration =
            GridItemDecoration(space, false, mGoodsAdapter)
        recycler_view.addItemDecoration(itemDecoration)

        recycler_view.adapter = mGoodsAdapter
        //RecyclerView 的滑动监听
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE ->
                    {
                        isRecyclerViewScroll = false
                        showFloatView()
                    }
                    // Dragging and settling share the same rule: the float view is hidden only
                    // when the list is away from both ends, and only once until the list goes idle
                    // again.
                    RecyclerView.SCROLL_STATE_DRAGGING ->
                    {
                        if (!isRecyclerViewScroll) {
                            if (!isTop && !isBottom) {
                                isRecyclerViewScroll = true
                                hideFloatView()
                            }
                        }
                    }
                    RecyclerView.SCROLL_STATE_SETTLING ->
                    {
                        if (!isRecyclerViewScroll) {
                            if (!isTop && !isBottom) {
                                isRecyclerViewScroll = true
                                hideFloatView()
                            }
                        }
                    }
                }
            }

            // canScrollVertically(1) false means the list cannot move further down, so it is at
            // the bottom; -1 checks the top.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val canScrollDown = recyclerView.canScrollVertically(1)
                val canScrollUp = recyclerView.canScrollVertically(-1)
                isBottom = !canScrollDown
                isTop = !canScrollUp
            }
        })

        onLiveBus()
    }

    // A non-empty actionCGUrl routes through the sub-category request, whose observer then loads
    // goods; otherwise goods are requested at once.
    override fun lazyLoadData() {
        mBinding?.home = viewModel
        mHomeData?.let {
            if (mHomeData?.actionCGUrl != null && mHomeData!!.actionCGUrl!!.isNotEmpty()) {
                viewModel.getSubCategory(mHomeData!!.actionCGUrl!!)
            } else {
                getGoodsList()
            }
        }

        if (parentFragment is MainFragment) {
            mGoodsAdapter.setBlockForegroundImage((parentFragment as MainFragment).getFeedsBlockForegroundImage())
        }

        // Runs for every sub-category emission, including null or empty ones, and in each case
        // ends by calling getGoodsList.
        viewModel.subCategory.observe(this) { category ->
            category?.let {
                if (it.records.isNotEmpty()) {
                    // Example: 14 records give the first 9 plus one "more" entry, 10 cells filling
                    // two rows of the 5-column grid; 10 or fewer records are used unchanged.
                    if (it.records.size > 10) {
                        if (mMoreCategoryList != null) {
                            mMoreCategoryList?.clear()
                        }
                        mMoreCategoryList = mutableListOf()
                        for (index in 0 until it.records.size) {
                            if (index < 9) {
                                mMoreCategoryList?.add(it.records[index])
                            }
                        }
                        val data = HomeData(actionName = "更多分类")
                        mMoreCategoryList?.add(data)
                        // Registers this fragment so that onMoreCategory is the handler for the
                        // "more" entry.
                        mSubCategoryAdapter.setOnMoreCategoryClickListener(this)
                    } else {
                        mMoreCategoryList = it.records
                    }

                    if (mHomeData?.actionCGUrl?.isNotEmpty()!!) {
                        // If a header exists and its first child is a FrameLayout, only the
                        // sub-category data is refreshed; the header is inflated and added only
                        // when the adapter has no header yet.
                        if (mGoodsAdapter.hasHeaderLayout()) {
                            if (mGoodsAdapter.headerLayoutCount > 0) {
                                if (mGoodsAdapter.headerLayout?.get(0) is FrameLayout) {
                                    mSubCategoryAdapter.setNewInstance(mMoreCategoryList)
                                }
                            }
                        } else {
                            val headView =
                                LayoutInflater.from(mActivity).inflate(R.layout.home_sub_category, null)
                            subRv = headView.findViewById(R.id.sub_rv)
                            val gridLayoutManager =
                                GridLayoutManager(mActivity, 5)
                            subRv?.layoutManager = gridLayoutManager
                            subRv?.adapter = mSubCategoryAdapter
                            mSubCategoryAdapter.setNewInstance(mMoreCategoryList)
                            mGoodsAdapter.addHeaderView(headView)
                        }
                    }
                }
            }
            getGoodsList()
        }

        viewModel.hotGoodsInfo.observe(this) { goods ->
            refreshLayout.finishLoadMore()
            goods?.let {
                // First page: an empty result adds an empty view as a header only when no header
                // exists; a non-empty result replaces the list.
                if (mNext == "0") {
                    var emptyView: YGEmptyView? = null
                    if (goods.records != null && goods.records!!.size == 0) {
                        if (!mGoodsAdapter.hasHeaderLayout()) {
                            emptyView = YGEmptyView(mActivity)
                            val display = WindowUtil.getDisplay(context as Activity)
                            val screenHeight = display.height
                            // Height is the display height minus 195 dp as converted by
                            // WindowUtil; if that converts to 585 px, a 2000 px display gives a
                            // 1415 px empty view.
                            emptyView.setHeightPx(screenHeight - WindowUtil.dpToPx(context as Activity, 195f))
                            emptyView.setEmptyStyle(YGEmptyView.EmptyStyle.EMPTY_NO_GOODS_ROUND)
                            mGoodsAdapter.addHeaderView(emptyView)
                        }
                        // emptyView is non-null only when it was created just above, so the
                        // divider change applies only to a new empty view shown while
                        // sub-categories exist.
                        viewModel.subCategory.value?.let { sub ->
                            if (sub.records.isNotEmpty()) {
                                emptyView?.setDivider(0)
                            }
                        }
                    } else {
                        if (mGoodsAdapter.hasHeaderLayout()) {
                        }
                        mGoodsAdapter.setNewInstance(goods.records)
                    }
                } else {
                    // Later pages append their records; a null record list leaves the list
                    // unchanged but still advances the cursor below.
                    if (goods.records != null) {
                        mGoodsAdapter.addData(goods.records!!)
                    }
                }
                mNext = goods.next
                refreshLayout.setEnableLoadMore(goods.hasNext)
            }
        }
    }

    // Resets the no-more-data footer before reloading through the same sub-category or goods path
    // as lazyLoadData.
    override fun loadData() {
        refreshLayout?.resetNoMoreData()
        mHomeData?.let {
            if (mHomeData?.actionCGUrl != null && mHomeData!!.actionCGUrl!!.isNotEmpty()) {
                viewModel.getSubCategory(mHomeData!!.actionCGUrl!!)
            } else {
                getGoodsList()
            }
        }
    }


    // Does nothing when actionUrl is null. For the tab whose id is "0", the stored store selection
    // is added as a storeNo query parameter.
    private fun getGoodsList() {
        if (mHomeData?.actionUrl != null) {
            if (mHomeData?.id == "0") {
                //当前用户选择的店铺
                val userSelectStore = SPUtils.getParam(context, "store", "") as String
                if (userSelectStore.isNotEmpty()) {
                    val nearBy = Gson().fromJson(userSelectStore, MemberShopNearBy::class.java)

                    val storeId = if (nearBy != null) nearBy.storeNo + "" else ""

                    // Example: "a/b?x=1" becomes "a/b?x=1&storeNo=123", while "a/b" becomes
                    // "a/b?storeNo=123".
                    val actionUrl: String = if (mHomeData!!.actionUrl!!.contains("?")) {
                        mHomeData!!.actionUrl + "&storeNo=" + storeId
                    } else {
                        mHomeData!!.actionUrl + "?storeNo=" + storeId
                    }
                    viewModel.getFloorData(mActivity, 8, actionUrl, mNext)
                } else {
                    viewModel.getFloorData(mActivity, 8, mHomeData!!.actionUrl, mNext)
                }
            }else{
                viewModel.getFloorData(mActivity, 8, mHomeData!!.actionUrl)
            }
        }
    }

    override fun onLoadMore() {
        // Builds the next-page URL by replacing the next parameter of actionUrl with the current
        // cursor.
        val url = YGUtils.replace(mHomeData?.actionUrl, "next", mNext)
        viewModel.getFloorData(mActivity, 8, url)
    }

    override fun onCancelDialog() {

    }

    // The dialog is built once, from the full record list of the current sub-category value, and
    // reused on later taps; if there is no value yet, nothing is built and show is skipped.
    override fun onMoreCategory() {
        if (mSubCategoryDialog == null) {
            viewModel.subCategory.value?.let {
                mSubCategoryDialog =
                    SubCategoryDialog(mActivity, mHomeData?.gcName!!, it.records)
            }
        }

        mSubCategoryDialog?.show()
    }

    private fun onLiveBus() {
        // Reacts to the home scroll-to-top event only while this fragment is resumed, so a tab
        // that is not visible keeps its position.
        LiveEventBus.get(EventMessage::class.java).observe(this) { event ->
            if (event!!.code == EventCode.HOME_SCROLL_TOP) {
                if (mIsShow){
                    recycler_view.scrollToPosition(0)
                }
            }
        }
    }

    // Both float helpers do nothing when the parent is not a MainFragment instance.
    private fun showFloatView() {
        val mainFragment: MainFragment? = parentFragment as MainFragment?
        mainFragment?.showFloatImage()
    }

    private fun hideFloatView() {
        val mainFragment: MainFragment? = parentFragment as MainFragment?
        mainFragment?.hideFloatImage()
    }

    // mIsShow tracks the resume and pause pair and is read only by the event-bus observer.
    override fun onResume() {
        super.onResume()
        mIsShow = true
    }

    override fun onPause() {
        super.onPause()
        mIsShow = false
    }
}
