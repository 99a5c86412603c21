/*
 * A bottom dialog that lists coupon amount records in a paged list, with pull-to-refresh,
 * load-more and an all/get/use filter. The radio group maps each choice to an amount type and then
 * restarts paging. request sends the type and the next cursor to HealthTabViewModel. Its callback
 * either replaces the list (first page) or appends to it, then stores the new cursor and stops the
 * refresh and load-more animations. mPage, mNext and mAmountType are the paging state shared by
 * every path. show always starts from the "all" filter with exactly one request.
 */
package com.eldanor.health.view

import android.content.Context
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.health.R
import com.eldanor.health.bean.HealthCouponBean
import com.eldanor.health.bean.HealthCouponRecordsBean
import com.eldanor.health.ui.largehealth.HealthTabViewModel
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.views.YGEmptyView
import com.eldanor.widget.views.dialog.BaseDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

class HealthCouponRecordsDialog(context: Context) {
    private var mContext: Context = context
    /**
     * The height is derived from the display height. For example, 1920 / 1.72 = 1116.28, which
     * truncates to 1116 pixels.
     */
    private val mDialog: BaseDialog? = BaseDialog.Builder(context)
        .setLayout(R.layout.dialog_health_coupon_records) //设定显示的view
        .setWidth(1.0f) //屏幕宽度的比例
        .setGravityStyle(BaseDialog.GravityStyle.BOTTOM) //居下显示
        .setHeight((WindowUtil.getDisplay(context).height / 1.72).toInt())
        .build()

    private var mRefreshLayout: SmartRefreshLayout? = null
    private var mRecyclerView: RecyclerView? = null
    private val viewModel: HealthTabViewModel by lazy {
        HealthTabViewModel()
    }
    private val mAdapter: MyAdapter by lazy {
        MyAdapter()
    }
    /**
     * Used only to tell the first page, which replaces the list, from later pages, which append.
     * It grows only when the response reports hasNext.
     */
    private var mPage: Int = 1
    /**
     * null for rb_all, 1 for rb_get, -1 for rb_use. It is passed unchanged to
     * getCouponAmountDetail.
     */
    private var mAmountType: Int? = null
    /**
     * The cursor returned by the last successful response. null asks for the start of the list.
     */
    private var mNext: String? = null

    init {
        initView()
    }

    private fun initView() {
        mRefreshLayout = mDialog?.getViewById(R.id.refreshLayout) as SmartRefreshLayout?
        mRecyclerView = mDialog?.getViewById(R.id.recyclerView) as RecyclerView?
        setOnClick()
        initRecyclerView()
    }

    private fun setOnClick() {
        val ivClose = mDialog?.getViewById(R.id.iv_close) as ImageView?
        ivClose?.setOnClickListener { dismiss() }
        val rgCoupon = mDialog?.getViewById(R.id.rg_coupon) as RadioGroup?
        rgCoupon?.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_all) {
                mAmountType = null
                mPage = 1
                mNext = null
                request()
                mRecyclerView?.scrollToPosition(0)
            } else if (checkedId == R.id.rb_get) {
                mAmountType = 1
                mPage = 1
                mNext = null
                request()
                mRecyclerView?.scrollToPosition(0)
            } else if (checkedId == R.id.rb_use) {
                mAmountType = -1
                mPage = 1
                mNext = null
                request()
                mRecyclerView?.scrollToPosition(0)
            }
        }
    }

    private fun request() {
        if (mPage == 1) {
            // Clears a previous "no more data" state, so load-more works again after an earlier
            // filter or refresh had reached the end.
            mRefreshLayout?.resetNoMoreData()
        }
        viewModel.getCouponAmountDetail(mAmountType, mNext) { t: HealthCouponRecordsBean? ->
            if (t != null) {
                if (mPage == 1) {
                    // Null records are filtered out before the adapter sees them.
                    mAdapter.setNewInstance(t.records?.filterNotNull()?.toMutableList())
                } else if (t.records != null) {
                    mAdapter.addData(t.records!!.filterNotNull())
                }
                // A null hasNext counts as false and marks the end of data.
                if (t.hasNext == true) {
                    ++mPage
                } else {
                    mRefreshLayout?.finishLoadMoreWithNoMoreData()
                }
                // The cursor and page only move on a non-null response. After a null response, the
                // next load-more repeats the same request.
                mNext = t.next;
            }

            // The empty view is added only on the first callback, whatever that callback carried.
            if (!mAdapter.hasEmptyView()) {
                val emptyView = YGEmptyView(mContext)
                emptyView.setBackgroundResource(R.color.transparent)
                mAdapter.setEmptyView(emptyView)
            }
            // Both finish calls run on every callback, including a null result, so the spinner
            // stops whichever gesture started the request.
            mRefreshLayout?.finishRefresh()
            mRefreshLayout?.finishLoadMore()
        }
    }

    private fun initRecyclerView() {
        mRefreshLayout?.setEnableFooterFollowWhenNoMoreData(false)
        mRefreshLayout?.setOnRefreshListener {
            mPage = 1
            mNext = null
            mRefreshLayout?.resetNoMoreData()
            request()
        }
        // Load-more continues from the current mPage and mNext without resetting them.
        mRefreshLayout?.setOnLoadMoreListener {
            request()
        }
        mRecyclerView?.setLayoutManager(LinearLayoutManager(mContext))
        mRecyclerView?.setAdapter(this.mAdapter)
    }

    fun show() {
        mDialog?.show()
        val rgCoupon = mDialog?.getViewById(R.id.rg_coupon) as RadioGroup?
        if (rgCoupon != null && rgCoupon.checkedRadioButtonId != R.id.rb_all) {
            rgCoupon.check(R.id.rb_all)
        } else {
            mPage = 1
            mNext = null
            mAmountType = null
            request()
        }
    }

    fun dismiss() {
        mDialog?.dismiss()
    }

    class MyAdapter :
        BaseQuickAdapter<HealthCouponBean, BaseViewHolder>(R.layout.item_health_coupon_list) {
        /**
         * amountType 1 is shown with "+" in green, and any other value with "-" in red. The expiry
         * line is set to an empty string when there is no expireTime, so a recycled row never
         * keeps an earlier item's date.
         */
        override fun convert(holder: BaseViewHolder, item: HealthCouponBean) {
            holder.setText(R.id.tv_name, item.bizName)
            holder.setText(R.id.tv_date, item.createTime)
            val tvAmount = holder.getView<TextView>(R.id.tv_amount)
            val value: String? = NumberUtil.toPrice(item.amount, false)
            if (item.amountType == 1) {
                tvAmount.text = "+$value"
                tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_3cc052))
            } else {
                tvAmount.text = "-$value"
                tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_e53))
            }
            if (YGUtils.isNotEmpty(item.expireTime)) {
                holder.setText(R.id.tv_expire_date, "过期时间：${item.expireTime}")
            } else {
                holder.setText(R.id.tv_expire_date, "")
            }

        }
    }
}
