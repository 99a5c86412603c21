/*
 * Drives a product search screen, moving through three stages tracked in mStatus: a start list,
 * keyword suggestions while typing, and a paged result grid. The start list is a "user like" list
 * whose header holds search history, hot searches and a banner ad. Each non-blank edit asks the
 * view model for suggestions. A search from the keyboard action, the search button or a tapped
 * history, hot or suggestion keyword resets the page to 1 and the sort to default, then calls
 * openSearchIndex with keyword, sort field, goods type and page. Results come back through
 * searchResult; mPage then advances and load-more stays enabled while pages remain.
 */
package com.eldanor.home.ui.activity.search

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.home.R
import com.eldanor.home.adapter.SearchHistoryAdapter
import com.eldanor.home.adapter.SearchHotAdapter
import com.eldanor.home.adapter.SearchLenovoAdapter
import com.eldanor.home.adapter.SearchResultAdapter
import com.eldanor.home.adapter.SearchUserLikeAdapter
import com.eldanor.home.bean.GoodsResult
import com.eldanor.home.bean.GoodsType
import com.eldanor.home.bean.SearchResultProduct
import com.eldanor.home.callback.OnKeywordClickListener
import com.eldanor.home.databinding.ActivityProductSearchBinding
import com.eldanor.home.databinding.HeaderSearchEmptyBinding
import com.eldanor.home.ui.popup.GoodsTypePopup
import com.eldanor.lib_util.KeyBoardUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.helper.GridItemDecoration
import com.eldanor.push.buriedPoint.EBuriedPoint
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.ad.ADSdkUtil
import com.eldanor.widget.views.YGEmptyView
import com.eldanor.widget.views.dialog.CommonDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.util.HashMap

/**
 * <p>Description : 商品搜索页 <p>
 *
 */
