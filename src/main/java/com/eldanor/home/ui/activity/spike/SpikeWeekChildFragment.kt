/*
 * Shows one paged list of week spike goods for the type passed in the fragment arguments, inside a
 * parent SpikeWeekFragment. lazyLoadData and loadData reset the cursor to "0" and mPage to 1, then
 * request 20 items. The spikeGoodsBean observer stores the returned cursor, turns load-more on or
 * off from hasNext, and replaces or appends records depending on mPage. For type 1 with a positive
 * virtualBuyNum it also requests the virtual list, which is passed to the parent's initAutoRoll. A
 * reminder tap saves remindItemBean so that the remindWeekNotice result can mark that row.
 */
package com.eldanor.home.ui.activity.spike

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.home.R
import com.eldanor.home.adapter.SpikeWeekAdapter
import com.eldanor.home.bean.SpikeWeekBean
import com.eldanor.home.bean.SpikeWeekChildBean
import com.eldanor.home.databinding.FragmentSpikeWeekChildBinding
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.views.YGEmptyView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class SpikeWeekChildFragment : BaseRefreshMoreFragment<SpikeWeekViewModel, FragmentSpikeWeekChildBinding> {
    /**
     * Starts at 1 but is replaced in initView by the "type" argument before the adapter is first
     * used.
     */
    private var mType = 1
    /**
     * Cursor sent with each page request, taken from the previous response's next and reset to "0"
     * for a fresh load.
     */
    private var next = "0"
    /**
     * Row whose reminder request is pending; the result marks the adapter row that equals it.
     */
    private var remindItemBean: SpikeWeekChildBean? = null

    constructor() : super()

    /**
     * The type goes into the arguments rather than a field, so it survives when the system
     * recreates the fragment through the no-arg constructor.
     */
    constructor(type: Int) : super() {
        arguments = Bundle().apply { putInt("type", type) }
    }

    /**
     * Lazy so the adapter is built after initView has read mType from the arguments.
     */
    private val mAdapter: SpikeWeekAdapter by lazy {
            SpikeWeekAdapter(mType)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_spike_week_child
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mType = requireArguments().getInt("type")
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mActivity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        setRecyclerViewAnimation(requireView().findViewById<RecyclerView>(R.id.recyclerView))
        bindRefreshLayout(requireView().findViewById<SmartRefreshLayout>(R.id.refresh))
        // Pull-to-refresh stays off for good, and load-more stays off until a response enables it
        // from hasNext.
        mRefresh.setEnableRefresh(false)
        mRefresh.setEnableLoadMore(false)
        mRefresh.setEnableFooterFollowWhenNoMoreData(true)

        requireView().findViewById<ImageView>(R.id.iv_goTop).setOnClickListener(this)

        val view = YGEmptyView(mActivity)
        mAdapter.setEmptyView(view)

        initData()
    }

    private fun initData() {

        viewModel.spikeGoodsBean.observe(this) { bean ->
            if (bean == null) {
                return@observe
            }
            (parentFragment as SpikeWeekFragment).updateHeaderUser()
            next = bean.next
            mRefresh.setEnableLoadMore(bean.hasNext)
            if (mType==1&&bean.virtualBuyNum>0)viewModel.getVirtualList(bean.virtualBuyNum)
            // Page 1 replaces the list and later pages append to it. For example, the first
            // response arrives with mPage 1, sets the list and moves mPage to 2, so the next
            // load-more appends.
            if (mPage == 1) {
                mAdapter.setNewInstance(bean.records?.toMutableList())
            } else {
                mAdapter.addData(bean.records)
            }
            mPage++
        }

        viewModel.remindWeekNotice.observe(this) { integer ->
            if (integer?:0 ==1 && remindItemBean != null) {
                YGToast.showToast(mActivity, "设置成功")
                // Finds the first row equal to the saved item, sets isNotice to 2, redraws only
                // that row and stops the search.
                for (i in 0 until mAdapter.data.size) {
                    if (mAdapter.data[i] == remindItemBean) {
                        mAdapter.data[i].isNotice = 2
                        mAdapter.notifyItemChanged(i)
                        return@observe
                    }
                }
            }
        }

        viewModel.virtualList.observe(this) { user ->
            val parent = parentFragment
            if (user!=null&&parent is SpikeWeekFragment) {
                parent.initAutoRoll(user.records)
            }
        }

        mAdapter.setOnItemListener(object : SpikeWeekAdapter.OnItemListener {
            override fun onGoTip(item: SpikeWeekChildBean) {
                // The reminder request is sent only when isLoginGotoLogin returns true.
                if (YGUserService.isLoginGotoLogin(mActivity)) {
                    remindItemBean = item
                    // The week id comes from the most recent page response held in spikeGoodsBean.
                    viewModel.remindSpikeNotice(viewModel.spikeGoodsBean.value?.cmsWeekId.toString(), item.spuId,  item.cmsWeekCode.toString())
                }
            }

            override fun onItem(item: SpikeWeekChildBean) {
                YGRouterManager.getInstance(mActivity).navigateUrl(
                    item.actionUrl
                )
            }
        })
    }

    override fun lazyLoadData() {
        next = "0"
        mPage = 1
        viewModel.getSpikeGoodsList(next, 20, mType.toString())
    }

    override fun loadData() {
        next = "0"
        mPage = 1
        viewModel.getSpikeGoodsList(next, 20, mType.toString())
    }

    /**
     * Returns the latest page response, or null before any page has arrived.
     */
    fun getChildData(): SpikeWeekBean? {
        var bean: SpikeWeekBean? = null
        try {
            bean = viewModel.spikeGoodsBean.value
        } catch (e: Exception) {
        }
        return bean
    }

    public override fun onLoadMore() {
        // The footer is closed before the request is sent rather than when it returns. Load-more
        // stays off until the response turns it on again from hasNext.
        mRefresh.setEnableLoadMore(false)
        mRefresh.finishLoadMore()
        // Uses the cursor stored from the last response, so this fetches the page after the rows
        // already shown.
        viewModel.getSpikeGoodsList(next, 20, mType.toString())
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_goTop -> {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
                // Besides scrolling this list to the top, posts SPIKE_WEEK_SCROLL_TOP so that
                // other listeners on the event bus can react.
                LiveEventBusUtil.post(EventMessage(EventCode.SPIKE_WEEK_SCROLL_TOP))
            }
        }
    }
}
