/*
 * Shows a three-level shop category browser: a horizontal first-level strip, a vertical
 * second-level list, a paged product list, and a popup that mirrors the first-level list. Data
 * moves as a chain through the view model's LiveData. loadData requests the first level, and its
 * observer picks mGcId1 and requests the second level. The second-level observer then requests the
 * recommended products for mGcId1, and that result lands in categoryThird. Taps on either list or
 * in the popup reset mPage to 1 and re-enter the chain at the matching step. The tap handlers,
 * onLoadMore and the categoryThird observer share mPage, mListType, mGcId1 and mGcId2 to choose
 * which request to page and whether to replace or append.
 */
package com.eldanor.home.ui.activity.category

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.home.R
import com.eldanor.home.adapter.CategoryFirstAdapter
import com.eldanor.home.adapter.CategorySecondAdapter
import com.eldanor.home.adapter.CategoryThirdAdapter
import com.eldanor.home.bean.ShopCategory
import com.eldanor.home.bean.ShopCategoryThird
import com.eldanor.home.callback.OnItemPopupViewClickListener
import com.eldanor.home.callback.OnItemViewClickListener
import com.eldanor.home.databinding.ActivityProductCategoryBinding
import com.eldanor.home.ui.popup.CategoryProductPopup
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.views.ShoppingCartBottomListView
import com.eldanor.widget.views.YGEmptyView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * 所有分类
 */
