/*
 * Shows a payment result screen: it fills the amount, pay type, order number and creation time
 * from the CashierResultBean given to the secondary constructor, and lists liked products in a
 * staggered grid. initView wires the buttons, builds the grid, and observes
 * viewModel.goodsLikeBean, which feeds the records into mLikeAdapter. lazyLoadData then fills the
 * labels and asks the view model for the products. The back and finish buttons go through
 * checkFields, which either finishes the activity or falls through to gotoOrder. gotoOrder opens a
 * Flutter order list chosen by type and orderType and then finishes the activity.
 */
package com.eldanor.shopping.ui.activity.cashier

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.helper.GridItemDecoration
import com.eldanor.lib_util.helper.PersistentStaggeredGridLayoutManager
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.ProductLikeAdapter
import com.eldanor.shopping.bean.CashierResultBean
import com.eldanor.shopping.databinding.CashierResultFragmentBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class CashierResultFragment() : BaseRefreshMoreFragment<CashierResultViewModel, CashierResultFragmentBinding>() {
    /**
     * One adapter instance is shared by the grid setup and the goodsLikeBean observer, so records
     * pushed by the observer land in the list on screen.
     */
    private val mLikeAdapter by lazy { ProductLikeAdapter(true) }
    /**
     * Null when the fragment is built with the no-argument constructor; then no labels are filled
     * and checkFields always goes to gotoOrder.
     */
    private var data: CashierResultBean? = null

    constructor(data: CashierResultBean?) : this() {
        this.data = data
    }

    override fun layoutId() = R.layout.cashier_result_fragment

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setStatusInvadeBar(mActivity)
        // Sizes the statusBar spacer to the real status bar height, so the content sits below the
        // bar that setStatusInvadeBar lets it draw under.
        requireView().findViewById<View>(R.id.statusBar).layoutParams.height = StatusBarUtil.getStatusBarHeight(mActivity)
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_finish).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_go_home).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_look_order).setOnClickListener(this)
        // Refresh and load-more are both off, so onLoadMore is never triggered by the user and the
        // layout only scrolls.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
        initRecyclerView()
        viewModel.goodsLikeBean.observe(this) {
            // A null bean or null records passes null to setNewInstance.
            mLikeAdapter.setNewInstance(it?.records?.toMutableList())
        }
    }

    private fun initRecyclerView() {
        val manager = PersistentStaggeredGridLayoutManager()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        // Spacing of 12dp is converted to pixels, and the cast needs the fragment's context to be
        // an Activity.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(GridItemDecoration(WindowUtil.dip2px(context as Activity, 12f).toFloat(), mAdapter = mLikeAdapter))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mLikeAdapter
    }

    /**
     * 懒加载数据
     */
    override fun lazyLoadData() {
        if (data != null) {
            // The try covers all four labels, so if formatting or a !! read throws, the remaining
            // labels stay unset but the screen still loads products.
            try {
                requireView().findViewById<TextView>(R.id.tv_money).text = NumberUtil.formatMoney(data?.payAmount, 32, 22)
                requireView().findViewById<TextView>(R.id.tv_payType).text = data!!.payTypeName
                requireView().findViewById<TextView>(R.id.tv_orderNo).text = data!!.orderSn
                requireView().findViewById<TextView>(R.id.tv_time).text = DateFormatUtil.forString(data?.orderCreateTime, "yyyy-MM-dd HH:mm:ss")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs even when data is null, using the view model's default arguments; loadData asks for
        // page 1 with 20 items instead.
        viewModel.getGoodsLike()
    }

    /**
     * 加载数据
     */
    override fun loadData() {
        viewModel.getGoodsLike(1, 20)
    }

    override fun onLoadMore() {

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Back and finish share the same exit path through checkFields.
            R.id.iv_back, R.id.tv_finish -> {
                checkFields()
            }
            R.id.tv_look_order -> gotoOrder()
            R.id.tv_go_home -> {
                // Event code 10000039 is posted before finishing, so bus listeners hear it while
                // this activity is closing.
                LiveEventBusUtil.post(EventMessage(10000039))
                activity?.finish()
            }
        }
    }

    private fun checkFields() {
        // Any non-null extrasFields finishes here, but only "1" or "2" also posts event 10000040;
        // null data or null extrasFields opens the order list instead.
        if (data != null && data?.extrasFields != null) {
            if (data!!.extrasFields == "1" || data!!.extrasFields == "2") {
                LiveEventBusUtil.post(EventMessage(10000040))
            }
            activity?.finish()
        } else {
            gotoOrder()
        }
    }

    private fun gotoOrder() {
        try {
            // type "4" is checked first, so it wins over any orderType.
            if (data?.type == "4") {
                val bundle = Bundle()
                bundle.putInt("index", 1)
                YGRouterManager.getInstance(mActivity).navigateFlutter("/store/member/purchase/list", bundle)
            } else if (data?.orderType + "" == "32" || data?.orderType + "" == "34") {
                val bundle = Bundle()
                bundle.putString("orderType", data?.orderType)
                YGRouterManager.getInstance(mActivity).navigateFlutter("/mine/health/gift/order/tab/list/page", bundle)
            } else {
                val bundle = Bundle()
                bundle.putInt("status", 0)
                bundle.putString("orderType", data?.orderType)
                YGRouterManager.getInstance(mActivity).navigateFlutter("/mine/order/list", bundle)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after the try, so the activity closes even if navigation threw.
        activity?.finish()
    }

}
