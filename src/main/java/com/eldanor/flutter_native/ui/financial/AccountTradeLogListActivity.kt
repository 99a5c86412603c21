/*
 * Lists the store's account trade records page by page, with a date-range dropdown, a trade-type
 * filter dialog, and income and expense totals for the same query. The pageTradeType extra picks
 * the mode. In deposit mode the filter is fixed to deposit, the dates are cleared and the list
 * loads at once. In every other mode the filter options are fetched first, and the first load
 * waits until they arrive. Every refresh or load-more goes through requestList, which sends both
 * the totals and the list request from shared state: mFilters, mBeginTime, mEndTime and the mNext
 * cursor. The list observer uses mPage to decide whether a response replaces the rows or appends
 * to them.
 */
package com.eldanor.flutter_native.ui.financial

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNTradeLogBean
import com.eldanor.flutter_native.bean.TradeTypeFilter
import com.eldanor.flutter_native.databinding.ActivityMineAccountTradeLogListBinding
import com.eldanor.flutter_native.ui.financial.adapter.TradeLogListAdapter
import com.eldanor.flutter_native.ui.financial.adapter.TradeTypeAdapter
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.ext.formatDouble
import com.eldanor.framework.ext.getMoney
import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.views.YGEmptyView
import com.eldanor.widget.views.dialog.BaseDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.math.abs

@Route(path = "/store/member/accounts/trade/log")
class AccountTradeLogListActivity : BaseRefreshMoreActivity<FinancialViewModel, ActivityMineAccountTradeLogListBinding>() {

    /**
     * Cursor taken from the last list response; null asks for the first page, and onRefresh sets
     * it back to null.
     */
    private var mNext: String? = null
    //deposit：保证金，0:全部，1:收入，2:支出
    private var pageTradeType = ""
    /**
     * Label shown in tv_date; only the dropdown callback replaces it.
     */
    private var mShowTimeStr: String = "本月"
    /**
     * Trade-type codes sent with both requests. They come from the dialog's selection, or are
     * exactly deposit in deposit mode.
     */
    private var mFilters: MutableList<String> = mutableListOf()
    /**
     * The default range runs from the first day of this month to today; deposit mode blanks both
     * ends so no date limit is sent.
     */
    private var mBeginTime: String = DateFormatUtil.getFirstDayOfMonthLegacy()
    private var mEndTime: String = DateFormatUtil.getToDayOfMonthLegacy()

    /**
     * A single adapter instance backs every filter dialog, so the options and their selection
     * outlive each dialog that shows them.
     */
    private val mTypeAdapter: TradeTypeAdapter by lazy { TradeTypeAdapter() }
    private val mAdapter: TradeLogListAdapter by lazy {
        TradeLogListAdapter()
    }


