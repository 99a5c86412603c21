/*
 * Runs a paged keyword search for health goods and shows the results in one list whose header
 * holds the search history or an empty-result notice. Edit actions, the search button, history
 * taps, pull-to-refresh and load-more all go through requestSearch, which either asks the view
 * model for a page or falls back to recommended goods when the keyword is empty. Four observed
 * view model streams drive the screen: history, recommendations, search pages and the
 * clear-history result. mPage is shared state: callers reset it to 1 before a new search, and the
 * search observer advances it only after a page arrives with more pages left.
 */
package com.eldanor.health.ui.largehealth

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.health.R
import com.eldanor.health.bean.HealthGoodsBean
import com.eldanor.health.bean.HealthSearchHistoryBean
import com.eldanor.health.databinding.ActivityHealthGoodsSearchBinding
import com.eldanor.lib_util.KeyBoardUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.views.dialog.Common2Dialog
import kotlinx.android.synthetic.main.activity_health_goods_search.*

@Route(path = "/health/produceSearch")
class HealthGoodsSearchActivity : BaseRefreshMoreActivity<HealthTabViewModel,
        ActivityHealthGoodsSearchBinding>() {

    // Holds search results or recommended goods, and carries the history header as its header
    // view.
    private val mAdapter by lazy { HealthGoodsListAdapter() }
    private val mSearchHistoryAdapter by lazy { HealthGoodsSearchAdapter() }
    // Stays null until initHeader inflates it, and setHeaderVisibility does nothing while it is
    // null.
    private var mHeaderView: View? = null
    // Keyword of the last page 1 search, so load-more keeps the same query even if the field was
    // edited since.
    private var mKeyword: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_health_goods_search
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("收银台页面", false)
        setStatusInvadeBar()
        // The status bar is drawn over by the content, so this spacer view takes the real status
        // bar height.
        findViewById<View>(R.id.status_bar).layoutParams.height = StatusBarUtil.getStatusBarHeight(mActivity)
        bindRecyclerView(
            findViewById(R.id.refreshLayout),
            findViewById(R.id.recyclerView),
            LinearLayoutManager(mActivity), mAdapter
        )
        mRefresh.setEnableFooterFollowWhenNoMoreData(false)
        initEdit()

        // A tapped goods item opens its actionUrl; a null item is ignored.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val model = adapter.getItemOrNull(position) as HealthGoodsBean?
            model?.run {
                YGRouterManager.getInstance(mActivity).navigateUrl(model.actionUrl)
            }
        }
    }

    override fun initData() {
        // The header has to exist before the observers below call setHeaderVisibility.
        initHeader()
        //搜索历史数据获取
        viewModel.mHealthSearchHistoryListBean.observe(this) {
            // Null or empty history uses type 3, which keeps the header shown but hides both of
            // its sections.
            if (it?.records.isNullOrEmpty()) {
                setHeaderVisibility(3)
            } else {
                mSearchHistoryAdapter.setNewInstance(it?.records?.toMutableList())
                setHeaderVisibility(1)
            }
            // The history result also ends any refresh and turns paging off until a keyword search
            // reopens it.
            mRefresh.finishRefresh()
            mRefresh.finishLoadMoreWithNoMoreData()
        }
        //推荐商品data
        viewModel.mHealthGoodsListRecommendBean.observe(this) {
            mAdapter.setNewInstance(it?.records?.toMutableList())
        }
        //搜索商品数据获取
        viewModel.mHealthGoodsListSearchBean.observe(this) {
            // Refresh and load-more are ended before the null check, so a null result still stops
            // the spinners.
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
            it ?: return@observe
            // Page 1 replaces the list, and an empty page 1 shows the cached recommendations under
            // the empty notice (type 2). Later pages are appended.
            if (mPage == 1) {
                if (it.records.isNullOrEmpty()) {
                    setHeaderVisibility(2)
                    mAdapter.setNewInstance(viewModel.mHealthGoodsListRecommendBean.value?.records?.toMutableList())
                } else {
                    setHeaderVisibility(0)
                    mAdapter.setNewInstance(it.records?.toMutableList())
                }
            } else {
                it.records?.run {
                    mAdapter.addData(this)
                }
            }
            // For example, with totalPage 3 and page 1 loaded, mPage becomes 2 for the next
            // load-more; after page 3 arrives, 3 > 3 is false, so no more data is signalled.
            if (it.totalPage > mPage) {
                mPage++
                mRefresh.setEnableLoadMore(true)
            } else {
                mRefresh.finishLoadMoreWithNoMoreData()
            }
        }

        //清空搜索历史数据记录
        viewModel.mHealthSearchClearHistoryBean.observe(this) {
            // Only a true result hides the history; false or null leaves the header unchanged.
            if (it == true) {
                setHeaderVisibility(3)
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // History is fetched only on page 1, while recommendations are fetched on every call.
        if (mPage == 1) {
            viewModel.getUserKeyword()
        }
        viewModel.getProvideGoodsRecommendList()
    }

    private fun initEdit(){
        et_search?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Emptying the field resets to page 1 and runs requestSearch, which then shows
                // recommendations instead of searching.
                if (s?.length == 0) {
                    iv_delete.visibility = View.GONE
                    mPage = 1
                    requestSearch()
                } else {
                    iv_delete.visibility = View.VISIBLE
                }
            }

        })

        // Only the IME search action is consumed; returning false lets other actions keep their
        // default handling.
        et_search?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPage = 1
                requestSearch()
                true
            } else {
                false
            }
        }

        iv_delete?.setOnClickListener {
            // Setting empty text fires afterTextChanged, which hides this icon and runs the reset
            // search.
            et_search.setText("")
        }

        tv_search?.setOnClickListener {
            mPage = 1
            requestSearch()
        }
        iv_back?.setOnClickListener {
            finish()
        }
    }

    private fun requestSearch() {
        // A new search clears the no-more-data flag and scrolls back to the top.
        if (mPage == 1) {
            mRefresh.resetNoMoreData()
            recyclerView?.scrollToPosition(0)
        }
        KeyBoardUtil.hideSoftInput(et_search)
        // Trimmed, so whitespace-only input counts as empty. Later pages reuse the page 1 keyword.
        val keyword = if (mPage == 1) et_search?.text?.toString()?.trim() else mKeyword
        mKeyword = keyword
        // For example, input "  " trims to "", so no search request is sent.
        if (!keyword.isNullOrEmpty()) {
            viewModel.searchHealthGoodsList(mPage, keyword)
        } else {
            // Cached recommendations are shown at once and only the history is reloaded; without a
            // cache, loadData fetches both.
            if (viewModel.mHealthGoodsListRecommendBean.value != null) {
                mAdapter.setNewInstance(viewModel.mHealthGoodsListRecommendBean.value?.records?.toMutableList())
                viewModel.getUserKeyword()
            } else {
                loadData()
            }
        }
    }

    private fun initHeader() {
        // The history header is added to mAdapter just below.
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mHeaderView = LayoutInflater.from(mActivity)
            .inflate(R.layout.view_health_goods_search_header, recyclerView, false)
        mHeaderView?.run {
            //添加头布局
            mAdapter.addHeaderView(this)
            // This local variable shadows the screen's recyclerView and refers to the history list
            // inside the header.
            var recyclerView: RecyclerView? = null
            recyclerView = mHeaderView?.findViewById(R.id.history_search)
            initSearchHistoryLayoutManager(recyclerView)
            mHeaderView?.findViewById<View>(R.id.tv_clear)?.setOnClickListener {
                showHeaderClearDialog()
            }
        }
        mSearchHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            val model = adapter.getItemOrNull(position) as HealthSearchHistoryBean?
            model?.run {
                // The cursor is moved to the end, and the keyword is searched from page 1.
                et_search.setText(model.keyword)
                et_search.setSelection(et_search.text.length)
                mPage = 1
                requestSearch()
            }

        }
    }

    // Type 0 hides the whole header. Type 1 shows the history, type 2 shows the empty notice, and
    // any other value shows the header with both sections hidden.
    private fun setHeaderVisibility(type: Int) {
        mHeaderView?.run {
            when (type) {
                0 -> {//有商品展示，搜索历史隐藏
                    mHeaderView?.visibility = View.GONE
                }
                else -> {
                    mHeaderView?.visibility = View.VISIBLE
                    val historyLayout = mHeaderView!!.findViewById<ViewGroup>(R.id.history_layout)
                    val emptyLayout = mHeaderView!!.findViewById<ViewGroup>(R.id.empty_layout)
                    when (type) {
                        1 -> {//搜索历史展示，无商品
                            historyLayout.visibility = View.VISIBLE
                            emptyLayout.visibility = View.GONE
                        }
                        2 -> {//搜索历史隐藏，有商品（推荐商品）
                            historyLayout.visibility = View.GONE
                            emptyLayout.visibility = View.VISIBLE
                        }
                        else -> {//3 搜索历史隐藏，无商品（推荐商品），无搜索历史
                            historyLayout.visibility = View.GONE
                            emptyLayout.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun showHeaderClearDialog() {
        val dialog = Common2Dialog(mActivity)
        dialog.setTitle("提示")
        dialog.setContent("您确定要清空历史记录吗？")
        dialog.setLeftButtonListener("取消") { dialog.dismiss() }
        dialog.setRightButtonListener("确定") {
            dialog.dismiss()
            // Confirming only sends the clear request; the header changes when the clear-history
            // stream emits true.
            viewModel.clearUserKeyword()
        }
        dialog.show()
    }

    private fun initSearchHistoryLayoutManager(recyclerView: RecyclerView?) {
        // History keywords are laid out as chips in wrapping rows, left-aligned and centered
        // vertically.
        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        manager.alignItems = AlignItems.CENTER
        manager.justifyContent = JustifyContent.FLEX_START
        recyclerView?.layoutManager = manager
        recyclerView?.adapter = mSearchHistoryAdapter
    }

    override fun onRefresh() {
        // Pull-to-refresh restarts the current search from page 1.
        mPage = 1
        requestSearch()
    }

    override fun onLoadMore() {
        // Requests whichever page mPage holds; the search observer has already advanced it.
        requestSearch()
    }

}
