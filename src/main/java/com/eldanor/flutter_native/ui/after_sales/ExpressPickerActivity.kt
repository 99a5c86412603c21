/*
 * Shows the express companies loaded by the view model as a list and hands the one the user taps
 * back through an event bus, then closes. initData starts the request, sets up the list and
 * observes mExpressCompanyList. Each emission sorts the companies by expressType and replaces the
 * adapter's data. The item click listener posts the chosen bean and finishes the activity.
 */
package com.eldanor.flutter_native.ui.after_sales

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNExpressItemBean
import com.eldanor.flutter_native.databinding.IncludeRecyclerviewBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout

@Route(path = "/common/tools/express_picker")
class ExpressPickerActivity : BaseActivity<AfterSaleViewModel, IncludeRecyclerviewBinding>() {

    private val mAdapter: MyAdapter by lazy { MyAdapter() }

    override fun layoutId(): Int {
        return R.layout.include_recyclerview
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("选择快递公司")
    }

    override fun initData() {
        viewModel.getExpressCompanyList()
        // The list is loaded once from initData, so pull-to-refresh is turned off.
        findViewById<SmartRefreshLayout>(R.id.refresh).setEnableRefresh(false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mActivity)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        viewModel.mExpressCompanyList.observe(this) {
            it?.let { list ->
                val mList = list.sortedBy { it.expressType }
                mAdapter.setNewInstance(mList.toMutableList())
            }
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItemOrNull(position) as? FNExpressItemBean)?.let {
                // The chosen bean travels as obj under event code 300039, so the screen that
                // opened this picker reads it from the bus rather than from an activity result.
                LiveEventBusUtil.post(EventMessage(300039, obj = it))
                finish()
            }
        }
    }

    /**
     * Reuses the item_account_bank row layout and fills only its tv_name with the company name.
     */
    private class MyAdapter : BaseQuickAdapter<FNExpressItemBean, BaseViewHolder>(R.layout.item_account_bank) {
        override fun convert(holder: BaseViewHolder, item: FNExpressItemBean) {
            holder.setText(R.id.tv_name, item.expressName)
        }
    }
}