    override fun layoutId(): Int {
        return R.layout.activity_mine_account_trade_log_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_date).setOnClickListener(this)
        bindRecyclerView(findViewById<SmartRefreshLayout>(R.id.smartRefresh),
            findViewById<RecyclerView>(R.id.recyclerView),
            LinearLayoutManager(mActivity),
            mAdapter)
        findViewById<TextView>(R.id.tv_date).text = mShowTimeStr
        // Choosing a range updates the label and both dates, then restarts the list from the first
        // page.
        findViewById<DropDownView>(R.id.dropdown_view).setCallbackListener { showStr, beginTime, endTime ->
            mShowTimeStr = showStr
            findViewById<TextView>(R.id.tv_date).text = mShowTimeStr
            mBeginTime = beginTime
            mEndTime = endTime
            onRefresh()
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItemOrNull(position) as? FNTradeLogBean
            bean?.let {
                val bundle = Bundle()
                bundle.putString("id", it.id)
                // Opens the detail route with the tapped record's id under the key id.
                YGRouterManager.getInstance(mActivity).navigateUrl("/store/member/accounts/trade/detail", bundle)
            }
        }
    }

    override fun initData() {
        //0:全部，1:收入，2:支出
        pageTradeType = intent.getStringExtra("pageTradeType") ?: ""

        // A missing extra becomes an empty string, which takes this branch and matches no title
        // case, so the default title stays.
        if (pageTradeType != "deposit") {
            //不是保证金交易
            viewModel.getTradeLogFilter(pageTradeType)
            // The filter button does nothing until the filter options have arrived and filled
            // mTypeAdapter.
            setRightNavigation("筛选") {
                if (mTypeAdapter.data.isNotEmpty()) {
                    showFilterDialog()
                }
            }
        } else {
            // Deposit records have no date or type choices here, so the date label and ll_root are
            // hidden.
            findViewById<TextView>(R.id.tv_date).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_root).visibility = View.GONE
            mFilters.clear()
            mFilters.add("deposit")
            mBeginTime = ""
            mEndTime = ""
            onRefresh()
        }

        var title = "交易明细"
        when (pageTradeType) {
            "deposit" -> {
                title = "店铺保证金交易记录"
            }
            "0" -> {
                title = "交易明细"
            }
            "1" -> {
                //只看收入，隐藏支出
                title = "收入明细"
                findViewById<LinearLayout>(R.id.ll_out).visibility = View.GONE
            }
            "2" -> {
                //只看支出，隐藏收入并取消ll_out的左边距
                title = "支出明细"
                findViewById<LinearLayout>(R.id.ll_income).visibility = View.GONE
                // The as? cast skips the margin change when ll_out's params are not LinearLayout
                // params.
                val params = findViewById<LinearLayout>(R.id.ll_out).layoutParams as? LinearLayout.LayoutParams
                params?.leftMargin = 0
            }
        }
        setToolBar(title)
        setStatusBar(R.color.color_f5)
        setToolBarBg(R.color.color_f5)

        // Each emission rebuilds the options with an all entry (code 0, selected) first, takes
        // mFilters from the current selection and reloads. A later emission therefore replaces any
        // choice made in the dialog.
        viewModel.tradeLogFilterBean.observe(this) {
            it?.let {
                mTypeAdapter.setNewInstance(it.tradeTypeFilters.toMutableList())
                mTypeAdapter.addData(0, TradeTypeFilter("全部", "0", true))
                mFilters = mTypeAdapter.getSelectedTradeFilters().toMutableList()
                onRefresh()
            }
        }
        viewModel.tradeLogListBean.observe(this) {
            it?.let {
                // Page 1 replaces the rows, and null records clear them. After a refresh the first
                // response replaces the rows and raises mPage to 2, so the next load-more response
                // appends.
                if (mPage == 1) {
                    mAdapter.setNewInstance(it.records?.toMutableList())
                } else {
                    it.records?.let { records ->
                        mAdapter.addData(records)
                    }
                }
                // The next request continues from this cursor; mPage only tells replace from
                // append.
                mNext = it.next
                mPage++
                mRefresh.setNoMoreData(!it.hasNext)
                mRefresh.finishRefresh()
                mRefresh.finishLoadMore()
                // The empty view is attached once, after the first response, so it does not show
                // while the first page is still loading.
                if (!mAdapter.hasEmptyView())
                    mAdapter.setEmptyView(YGEmptyView(mActivity))
            }
        }
        viewModel.tradeLogSumBean.observe(this) {
            it?.let {
                findViewById<TextView>(R.id.tv_income).text = it.`in`.formatDouble().getMoney("")
                // Expenses are shown as an absolute value, so an out of -12.5 is displayed as
                // 12.5.
                findViewById<TextView>(R.id.tv_out).text = abs(it.out.formatDouble()).getMoney("")
            }
        }
    }

    private fun getTradeTypes() {

    }

    /**
     * Without a logged-in user the shop id is sent as an empty string. The totals are fetched
     * again on every load-more, with the same filters and dates as the list.
     */
    private fun requestList() {
        val userInfo = YGUserService.getUser(mActivity)
        val shopId = userInfo?.storeId ?: ""
        viewModel.getTradeLogSum(mFilters, shopId, mBeginTime, mEndTime)
        viewModel.getTradeLogList(pageTradeType, mNext, mFilters, shopId, mBeginTime, mEndTime)
    }

    override fun onRefresh() {
        // The cursor and page must be reset before requestList so the response is treated as a
        // fresh first page; resetNoMoreData re-enables load-more that an earlier last page turned
        // off.
        mNext = null
        mPage = 1
        mRefresh.resetNoMoreData()
        requestList()
    }

    override fun onLoadMore() {
        // Keeps the current mNext, so the request continues where the last page ended.
        requestList()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_date -> {
                // Tapping the date label toggles the dropdown.
                if (!findViewById<DropDownView>(R.id.dropdown_view).isShowing()) {
                    findViewById<DropDownView>(R.id.dropdown_view).show()
                } else {
                    findViewById<DropDownView>(R.id.dropdown_view).hide()
                }
            }
        }
    }

    private fun showFilterDialog() {

        // A new bottom dialog is built on each open, at full width. Its three-column grid is bound
        // to the shared mTypeAdapter.
        val dialog = BaseDialog.Builder(mActivity)
                .setLayout(R.layout.dialog_account_trade_log_filter)
                .setWidth(1.0f)
                .setCanceledOnTouchOutside(true)
                .setGravityStyle(BaseDialog.GravityStyle.BOTTOM)
                .build()
        (dialog.getViewById(R.id.recyclerView) as RecyclerView).layoutManager = GridLayoutManager(mActivity, 3)
        (dialog.getViewById(R.id.recyclerView) as RecyclerView).adapter = mTypeAdapter

        (dialog.getViewById(R.id.iv_close) as ImageView).setOnClickListener {
            dialog.dismiss()
        }

        (dialog.getViewById(R.id.bt_ok) as Button).setOnClickListener {
            dialog.dismiss()
            // Only confirming applies the selection and reloads. Closing with iv_close or a tap
            // outside leaves mFilters and the list as they were.
            mFilters = mTypeAdapter.getSelectedTradeFilters().toMutableList()
            onRefresh()

        }

        dialog.show()

    }

}
