/*
 * A search screen that shows search history and recommended goods while the query box is empty,
 * and a paged list of matching goods once a search is submitted. Every section is a typed row in
 * one flat adapter list: the history block, a recommend header, rounded top and bottom caps, goods
 * rows, and an empty marker. LiveData from the ViewModel drives the list. The history observer
 * rebuilds it with cached recommendations, and the goods observer replaces or extends it depending
 * on mPage. requestSearchAPI keeps mNext and mPage between load-more calls and resets them for a
 * new search.
 */
package com.eldanor.home.ui.activity.health_living

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.home.R
import com.eldanor.home.adapter.HealthSearchListAdapter
import com.eldanor.home.bean.FreshGoodsBean
import com.eldanor.home.bean.HealthSearchItemStyle
import com.eldanor.home.bean.HealthSearchListBean
import com.eldanor.home.bean.SearchHistory
import com.eldanor.home.databinding.ActivityHealthyLivingSearchBinding
import com.eldanor.home.ui.popup.HealthLivingFilterPopup
import com.eldanor.lib_util.KeyBoardUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.views.dialog.CommonDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout

@Route(path = "/home/healthLivingSearch")
class HealthLivingSearchActivity : BaseRefreshMoreActivity<HealthLivingViewModel, ActivityHealthyLivingSearchBinding>(),
    View.OnClickListener {

    /**
     * Created on the first filter tap and reused afterwards.
     */
    private var mPopup: HealthLivingFilterPopup? = null
    private val mAdapter: HealthSearchListAdapter by lazy {
        HealthSearchListAdapter()
    }

    /**
     * Paging cursor taken from the last goods response and passed back on the next request; it is
     * emptied for a new search, after the last page, or when the first page comes back empty.
     */
    private var mNext: String? = ""
    /**
     * Sort value sent with each search; it starts at 1 and only the filter popup changes it.
     */
    private var mSortType: Int = 1

    override fun layoutId(): Int = R.layout.activity_healthy_living_search

    override fun initView(savedInstanceState: Bundle?) {
        //统一适配状态栏的间距
        val height = getStatusBarHeight()
        // The title bar is shifted down by the status bar height only when that height is
        // positive.
        if (height > 0) {
            val layoutParams: RelativeLayout.LayoutParams =
                findViewById<RelativeLayout>(R.id.title_layout).layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = height
        }

        findViewById<TextView>(R.id.tv_filter).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_search).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener(this)

        initEditText()

        bindRefreshLayout(findViewById<SmartRefreshLayout>(R.id.health_refresh))
        // Both gestures start disabled; load-more is switched on only by the goods observer when
        // the response reports hasNext.
        mRefresh.setEnableRefresh(false)
        mRefresh.setEnableLoadMore(false)

        initRecyclerView()
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.health_search_recycler).layoutManager = LinearLayoutManager(
            /* context = */ mActivity,
            /* orientation = */ LinearLayoutManager.VERTICAL,
            /* reverseLayout = */ false
        )
        findViewById<RecyclerView>(R.id.health_search_recycler).adapter = mAdapter

        mAdapter.setOnSearchListener(object : HealthSearchListAdapter.OnSearchListener {
            override fun onClear() {
                // Only after onOK does the ViewModel clear history; the clearHistoryList observer
                // then removes the row.
                val dialog = CommonDialog(mActivity)
                dialog.setTitle("确定清空全部搜索历史吗？")
                dialog.setTitleStyle(0)
                dialog.setContentVisibility(View.GONE)
                dialog.show()
                dialog.setOnSureListener(object : CommonDialog.OnSureListener {
                    override fun onOK() {
                        viewModel.clearHistoryList()
                    }
                })
            }

            override fun onClickHistory(text: String?) {
                // Tapping a history entry only fills the box and moves the cursor to the end; the
                // user still has to submit the search.
                findViewById<EditText>(R.id.et_search).setText(text)
                findViewById<EditText>(R.id.et_search).setSelection(findViewById<EditText>(R.id.et_search).text.toString().trim().length)
            }

            override fun onClickGoods(goods: FreshGoodsBean) {
                YGRouterManager.getInstance(mActivity).navigateUrl(goods?.actionUrl)
            }
        })
    }

    private fun initEditText() {
        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // INVISIBLE keeps the icon's layout space, so the row does not shift as text
                // appears.
                findViewById<ImageView>(R.id.iv_clear).visibility = if (s.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                // Emptying the box, by typing or by the clear icon, reloads history, which returns
                // the list to the history-plus-recommend layout.
                if (s.isEmpty()) {
                    viewModel.getHistoryList()
                }
            }
        })

        findViewById<EditText>(R.id.et_search).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the IME search action after starting a fresh search.
                requestSearchAPI()
                true
            } else {
                false
            }
        }
    }

    override fun onLiveBus() {
        LiveEventBus.get(EventMessage::class.java).observe(this) {
        }
    }

    override fun initData() {
        setStatusInvadeBar()

        viewModel.historyList.observe(this) {
            setHistoryData(it.records)
        }

        /**
         * 健康带搜索列表接口
         */
        viewModel.goodsList.observe(this) {
            if (it?.records != null && it.records.size > 0) {
                // The first page wipes history, recommendations or earlier results and opens the
                // card with a top cap.
                if (mPage == 1) {
                    mAdapter.data.clear()
                    mAdapter.addData(HealthSearchListBean(HealthSearchItemStyle.TYPE_GOODS_ROUND_TOP.type))
                }

                for (i in it.records.indices) {
                    mAdapter.addData(HealthSearchListBean(HealthSearchItemStyle.TYPE_GOODS.type, it.records[i]))
                }

                // Example with two pages: page 1 adds the top cap and its goods, and mPage becomes
                // 2. Page 2, with hasNext false, adds its goods and then the bottom cap.
                mNext = it.next
                mRefresh.setEnableLoadMore(it.hasNext)
                if (!it.hasNext) {
                    mAdapter.addData(HealthSearchListBean(HealthSearchItemStyle.TYPE_GOODS_ROUND_BOTTOM.type))
                    mNext = ""
                }
                // mPage advances only on pages that return goods.
                mPage++
            } else {
                mRefresh.setEnableLoadMore(false)
                // An empty first page shows the empty marker plus recommendations; an empty later
                // page just stops load-more and keeps the rows.
                if (mPage == 1) {
                    mNext = ""
                    setEmptyData()
                }
            }
        }
        /**
         * 健康带推荐商品数据
         */
        viewModel.recommendGoodsList.observe(this) {
            // Appended after whatever the list currently holds. If history arrives later,
            // setHistoryData rebuilds the list and re-adds these records from the cached value.
            setRecommendList(it.records)
        }
        /**
         * 清空搜索历史
         */
        viewModel.clearHistoryList.observe(this) {
            if (it != null) {
                // Assumes the history block is at index 0, where setHistoryData inserts it.
                mAdapter.data.removeAt(0)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun setHistoryData(records: List<SearchHistory>?) {
        // The list is cleared and the view refreshed before the rows are rebuilt.
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()

        if (records != null && records.size > 0) {
            // The whole history list goes into a single row; the row is skipped when records is
            // null or empty.
            mAdapter.addData(0, HealthSearchListBean(HealthSearchItemStyle.TYPE_HISTORY.type, null, records))
        }

        // Reuses the last delivered recommendations instead of requesting them again.
        val recommendList = viewModel.recommendGoodsList.value

        setRecommendList(
            /* records = */ recommendList?.records
        )

        mRefresh.setEnableLoadMore(false)
    }

    /**
     * Appends a header, a top cap, one row per good and a bottom cap, so three goods give six
     * rows; null or empty input adds nothing.
     */
    private fun setRecommendList(records: List<FreshGoodsBean>?) {
        if (records != null && records.size > 0) {
            mAdapter.addData(HealthSearchListBean(HealthSearchItemStyle.TYPE_RECOMMEND.type))
            mAdapter.addData(HealthSearchListBean(HealthSearchItemStyle.TYPE_GOODS_ROUND_TOP.type))

            for (i in records.indices) {
                mAdapter.addData(HealthSearchListBean(HealthSearchItemStyle.TYPE_GOODS.type, records[i]))
            }

            mAdapter.addData(HealthSearchListBean(HealthSearchItemStyle.TYPE_GOODS_ROUND_BOTTOM.type))
        }
    }

    private fun setEmptyData() {
        mAdapter.data.clear()

        mAdapter.addData(HealthSearchListBean(HealthSearchItemStyle.TYPE_EMPTY.type))

        val recommendList = viewModel.recommendGoodsList.value

        setRecommendList(
            /* records = */ recommendList?.records
        )
    }

    override fun loadData() {
        super.loadData()

        // Page 1 is set before requests so the next search result replaces the list.
        mPage = 1
        viewModel.getHistoryList()
        viewModel.getRecommendListByHealthLiving()
    }

    /**
     * type 0 starts a new search and resets the cursor and page; onLoadMore passes 1 to keep them.
     * The keyboard is hidden even for a blank query, but a blank query sends no request.
     */
    private fun requestSearchAPI(type: Int = 0) {
        val search = findViewById<EditText>(R.id.et_search).text.toString().trim()
        if (type == 0) {
            mNext = ""
            mPage = 1
        }
        //软键盘关闭
        KeyBoardUtil.hideSoftInput(findViewById<EditText>(R.id.et_search))
        if (YGUtils.isNotEmpty(search)) {
            // Passes the current cursor, null for the two middle arguments, the sort value and the
            // trimmed query.
            viewModel.getSpuListByHealthLiving(mNext, null, null, mSortType, search)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_filter -> {
                if (mPopup == null) mPopup = HealthLivingFilterPopup(mActivity)
                mPopup?.showAsDropDown(v, 0, 0)
                mPopup?.onCallBackListener {
                    // Popup choice 1 maps to 4, 2 maps to 5, and any other value maps back to 1.
                    mSortType = when (it) {
                        1 -> {
                            4
                        }

                        2 -> {
                            5
                        }

                        else -> {
                            1
                        }
                    }

                    // Reruns the search only once a goods response with records exists; otherwise
                    // the sort is kept for the next search.
                    if (viewModel.goodsList.value?.records != null) {
                        requestSearchAPI()
                    }
                }
            }

            R.id.tv_search -> {
                requestSearchAPI()
            }

            R.id.iv_clear -> {
                // Clearing the text fires afterTextChanged, which hides this icon and reloads
                // history.
                findViewById<EditText>(R.id.et_search).setText("")
            }
        }
    }

    override fun onLoadMore() {
        // Continues the current query using the stored mNext and mPage.
        requestSearchAPI(1)
    }
}
