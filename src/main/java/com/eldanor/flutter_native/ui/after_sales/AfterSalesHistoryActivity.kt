/*
 * Shows the negotiation history for one after-sales record as a read-only list with
 * pull-to-refresh turned off. initData requests the history for the "afterSalesId" extra and
 * replaces the adapter's data on each emission. The inner adapter binds each record in several
 * steps. It picks an avatar by handler and sets the title from optType and the time. It then hides
 * all optional areas and shows at most one, chosen by optType: request details, a refusal note, a
 * return address with a copy button, or a single status line.
 */
package com.eldanor.flutter_native.ui.after_sales

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.AfterSalesHandlerEnum
import com.eldanor.flutter_native.bean.AfterSalesHistoryStatusEnum
import com.eldanor.flutter_native.bean.FNAfterSalesHistoryModel
import com.eldanor.flutter_native.databinding.IncludeRecyclerviewBinding
import com.eldanor.flutter_native.databinding.ItemAfterSalesHistoryBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.utils.GlideUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

@Route(path = "/mine/after_sales/history")
class AfterSalesHistoryActivity : BaseActivity<AfterSaleViewModel, IncludeRecyclerviewBinding>() {

    override fun layoutId(): Int {
        return R.layout.include_recyclerview
    }

    /**
     * Lazy, so the adapter is first built when initView attaches it; as an inner class it can
     * reach mActivity.
     */
    private val mAdapter by lazy { MyAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("协商历史")
        // Refresh is disabled because the list is loaded once from initData and has no reload
        // path.
        findViewById<SmartRefreshLayout>(R.id.refresh).setEnableRefresh(false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mActivity)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
    }

    override fun initData() {
        val afterSalesId = intent.getStringExtra("afterSalesId")

        viewModel.afterSalesHistory(afterSalesId)
        viewModel.mAfterSalesHistory.observe(this) {
            // toMutableList gives setNewInstance a new mutable copy, so the adapter does not hold
            // the emitted list itself.
            mAdapter.setNewInstance(it?.toMutableList())
        }
    }

    inner class MyAdapter : BaseQuickAdapter<FNAfterSalesHistoryModel, BaseDataBindingHolder<ItemAfterSalesHistoryBinding>>(
        R.layout.item_after_sales_history
    ) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemAfterSalesHistoryBinding>,
            item: FNAfterSalesHistoryModel
        ) {
            holder.dataBinding?.run {
                // The image depends on the handler mapped from optType: the store logo for the
                // merchant, the platform's logo for the platform, otherwise the user's head image.
                val logo = when {
                    AfterSalesHistoryStatusEnum.getHandler(item.optType) == AfterSalesHandlerEnum.merchant -> item.storeLogo
                    AfterSalesHistoryStatusEnum.getHandler(item.optType) == AfterSalesHandlerEnum.platform -> item.sysLogo
                    else -> item.userHeadUrl
                }
                GlideUtils.loadRoundImageRadius(mActivity, logo, ivIcon, 4)

                tvName.text = AfterSalesHistoryStatusEnum.toStr(item.optType)
                tvTime.text = item.createTime

                // Holders are recycled, so every optional area is hidden first; otherwise an area
                // shown for an earlier item would stay visible on this one.
                tvState.visibility = View.GONE
                infoLayout.visibility = View.GONE
                addressLayout.visibility = View.GONE
                refusedLayout.visibility = View.GONE

                when(item.optType) {
                    // Each listed optType value shows exactly one area; for example, optType 4
                    // shows infoLayout, with a fallback reason and an amount of 0 when
                    // parameterMap is null.
                    1, 4 -> {
                        infoLayout.visibility = View.VISIBLE
                        tvReason.text = item.parameterMap?.reason ?: "未知原因"
                        tvDescription.text = item.description ?: "无"
                        tvAmount.text = NumberUtil.toPriceCny(item.parameterMap?.returnAmount ?: 0)
                        tvType.text = item.parameterMap?.afterSalesType ?: "未知"
                        tvPhone.text = item.parameterMap?.phone ?: "未知"
                    }
                    // These values share one layout that only shows the record's description, or
                    // an empty string when it has none.
                    2, 3, 7, 16, 12, 13 -> {
                        refusedLayout.visibility = View.VISIBLE
                        tvRefused.text = item.description ?: ""
                    }
                    9, 21 -> {
                        addressLayout.visibility = View.VISIBLE
                        val consignee = item.parameterMap?.receiveMan ?: "收货人  "
                        val phone = item.parameterMap?.receivePhone ?: "收货人手机号码"
                        // Name and phone are joined with no separator; only the fallback label for
                        // a missing receiveMan carries two trailing spaces.
                        tvConsignee.text = "$consignee$phone"
                        tvAddress.text = item.parameterMap?.receiveAddress ?: "收货人详细地址"

                        // The listener is set again on every bind so it captures this item's
                        // address; when that address is missing, an empty string is copied.
                        tvCopy.setOnClickListener {
                            YGUtils.copyClipboard(mActivity, item.parameterMap?.receiveAddress ?: "", true)
                        }
                    }
                    10, 22 -> {
                        tvState.visibility = View.VISIBLE
                        // Missing courier fields become empty strings, so the line still shows
                        // both labels with blank values.
                        tvState.text = "物流公司：${item.parameterMap?.expressName ?: ""}，物流单号：${item.parameterMap?.shippingCode ?: ""}"
                    }
                    else -> {
                        tvState.visibility = View.VISIBLE
                        tvState.text = item.description ?: ""
                    }
                }
            }
        }
    }
}
