/*
 * Lists the banks the view model supplies and, when opened with a nonzero "type" extra, hands the
 * tapped bank back to the caller as an activity result. initView binds the list with both refresh
 * gestures off. initData subscribes to bankListBean before it requests the list, so each reply
 * replaces the adapter contents.
 */
package com.eldanor.flutter_native.ui.financial

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNBankBean
import com.eldanor.flutter_native.databinding.ActivityMineAccountUnSettleBinding
import com.eldanor.flutter_native.ui.financial.adapter.BankListAdapter
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout

@Route(path = "/store/member/accounts/bank/picker")
class BankPickerActivity : BaseRefreshMoreActivity<FinancialViewModel, ActivityMineAccountUnSettleBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_mine_account_un_settle
    }

    private val mAdapter: BankListAdapter by lazy {
        BankListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("支持的银行（储蓄卡）")
        val smartRefresh = findViewById<SmartRefreshLayout>(R.id.smartRefresh)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        bindRecyclerView(smartRefresh, recyclerView, LinearLayoutManager(mActivity), mAdapter)
        // Both gestures are turned off after bindRecyclerView, so the list is filled only by the
        // request made in initData.
        mRefresh.setEnableRefresh(false)
        mRefresh.setEnableLoadMore(false)
    }

    override fun initData() {
        // Subscribed before requestList so the reply is not missed; a null value is passed on as
        // null instead of an empty list.
        viewModel.bankListBean.observe(this) {
            mAdapter.setNewInstance(it?.toMutableList())
        }

        requestList()

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean: FNBankBean? = adapter.getItemOrNull(position) as? FNBankBean
            // An absent or zero "type" extra makes the screen browse-only, so taps are ignored.
            // Any other value makes it a picker.
            if (intent.getIntExtra("type", 0) == 0) {
                return@setOnItemClickListener
            }
            bean?.let {
                // This new Intent shadows the activity's own intent. It carries only the chosen
                // bean under "bankInfo" for the caller's result handler.
                val intent = Intent()
                intent.putExtra("bankInfo", bean)
                setResult(RESULT_OK, intent)
                finish()
            }

        }
    }

    private fun requestList() {
        viewModel.getBankList()
    }

    override fun onRefresh() {
        requestList()
    }

    override fun onLoadMore() {

    }

}
