/*
 * Shows one paged list of limited-time spike goods inside a parent SpikeFragment: today's or
 * tomorrow's, chosen by the "type" argument. loadData resets the cursor and page. The
 * spikeGoodsBean observer then either replaces or appends the records and stores the next cursor,
 * which onLoadMore sends back. Tapping remind stores the item in remindItemBean, may ask for
 * confirmation in a dialog, then calls the view model. The remindSpikeNotice observer then updates
 * that item's isNotice. Create it through getInstance so the type is in the arguments before
 * initView reads it.
 */
package com.eldanor.yeahgo.ui.fragment.spike

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.home.bean.SpikeWeekBean
import com.eldanor.home.bean.SpikeWeekChildBean
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.views.NoAlphaItemAnimator
import com.eldanor.widget.views.YGEmptyView
import com.eldanor.widget.views.dialog.Common2Dialog
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.adapter.SpikeAdapter
import com.eldanor.yeahgo.databinding.FragmentSpikeChildBinding

import kotlinx.android.synthetic.main.fragment_spike_child.*

/*限时秒杀*/
class SpikeChildFragment : BaseRefreshMoreFragment<SpikeViewModel, FragmentSpikeChildBinding>() {
    // Must be set before mAdapter is first touched, because the lazy adapter captures this value
    // once.
    private var mType: Int = 0 //0今天秒杀  1明日预告
    private val mAdapter: SpikeAdapter by lazy { SpikeAdapter(mType) }

    // Item whose remind button was tapped last; the remindSpikeNotice observer finds it by
    // equality.
    private var remindItemBean: SpikeWeekChildBean? = null // 点击提醒修改这个
    // Paging cursor: "0" asks for the first page, and each response replaces it with its next
    // value.
    private var next = "0"
    private var dayCode = "today"

    override fun layoutId(): Int = R.layout.fragment_spike_child
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // If there is no arguments bundle, the !! throws and the type falls back to 0 (today).
        mType = try {
            arguments?.getInt("type")!!
        } catch (ex: Exception) {
            0
        }
        setRecyclerViewAnimation(recyclerView)
        recyclerView.itemAnimator = NoAlphaItemAnimator()
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = mAdapter
        bindRefreshLayout(refresh)
        // Only load-more paging is used; pull-to-refresh stays off.
        mRefresh.setEnableRefresh(false)
        mRefresh.setEnableFooterFollowWhenNoMoreData(true)
        iv_go_top.setOnClickListener(this)
        initData()
    }

    /**
     * 视图关联数据
     */
    private fun initData() {
        viewModel.spikeGoodsBean.observe(this) {
            // Runs on every emission but installs the empty view only once.
            setEmptyView()
            if (null != it) {
                (parentFragment as SpikeFragment).updateHeaderUser()
                //显示虚拟 用户信息
                if (mType == 0 && it.virtualBuyNum > 0) {
                    // Virtual buyers are fetched only on today's tab; they reach the parent's
                    // auto-roll through virtualList.
                    viewModel.getVirtualList(it.virtualBuyNum)
                }
                // When mPage is 1 (set by loadData), the list is replaced; later pages append.
                // mPage then increments, e.g. 1 becomes 2.
                if (mPage == 1) {
                    mAdapter.setNewInstance(it.records.toMutableList())
                } else {
                    mAdapter.addData(it.records)
                }
                next = it.next //记录下一页游标
                // If hasNext is false, the footer shows no more data until loadData resets it.
                if (it.hasNext) {
                    mRefresh.finishLoadMore()
                    mRefresh.setEnableLoadMore(true)
                } else {
                    mRefresh.finishLoadMoreWithNoMoreData()
                }
                mPage++
            }
        }
        //提醒通知
        viewModel.remindSpikeNotice.observe(this) { isRemind ->
            if (isRemind != null && remindItemBean != null) {
                mAdapter.data.forEachIndexed { index, item ->
                    if (item == remindItemBean) {
                        // A value of 1 marks the item as reminded (2); any other value resets it
                        // to 1. return@observe stops at the first match.
                        item.isNotice = if (isRemind == 1) 2 else 1
                        mAdapter.notifyItemChanged(index)
                        return@observe
                    }
                }
            }
        }
        viewModel.virtualList.observe(this) {
            if (it != null && parentFragment != null && parentFragment is SpikeFragment) {
                (parentFragment as SpikeFragment).initAutoRoll(it.records)
            }
        }
        mAdapter.setOnItemListener(object : SpikeAdapter.OnItemListener {
            override fun onGoTip(item: SpikeWeekChildBean) {
                // Stops here when isLoginGotoLogin returns false.
                if (!YGUserService.isLoginGotoLogin(mActivity)) return
                remindItemBean = item
                // isNotice 2 means a reminder is already set, so cancelling first asks for
                // confirmation in a dialog.
                if (item.isNotice == 2) {
                    showCancelTipDialog()
                } else {
                    remindOrCancelTip()
                }
            }

            override fun onItem(item: SpikeWeekChildBean) {
                YGRouterManager.getInstance(mActivity).navigateUrl(item.actionUrl)
            }
        })
    }

    //提醒&&取消提醒
    private fun remindOrCancelTip() {
        if (remindItemBean != null) {
            // One call both sets and cancels the reminder, using the cmsId of the latest page; the
            // result arrives through remindSpikeNotice.
            viewModel.remindSpikeNotice(viewModel.spikeGoodsBean.value?.cmsId.toString(), remindItemBean!!.spuId)
        }
    }

    //设置空布局
    private fun setEmptyView() {
        if (!mAdapter.hasEmptyView()) {
            val emptyView = YGEmptyView(mActivity)
            mAdapter.setEmptyView(emptyView)
        }
    }

    override fun lazyLoadData() {
        loadData()
    }

    override fun loadData() {
        // Resets the cursor, page and no-more-data state so the first page replaces the list.
        dayCode = if (mType == 0) "today" else "tomorrow"
        next = "0"
        mPage = 1
        mRefresh.resetNoMoreData()
        // The page size is fixed at 20.
        viewModel.getSpikeGoodsList(next, 20, dayCode)
    }

    //获取当前子数据
    fun getChildData(): SpikeWeekBean? {
        var data: SpikeWeekBean? = null
        try {
            // Returns null until a page has loaded.
            data = viewModel.spikeGoodsBean.value
        } catch (ex: Exception) {
        }
        return data
    }

    override fun onLoadMore() {
        // Reuses the cursor from the last response and the dayCode set by loadData.
        viewModel.getSpikeGoodsList(next, 20, dayCode)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_go_top -> {
                recyclerView.scrollToPosition(0)
                // Also posts SPIKE_SCROLL_TOP on the event bus for other listeners.
                LiveEventBusUtil.post(EventMessage(EventCode.SPIKE_SCROLL_TOP))
            }
        }
    }

    //取消提醒弹框
    private fun showCancelTipDialog() {
        val dialog = Common2Dialog(mActivity)
        dialog.setTitle("秒杀提醒")
        dialog.setContent("已设置秒杀时提醒，到达秒杀时间将会收到消息提醒")
        // The left button cancels the reminder; the right one only closes the dialog and keeps it.
        dialog.setLeftButtonListener("取消提醒") {
            dialog.dismiss()
            remindOrCancelTip()
        }
        dialog.setRightButtonListener("到时提醒我") {
            dialog.dismiss()
        }
        dialog.show()
    }


    companion object {
        fun getInstance(type: Int): SpikeChildFragment {
            val fragment = SpikeChildFragment()
            val bundle = Bundle()
            // initView reads this type: 0 for today, 1 for tomorrow.
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
