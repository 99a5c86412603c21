/*
 * Lists the user's collection-by-another-person applications in a RecyclerView, filled from the
 * view model's applyOtherWithdrawList result. Refresh and load-more are turned off. Tapping a row
 * opens its detail screen with that bean. The add button opens the application form, seeded with
 * the first listed item if there is one. The screen closes itself on event 300037, which the
 * detail screen posts before moving on.
 */
package com.eldanor.flutter_native.ui.financial

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityMineAccountUnSettleBinding
import com.eldanor.flutter_native.ui.financial.adapter.WithdrawApplyOtherAdapter
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.views.YGEmptyView
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * @Description: 他人代收银行列表（列表）
 */
@Route(path = "/mine/apply_other_with_draw/result/list/page")
class WithdrawApplyOtherResultListActivity : BaseRefreshMoreActivity<FinancialViewModel,ActivityMineAccountUnSettleBinding>() {
    private val mAdapter: WithdrawApplyOtherAdapter by lazy { WithdrawApplyOtherAdapter() }
    override fun layoutId(): Int {
        return R.layout.activity_mine_account_un_settle
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("他人代收")
        bindRecyclerView(
            findViewById(R.id.smartRefresh),
            findViewById(R.id.recyclerView),
            LinearLayoutManager(mActivity),
            mAdapter
        )
        // With both gestures off, the list is loaded only by the request in initData, so
        // onLoadMore never has work to do.
        mRefresh.setEnableRefresh(false)
        mRefresh.setEnableLoadMore(false)
        findViewById<Button>(R.id.bt_ok).text = "新增"
        findViewById<Button>(R.id.bt_ok).visibility = View.VISIBLE
        findViewById<Button>(R.id.bt_ok).setOnClickListener {
            val bundle= Bundle()
            // getOrNull(0) passes null when the list is empty, so the form then opens with no
            // application to prefill.
            bundle.putSerializable("applyInfo", mAdapter.data.getOrNull(0))
            YGRouterManager.getInstance( mActivity).navigateUrl("/mine/apply_other_with_draw/page", bundle)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val info= mAdapter.data.getOrNull(position)
            info?.let{
                val bundle= Bundle()
                bundle.putSerializable("applyInfo",it)
                YGRouterManager.getInstance( mActivity).navigateUrl("/mine/apply_other_with_draw/result/page", bundle)
            }
        }
    }

    override fun initData() {
        viewModel.applyOtherWithdrawList()
        viewModel.applyOtherWithdrawListBean.observe(this) {
            mAdapter.setNewInstance(it?.toMutableList())
            // The empty view is attached only on the first result and is shown by the adapter
            // whenever the data is empty.
            if(!mAdapter.hasEmptyView()){
                mAdapter.setEmptyView(YGEmptyView(mActivity))
            }
        }
    }

    override fun onLiveBus() {
        LiveEventBus.get(EventMessage::class.java).observe(this) { eventMessage ->
            if (eventMessage.code == 300037) {
                finish()
            }
        }
    }


    override fun onLoadMore() {

    }
}
