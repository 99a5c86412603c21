/*
 * Drives the idle state of the search page: a list of recommended goods whose header holds search
 * history chips, hot keyword chips and a banner ad, plus a separate suggestion list shown while
 * the user types. initView subscribes to the SearchViewModel LiveData and then builds the header.
 * loadData requests the history only for a logged-in user, and always requests recommendations and
 * hot keywords. The host feeds typed text through afterTextChanged, which either requests
 * suggestions or switches back to the recommendation list. Tapping any chip or suggestion hides
 * the keyboard and hands the keyword to SearchActivityV2.startSearch.
 */
package com.eldanor.home.ui.activity.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.eldanor.framework.base.BaseFragment
import com.eldanor.home.R
import com.eldanor.home.adapter.SearchHistoryAdapter
import com.eldanor.home.adapter.SearchHotAdapter
import com.eldanor.home.adapter.SearchLenovoAdapter
import com.eldanor.home.adapter.SearchUserLikeAdapter
import com.eldanor.home.callback.OnKeywordClickListener
import com.eldanor.home.databinding.FragmentSearchHotBinding
import com.eldanor.lib_util.KeyBoardUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.ad.ADSdkUtil
import com.eldanor.widget.views.dialog.CommonDialog

/**
 * describe: 搜索历史、热门搜索及联想词
 */
class HotSearchFragment : BaseFragment<SearchViewModel, FragmentSearchHotBinding>() {
    private val mSearchHistoryAdapter by lazy { SearchHistoryAdapter() }
    private val mSearchTopAdapter by lazy { SearchHotAdapter() }
    private val mLenovoKeywordAdapter by lazy { SearchLenovoAdapter() }
    private val mUserLikeAdapter by lazy { SearchUserLikeAdapter() }

    /**
     * Header views stay null until initHeader runs; every use goes through ?. for that reason.
     */
    private var mHeaderHistoryLayout: View? = null
    private var mHeaderHistoryListView: RecyclerView? = null
    private var mHeaderHotLayout: View? = null
    private var mHeaderHotListView: RecyclerView? = null
    private var mHeaderClearHistory: View? = null
    /**
     * Last text passed to afterTextChanged. Suggestion results are ignored while it is empty, so a
     * response that arrives after the box is cleared does not reopen the suggestion list.
     */
    private var mKeywordStr = ""
    /**
     * Created on the first clearHistory call and reused on later calls.
     */
    private var mClearHistoryDialog: CommonDialog? = null

    override fun layoutId(): Int {
        return R.layout.fragment_search_hot
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A null bean or null records passes null to setNewInstance.
        viewModel.goodsLikeBean.observe(this) {
            mUserLikeAdapter.setNewInstance(it?.records?.toMutableList())
        }
        // The history header is shown only when records holds at least one entry; a null bean
        // leaves the header unchanged.
        viewModel.searchHistoryProduct.observe(this) {
            if (it != null) {
                if (it.records?.size != null && it.records?.size!! > 0) {
                    mHeaderHistoryLayout?.visibility = View.VISIBLE
                    mSearchHistoryAdapter.setNewInstance(it.records)
                } else {
                    mHeaderHistoryLayout?.visibility = View.GONE
                }
            }
        }

        // An empty hot keyword list hides the whole hot section instead of showing an empty grid.
        viewModel.searchTopProduct.observe(this) {
            if (it.size > 0) {
                mHeaderHotLayout?.visibility = View.VISIBLE
                mSearchTopAdapter.setNewInstance(it?.toMutableList())
            } else {
                mHeaderHotLayout?.visibility = View.GONE
            }
        }

        // Runs after the clear request completes: it empties the cached records held in the
        // history LiveData and hides the history header.
        viewModel.clearUserKeyword.observe(this) {
            viewModel.searchHistoryProduct.value?.let { bean ->
                bean.records?.clear()
                mHeaderHistoryLayout?.visibility = View.GONE
            }
        }
        // With a keyword present, the suggestion list replaces the recommendation list. An empty
        // result also hides the suggestion list, so typing a word that has no suggestions leaves
        // both lists hidden.
        viewModel.suggestResult.observe(this) {
            if (mKeywordStr.isNotEmpty()) {
                view!!.findViewById<RecyclerView>(R.id.search_lenovo_rv).visibility = View.VISIBLE
                view!!.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                if (it.size > 0) {
                    // The keyword is set before the data, so it is already available when the rows
                    // bind.
                    mLenovoKeywordAdapter.setKeyword(mKeywordStr)
                    mLenovoKeywordAdapter.setNewInstance(it?.toMutableList())
                } else {
                    view!!.findViewById<RecyclerView>(R.id.search_lenovo_rv).visibility = View.GONE
                }
            }
        }
        // Runs after the observers are registered; the header and list setup happen here, not in
        // the XML.
        initHeader()
    }

