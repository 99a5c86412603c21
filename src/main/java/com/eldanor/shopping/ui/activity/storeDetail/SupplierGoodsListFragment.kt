/*
 * Shows a paged list of one supplier's products in a refreshable RecyclerView. Pages are fetched
 * through StoreDetailViewModel.getSupplierProductList and arrive through the
 * supplierProductListBean observer set up in initView. mPage drives paging: loadData resets it to
 * 1, requestNetData asks for that page, and the observer either replaces or appends the rows and
 * then increments mPage. The ordering key held in mNext becomes the sort or order request
 * parameter. With type 1 set, the fragment works as a keyword search and sends no request until
 * search supplies a keyword.
 */
package com.eldanor.shopping.ui.activity.storeDetail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.eldanor.framework.base.BaseLazyFragment
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.SupplierDetailListAdapter
import com.eldanor.shopping.bean.SupplierProductListBean
import com.eldanor.shopping.bean.SupplierProductRecord
import com.eldanor.shopping.databinding.FragmentSupplierGoodsListBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class SupplierGoodsListFragment :
    BaseLazyFragment<StoreDetailViewModel, FragmentSupplierGoodsListBinding>() {
    private var mSupplierId: String? = null
    private var mNext: String? = null
    private var mType: Int = 0
    private var mKeyword: String? = null
    override fun onRefresh() {
        loadData()
        // The refresh indicator is closed as soon as the request is sent, not when data arrives;
        // the load-more indicator is instead closed in the observer.
        mRefresh!!.finishRefresh()
    }

    override fun onLoadMore() {
        requestNetData()
    }

    private val mAdapter: SupplierDetailListAdapter by lazy {
        SupplierDetailListAdapter()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_supplier_goods_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val layout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        val view = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        bindRecyclerView(layout, view, LinearLayoutManager(mActivity), mAdapter as BaseQuickAdapter<*, *>)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
        // Load-more starts disabled and is turned on by the observer only while bean.totalPage is
        // larger than the page just shown.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        viewModel!!.supplierProductListBean!!.observe(this) { bean: SupplierProductListBean? ->
            mRefresh!!.finishLoadMore()
            if (bean != null) {
                // Example: with mPage 1 and totalPage 3, the list is replaced, load-more is
                // enabled because 3 > 1, and mPage becomes 2, so the next onLoadMore requests page
                // 2.
                if (mPage == 1) {
                    mAdapter.setNewInstance(bean.records?.toMutableList())
                } else {
                    if (bean.records != null) {
                        mAdapter.addData(bean.records!!)
                    }
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .setEnableLoadMore(bean.totalPage > mPage)
                // mPage advances only when a non-null bean arrives, so after a null result the
                // next request asks for the same page again.
                mPage++
            }
            // The empty layout is attached once, after the first response has been observed.
            if (!mAdapter.hasEmptyView()) {
                mAdapter.setEmptyView(R.layout.layout_empty)
            }
        }
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view1: View, position: Int ->
            val bean =
                adapter.data[position] as SupplierProductRecord?
            YGRouterManager.getInstance(mActivity).navigateUrl(bean?.actionUrl)
        }
        initData()
    }

    private fun initData() {
        mNext = arguments?.getString("next")
        mSupplierId = arguments?.getString("supplierId")
    }

    /**
     * Ignored before the fragment is attached and when the key is unchanged; otherwise the list
     * reloads from page 1 with the new ordering.
     */
    fun setNext(next: String?) {
        if (!isAdded) return
        if (mNext == next) return
        mNext = next
        loadData()
    }

    fun setType(type: Int) {
        mType = type
    }

    override fun loadData() {
        mPage = 1
        requestNetData()
    }

    private fun requestNetData() {
        if (mSupplierId == null) return
        // In search mode (type 1) nothing is requested while no keyword has been set, so the lazy
        // first load sends no request.
        if (mType == 1 && mKeyword == null) return
        var sort: Int? = null
        var order: Int? = null
        // Price keys set the price order; new/sale keys set the sort field
        if (mNext != null) {
            // Example: TOP_PRICE_DESC sends order 2 with sort null, and TOP_SALE sends sort 1 with
            // order null; any other key leaves both null.
            when (mNext) {
                TOP_PRICE_ASC -> order = 1
                TOP_PRICE_DESC -> order = 2
                TOP_NEW -> sort = 0
                TOP_SALE -> sort = 1
            }
        }
        viewModel!!.getSupplierProductList(mSupplierId, mPage, mKeyword, sort, order)
    }

    override fun lazyLoad() {
        loadData()
    }

    fun search(keyword: String?) {
        mKeyword = keyword
        // An empty keyword clears the rows and the empty view locally rather than making a
        // request.
        if (YGUtils.isEmpty(keyword)) {
            mAdapter.removeEmptyView()
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
        } else {
            loadData()
        }
    }

    companion object {
        const val TOP_PRICE_ASC: String = "topPrice1_0_0"
        const val TOP_PRICE_DESC: String = "topPrice2_999999999_0"
        const val TOP_NEW: String = "topNew_999999999_0"
        const val TOP_SALE: String = "topSale_999999999_0"

        /**
         * The supplierId and next values travel in the arguments Bundle and are read back by
         * initData at the end of initView.
         */
        fun getInstance(supplierId: String?, next: String?): SupplierGoodsListFragment {
            val fragment = SupplierGoodsListFragment()
            val bundle = Bundle()
            bundle.putString("supplierId", supplierId)
            bundle.putString("next", next)
            fragment.arguments = bundle
            return fragment
        }
    }
}