@Route(path = "/home/category")
class CategoryActivity : BaseActivity<CategoryViewModel, ActivityProductCategoryBinding>(),
    View.OnClickListener, OnItemViewClickListener, OnItemPopupViewClickListener,
    OnLoadMoreListener {
    /**
     * Category requested through the "category_id" extra; 0 means none, so the first item of the
     * first level is selected.
     */
    private var mCategoryId: Long = 0   //分类id
    /**
     * Id of the selected first-level category, sent with every second-level, recommended and
     * third-level request.
     */
    private var mGcId1: Long = 0    //分类1
    /**
     * Id of the selected second-level category; it is only used while mListType is 2.
     */
    private var mGcId2: Long = 0    //分类2
    /**
     * Index in the first-level list of the category matched from mCategoryId; it stays at its old
     * value when no item matches.
     */
    private var mGcIdFirstPosition: Int = 0 //分类索引

    /**
     * popup弹窗
     */
    private val mCategoryProductPopup: CategoryProductPopup by lazy {
        // Accessing this property creates the popup, so the first call to
        // notifyItemChangedCategory or onDestroy also builds it.
        CategoryProductPopup(this, viewModel)
    }

    /**
     * 分类1Adapter
     */
    private val mCategoryFirstAdapter: CategoryFirstAdapter by lazy {
        CategoryFirstAdapter()
    }

    /**
     * 分类2Adapter
     */
    private val mCategorySecondAdapter: CategorySecondAdapter by lazy {
        CategorySecondAdapter()
    }

    /**
     * 分类3Adapter
     */
    private val mCategoryThirdAdapter: CategoryThirdAdapter by lazy {
        CategoryThirdAdapter()
    }

    /**
     * 列表类型：1为一级分类的推荐商品列表，2为二级分类下的商品列表
     */
    private var mListType: Int = 1

    private var mIsFirst: Boolean = true

    /**
     * Layout id handed to BaseActivity; its views are looked up by id throughout.
     */
    override fun layoutId(): Int {
        return R.layout.activity_product_category
    }

    /**
     * Load-more starts disabled and is only switched on by setThirdData, from the hasNext flag of
     * a received page.
     */
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.back_img).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.search_layout).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.all_categroy_layout)
            .setOnClickListener(this)

        mCategoryFirstAdapter.setOnItemSelectedListener(this)
        mCategorySecondAdapter.setOnItemSelectedListener(this)

        // Pull-to-refresh stays off, because product pages are only reloaded through category
        // taps.
        findViewById<SmartRefreshLayout>(R.id.smartcategoryRefreshLayout).setEnableRefresh(false) //禁用刷新
        findViewById<SmartRefreshLayout>(R.id.smartcategoryRefreshLayout).setEnableLoadMore(false) //禁用加载更多

        (findViewById<RecyclerView>(R.id.third_category_layout).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false//关闭刷新动画
    }

    override fun initData() {
        // Binds the view model into the layout so binding expressions can read it.
        mBinding?.viewModel = viewModel
        setToolBar("分类", false)
        setStatusInvadeBar()
        setStatusBarIcon(false)

        //状态栏高度
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        // Pushes the header's content below the status bar, using the same height that the popup
        // mask offset adds in onClick.
        findViewById<LinearLayout>(R.id.header_layout).setPadding(0, statusBarHeight, 0, 0)

        initLayoutManager()

        // The id arrives as a string extra and is parsed to Long; an absent or empty value leaves
        // mCategoryId at 0.
        val bundle = intent.extras
        if (bundle != null) {
            val categoryId = bundle.getString("category_id")
            if (!YGUtils.isEmpty(categoryId) && categoryId != null) {
                mCategoryId = categoryId.toLong()
            }
        }
        mIsFirst = false

        //观察Viewmodel变化------------------------------------------------------------------------start
        viewModel.categoryFirst.observe(this) {
            // The all-category entry that opens the popup is only revealed once first-level data
            // exists.
            if (findViewById<LinearLayout>(R.id.all_categroy_layout).visibility == View.GONE) {
                findViewById<LinearLayout>(R.id.all_categroy_layout).visibility = View.VISIBLE
            }
            if (mCategoryId > 0) {
                if (it.any { s ->
                        s.id == mCategoryId
                    }) {
                    mGcId1 = mCategoryId
                } else {
                    mGcId1 = it[0].id
                }
                for (i in it.indices) {
                    if (it[i].id == mCategoryId) {
                        it[i].isChecked = true
                        mGcIdFirstPosition = i
                    } else {
                        it[i].isChecked = false
                    }
                }
            } else {
                mGcId1 = it[0].id
                for (i in it.indices) {
                    it[i].isChecked = i == 0
                }
            }
            mCategoryFirstAdapter.setNewInstance(it?.toMutableList())

            // Continues the chain: the second-level observer below fires when this request
            // returns.
            viewModel.getCategorySecond(mGcId1)
            if (mCategoryId > 0) {
                findViewById<RecyclerView>(R.id.first_category_rv).scrollToPosition(mGcIdFirstPosition)
                // Re-marks the preselected item and notifies the strip and the popup adapter at
                // that index, so both show the same selection.
                notifyItemChangedCategory(mGcIdFirstPosition)

            }
        }

        // Each second-level result also reloads the recommended list for mGcId1 from an empty
        // cursor, so switching first-level category always shows recommendations first.
        viewModel.categorySecond.observe(this) {
            mCategorySecondAdapter.setNewInstance(it?.toMutableList())
            viewModel.getCategoryRecommended(mGcId1, "")
        }

        // On page 1 the result replaces the list, or shows the no-data image when it is empty.
        // Later pages go straight to setThirdData to be appended.
        viewModel.categoryThird.observe(this) { categoryThird ->
            if (mPage == 1) {
                if (categoryThird.records.size > 0) {
                    findViewById<RecyclerView>(R.id.third_category_layout).visibility =
                        View.VISIBLE
                    findViewById<YGEmptyView>(R.id.emptyView).visibility = View.GONE
                    setThirdData(categoryThird)
                } else {
                    findViewById<RecyclerView>(R.id.third_category_layout).visibility =
                        View.GONE
                    findViewById<YGEmptyView>(R.id.emptyView)
                        .setImageResource(R.mipmap.ic_no_data)
                    findViewById<YGEmptyView>(R.id.emptyView).visibility = View.VISIBLE
                }
            } else {
                setThirdData(categoryThird)
            }
        }
        //---------------------------------------------------------------------------------------------------------------------end
    }

    /**
     * 加载一级分类
     */
    override fun loadData() {
        // Starts the data chain; the observers registered in initData react to its result.
        viewModel.getCategoryFirst(0)
    }

    /**
     * Dispatches clicks from the three header views registered in initView.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_img -> {
                finish()
            }

            R.id.search_layout -> {
                YGRouterManager.getInstance(this)
                    .navigateUrl("/home/search")
            }

            // Before the popup opens, a mask is placed under it with its top margin set to the
            // status bar height plus 56dp. For example, 24px plus 56dp at density 3 gives 192px.
            // The mask is hidden again by the dismiss listener.
            R.id.all_categroy_layout -> {
                val popupMaskParams =
                    findViewById<View>(R.id.popup_mask_view).layoutParams as RelativeLayout.LayoutParams
                popupMaskParams.setMargins(
                    0,
                    StatusBarUtil.getStatusBarHeight(this) + YGUtils.dp2px(this, 56f),
                    0,
                    0
                )
                findViewById<View>(R.id.popup_mask_view).layoutParams = popupMaskParams
                findViewById<View>(R.id.popup_mask_view).visibility = View.VISIBLE
                /**
                 * 展示分类popup弹窗
                 */
                mCategoryProductPopup.showPopupWindow(this, findViewById(R.id.nav_layout))
                /**
                 * 分类popup回调
                 */
                mCategoryProductPopup.setOnItemPopupSelectedListener(this)

                mCategoryProductPopup.setOnDismissListener {
                    findViewById<View>(R.id.popup_mask_view).visibility =
                        View.GONE
                }
            }
        }

    }

    /**
     * 一级、二级分类点击，接口获取对应的分类及商品数据
     */
    override fun onItemViewClick(shopCategory: ShopCategory, position: Int, flag: Int) {
        // Any tap restarts paging. Clearing the stale response's next cursor keeps an early
        // load-more from continuing the previous list.
        mPage = 1
        findViewById<RecyclerView>(R.id.third_category_layout).scrollToPosition(0)
        viewModel.categoryThird.value?.next = ""
        // Clears the footer's no-more-data state left over from the previous list.
        findViewById<SmartRefreshLayout>(R.id.smartcategoryRefreshLayout).resetNoMoreData()
        when (flag) {
            // The strip is horizontal, so scrolling works with left offsets. A tapped item at or
            // before the first visible one, or at or after the last visible one, is jumped to. An
            // item in between is smooth-scrolled to the left edge by its child's left coordinate,
            // where child index = position - firstItemPosition.
            1 -> {//一级分类
                mListType = 1
                //滚动到指定位置
                val layoutManager = findViewById<RecyclerView>(R.id.first_category_rv).layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val smoothScroller = layoutManager as LinearLayoutManager?
                    val firstItemPosition = smoothScroller!!.findFirstVisibleItemPosition()
                    val lastItemPosition = smoothScroller.findLastVisibleItemPosition()
                    if (position <= firstItemPosition) {
                        findViewById<RecyclerView>(R.id.first_category_rv).scrollToPosition(position)
                    } else if (position < lastItemPosition) {
                        val left =
                            findViewById<RecyclerView>(R.id.first_category_rv).getChildAt(position - firstItemPosition).left
                        findViewById<RecyclerView>(R.id.first_category_rv).smoothScrollBy(
                            left,
                            0
                        )
                    } else {
                        findViewById<RecyclerView>(R.id.first_category_rv).scrollToPosition(position)
                    }
                }
                if (viewModel.categoryFirst.value != null) {
                    // Changes the selection and fetches the second level; the recommended list
                    // then follows through the categorySecond observer.
                    mGcId1 = viewModel.categoryFirst.value!![position]!!.id
                    notifyItemChangedCategory(position)
                    viewModel.getCategorySecond(mGcId1)
                }
            }
            else -> { // 二级分类
                // The second-level list changes its selection in place: the old checked item is
                // cleared and the tapped one is checked, with both rows notified.
                if (viewModel.categorySecond.value != null) {
                    val categorySecond = viewModel.categorySecond.value!!
                    for (i in categorySecond.indices) {
                        if (categorySecond[i].isChecked) {
                            categorySecond[i].isChecked = false
                            mCategorySecondAdapter.notifyItemChanged(i)
                        }
                        if (i == position) {
                            categorySecond[i].isChecked = true
                            mCategorySecondAdapter.notifyItemChanged(i)
                        }
                    }
                    // Row 0 switches to the recommended list of the current first-level category
                    // (type 1). Any other row loads that second-level category's products (type
                    // 2), which onLoadMore then pages.
                    if (position == 0) {
                        mListType = 1
                        viewModel.getCategoryRecommended(mGcId1, "")
                    } else {
                        mListType = 2
                        mGcId2 = viewModel.categorySecond.value!![position]!!.id
                        viewModel.getCategoryThird(mGcId1, mGcId2, "")
                    }
                }
            }
        }
    }

    /**
     * pop一级分类，回调
     * 接口获取二级分类
     */
    override fun onItemPopupViewClick(shopCategory: ShopCategory, position: Int, flag: Int) {
        mPage = 1
        mListType = 1
        findViewById<RecyclerView>(R.id.first_category_rv).scrollToPosition(position)
        notifyItemChangedCategory(position)
        if (viewModel.categoryFirst.value != null) {
            mGcId1 = viewModel.categoryFirst.value!![position]!!.id
            viewModel.getCategorySecond(mGcId1)
        }
    }

    /**
     * 1 makes the next categoryThird result replace the list and control the empty view; a larger
     * value makes it append.
     */
    private var mPage = 1

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is bumped before the request, so the categoryThird observer sees mPage > 1 and
        // appends instead of replacing. The request continues from the next cursor of the last
        // response. Load-more stays off until setThirdData turns it on again from that response.
        findViewById<SmartRefreshLayout>(R.id.smartcategoryRefreshLayout).setEnableLoadMore(false)
        mPage++
        if (mListType == 1) {
            if (viewModel.categoryThird.value != null) {
                viewModel.getCategoryRecommended(
                    mGcId1,
                    viewModel.categoryThird.value!!.next
                )
            }
        } else {
            if (viewModel.categoryThird.value != null) {
                viewModel.getCategoryThird(
                    mGcId1, mGcId2,
                    viewModel.categoryThird.value!!.next
                )
            }
        }
        // Closes the load-more footer right after the request is issued, without waiting for the
        // response.
        findViewById<SmartRefreshLayout>(R.id.smartcategoryRefreshLayout).finishLoadMore()//传入false表示加载失败
    }

    /**
     * 返回键关闭底部购物车弹框
     */
    override fun onBackPressed() {
        // Back first hides the bottom cart list when it is showing, and only leaves the screen
        // otherwise.
        if (findViewById<ShoppingCartBottomListView>(R.id.bottom_list_layout)?.isShowing()!!) {
            findViewById<ShoppingCartBottomListView>(R.id.bottom_list_layout)?.translationYOut()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //释放当前分类popup察看更多弹窗
        mCategoryProductPopup.dismiss()
        //释放页面底部购物车列表
        findViewById<ShoppingCartBottomListView>(R.id.bottom_list_layout).onDestroy()
    }

    /**
     * Sets each product's count to the total cart quantity whose spuId equals the product id. For
     * example, cart entries for spuId 42 with quantities 1 and 2 give product 42 a count of 3.
     * With an empty cart every count is 0.
     */
    private fun setThirdData(categoryThird: ShopCategoryThird) {
        val goodList =
            findViewById<ShoppingCartBottomListView>(R.id.bottom_list_layout).getCartListData()
        val list = categoryThird.records
        if (goodList.isNullOrEmpty()) {
            if (list.size > 0) {
                for (i in list.indices) {
                    list[i].count = 0
                }
            }
        } else {
            if (list.size > 0 && goodList.size > 0) {
                for (i in list.indices) {
                    list[i].count = 0
                    for (j in goodList.indices) {
                        if (goodList[j].spuId.toLong() == list[i].id) {
                            list[i].count += goodList[j].quantity
                        }
                    }
                }
            }
        }
        // mPage decides whether this page is appended or replaces the adapter data; hasNext then
        // decides whether load-more is enabled.
        if (mPage > 1) {
            mCategoryThirdAdapter.addData(list)
        } else {
            mCategoryThirdAdapter.setNewInstance(list?.toMutableList())
        }
        findViewById<SmartRefreshLayout>(R.id.smartcategoryRefreshLayout).setEnableLoadMore(
            categoryThird.hasNext
        )
    }

    /**
     * Keeps a single checked first-level item. It unchecks any checked item and checks the item at
     * position, notifying the strip and the popup adapter at the same indices. Tapping the already
     * checked item unchecks and then rechecks it.
     */
    private fun notifyItemChangedCategory(position: Int) {
        if (viewModel.categoryFirst.value != null) {
            val categoryFirst = viewModel.categoryFirst.value!!
            for (i in categoryFirst.indices) {
                if (categoryFirst[i].isChecked) {
                    categoryFirst[i].isChecked = false
                    mCategoryFirstAdapter.notifyItemChanged(i)
                    mCategoryProductPopup.mCategoryPopupAdapter.notifyItemChanged(i)
                }
                if (i == position) {
                    categoryFirst[i].isChecked = true
                    mCategoryFirstAdapter.notifyItemChanged(i)
                    mCategoryProductPopup.mCategoryPopupAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Attaches managers and adapters to the three lists and registers this activity for load-more
     * events.
     */
    private fun initLayoutManager() {
        initCategoryMainLayoutManager()
        initCategorySecondLayoutManager()
        initCategoryThirdLayoutManager()
        findViewById<SmartRefreshLayout>(R.id.smartcategoryRefreshLayout).setOnLoadMoreListener(
            this
        )
    }

    private fun initCategoryMainLayoutManager() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.first_category_rv).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.first_category_rv).adapter = mCategoryFirstAdapter
        setRecyclerViewAnimation(findViewById(R.id.first_category_rv))
    }

    /**
     * 初始化二级分类RecyclerView
     */
    private fun initCategorySecondLayoutManager() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.second_category_layout).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.second_category_layout).adapter = mCategorySecondAdapter
    }

    /**
     * 初始化三级分类RecyclerView
     */
    private fun initCategoryThirdLayoutManager() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.third_category_layout).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.third_category_layout).adapter = mCategoryThirdAdapter
        // Zero durations let the paged product rows appear, change and move at once when pages are
        // appended or counts are updated.
        findViewById<RecyclerView>(R.id.third_category_layout).itemAnimator?.addDuration = 0 //关闭动画效果
        findViewById<RecyclerView>(R.id.third_category_layout).itemAnimator?.changeDuration = 0 //关闭动画效果
        findViewById<RecyclerView>(R.id.third_category_layout).itemAnimator?.moveDuration = 0 //关闭动画效果
        findViewById<RecyclerView>(R.id.third_category_layout).itemAnimator?.removeDuration = 0 //关闭动画效果
        (findViewById<RecyclerView>(R.id.third_category_layout).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false//关闭刷新动画
    }
}
