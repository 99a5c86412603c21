/*
 * Drives a two-tab flash-sale screen: a ViewPager holds two SpikeChildFragment pages, and a header
 * above them shows a participant count, a countdown and rolling avatar lists for whichever page is
 * selected. The fragments list and currentItem are the shared state: tab taps, page swipes,
 * refreshes and the global timer all read them to find the active child and its data. Each timer
 * tick moves every child's currentTime forward by one second, but only the selected tab's
 * countdown is drawn. The timer listener is registered in initView and unregistered in onDestroy.
 * Calls that use requireView() need the view to exist, so they only work after the view is
 * created.
 */
package com.eldanor.yeahgo.ui.fragment.spike

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.framework.utils.YGHandlerUtil
import com.eldanor.home.bean.SpikeWeekBean
import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.lib_util.JsonManager
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.push.share.ShareUtil
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.adapter.AutoRollAdapter
import com.eldanor.widget.adapter.AutoScrollRightNewAdapter
import com.eldanor.widget.adapter.MyFragmentPagerAdapter
import com.eldanor.widget.bean.IconBean
import com.eldanor.widget.bean.VirtualUserList
import com.eldanor.widget.callback.RecyclerViewSmoothScrollListener
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.utils.ScrollSpeedLinearLayoutManger
import com.eldanor.widget.views.AutoRollRecyclerView
import com.eldanor.widget.views.NoScrollViewPager
import com.eldanor.widget.views.ScrollLinearLayoutManager
import com.eldanor.widget.views.YGAutoRollRecyclerView
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.databinding.FragmentSpikeBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent

import java.util.concurrent.CopyOnWriteArrayList

class SpikeFragment : BaseRefreshMoreFragment<SpikeViewModel, FragmentSpikeBinding>() {

    /**
     * Pager adapter for the two child pages; initViewPager empties and drops any previous instance
     * before building a new one.
     */
    private var mAdapter: MyFragmentPagerAdapter? = null

    /**
     * Index of the selected tab, 0 or 1. It is used as an index into fragments by the header,
     * timer and refresh code, so it must stay below fragments.size.
     */
    private var currentItem: Int = 0

    /**
     * Mirrors the last onHiddenChanged value, so onResume and onPause only report page start and
     * end while the fragment is shown.
     */
    private var mHidden = false

    /**
     * fragments and titles are parallel lists filled together in initViewPager; the titles are
     * empty strings because the tabs are drawn by the custom ll_tab views.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    /**
     * Kept in a field so the same listener instance can be passed to unRegister in onDestroy; each
     * tick runs updateTimer.
     */
    private val mTimerListener = YGHandlerUtil.OnReceiveMessageListener { updateTimer() }

    override fun layoutId(): Int {
        return R.layout.fragment_spike
    }

    //初始化控件
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The collapsing listener is attached before the toolbar is resized, so the toolbar fade
        // is active from the first layout.
        StatusBarUtil.setStatusBar(mActivity)
        setTitleToCollapsingToolbarLayout()
        val statusHeight = StatusBarUtil.getStatusBarHeight(mActivity)
        // With a nonzero status bar, the toolbar height becomes status-bar height plus 55dp in
        // pixels, and a top padding of the status-bar height keeps its content below the bar; with
        // zero height the layout values are left unchanged.
        if (statusHeight > 0) {
            requireView().findViewById<Toolbar>(R.id.toolbar).layoutParams.height =
                StatusBarUtil.getStatusBarHeight(mActivity) + WindowUtil.dip2px(
                    mActivity,
                    55f
                )
            requireView().findViewById<Toolbar>(R.id.toolbar).setPadding(0, statusHeight, 0, 0)
        }