@Route(path = "/home/search")
class SearchActivity : BaseRefreshMoreActivity<SearchViewModel, ActivityProductSearchBinding>(), View.OnClickListener,
    TextWatcher, OnKeywordClickListener, GoodsTypePopup.OnGoodsTypeItemSelectedListener {

    /**
     * These views live in the header inflated in initLayoutManager, so they are null until it runs
     * and every use goes through a safe call.
     */
    private var historyLayout: LinearLayout? = null
    private var clearHistoryLayout: LinearLayout? = null
    private var historySearchRv: RecyclerView? = null
    private var hotLayout: LinearLayout? = null
    private var hotSearchRv: RecyclerView? = null
    /**
     * Inflated on the first empty page-1 result in initEmpty and reused for every later empty
     * result.
     */
    private var mEmptyHeaderBinding: HeaderSearchEmptyBinding? = null
    //上次选择的排序方式编号  0、默认 1、销量-升序  2、销量-降序， 3、售价-升序， 4、售价-降序
    private var mSortTypeInt = 0
    //当前处于什么阶段 0： 初始状态（展示搜索历史、TOP推荐） 1、 展示联想关键词 2 展示搜索结果
    private var mStatus = 0
    //搜索历史
    private val mSearchHistoryAdapter: SearchHistoryAdapter by lazy { SearchHistoryAdapter() }
    //热门搜索TOP
    private val mSearchTopAdapter: SearchHotAdapter by lazy { SearchHotAdapter() }
    //联想关键词
    private val mLenovoKeywordAdapter: SearchLenovoAdapter by lazy { SearchLenovoAdapter() }
    //搜索结果
    private val mSearchResultAdapter: SearchResultAdapter by lazy { SearchResultAdapter() }
    /**
     * Backs the start list (recyclerView), whose single header carries the history, hot-search and
     * ad sections; its rows come from goodsLikeBean.
     */
    private val mUserLikeAdapter: SearchUserLikeAdapter by lazy { SearchUserLikeAdapter() }
    /**
     * One dialog instance is reused for every clear-history confirmation; its title, style and
     * listener are set again on each open.
     */
    private val mCommonDialog: CommonDialog by lazy { CommonDialog(this) }
    /**
     * Selections from this popup arrive in onGoodsTypeItem.
     */
    private val mGoodsTypePopup: GoodsTypePopup by lazy { GoodsTypePopup(this) }
    // 排序字段，空为综合
    private var mSortType = ""
    /**
     * Filled from goodsLikeBean only while it is empty, then reused for every later empty result,
     * so later changes to goodsLikeBean do not reach it.
     */
    private val mEmptyList = mutableListOf<GoodsResult>()
    //搜索关键词
    private var keyword = ""
    //商品信息类型（商品或服务）
    private var mGoodsType = 1

    override fun layoutId(): Int {
        return R.layout.activity_product_search
    }

    /**
     * Routes all header controls through onClick on this activity; clear_history_layout is wired
     * in initLayoutManager instead, because it only exists inside the inflated header.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //没有actionbar
        setToolBar("搜索", false)
        //设置状态栏
        StatusBarUtil.setStatusBar(this)
        //设置状态栏高度
        val statusHeight = StatusBarUtil.getStatusBarHeight(this)
        // Sizes the placeholder view to the measured status bar height so the search row starts
        // below it.
        findViewById<View>(R.id.status_bar).layoutParams.height = statusHeight
        //返回按钮
        findViewById<ImageView>(R.id.search_back_img).setOnClickListener(this)
        // 搜索
        findViewById<TextView>(R.id.search_tv).setOnClickListener(this)
        // Every edit lands in afterTextChanged, which keeps keyword in step with the field and
        // fetches suggestions.
        findViewById<EditText>(R.id.keyword_et).addTextChangedListener(this)
        // keyword_layout is the collapsed label shown after a search; tapping it brings the edit
        // row back.
        findViewById<FrameLayout>(R.id.keyword_layout).setOnClickListener(this)
        findViewById<ImageView>(R.id.delete_search_img).setOnClickListener(this)
        findViewById<TextView>(R.id.comprehensive_tv).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.sale_layout).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.price_layout).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.select_buy_type_layout).setOnClickListener(this)
        // History, hot and suggestion taps all go to onKeywordClick, which searches the tapped
        // keyword directly without touching the edit field.
        mSearchHistoryAdapter.setOnKeywordClickListener(this)
        mSearchTopAdapter.setOnKeywordClickListener(this)
        mLenovoKeywordAdapter.setOnKeywordClickListener(this)

        mGoodsTypePopup.setOnGoodsTypeItemSelectedListener(this)

        // Inflates the header and assigns the history and hot views; until this runs the
        // observers' visibility changes on those null fields are skipped.
        initLayoutManager()
        initEdit()
        //埋点
        YGBuriedPoint.setBuriedPoint(this, "/home/search")
    }

    //输入法搜索监听
    private fun initEdit() {
        //弹出软键盘
        KeyBoardUtil.showSoftInput(this@SearchActivity, findViewById(R.id.keyword_et))
        // The keyboard search action runs the same search and tracking event as search_tv, but
        // without its mStatus == 2 guard; returning true consumes the action, and any other action
        // returns false so default handling goes on.
        findViewById<EditText>(R.id.keyword_et).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch()
                //搜索按钮点击埋点
                val map: MutableMap<String, String> = HashMap()
                map["page_title"] = "首页"
                YGBuriedPoint.setBuriedPointData(EBuriedPoint.SEARCH_BUTTON_CLICK, map)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Binds the view model to the layout, then registers one observer per LiveData; each observer
     * only switches views and adapters, and requests go out from loadData, the click handlers and
     * the search paths.
     */
    override fun initData() {
        mBinding?.let {
            it.viewModel = viewModel
        }

        // A null bean or null records hands null to setNewInstance.
        viewModel.goodsLikeBean.observe(this) {
            mUserLikeAdapter.setNewInstance(it?.records?.toMutableList())
        }

        // A null value changes nothing; null or empty records hide the whole history section.
        viewModel.searchHistoryProduct.observe(this) {
            if (it != null) {
                if (it.records != null && it.records!!.size > 0) {
                    historyLayout?.visibility = View.VISIBLE
                    mSearchHistoryAdapter.setNewInstance(it.records)
                } else {
                    historyLayout?.visibility = View.GONE
                }
            }
        }

        // The hot section is shown only when the list has at least one keyword.
        viewModel.searchTopProduct.observe(this) {
            if (it.size > 0) {
                hotLayout?.visibility = View.VISIBLE
                mSearchTopAdapter.setNewInstance(it?.toMutableList())
            } else {
                hotLayout?.visibility = View.GONE
            }
        }

        // Fires after clearUserKeyword; the cached records are cleared in place and the section
        // hidden without fetching history again.
        viewModel.clearUserKeyword.observe(this) {
            if (viewModel.searchHistoryProduct.value != null) {
                viewModel.searchHistoryProduct.value!!.records?.clear()
                historyLayout?.visibility = View.GONE
            }
        }

        // Suggestions are applied only while the edit row is visible and keyword is non-empty, so
        // a suggestion reply that arrives after a search has collapsed the edit row is dropped.
        // mStatus becomes 1 even when the list is empty and hidden.
        viewModel.suggestResult.observe(this) {
            if (keyword.isNotEmpty() && findViewById<LinearLayout>(R.id.et_layout).visibility == View.VISIBLE) {
                //联想关键词搜索
                findViewById<RecyclerView>(R.id.search_lenovo_rv).visibility = View.VISIBLE
                findViewById<View>(R.id.search_result).visibility = View.GONE
                findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                if (it.size > 0) {
                    mLenovoKeywordAdapter.setKeyword(keyword)
                    mLenovoKeywordAdapter.setNewInstance(it?.toMutableList())
                } else {
                    findViewById<RecyclerView>(R.id.search_lenovo_rv).visibility = View.GONE
                }
                mStatus = 1
            }
        }

        // Every result reply switches the screen to the result container, hiding the suggestion
        // and start lists.
        viewModel.searchResult.observe(this) {
            findViewById<View>(R.id.search_result).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.search_lenovo_rv).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            if (it != null) {
                // History is refreshed once per new search, on its first page only (before
                // setSearchData moves mPage on), and only for a logged-in user, since history is
                // fetched per user.
                if (mPage == 1)
                //刷新历史搜索
                    if (YGUserService.isLogin(mActivity))
                        viewModel.getSearchHistoryProduct()
                // Page 1 with zero records shows the empty state; later pages always append, so an
                // empty later page adds nothing and leaves mPage where it was.
                if (mPage == 1) {
                    if (it.records.size == 0) {
                        initEmpty()
                    } else {
                        setSearchData(it)
                    }
                } else {
                    setSearchData(it)
                }
            }
            // Runs for null replies too, so the load-more spinner always stops and the search
            // button is locked until editing resumes.
            mStatus = 2
            findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishLoadMore()
        }
    }

    //搜索数据为空
    private fun initEmpty() {
        // The sort bar is hidden because there is nothing to sort.
        findViewById<LinearLayout>(R.id.filter_layout).visibility = View.GONE
        // The empty-result style is set once, right after inflation.
        if (mEmptyHeaderBinding == null) {
            mEmptyHeaderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.header_search_empty, null, false
            )
            mEmptyHeaderBinding?.let {
                it.searchEmptyLayout?.setEmptyStyle(YGEmptyView.EmptyStyle.EMPTY_NO_SEARCH_RESULT)
            }
        }
        if (mEmptyHeaderBinding != null) {
            // Adding only when no header exists keeps repeated empty results from stacking
            // headers; setSearchData removes it once real results arrive.
            if (!mSearchResultAdapter.hasHeaderLayout()) {
                mSearchResultAdapter.addHeaderView(mEmptyHeaderBinding!!.root)
            }
            // Once built, the converted like list is shown again as is.
            if (mEmptyList.size > 0) {
                mSearchResultAdapter.setNewInstance(mEmptyList)
            } else {
                // If likes have not loaded yet an empty list is shown, and mEmptyList stays empty
                // so the next empty result tries the conversion again.
                if (viewModel.goodsLikeBean.value != null) {
                    val data = viewModel.goodsLikeBean.value!!
                    // Each like item becomes a GoodsResult: fields the like item lacks get zero or
                    // empty values, and the id is parsed with toLongOrNull, falling back to 0,
                    // while spuId takes the raw id.
                    for (productLike in data.records) {
                        mEmptyList.add(
                            GoodsResult(
                                activityId = productLike.activityId.toString(),//活动id
                                deleteTime = 0,
                                goodsAdvImageUrl = "",
                                goodsDesc = productLike.goodsDesc,//商品描述
                                goodsImageUrl = productLike.goodsImageUrl,//商品图片
                                goodsName = productLike.goodsName,       //商品名称
                                goodsSaleMinPrice = productLike.goodsSaleMinPrice,    //商品售价
                                goodsSaleNum = 0,     //商品销量
                                goodsState = productLike.goodsState,      //商品状态
                                id = productLike.id.toLongOrNull() ?: 0,
                                isMultiSpec = productLike.isMultiSpec,
                                objectId = productLike.objectId.toString(),   //对象id
                                orderType = productLike.orderType.toString(),     //订单类型
                                skuBuyMaxNum = productLike.defaultSkuBuyMaxNum.toInt(),    //商品单次最大购买数量
                                skuBuyMinNum = productLike.defaultSkuBuyMinNum.toInt(), //商品单次最小购买数量
                                skuId = productLike.defaultSkuId,      //商品skuId
                                skuMarketPrice = productLike.goodsMarketPrice,      //商品价格
                                spuId = productLike.id, //商品spuId
                                stockNum = productLike.stockNum.toInt(),    //商品库存
                                videoUrl = "",
                                wsId = "",
                                count = 0,
                                storeNo = productLike.storeNo,
                                storeName = productLike.storeNo,    //商家名称
                                goodsSaleNumDesc = productLike.goodsSaleNumStr    //商家销量
                            )
                        )
                    }
                    mSearchResultAdapter.setNewInstance(mEmptyList)
                } else {
                    mSearchResultAdapter.setNewInstance(mutableListOf())
                }
            }
        }
    }

    /**
     * mPage holds the next page to request. Example: a new search requests page 1; 20 records
     * arrive, the grid is replaced and mPage becomes 2; with totalpage 3, 3 >= 2 enables
     * load-more. Page 2 appends and mPage becomes 3, still enabled; page 3 appends, mPage becomes
     * 4 and 3 >= 4 disables load-more.
     */
    private fun setSearchData(it: SearchResultProduct) {
        findViewById<LinearLayout>(R.id.filter_layout).visibility = View.VISIBLE
        // Drops the empty-state header left over from an earlier search with no results.
        if (mSearchResultAdapter.hasHeaderLayout()) {
            mSearchResultAdapter.removeAllHeaderView()
        }
        val data = it.records
        if (mPage > 1) {
            mSearchResultAdapter.addData(data)
            mPage += 1
        } else {
            if (data.size > 0) {
                findViewById<RecyclerView>(R.id.result_rv).visibility = View.VISIBLE
                mSearchResultAdapter.setNewInstance(data)
                mPage += 1
            } else {
                findViewById<RecyclerView>(R.id.result_rv).visibility = View.GONE
            }
        }
        // Load-more is re-evaluated on every result, so the sort and search paths that reset mPage
        // to 1 turn it back on when the new result has more pages.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setEnableLoadMore(it.totalpage >= mPage)
    }


    /**
     * Dispatches by view id; ids that match no branch are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //返回
            R.id.search_back_img -> finish()
            //切换商品/服务
            R.id.select_buy_type_layout ->{
                // The popup is anchored below the goods-type control.
                val relativeLayout = findViewById<LinearLayout>(R.id.select_buy_type_layout)
                mGoodsTypePopup.showPopupWindow(this, relativeLayout)

            }

            // 清除搜索历史
            R.id.clear_history_layout -> {
                mCommonDialog.setTitle("确定清空全部搜索历史吗？")
                mCommonDialog.setTitleStyle(Typeface.NORMAL)
                mCommonDialog.setContentVisibility(View.GONE)
                mCommonDialog.show()
                // Replacing the listener on each open leaves a single onOK handler, which asks the
                // view model to clear history; the clearUserKeyword observer then updates the
                // screen.
                mCommonDialog.setOnSureListener(object : CommonDialog.OnSureListener {
                    override fun onOK() {
                        viewModel.clearUserKeyword()
                    }
                })
            }
            // While results are shown (mStatus 2) the button does nothing; tapping keyword_layout
            // (mStatus 1) or clearing the field (mStatus 0) makes it search again.
            R.id.search_tv -> {
                if (mStatus == 2) {
                    return
                }
                startSearch()
                //搜索按钮点击埋点
                val map: MutableMap<String, String> = HashMap()
                map["page_title"] = "首页"
                YGBuriedPoint.setBuriedPointData(EBuriedPoint.SEARCH_BUTTON_CLICK, map)
            }

            // Reopens editing with the last searched keyword and the cursor at its end; setText
            // fires afterTextChanged, which fetches suggestions for that keyword again.
            R.id.keyword_layout -> {
                findViewById<LinearLayout>(R.id.et_layout).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.keyword_layout).visibility = View.GONE
                findViewById<EditText>(R.id.keyword_et)?.setText(keyword)
                findViewById<EditText>(R.id.keyword_et)?.setSelection(keyword.length)
                KeyBoardUtil.showSoftInput(this@SearchActivity, findViewById(R.id.keyword_et))
                findViewById<RecyclerView>(R.id.search_lenovo_rv).visibility = View.VISIBLE
                findViewById<View>(R.id.search_result).visibility = View.GONE
                findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                mStatus = 1
            }

            //删除搜索框内容
            R.id.delete_search_img -> {
                // Clearing the text fires afterTextChanged with empty input, which shows the start
                // list again.
                findViewById<EditText>(R.id.keyword_et)?.setText("")
                mStatus = 0
            }

            //综合
            R.id.comprehensive_tv -> {
                // Already on the default sort, so no request is made; otherwise the grid restarts
                // at page 1 from the top.
                if (mSortTypeInt == 0) {
                    return
                }
                mPage = 1
                findViewById<RecyclerView>(R.id.result_rv).scrollToPosition(0)
                resetSortView()
                mSortType = ""// 不传为综合（默认）
                requestSearch()
            }

            //销量
            R.id.sale_layout -> {
                // The first tap, or any tap coming from another sort, sorts by sales ascending
                // (1); a second tap gives descending (2); a third gives ascending again, since 2
                // is not 1.
                mPage = 1
                findViewById<RecyclerView>(R.id.result_rv).scrollToPosition(0)
                findViewById<TextView>(R.id.comprehensive_tv).setTextColor(
                    ContextCompat.getColor(mActivity, R.color.color_999)
                )
                findViewById<TextView>(R.id.sale_tv).setTextColor(ContextCompat.getColor(mActivity, R.color.color_d7291d))
                findViewById<TextView>(R.id.price_tv).setTextColor(ContextCompat.getColor(mActivity, R.color.color_999))
                findViewById<ImageView>(R.id.price_img).setImageResource(R.mipmap.ic_sort_normal)
                if (mSortTypeInt == 1) {
                    findViewById<ImageView>(R.id.sale_img).setImageResource(R.mipmap.ic_sort_desc)
                    mSortTypeInt = 2
                    mSortType = "goodsSaleNum_DESC"
                } else {
                    findViewById<ImageView>(R.id.sale_img).setImageResource(R.mipmap.ic_sort_asce)
                    mSortTypeInt = 1
                    mSortType = "goodsSaleNum_ASC"
                }
                requestSearch()
            }

            //价格
            R.id.price_layout -> {
                // Same cycle as sales: ascending (3) first, then descending (4), then back to
                // ascending; the sales control is reset to its neutral icon.
                mPage = 1
                findViewById<RecyclerView>(R.id.result_rv).scrollToPosition(0)
                findViewById<TextView>(R.id.comprehensive_tv).setTextColor(
                    ContextCompat.getColor(mActivity, R.color.color_999)
                )
                findViewById<TextView>(R.id.sale_tv).setTextColor(ContextCompat.getColor(mActivity, R.color.color_999))
                findViewById<ImageView>(R.id.sale_img).setImageResource(R.mipmap.ic_sort_normal)
                findViewById<TextView>(R.id.price_tv).setTextColor(ContextCompat.getColor(mActivity, R.color.color_d7291d))
                if (mSortTypeInt == 3) {
                    findViewById<ImageView>(R.id.price_img).setImageResource(R.mipmap.ic_sort_desc)
                    mSortTypeInt = 4
                    mSortType = "goodsSaleMinPrice_DESC"
                } else {
                    findViewById<ImageView>(R.id.price_img).setImageResource(R.mipmap.ic_sort_asce)
                    mSortTypeInt = 3
                    mSortType = "goodsSaleMinPrice_ASC"
                }
                requestSearch()
            }
        }
    }

    /**
     * Because afterTextChanged stores the trimmed text, a field holding only spaces leaves keyword
     * empty and gives the toast. A valid search hides the keyboard, restarts at page 1, swaps the
     * edit row for the keyword label and resets the sort to default; the goods type is kept across
     * searches.
     */
    private fun startSearch() {
        if (keyword.isNotEmpty()) {
            if (keyword.trim().isNotEmpty()) {
                KeyBoardUtil.hideSoftInput(findViewById<EditText>(R.id.keyword_et))
                mPage = 1
                findViewById<RecyclerView>(R.id.result_rv).scrollToPosition(0)
                findViewById<LinearLayout>(R.id.et_layout).visibility = View.GONE
                findViewById<FrameLayout>(R.id.keyword_layout).visibility = View.VISIBLE
                mSortType = ""
                resetSortView()
                mSearchResultAdapter.setKeyword(keyword)
                findViewById<TextView>(R.id.keyWord_tv).text = keyword
                requestSearch()
            }
        } else {
            YGToast.showToast(mActivity, "请输入关键字")
        }
    }

    //点击联想列表
    override fun onKeywordClick(keyword: String, flag: Int) {
        //隐藏键盘
        KeyBoardUtil.hideSoftInput(findViewById<EditText>(R.id.keyword_et))
        mPage = 1
        findViewById<RecyclerView>(R.id.result_rv)?.scrollToPosition(0)
        mSortType = ""
        resetSortView()
        findViewById<LinearLayout>(R.id.et_layout).visibility = View.GONE
        findViewById<FrameLayout>(R.id.keyword_layout).visibility = View.VISIBLE
        this.keyword = keyword
        mSearchResultAdapter.setKeyword(keyword)
        findViewById<TextView>(R.id.keyWord_tv).text = keyword
        requestSearch()
    }

    /**
     * mSortTypeInt 0 marks the default sort; only its label is highlighted and both arrow icons
     * return to neutral.
     */
    private fun resetSortView() {
        mSortTypeInt = 0
        findViewById<TextView>(R.id.comprehensive_tv).setTextColor(ContextCompat.getColor(mActivity, R.color.color_d7291d))
        findViewById<TextView>(R.id.sale_tv).setTextColor(ContextCompat.getColor(mActivity, R.color.color_999))
        findViewById<ImageView>(R.id.sale_img).setImageResource(R.mipmap.ic_sort_normal)
        findViewById<TextView>(R.id.price_tv).setTextColor(ContextCompat.getColor(mActivity, R.color.color_999))
        findViewById<ImageView>(R.id.price_img).setImageResource(R.mipmap.ic_sort_normal)
    }

    //搜索
    private fun requestSearch() {
        viewModel.openSearchIndex(keyword, mSortType, mGoodsType, mPage)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * keyword is stored trimmed, but suggestions are requested with the untrimmed text. Empty text
     * returns to the start list; text of only spaces updates keyword but leaves the views and the
     * delete icon unchanged.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            keyword = s.toString().trim()
            if (s.isEmpty()) {
                findViewById<ImageView>(R.id.delete_search_img).visibility = View.GONE
                findViewById<RecyclerView>(R.id.search_lenovo_rv).visibility = View.GONE
                findViewById<View>(R.id.search_result).visibility = View.GONE
                findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            } else {
                if (s.trim().isNotEmpty()) {
                    findViewById<ImageView>(R.id.delete_search_img).visibility = View.VISIBLE
                    viewModel.getSuggest(s.toString())
                }
            }
        } else {
            findViewById<ImageView>(R.id.delete_search_img).visibility = View.GONE
            findViewById<RecyclerView>(R.id.search_lenovo_rv).visibility = View.GONE
            findViewById<View>(R.id.search_result).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        }
    }

    /**
     * History is fetched only for a logged-in user; likes and hot keywords are fetched for
     * everyone.
     */
    override fun loadData() {
        if (YGUserService.isLogin(this)) {
            viewModel.getSearchHistoryProduct()
        }
        viewModel.getGoodsLike()
        viewModel.getSearchTopProduct_2()
    }

    /**
     * mPage was already advanced by setSearchData, so this requests the next unseen page.
     */
    override fun onLoadMore() {
        requestSearch()
    }

    /**
     * Choosing the type already in use does nothing; a new type only updates the label and
     * mGoodsType, and takes effect with the next request.
     */
    override fun onGoodsTypeItem(goodsType: GoodsType) {
        if(mGoodsType==goodsType.type){
            return
        }
        mGoodsType=goodsType.type
        findViewById<TextView>(R.id.goods_type_tv).text=goodsType.title
    }

    /**
     * Pull-to-refresh stays off; load-more starts off and is turned on only by setSearchData.
     */
    private fun initLayoutManager() {
        //没有刷新功能
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnLoadMoreListener {
            onLoadMore()
        }
        //猜你喜欢列表
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mActivity)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mUserLikeAdapter
        // Inflated with recyclerView as parent only for layout params and not attached; the
        // adapter adds it as its header.
        val headerView = LayoutInflater.from(this)
            .inflate(R.layout.view_header_user_like, findViewById(R.id.recyclerView), false)
        historyLayout = headerView.findViewById(R.id.history_layout)
        clearHistoryLayout = headerView.findViewById(R.id.clear_history_layout)
        historySearchRv = headerView.findViewById(R.id.history_search_rv)
        hotLayout = headerView.findViewById(R.id.hot_layout)
        hotSearchRv = headerView.findViewById(R.id.hot_search_rv)
        clearHistoryLayout?.setOnClickListener(this)
        mUserLikeAdapter.addHeaderView(headerView)

        initSearchHistoryLayoutManager() //搜索历史
        initSearchHotLayoutManager()     //热搜排行
        initSearchLenovoLayoutManager()  //联想关键字搜索列表
        initSearchResultLayoutManager()  //搜索结果
        val bannerContainer = headerView.findViewById<RelativeLayout>(R.id.ad_container)
        loadBannerAd(bannerContainer)
    }

    //加载第三方广告
    private fun loadBannerAd(adContainer: ViewGroup) {
        //加载第三方的广告SDK
        val adConfigBeanById = ADSdkUtil.getInstance.getAdConfigBeanById("banner_search")
        // The ad is sized in dp from the screen width minus two side margins at a 6.4
        // width-to-height ratio; for example, a 360 dp screen with 15 dp margins gives 330 dp wide
        // and about 51.6 dp high.
        if (ADSdkUtil.getInstance.isShowAd(mActivity, adConfigBeanById)) {
            //屏幕宽度减去左右边距
            val windowWidth: Float = WindowUtil.getDisplay(mActivity).width - resources.getDimension(R.dimen.dimen_15) * 2
            val dpWidth: Float = WindowUtil.px2dpFloat(mActivity, windowWidth)
            //比例
            val aspectRatio = 6.4f
            val dpHeight: Float = dpWidth / aspectRatio
            ADSdkUtil.getInstance
                .loadBannerAd(mActivity, adContainer, dpWidth, dpHeight, "banner_search", null)
        }
    }


    //搜索历史
    private fun initSearchHistoryLayoutManager() {
        // Keywords flow left to right and wrap onto new rows, centered vertically in each row.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.alignItems = AlignItems.CENTER
        layoutManager.justifyContent = JustifyContent.FLEX_START
        historySearchRv?.layoutManager = layoutManager
        historySearchRv?.adapter = mSearchHistoryAdapter
    }

    //热搜排行
    private fun initSearchHotLayoutManager() {
        // Same wrapping row layout as the history list.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.alignItems = AlignItems.CENTER
        layoutManager.justifyContent = JustifyContent.FLEX_START
        hotSearchRv?.layoutManager = layoutManager
        hotSearchRv?.adapter = mSearchTopAdapter
    }

    //联想关键字搜索列表
    private fun initSearchLenovoLayoutManager() {
        findViewById<RecyclerView>(R.id.search_lenovo_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.search_lenovo_rv).adapter = mLenovoKeywordAdapter
    }

    //搜索结果
    private fun initSearchResultLayoutManager() {
        // Results show as a two-column staggered grid with 12 dp spacing, converted to pixels for
        // the decoration.
        findViewById<RecyclerView>(R.id.result_rv).layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val space: Float = WindowUtil.dip2px(mActivity, 12f).toFloat()
        findViewById<RecyclerView>(R.id.result_rv).addItemDecoration(
            GridItemDecoration(
                space, true, mSearchResultAdapter
            )
        )
        findViewById<RecyclerView>(R.id.result_rv).adapter = mSearchResultAdapter
    }

    /**
     * Releases the banner ad loaded in loadBannerAd.
     */
    override fun onDestroy() {
        super.onDestroy()
        ADSdkUtil.getInstance.destroyBannerAd(mActivity)
    }
}