    /**
     * History is user-specific, so it is requested only when logged in. Recommendations and hot
     * keywords are requested in every case.
     */
    override fun loadData() {
        super.loadData()
        if (YGUserService.isLogin(mActivity)) {
            viewModel.getSearchHistoryProduct()
        }
        viewModel.getGoodsLike()
        viewModel.getSearchTopProduct_2()
    }

    /**
     * Delegates to loadData, so both load paths issue the same requests.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        loadData()
    }

    private fun initHeader() {
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mActivity)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = mUserLikeAdapter
        // Inflated with the RecyclerView as parent so layout params resolve, but not attached,
        // because addHeaderView attaches it.
        val headerView =
            LayoutInflater.from(mActivity)
                .inflate(R.layout.view_header_user_like, view!!.findViewById<RecyclerView>(R.id.recyclerView), false)

        mHeaderHistoryLayout = headerView.findViewById(R.id.history_layout)
        mHeaderClearHistory = headerView.findViewById(R.id.clear_history_layout)
        mHeaderHistoryListView = headerView.findViewById(R.id.history_search_rv)

        mHeaderHotLayout = headerView.findViewById(R.id.hot_layout)
        mHeaderHotListView = headerView.findViewById(R.id.hot_search_rv)

        mHeaderClearHistory?.setOnClickListener(this)
        mUserLikeAdapter.addHeaderView(headerView)
        initSearchHistoryLayoutManager()
        initSearchHotLayoutManager()
        initSearchLenovoLayoutManager()
        loadBannerAd(headerView.findViewById<RelativeLayout>(R.id.ad_container))
    }

    /**加载搜索页横幅广告*/
    private fun loadBannerAd(adContainer: ViewGroup) {
        // Looks up the config for "banner_search"; the ad loads only when isShowAd allows it.
        val adConfigBean =
            ADSdkUtil.getInstance.getAdConfigBeanById("banner_search")
        if (ADSdkUtil.getInstance.isShowAd(mActivity, adConfigBean)) {
            // The ad width is the screen width in px minus twice dimen_15, converted by
            // px2dpFloat; the height is that width / 6.4. If the conversion gives 330, the height
            // is about 51.6.
            val adSize = WindowUtil.getDisplay(mActivity).width// 单位是像素px
            val padding = resources.getDimension(R.dimen.dimen_15) * 2
            val px2dpFloat = WindowUtil.px2dpFloat(mActivity, adSize - padding)
            val adHeightDpFloat = px2dpFloat / 6.4f   //高度 = 宽度 /6.4
            ADSdkUtil.getInstance.loadBannerAd(mActivity, adContainer, px2dpFloat,
                adHeightDpFloat, "banner_search", null)
        }
    }