        // The tab and share views route their clicks to onClick.
        requireView().findViewById<LinearLayout>(R.id.ll_tab1).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_tab2).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.right_img).setOnClickListener(this)

        // mRefresh is configured after binding; load more is off, which matches the empty
        // onLoadMore.
        bindRefreshLayout(requireView().findViewById<SmartRefreshLayout>(R.id.refresh))
        mRefresh.setEnableRefresh(true)
        mRefresh.setEnableLoadMore(false)
        initViewPager()
        //注册全局的计时器
        YGHandlerUtil.getInstance().register(mTimerListener)
        onLiveBus()

        /**
         * 接受分享的弹窗
         */
        viewModel.shareResponseBean.observe(this, { responseBean ->
            if (responseBean != null) {
                // The share popup receives the response serialized back to JSON; a null response
                // shows nothing.
                ShareUtil.showSharePopup(mActivity, JsonManager.toJson(responseBean))
            }
        })
        //背景色
        viewModel.bannerList.observe(this, { bannerBeans ->
            if (bannerBeans != null && bannerBeans.size > 0 && !YGUtils.isEmpty(bannerBeans[0].image)) {
                // Only the first banner's image is used, as the header background; an empty list
                // or blank image leaves the background as it was.
                GlideUtils.loadImageBackground(
                    mActivity,
                    bannerBeans[0].image,
                    requireView().findViewById<LinearLayout>(R.id.head_layout)
                )
            }
        })
    }

    private fun onLiveBus() {
        // Bus events are observed with this fragment as lifecycle owner, so delivery follows the
        // fragment's lifecycle.
        LiveEventBus.get(EventMessage::class.java).observe(this, { message: EventMessage ->
            when (message.code) {
                EventCode.SPIKE_SCROLL_TOP -> {
                    // 头部完全展开
                    val behavior = (requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
                        .layoutParams as CoordinatorLayout.LayoutParams).behavior
                    if (behavior is AppBarLayout.Behavior) {
                        if (behavior.topAndBottomOffset != 0) {
                            // An offset of 0 means the app bar is fully expanded; the offset is
                            // only written when it differs, and a behavior of any other type is
                            // ignored.
                            behavior.topAndBottomOffset = 0
                        }
                    }
                }
                // A login or logout reloads the current child and the banner through onRefresh.
                EventCode.LOGOUT, EventCode.LOGIN_SUCCESS ->
                    onRefresh()
                else -> {
                }
            }
        })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The lazy load only requests the banner, via loadData.
        loadData()
    }

    override fun loadData() {//轮播
        getBanner()
    }

    private fun initViewPager() {
        titles.clear()
        fragments.clear()
        // Page 0 is the sale in progress ("距结束", buyers count) and page 1 the upcoming one ("距开始",
        // reminder count), as shown by updateHeaderUser.
        fragments.add(SpikeChildFragment.getInstance(0))
        fragments.add(SpikeChildFragment.getInstance(1))
        titles.add("")
        titles.add("")
        // A limit of 2 keeps both child pages alive, so updateTimer and reconnect can reach both
        // children's data and loaders.
        requireView().findViewById<NoScrollViewPager>(R.id.viewpager).offscreenPageLimit = titles.size
        // If initViewPager runs again, the old adapter's fragments are removed before the new
        // adapter takes over the child manager.
        if (mAdapter != null) {
            mAdapter!!.removeAllFragment()
            mAdapter = null
        }
        mAdapter =
            MyFragmentPagerAdapter(
                childFragmentManager,
                fragments,
                titles
            )
        requireView().findViewById<NoScrollViewPager>(R.id.viewpager).adapter = mAdapter
        requireView().findViewById<NoScrollViewPager>(R.id.viewpager).setNoScroll(false)
        requireView().findViewById<NoScrollViewPager>(R.id.viewpager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A swipe ends here: the tab styling follows the page, currentItem is stored, and the
            // header switches to the new child's numbers.
            override fun onPageSelected(position: Int) {
                checkTab(position)
                currentItem = position
                updateHeaderUser()
            }
        })
    }

    private fun setTitleToCollapsingToolbarLayout() {
        // 随折叠偏移量切换分享图标并渐变标题栏
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout)
            .addOnOffsetChangedListener { _, verticalOffset ->
                if (verticalOffset == 0) {
                    requireView().findViewById<ImageView>(R.id.right_img)
                        .setImageResource(R.mipmap.ic_share_22)
                } else if (Math.abs(verticalOffset) >= requireView().findViewById<AppBarLayout>(R.id.appBarLayout).totalScrollRange) {
                    requireView().findViewById<ImageView>(R.id.right_img)
                        .setImageResource(R.mipmap.ic_share_11)
                }
                requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
                    changeAlpha(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.color_ff
                        ), Math.abs(verticalOffset * 1.0f) / requireView().findViewById<AppBarLayout>(R.id.appBarLayout).totalScrollRange
                    )
                )
                requireView().findViewById<TextView>(R.id.tv_title).setTextColor(
                    changeAlpha(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.color_333
                        ), Math.abs(verticalOffset * 1.0f) / requireView().findViewById<AppBarLayout>(R.id.appBarLayout).totalScrollRange
                    )
                )
            }
    }

    override fun onClick(v: View?) {
        // The base handler runs first, then the view id picks the action.
        super.onClick(v)
        when (v?.id) {
            R.id.ll_tab1 -> {
                // currentItem is set before checkTab moves the pager, and the pager's
                // onPageSelected then applies the same state again.
                currentItem = 0
                checkTab(currentItem)
                updateHeaderUser()
            }
            R.id.ll_tab2 -> {
                currentItem = 1
                checkTab(currentItem)
                updateHeaderUser()
            }
            R.id.right_img -> {
                // The share request is only sent when the login check returns true.
                if (YGUserService.isLoginGotoLogin(mActivity)) {
                    viewModel.getShare()
                }
            }
        }
    }

    fun updateHeaderUser() {
        // The cast needs every page to be a SpikeChildFragment. While a child has no data yet, the
        // header is left untouched.
        if (fragments.size > 0 && currentItem < fragments.size) {
            val childData = (fragments.get(currentItem) as SpikeChildFragment).getChildData()
            if (childData != null) {
                if (currentItem == 0) {
                    requireView().findViewById<TextView>(R.id.tv_user).text =
                        "" + childData.virtualBuyNum + "人正在疯抢中"
                    requireView().findViewById<TextView>(R.id.tv_time).text = "距结束"
                } else if (currentItem == 1) {
                    requireView().findViewById<TextView>(R.id.tv_user).text =
                        "" + childData.virtualNoticeNum + "人已设置提醒"
                    requireView().findViewById<TextView>(R.id.tv_time).text = "距开始"
                }
                // The avatar strip is rebuilt from the selected child's list on every tab change.
                notifyHead(childData.avatorList)
            }
        }
    }

    /**
     * Every child is advanced, not just the visible one, so switching tabs shows an up-to-date
     * countdown. Any exception, such as requireView() failing after the view is gone, is printed
     * and that tick is skipped.
     */
    private fun updateTimer() {
        try {
            for (i in 0 until fragments.size) {
                val fragment = fragments[i]
                if (fragment is SpikeChildFragment) {
                    val data = fragment.getChildData()
                    if (data != null) {
                        // Example: deadlineTime 10000 and currentTime 0 leave 7000 ms remaining
                        // after three ticks.
                        data.currentTime = data.currentTime + 1000
                        if (i == currentItem) {
                            updateTime(data)
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Remaining time is deadlineTime minus currentTime. The parts are read from onTickByArray as
     * index 0 days, 1 hours, 2 minutes, 3 seconds, matching the labels they fill. An array of four
     * or fewer entries leaves the labels unchanged.
     */
    private fun updateTime(data: SpikeWeekBean?) {
        if (data != null) {
            val time: Long = data.deadlineTime - data.currentTime
            if (time > 0) {
                val times = DateFormatUtil.onTickByArray(time)
                if (times.size > 3) {
                    // The day label is hidden when the day part is 0, so under a day only hours,
                    // minutes and seconds show.
                    if (times[0] > 0) {
                        requireView().findViewById<TextView>(R.id.tv_day).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_day).text =
                            "" + times[0] + "天"
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_day).visibility = View.GONE
                    }
                    requireView().findViewById<TextView>(R.id.tv_h).text =
                        YGUtils.dateLong(times[1])
                    requireView().findViewById<TextView>(R.id.tv_m).text =
                        YGUtils.dateLong(times[2])
                    requireView().findViewById<TextView>(R.id.tv_s).text =
                        YGUtils.dateLong(times[3])
                }
            } else {
                // Once time runs out, the countdown is pinned at 00:00:00 with no day label.
                requireView().findViewById<TextView>(R.id.tv_day).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_h).text = "00"
                requireView().findViewById<TextView>(R.id.tv_m).text = "00"
                requireView().findViewById<TextView>(R.id.tv_s).text = "00"
            }
        }
    }

    /**
     * Both branches apply the same mirror-image styling: the selected tab gets the white
     * background shape, the underline drawable, 18dp text and color_eb4; the other tab gets 16dp
     * text and color_666. Any value other than 0 or 1 changes nothing.
     */
    private fun checkTab(currentItem: Int) {
        when (currentItem) {
            0 -> {
                requireView().findViewById<LinearLayout>(R.id.ll_tab1)
                    .setBackgroundResource(R.drawable.shape_ff_r12_left)
                requireView().findViewById<LinearLayout>(R.id.ll_tab2)
                    .setBackgroundResource(R.drawable.shape_fde_r12_right)
                val bd: Drawable = resources.getDrawable(
                    R.drawable.shape_de3_f4b_r1,
                    null
                )
                requireView().findViewById<TextView>(R.id.tv_tab1)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, null, bd)
                requireView().findViewById<TextView>(R.id.tv_tab2)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                requireView().findViewById<TextView>(R.id.tv_tab1).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                requireView().findViewById<TextView>(R.id.tv_tab2).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                requireView().findViewById<TextView>(R.id.tv_tab1)
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.color_eb4))
                requireView().findViewById<TextView>(R.id.tv_tab2)
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.color_666))
                // Setting the pager page here is what lets a tab tap switch pages.
                requireView().findViewById<NoScrollViewPager>(R.id.viewpager).currentItem = 0
                requireView().findViewById<ImageView>(R.id.iv_tab)
                    .setBackgroundResource(R.mipmap.spike_tab_right)
            }
            1 -> {
                requireView().findViewById<LinearLayout>(R.id.ll_tab1)
                    .setBackgroundResource(R.drawable.shape_fde_r12_left)
                requireView().findViewById<LinearLayout>(R.id.ll_tab2)
                    .setBackgroundResource(R.drawable.shape_ff_r12_right)
                val bd: Drawable = resources.getDrawable(
                    R.drawable.shape_de3_f4b_r1,
                    null
                )
                requireView().findViewById<TextView>(R.id.tv_tab2)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, null, bd)
                requireView().findViewById<TextView>(R.id.tv_tab1)
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                requireView().findViewById<TextView>(R.id.tv_tab2).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                requireView().findViewById<TextView>(R.id.tv_tab1).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                requireView().findViewById<TextView>(R.id.tv_tab2)
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.color_eb4))
                requireView().findViewById<TextView>(R.id.tv_tab1)
                    .setTextColor(ContextCompat.getColor(mActivity, R.color.color_666))
                requireView().findViewById<NoScrollViewPager>(R.id.viewpager).currentItem = 1
                requireView().findViewById<ImageView>(R.id.iv_tab)
                    .setBackgroundResource(R.mipmap.spike_tab_left)
            }
        }
    }

    /**
     * A null list leaves the strip as it is. Otherwise rolling stops, the old adapter data is
     * emptied, a reversed horizontal layout manager is added if none exists, and the adapter is
     * created or reused. Any exception is printed and the strip is left in whatever state it
     * reached.
     */
    private fun notifyHead(mList: List<IconBean>?) {
        try {
            if (mList == null) return
            requireView().findViewById<YGAutoRollRecyclerView>(R.id.head_rv).stop()
            if (requireView().findViewById<YGAutoRollRecyclerView>(R.id.head_rv).adapter != null && requireView().findViewById<YGAutoRollRecyclerView>(R.id.head_rv).adapter is AutoScrollRightNewAdapter) {//更新数据
                (requireView().findViewById<YGAutoRollRecyclerView>(R.id.head_rv).adapter as AutoScrollRightNewAdapter).setData(emptyList())
            }
            val lm = requireView().findViewById<YGAutoRollRecyclerView>(R.id.head_rv).layoutManager
            if (lm == null) {
                val mLinearLayoutManager =
                    ScrollSpeedLinearLayoutManger(mActivity, LinearLayoutManager.HORIZONTAL, true)
                requireView().findViewById<YGAutoRollRecyclerView>(R.id.head_rv)
                    .setLayoutManager(mLinearLayoutManager)
                mLinearLayoutManager.isSmoothScrollbarEnabled = true
            }
            var adapter: AutoScrollRightNewAdapter? = null
            if (requireView().findViewById<YGAutoRollRecyclerView>(R.id.head_rv).adapter == null) {
                adapter = AutoScrollRightNewAdapter(mActivity, mList)
                requireView().findViewById<YGAutoRollRecyclerView>(R.id.head_rv).adapter = adapter
            } else if (requireView().findViewById<YGAutoRollRecyclerView>(R.id.head_rv).adapter != null && requireView().findViewById<YGAutoRollRecyclerView>(R.id.head_rv).adapter is AutoScrollRightNewAdapter) {
                adapter =
                    requireView().findViewById<YGAutoRollRecyclerView>(R.id.head_rv).adapter as AutoScrollRightNewAdapter
            }
            // Three visible items matches the 3 passed to start. Example: avatars A..E show A,B,C
            // and queue D,E. scrollStart gives A,B,C,D with E queued, and scrollEnd then gives
            // B,C,D with E,A queued, so the queue cycles through every avatar.
            if (mList.size > 3) {
                val showList =
                    CopyOnWriteArrayList<IconBean>()
                val hideList =
                    CopyOnWriteArrayList<IconBean>()
                for (i in 0 until mList.size) {
                    if (i < 3) {
                        showList.add(mList[i])
                    } else {
                        hideList.add(mList[i])
                    }
                }
                adapter?.setData(showList)
                adapter?.notifyDataSetChanged()
                // Both lists are captured by these callbacks and keep changing across scroll
                // cycles until notifyHead runs again.
                requireView().findViewById<YGAutoRollRecyclerView>(R.id.head_rv)?.start(3, object : RecyclerViewSmoothScrollListener {
                    override fun scrollStart(position: Int) {
                        if (hideList.size > 0) {
                            showList.add(hideList[0])
                            hideList.removeAt(0)
                        }
                        adapter?.setData(showList)
                        // Position 3 is where the queued avatar was appended, right after the
                        // three visible ones.
                        adapter?.notifyItemInserted(3)
                    }

                    override fun scrollEnd() {
                        hideList.add(showList[0])
                        showList.removeAt(0)
                        adapter?.setData(showList)
                        adapter?.notifyDataSetChanged()
                    }
                })
            } else {
                // With three or fewer avatars nothing rolls, and the adapter is given the list and refreshed.
                adapter?.setData(mList)
                adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Load more is disabled in initView, so this stays empty.
     */
    override fun onLoadMore() {

    }

    override fun onRefresh() {
        // The refresh indicator closes at once, without waiting for the requests started next.
        mRefresh.finishRefresh()
        requestNetData()
    }

    /**
     * Only the selected child reloads, then the banner. A bad index or a failed cast is caught and
     * printed, and the banner request still runs.
     */
    private fun requestNetData() {
        try {
            if (fragments.get(currentItem) != null) {
                (fragments.get(currentItem) as SpikeChildFragment?)?.loadData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loadData()
    }

    /**
     * 获取广告
     */
    private fun getBanner() {
        // The banner request uses a fixed argument.
        viewModel.getBanner("8")
    }

//=============================================滚动信息=============================================//

    /**
     * 初始化滚动view
     *
     */
    fun initAutoRoll(records: List<VirtualUserList>?) {
        // The method returns when the fragment has no context. It stops any current roll before
        // checking records, so an empty or null list leaves the view stopped.
        if (context == null || requireView().findViewById<AutoRollRecyclerView>(R.id.roll_recycler) == null) {
            return
        }
        if (requireView().findViewById<AutoRollRecyclerView>(R.id.roll_recycler) != null) {
            requireView().findViewById<AutoRollRecyclerView>(R.id.roll_recycler).stop()
        }
        if (records == null || records.size <= 0) {
            return
        }
        // Existing adapter data is cleared before the new records replace it.
        if (requireView().findViewById<AutoRollRecyclerView>(R.id.roll_recycler).adapter != null && requireView().findViewById<AutoRollRecyclerView>(R.id.roll_recycler).adapter is AutoRollAdapter) {
            //更新数据
            (requireView().findViewById<AutoRollRecyclerView>(R.id.roll_recycler).adapter as AutoRollAdapter).data.clear()
        }
        requireView().findViewById<AutoRollRecyclerView>(R.id.roll_recycler).visibility = View.VISIBLE
        if (requireView().findViewById<AutoRollRecyclerView>(R.id.roll_recycler).layoutManager == null) {
            val mLinearLayoutManager = ScrollLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<AutoRollRecyclerView>(R.id.roll_recycler).layoutManager = mLinearLayoutManager
        }

        // The first call creates the adapter from the records; later calls hand them to the
        // existing AutoRollAdapter.
        if (requireView().findViewById<AutoRollRecyclerView>(R.id.roll_recycler).adapter == null) {
            //更新数据
            val adapter = AutoRollAdapter(requireContext(), records)
            requireView().findViewById<AutoRollRecyclerView>(R.id.roll_recycler).adapter = adapter
        } else if (requireView().findViewById<AutoRollRecyclerView>(R.id.roll_recycler).adapter != null && requireView().findViewById<AutoRollRecyclerView>(R.id.roll_recycler).adapter is AutoRollAdapter) {
            //更新数据
            (requireView().findViewById<AutoRollRecyclerView>(R.id.roll_recycler).adapter as AutoRollAdapter).setData(records)
        }
        // The roll restarts from position 0 with the new data.
        requireView().findViewById<AutoRollRecyclerView>(R.id.roll_recycler).start(0)
    }

    /**
     * 开始滚动
     */
    private fun startRoll() {
        // The vertical list restarts while the avatar strip resumes, so the strip keeps the
        // position it had when it was stopped.
        if (requireView().findViewById<AutoRollRecyclerView>(R.id.roll_recycler) != null) {
            requireView().findViewById<AutoRollRecyclerView>(R.id.roll_recycler).start()
        }
        if (requireView().findViewById<YGAutoRollRecyclerView>(R.id.head_rv) != null) {
            requireView().findViewById<YGAutoRollRecyclerView>(R.id.head_rv).resume()
        }
    }

    /**
     * 停止滚动
     */
    private fun stopRoll() {
        // Both rolling views are stopped; onPause and hiding the fragment call this.
        if (requireView().findViewById<AutoRollRecyclerView>(R.id.roll_recycler) != null) {
            requireView().findViewById<AutoRollRecyclerView>(R.id.roll_recycler).stop()
        }
        if (requireView().findViewById<YGAutoRollRecyclerView>(R.id.head_rv) != null) {
            requireView().findViewById<YGAutoRollRecyclerView>(R.id.head_rv).stop()
        }
    }

    //安卓判断一个颜色值不带透明度怎么加上自己设定的透明度
    private fun changeAlpha(color: Int, fraction: Float): Int {
        // The color's RGB stays the same and only its alpha is scaled by fraction. Example: alpha
        // 255 with fraction 0.5 gives 127.5, which toInt truncates to 127.
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    override fun onResume() {
        super.onResume()
        // Tracking and rolling only resume when the fragment is not hidden.
        if (!mHidden) {
            MobclickAgent.onPageStart("/tab/secKilling")
            startRoll()
        }
    }

    override fun onPause() {
        super.onPause()
        if (!mHidden) {
            MobclickAgent.onPageEnd("/tab/secKilling")
        }
        // Rolling stops on every pause, hidden or not.
        stopRoll()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the global timer would keep calling updateTimer after the fragment is
        // destroyed.
        YGHandlerUtil.getInstance().unRegister(mTimerListener)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The flag is stored first so later onResume and onPause calls see the current visibility.
        mHidden = hidden
        if (!hidden) {
            MobclickAgent.onPageStart("/tab/secKilling")
            // Shown again, the fragment re-applies its status bar style, because the hidden state
            // may have changed it.
            setStatusBarTheme()
            startRoll()
        } else {
            MobclickAgent.onPageEnd("/tab/secKilling")
            stopRoll()
        }
    }

    private fun setStatusBarTheme() {
        //设置图标状态栏颜色
        if (viewModel.homeTopStyle.value != null) {
            val style = viewModel.homeTopStyle.value!!.style
            if (style != null && style.cellColor == 0) {
                StatusBarUtil.setStatusBarTrans(mActivity)
            } else {
                StatusBarUtil.setStatusBar(mActivity)
            }
        } else {
            StatusBarUtil.setStatusBar(mActivity)
        }
    }

    //网络重连
    @Synchronized
    fun reconnect() {
        //本地无数据，判断是否网络重连
        if (isAdded) {
            // Data is only reloaded when the fragment is attached and the banner has never
            // arrived; then the banner and every child page reload. @Synchronized stops two
            // reconnect calls from overlapping.
            if (viewModel.bannerList.value == null) {
                loadData()
                for (fragment in fragments) {
                    if (fragment as SpikeChildFragment? == null) {
                        continue
                    }
                    fragment.loadData()
                }
            }
        }
    }
}
