/*
 * Shows one paged, pull-to-refresh list of orders filtered by status. When created with type 1, it
 * instead shows search results by goods name. Every fetch goes through request() to the view model
 * with the current status, cursor and goods name. The mOrderListBean observer replaces the list
 * when the cursor was null and appends to it otherwise, then stores the next cursor. The cursor
 * also acts as the first-page flag: refresh and search reset it to null, and load-more stops once
 * the server returns null. In search mode the automatic loads return early, so data arrives only
 * through search().
 */
package com.eldanor.flutter_native.ui.order

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.FragmentOrderListBinding
import com.eldanor.framework.base.BaseLazyFragment
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 订单列表
 */
class OrderListFragment : BaseLazyFragment<OrderViewModel, FragmentOrderListBinding>() {

    companion object {
        /**
         * The arguments are read back in initData. The search screen passes status 0 and type 1.
         */
        fun getInstance(status: Int, type: Int = 0): OrderListFragment {
            val fragment = OrderListFragment()
            val bundle = Bundle()
            bundle.putInt("status", status)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mStatus: Int = 0
    /**
     * Set only by search() and never cleared, so later refresh and load-more requests keep the
     * same goods-name filter.
     */
    private var mGoodsName: String? = null
    private var mNext: String? = null
    private var mType: Int = 0

    /**
     * Lazy, so initView, initData and the observer all use the same adapter instance.
     */
    private val mAdapter by lazy {
        OrderListAdapter()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_order_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val refreshLayout = view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        bindRecyclerView(refreshLayout, recyclerView, LinearLayoutManager(mActivity), mAdapter)
        // Keeps the load-more footer following the content once there is no more data.
        mRefresh.setEnableFooterFollowWhenNoMoreData(true)
        initData()
    }

    private fun initData() {
        arguments?.let {
            mStatus = it.getInt("status", 0)
            mType = it.getInt("type", 0)
        }
        mAdapter.setOrderListOnClickListener(object : OrderListOnClickListener {
            override fun cancel() {

            }

            override fun express() {

            }

            override fun pay() {

            }

            override fun remind() {

            }

            override fun confirm() {

            }

            override fun comment() {

            }

            override fun delete() {

            }

            override fun invoiceView() {
                // 查看发票

            }

            override fun invoiceApply() {
                // 申请发票

            }

        })
        // A tap on the row itself, outside the buttons, opens the order detail route with the
        // order's two ids.
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val item = mAdapter.getItem(i)
            val bundle = Bundle()
            bundle.putString("sumId", item.sumId)
            bundle.putString("subId", item.subId)
            YGRouterManager.getInstance(mActivity).navigateUrl("/mine/order/detail", bundle)
        }
    }

    override fun createObserver() {
        viewModel.mOrderListBean.observe(this) {
            it?.let {
                // A null cursor means the request was for a first page, so the list is replaced
                // instead of appended to.
                if (mNext == null) {
                    mAdapter.setNewInstance(it.records?.toMutableList())
                } else {
                    it.records?.let { mAdapter.addData(it) }
                }
                mNext = it.next
            }
            // Both calls run after any response, because either a refresh or a load-more may have
            // started the request.
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
            // The empty view is attached once, on the first emission, and the adapter shows it
            // whenever the list is empty.
            if (!mAdapter.hasEmptyView()) {
                mAdapter.setEmptyView(R.layout.layout_empty_order)
                mAdapter.emptyLayout?.findViewById<View?>(R.id.tv_go_home)?.setOnClickListener {
                    LiveEventBusUtil.post(EventMessage(10000039))
                }
            }
        }
    }

    override fun lazyLoad() {
        if (mType == 1) {
            // 搜索订单
            return
        }
        mType = 0
        request()
    }

    override fun onRefresh() {
        mNext = null
        request()
    }

    /**
     * Unlike lazyLoad, this goes through onRefresh, which resets the cursor before requesting.
     */
    override fun loadData() {
        if (mType == 1) {
            // 搜索
            return
        }
        mType = 0
        onRefresh()
    }

    override fun onLoadMore() {
        // A null mNext means the last page has been loaded, so nothing more is requested.
        if (mNext == null) {
            mRefresh.finishLoadMore()
            return
        }
        request()
    }

    /**
     * The status is forced to 0 so that a search covers all statuses, and the cursor is reset so
     * the results replace the list.
     */
    fun search(content: String) {
        mStatus = 0
        mNext = null
        if (YGUtils.isEmpty(content)) {
            // Empty input clears the shown list without a request, and the previous mGoodsName
            // stays as it was.
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            return
        }
        mGoodsName = content
        request()
    }

    private fun request() {
        viewModel.getOrderList(mStatus, next = mNext, goodsName = mGoodsName)
    }
}