    /**
     * A wrapping row layout aligned to the start, so chips flow onto new lines. The flag argument
     * from the adapter is ignored.
     */
    private fun initSearchHistoryLayoutManager() {
        val flexboxLayoutManager = FlexboxLayoutManager(mActivity)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.alignItems = AlignItems.CENTER
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        mHeaderHistoryListView?.layoutManager = flexboxLayoutManager
        mHeaderHistoryListView?.adapter = mSearchHistoryAdapter
        mSearchHistoryAdapter.setOnKeywordClickListener(object : OnKeywordClickListener {
            override fun onKeywordClick(keyword: String, flag: Int) {
                this@HotSearchFragment.onKeywordClick(keyword)
            }
        })
    }

    /**
     * Same flex setup as the history chips, applied to the hot keyword grid.
     */
    private fun initSearchHotLayoutManager() {
        val flexboxLayoutManager = FlexboxLayoutManager(mActivity)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.alignItems = AlignItems.CENTER
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        mHeaderHotListView?.layoutManager = flexboxLayoutManager
        mHeaderHotListView?.adapter = mSearchTopAdapter
        mSearchTopAdapter.setOnKeywordClickListener(object : OnKeywordClickListener {
            override fun onKeywordClick(keyword: String, flag: Int) {
                this@HotSearchFragment.onKeywordClick(keyword)
            }
        })
    }

    /**
     * The suggestion list is a plain vertical list; taps go through the same onKeywordClick as the
     * chips.
     */
    private fun initSearchLenovoLayoutManager() {
        view!!.findViewById<RecyclerView>(R.id.search_lenovo_rv).layoutManager = LinearLayoutManager(mActivity)
        view!!.findViewById<RecyclerView>(R.id.search_lenovo_rv).adapter = mLenovoKeywordAdapter
        mLenovoKeywordAdapter.setOnKeywordClickListener(object : OnKeywordClickListener {
            override fun onKeywordClick(keyword: String, flag: Int) {
                this@HotSearchFragment.onKeywordClick(keyword)
            }
        })
    }

    /**
     * Hides the keyboard using the main list as the view token. Only a SearchActivityV2 host
     * receives the search; with any other host the tap only hides the keyboard.
     */
    private fun onKeywordClick(keyword: String) {
        KeyBoardUtil.hideSoftInput(view!!.findViewById<RecyclerView>(R.id.recyclerView))
        when (val activity = mActivity) {
            is SearchActivityV2 -> {
                activity.startSearch(keyword)
            }
        }
    }

    /**
     * Only the clear-history button, wired in initHeader, is handled here.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.clear_history_layout -> {
                clearHistory()
            }

            else -> {

            }
        }
    }

    /**清空历史*/
    private fun clearHistory() {
        // The title, style and hidden content are reapplied on every call, even when the dialog is
        // reused.
        if (mClearHistoryDialog == null) {
            mClearHistoryDialog = CommonDialog(mActivity)
        }
        mClearHistoryDialog?.let { dialog ->
            dialog.setTitle("确定清空全部搜索历史吗？")
            dialog.setTitleStyle(0)
            dialog.setContentVisibility(View.GONE)
            dialog.show()
            // Nothing is cleared unless the user confirms. onOK calls viewModel.clearUserKeyword,
            // whose result reaches the clearUserKeyword observer in initView.
            dialog.setOnSureListener(object : CommonDialog.OnSureListener {
                override fun onOK() {
                    viewModel.clearUserKeyword()
                }
            })
        }
    }

    /**搜索联想词*/
    fun requestSuggest(keyword: String) {
        // Public so the host can request suggestions directly, bypassing the empty-text check in
        // afterTextChanged.
        viewModel.getSuggest(keyword)
    }

    /**
     * The keyword is stored before the request so the suggestResult observer can see it. Empty
     * text sends no request; it restores the recommendation list and hides the suggestions.
     */
    fun afterTextChanged(keyword: String) {
        mKeywordStr = keyword
        if (keyword.isNotEmpty()) {
            requestSuggest(keyword)

        } else {
            view!!.findViewById<RecyclerView>(R.id.search_lenovo_rv).visibility = View.GONE
            view!!.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        }
    }
}
