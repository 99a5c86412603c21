/*
 * Builds a two-tab weekly sale screen: a collapsing header with a banner image, buyer counts, a
 * rolling avatar strip and a countdown, above a pager with one SpikeWeekChildFragment per tab. The
 * view model's title list builds the pager, and the parallel fragments and titles lists plus
 * currentItem decide whose data fills the header. Tab clicks and page swipes both go through
 * checkTab and then updateHeaderUser, which reads the current child's SpikeWeekBean. A shared
 * handler tick calls updateTimer, which advances every child's clock and redraws the countdown.
 * The app bar offset listener records expanded or collapsed in mVerticalOffset before checkTab
 * restyles the tabs, so the restyle matches the header state.
 */
package com.eldanor.home.ui.activity.spike

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.eldanor.framework.base.BaseRefreshMoreFragment
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.EnvironmentConfig
import com.eldanor.framework.utils.YGHandlerUtil
import com.eldanor.home.R
import com.eldanor.home.bean.SpikeWeekBean
import com.eldanor.home.bean.SpikeWeekTitleBean
import com.eldanor.home.databinding.FragmentSpikeWeekBinding
import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.push.share.ShareService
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
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.umeng.socialize.bean.SHARE_MEDIA

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.math.abs

/**
 * Only pull to refresh is used: load more is switched off in initView and onLoadMore does nothing.
 */
class SpikeWeekFragment : BaseRefreshMoreFragment<SpikeWeekViewModel, FragmentSpikeWeekBinding>() {

    /**
     * Written only by the app bar offset listener, and only at the two extremes; partial offsets
     * keep the last value, so checkTab sees the last fully expanded or fully collapsed state.
     */
    private var mVerticalOffset: Int = 0 //记录是否有偏移量(0表示在顶部、1表示有偏移量)

    /**
     * fragments and titles are parallel lists that initViewPager clears and refills together, so
     * index i in both describes the same page; currentItem indexes into fragments.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf()
    private val titles: ArrayList<String> = arrayListOf()
    private var currentItem = 0
    /**
     * Starts at -1, which equals neither 0 nor 1, so the first time the header reaches either
     * extreme checkTab always runs.
     */
    private var mLastOffset = -1
    private var mAdapter: MyFragmentPagerAdapter? = null
    /**
     * Registered in initView and unregistered in onDestroy; every message it receives runs
     * updateTimer, which adds 1000 ms to each child's clock.
     */
    private val mTimerListener = YGHandlerUtil.OnReceiveMessageListener { updateTimer() }

    override fun layoutId(): Int {
        return R.layout.fragment_spike_week
    }

    /**
     * Listeners, the refresh layout and the timer are set up before the first requests, and the
     * observers below pick up the results.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitleToCollapsingToolbarLayout()

        // All four views route their clicks to onClick below.
        view!!.findViewById<LinearLayout>(R.id.ll_tab1).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.ll_tab2).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.left_title_img).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.right_img).setOnClickListener(this)

        // A pull calls onRefresh; loading more is disabled because the page has no further items
        // to append.
        bindRefreshLayout(view!!.findViewById<SmartRefreshLayout>(R.id.refresh))
        mRefresh.setEnableRefresh(true)
        mRefresh.setEnableLoadMore(false)

        YGHandlerUtil.getInstance().register(mTimerListener)

        onLiveBus()

        // loadData sends the same two requests; both results come back through the LiveData
        // observed below.
        viewModel.getBanner()
        viewModel.getWeekTitle()
        //创建viewpager
        viewModel.spikeWeekTitle.observe(this) {
            // Each title emission rebuilds the whole pager and its child fragments.
            initViewPager(it)
        }
        //头图
        viewModel.bannerList.observe(this) {
            // Only the first banner's image fills the header; a null or empty list leaves the
            // current image.
            if (it != null && it.size > 0) {
                GlideUtils.loadImage(mActivity, it[0].image, view!!.findViewById<ImageView>(R.id.head_layout))
            }
        }

        viewModel.shareResponseBean.observe(this) {
            if (it != null) {
                // Debug builds share through shareWXMinProgram and other builds through
                // shareMinProgram with SHARE_MEDIA.WEIXIN; both receive the same response fields,
                // with shareUrl passed in two positions.
                if (EnvironmentConfig.isDebug) {
                    ShareService.shareWXMinProgram(
                        mActivity,
                        it.shareUrl,
                        it.title,
                        it.description,
                        it.shareUrl,
                        it.userName,
                        it.thumbData
                    )
                } else {
                    ShareService.shareMinProgram(
                        mActivity, SHARE_MEDIA.WEIXIN, it.shareUrl, it.title,
                        it.description, it.shareUrl, it.userName, it.thumbData
                    )
                }

            }
        }
    }


    /**
     * Refetching the titles rebuilds the pager through the spikeWeekTitle observer in initView.
     */
    override fun loadData() {
        viewModel.getBanner()
        viewModel.getWeekTitle()
    }

    private fun onLiveBus() {
        // Observed with this fragment as lifecycle owner, so events are delivered only while it is
        // active.
        LiveEventBus.get(EventMessage::class.java).observe(this) {
            when (it.code) {
                // Login and logout both call onRefresh, which reloads the current child page and
                // the banner.
                EventCode.LOGOUT -> {
                    //刷新数据
                    onRefresh()
                }
                EventCode.LOGIN_SUCCESS -> {
                    //重新刷新
                    onRefresh()
                }

                // Expands the header at once by putting the behavior's offset back to 0; other
                // behavior types, or an offset already at 0, are left alone.
                EventCode.SPIKE_WEEK_SCROLL_TOP -> {
                    //AppBarLayout 回到展开位置
                    val params = view!!.findViewById<AppBarLayout>(R.id.app_bar_layout).layoutParams
                            as CoordinatorLayout.LayoutParams
                    val behavior = params.behavior
                    if (behavior is AppBarLayout.Behavior) {
                        if (behavior.topAndBottomOffset != 0) {
                            behavior.setTopAndBottomOffset(0)
                        }
                    }
                }
            }
        }
    }

    /**
     * viewpager
     */
    private fun initViewPager(list: List<SpikeWeekTitleBean>?) {
        // Fewer than two titles leaves the old pager in place, because the tab labels below read
        // titles[0] and titles[1]. With more than two titles the extra pages are built but have no
        // tab view.
        if (list == null || list.size < 2) {
            return
        }
        titles.clear()
        fragments.clear()

        // Each bean gives one tab title and one child fragment built from its type.
        list.forEachIndexed { _, spikeWeekTitleBean ->
            titles.add(spikeWeekTitleBean.cmsWeekTitle)
            fragments.add(SpikeWeekChildFragment(spikeWeekTitleBean.type))
        }

        view!!.findViewById<TextView>(R.id.tv_tab1).text = titles[0]
        view!!.findViewById<TextView>(R.id.tv_tab2).text = titles[1]

        //设置总页数
        view!!.findViewById<NoScrollViewPager>(R.id.viewpager).offscreenPageLimit = titles.size

        //1.销毁
        mAdapter?.let {
            // The previous adapter removes its fragments and is dropped before a new one is bound,
            // so a rebuild starts from the new lists only.
            it.removeAllFragment()
            mAdapter = null
        }

        mAdapter = MyFragmentPagerAdapter(childFragmentManager, fragments, titles)
        view!!.findViewById<NoScrollViewPager>(R.id.viewpager).adapter = mAdapter
        view!!.findViewById<NoScrollViewPager>(R.id.viewpager).setNoScroll(false) //是否可以滑动
        // Selecting a page by swiping restyles the tabs, stores the index and refills the header;
        // checkTab's own setCurrentItem targets the page already shown.
        view!!.findViewById<NoScrollViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                checkTab(position)
                currentItem = position
                updateHeaderUser()
            }

        })
    }


    /**
     * 设置toolbar和collapsingToolbarLayout切换的效果
     */
    private fun setTitleToCollapsingToolbarLayout() {
        //此处设置偏移量变化监听
        view!!.findViewById<AppBarLayout>(R.id.app_bar_layout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->

            //偏移量等于0的时候是AppBarLayout位于顶部的时候，verticalOffset始终是负数，负数的多少= -(totalScrollRange - currentVerticalOffset)
            if (verticalOffset == 0) {
                // An offset of 0 means the header is fully expanded; checkTab runs only when the
                // last recorded state was something else.
                mVerticalOffset = 0
                if (mLastOffset != 0) {//上一个列表的地方是隐藏的,由隐藏向外面伸出来
                    checkTab(currentItem)
                }
                mLastOffset = mVerticalOffset

            } else if (abs(verticalOffset) >= view!!.findViewById<AppBarLayout>(R.id.app_bar_layout).totalScrollRange) {
                // The header counts as collapsed once it has scrolled its full range. Offsets
                // strictly between 0 and the range match neither branch, so the tab style changes
                // only at the two ends.
                mVerticalOffset = 1
                if (mLastOffset != 1) {//上一个列表的地方是显示的，由外面缩进去
                    checkTab(currentItem)
                }
                mLastOffset = mVerticalOffset
            }

            // Fraction of the range scrolled. With a range of 400 and an offset of -100 it is
            // -0.25, and abs gives 0.25, so the white toolbar and dark title are drawn at a
            // quarter of their alpha. A zero range with a zero offset gives NaN, which
            // changeAlpha's toInt turns into alpha 0.
            var alpha = verticalOffset * 1f / view!!.findViewById<AppBarLayout>(R.id.app_bar_layout).totalScrollRange
            view!!.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
                changeAlpha(
                    ContextCompat.getColor(mActivity, R.color.color_ff),
                    abs(alpha)
                )
            )
            view!!.findViewById<TextView>(R.id.tv_title).setTextColor(
                changeAlpha(
                    ContextCompat.getColor(mActivity, R.color.color_333),
                    abs(alpha)
                )
            )
        })
    }



    /**
     * Fills the header from the current child's data. Null data leaves the texts, avatars and
     * share icon as they were, and updateTime(null) changes nothing.
     */
    fun updateHeaderUser() {
        // Guards against an empty list before the titles arrive and against an index past the end
        // after a rebuild.
        if (fragments.size > 0 && currentItem < fragments.size) {
            val fragment = fragments.get(currentItem) as SpikeWeekChildFragment
            var childData: SpikeWeekBean? = fragment.getChildData()

            childData?.let {
                when (currentItem) {
                    0 -> {
                        // On the first page a cmsWeekCode of 1 shows virtualBuyNum with an
                        // ends-soon label; any other code shows the same count with a starts-soon
                        // label.
                        if (it.cmsWeekCode == 1) {//进行中
                            view!!.findViewById<TextView>(R.id.tv_user).text = "${it.virtualBuyNum}人疯抢中"
                            view!!.findViewById<TextView>(R.id.tv_time).text = "即将结束"
                        } else {//即将开始,等待中
                            view!!.findViewById<TextView>(R.id.tv_user).text = "${it.virtualBuyNum}人等待中"
                            view!!.findViewById<TextView>(R.id.tv_time).text = "即将开始"
                        }
                    }
                    // The second page always uses virtualNoticeNum with the starts-soon label,
                    // whatever cmsWeekCode holds.
                    1 -> {
                        //等待中，即将开始
                        view!!.findViewById<TextView>(R.id.tv_user).text = "${it.virtualNoticeNum}人等待中"
                        view!!.findViewById<TextView>(R.id.tv_time).text = "即将开始"
                    }
                }

                notifyHead(it.avatorList) //头像
                // The share icon is shown only when isShare is exactly 1.
                view!!.findViewById<ImageView>(R.id.right_img).visibility = if (it.isShare == 1) View.VISIBLE else View.GONE
            }
            // Draws the countdown at once on a tab change instead of waiting up to a second for
            // the next tick.
            updateTime(childData)
        }
    }

    /**
     * 更新计时
     */

    private fun updateTimer() {

        // Needs at least two fragments, so before the titles arrive a tick does nothing.
        try {
            // The cast and the index can throw if the list and currentItem disagree. These are
            // swallowed here, so such a tick is simply dropped.
            if (fragments.size > 1) {
                // Every tab's clock advances on each tick, so a hidden tab stays current.
                fragments.forEach { f ->
                    (f as? SpikeWeekChildFragment)?.getChildData()?.let { bean ->
                        bean.currentTime = bean.currentTime + 1000
                    }
                }
                //更新时间
                val fragment = fragments.get(currentItem) as SpikeWeekChildFragment
                // Only the visible page's countdown is drawn, although every page's clock moved
                // forward above.
                var childData: SpikeWeekBean? = fragment.getChildData()

                childData?.let {
                    updateTime(it)
                }
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }

    }

    /**
     * Remaining time is deadlineTime minus currentTime in milliseconds. onTickByArray's index 0 is
     * used as days and indexes 1 to 3 fill the hour, minute and second fields. An array of three
     * or fewer entries leaves the countdown as it was.
     */
    private fun updateTime(data: SpikeWeekBean?) {
        // Skips the update when the layout has no hour field.
        if (data != null && view!!.findViewById<TextView>(R.id.tv_h) != null) {
            val diffValue = data.deadlineTime - data.currentTime
            val dateArray = DateFormatUtil.onTickByArray(diffValue)
            if (dateArray.size > 3) {
                val day = dateArray[0]
                // At three days or more the day field is shown alongside the formatted hour,
                // minute and second values.
                if (day >= 3) {
                    view!!.findViewById<TextView>(R.id.tv_d).text = day.toString()
                    view!!.findViewById<TextView>(R.id.tv_d).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tv_day).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tv_h).text = YGUtils.dateLong(dateArray[1])
                    view!!.findViewById<TextView>(R.id.tv_m).text = YGUtils.dateLong(dateArray[2])
                    view!!.findViewById<TextView>(R.id.tv_s).text = YGUtils.dateLong(dateArray[3])
                } else {
                    //剩余不足3天时只展示时分秒
                    view!!.findViewById<TextView>(R.id.tv_d).visibility = View.GONE
                    view!!.findViewById<TextView>(R.id.tv_day).visibility = View.GONE
                    // Integer division drops the leftover milliseconds: a difference of 7,200,500
                    // ms gives 7,200 seconds, and onTickByArrayHms turns that into the three
                    // strings shown.
                    val seconds: Long = diffValue / 1000
                    val hms = DateFormatUtil.onTickByArrayHms(seconds)
                    view!!.findViewById<TextView>(R.id.tv_h).text = hms[0]
                    view!!.findViewById<TextView>(R.id.tv_m).text = hms[1]
                    view!!.findViewById<TextView>(R.id.tv_s).text = hms[2]
                }
            }
        }
    }


    /**
     * 切换tab
     */
    private fun checkTab(type: Int) {
        // mVerticalOffset chooses the expanded or collapsed icons and tab bar background, and type
        // chooses which tab is highlighted. The selected tab gets 18 dip text and the other 16
        // dip. Any type other than 0 or 1 changes only the icons and the bar background and leaves
        // the page alone.
        if (mVerticalOffset == 0) {
            //设置为展开状态
            view!!.findViewById<ImageView>(R.id.left_title_img).setImageResource(R.mipmap.ic_back_1)
            view!!.findViewById<ImageView>(R.id.right_img).setImageResource(R.mipmap.ic_share_22)
            view!!.findViewById<RelativeLayout>(R.id.ll_tab).setBackgroundResource(R.color.color_fae)

            if (type == 0) {
                // When expanded, the selected tab is marked by a rounded background and no
                // drawable under its text; tab 0 uses color_eb4 and tab 1 uses color_f41.
                view!!.findViewById<LinearLayout>(R.id.ll_tab1).setBackgroundResource(R.drawable.shape_ff_r12_right)
                view!!.findViewById<LinearLayout>(R.id.ll_tab2).setBackgroundResource(R.color.transparent)

                view!!.findViewById<TextView>(R.id.tv_tab1).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                view!!.findViewById<TextView>(R.id.tv_tab2).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                view!!.findViewById<TextView>(R.id.tv_tab1).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                view!!.findViewById<TextView>(R.id.tv_tab2).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

                view!!.findViewById<TextView>(R.id.tv_tab1).setTextColor(ContextCompat.getColor(mActivity, R.color.color_eb4))
                view!!.findViewById<TextView>(R.id.tv_tab2).setTextColor(ContextCompat.getColor(mActivity, R.color.color_a11))

                view!!.findViewById<NoScrollViewPager>(R.id.viewpager).setCurrentItem(0)
            } else if (type == 1) {
                view!!.findViewById<LinearLayout>(R.id.ll_tab1).setBackgroundResource(R.color.transparent)
                view!!.findViewById<LinearLayout>(R.id.ll_tab2).setBackgroundResource(R.drawable.shape_ff_r12_left)

                view!!.findViewById<TextView>(R.id.tv_tab2).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                view!!.findViewById<TextView>(R.id.tv_tab1).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                view!!.findViewById<TextView>(R.id.tv_tab2).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                view!!.findViewById<TextView>(R.id.tv_tab1).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

                view!!.findViewById<TextView>(R.id.tv_tab2).setTextColor(ContextCompat.getColor(mActivity, R.color.color_f41))
                view!!.findViewById<TextView>(R.id.tv_tab1).setTextColor(ContextCompat.getColor(mActivity, R.color.color_a11))

                view!!.findViewById<NoScrollViewPager>(R.id.viewpager).setCurrentItem(1)
            }
        } else {
            //准备设置缩进状态
            view!!.findViewById<ImageView>(R.id.left_title_img).setImageResource(R.mipmap.ic_back_2)
            view!!.findViewById<ImageView>(R.id.right_img).setImageResource(R.mipmap.ic_share_11)
            view!!.findViewById<RelativeLayout>(R.id.ll_tab).setBackgroundResource(R.color.color_ff)

            if (type == 0) {
                // When collapsed, both tab backgrounds are cleared and the selected tab is marked
                // by a shape drawn below its text instead.
                view!!.findViewById<LinearLayout>(R.id.ll_tab1).setBackgroundResource(R.color.transparent)
                view!!.findViewById<LinearLayout>(R.id.ll_tab2).setBackgroundResource(R.color.transparent)

                // A new drawable is loaded on each call; the fourth argument of
                // setCompoundDrawablesWithIntrinsicBounds puts it beneath the text.
                val shape_ff5_f71_r1 = resources.getDrawable(
                    R.drawable.shape_ff5_f71_r1,
                    null
                )
                view!!.findViewById<TextView>(R.id.tv_tab1).setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    shape_ff5_f71_r1
                )
                view!!.findViewById<TextView>(R.id.tv_tab2).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                view!!.findViewById<TextView>(R.id.tv_tab1).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                view!!.findViewById<TextView>(R.id.tv_tab2).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

                view!!.findViewById<TextView>(R.id.tv_tab1).setTextColor(ContextCompat.getColor(mActivity, R.color.color_f41))
                view!!.findViewById<TextView>(R.id.tv_tab2).setTextColor(ContextCompat.getColor(mActivity, R.color.color_a11))

                view!!.findViewById<NoScrollViewPager>(R.id.viewpager).setCurrentItem(0)
            } else if (type == 1) {
                view!!.findViewById<LinearLayout>(R.id.ll_tab1).setBackgroundResource(R.color.transparent)
                view!!.findViewById<LinearLayout>(R.id.ll_tab2).setBackgroundResource(R.color.transparent)

                val shape_ff5_f71_r1 = resources.getDrawable(
                    R.drawable.shape_ff5_f71_r1,
                    null
                )
                view!!.findViewById<TextView>(R.id.tv_tab2).setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    shape_ff5_f71_r1
                )
                view!!.findViewById<TextView>(R.id.tv_tab1).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                view!!.findViewById<TextView>(R.id.tv_tab2).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                view!!.findViewById<TextView>(R.id.tv_tab1).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

                view!!.findViewById<TextView>(R.id.tv_tab2).setTextColor(ContextCompat.getColor(mActivity, R.color.color_f41))
                view!!.findViewById<TextView>(R.id.tv_tab1).setTextColor(ContextCompat.getColor(mActivity, R.color.color_a11))

                view!!.findViewById<NoScrollViewPager>(R.id.viewpager).setCurrentItem(1)
            }
        }
    }

    //滚动的头像
    private fun notifyHead(avatarList: List<IconBean>?) {
        // A null list leaves the current strip and its rolling untouched; any other list stops the
        // roll and replaces the adapter.
        if (avatarList == null) {
            return
        }
        try {

            view!!.findViewById<YGAutoRollRecyclerView>(R.id.head_rv).stop()
            //如果有就先清空老数据
            view!!.findViewById<YGAutoRollRecyclerView>(R.id.head_rv).adapter?.let {
                //头像
                if (it is AutoScrollRightNewAdapter) {
                    // The old adapter is emptied before a new adapter and layout manager replace
                    // it.
                    it.setData(emptyList())
                }
            }

            //初始化数据
            var adapter = AutoScrollRightNewAdapter(mActivity, avatarList)
            view!!.findViewById<YGAutoRollRecyclerView>(R.id.head_rv).adapter = adapter

            // The true flag reverses the horizontal layout.
            val linearLayoutManger = ScrollSpeedLinearLayoutManger(
                mActivity,
                LinearLayoutManager.HORIZONTAL,
                true
            )

            view!!.findViewById<YGAutoRollRecyclerView>(R.id.head_rv).layoutManager = linearLayoutManger
            linearLayoutManger.isSmoothScrollbarEnabled = true

            // With more than three avatars, three are shown and the rest wait in hideList. For A
            // to E, the first scrollStart shows A,B,C,D and leaves E waiting; the following
            // scrollEnd shows B,C,D and queues E,A. Each round moves one avatar in at the end and
            // the first one out to the back of the queue.
            if (avatarList.size > 3) {
                //前3个显示，其余的轮流滚入
                val list = CopyOnWriteArrayList<IconBean>()
                val hideList = CopyOnWriteArrayList<IconBean>()
                for (i in avatarList.indices) {
                    if (i < 3) {
                        list.add(avatarList[i])
                    } else {
                        hideList.add(avatarList[i])
                    }
                }
                adapter.setData(list)
                adapter.notifyDataSetChanged()
                view!!.findViewById<YGAutoRollRecyclerView>(R.id.head_rv)?.start(3, object : RecyclerViewSmoothScrollListener {
                    override fun scrollStart(position: Int) {
                        if (hideList.size > 0) {
                            list.add(hideList[0])
                            hideList.removeAt(0)
                        }

                        adapter.setData(list)
                        // The avatar just taken from hideList is the fourth item, hence position
                        // 3.
                        adapter.notifyItemInserted(3)
                    }

                    override fun scrollEnd() {
                        hideList.add(list[0])
                        list.removeAt(0)
                        adapter.setData(list)
                        adapter.notifyDataSetChanged()
                    }
                })
            } else {
                // Three or fewer avatars are all shown and nothing rolls.
                adapter.notifyDataSetChanged()
            }

        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }


    /**
     * Tab clicks set currentItem before checkTab so that the header and later ticks read the
     * chosen page.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ll_tab1 -> {
                currentItem = 0
                checkTab(currentItem)
                updateHeaderUser()
            }
            R.id.ll_tab2 -> {
                currentItem = 1
                checkTab(currentItem)
                updateHeaderUser()
            }
            R.id.left_title_img -> {
                mActivity.finish()
            }
            R.id.right_img -> {
                // The share request is sent only when this call returns true; the result arrives
                // through the shareResponseBean observer in initView.
                if (YGUserService.isLoginGotoLogin(mActivity)) {
                    viewModel.getShare()
                }
            }
        }
    }

    /**
     * The refresh indicator is closed at once instead of waiting for data. Only the visible child
     * reloads, and the banner is refetched; the titles are not requested again, so the pager is
     * kept.
     */
    override fun onRefresh() {
        super.onRefresh()
        mRefresh.finishRefresh()

        try {
            if (fragments.size > 0 && currentItem < fragments.size) {
                val fragment = fragments[currentItem] as SpikeWeekChildFragment
                fragment.lazyLoadData()
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }

        //更新图像
        viewModel.getBanner()
    }

    override fun onLoadMore() {
    }

    /**
     * After unregistering, handler ticks no longer reach updateTimer for this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopRoll()
        YGHandlerUtil.getInstance().unRegister(mTimerListener)
    }

    //-------自动滚动的View------
    fun initAutoRoll(records: List<VirtualUserList>?) {
        // Returns when the fragment is detached or the layout has no rollRecycler.
        if (context == null || view!!.findViewById<AutoRollRecyclerView>(R.id.rollRecycler) == null) {
            return
        }

        // The roll is stopped first, so null or empty records leave it stopped.
        stopRoll()

        //首先清空
        if (records != null && records.size > 0) {
            // Clears the old adapter's data before a new adapter and a vertical layout manager
            // replace it.
            view!!.findViewById<AutoRollRecyclerView>(R.id.rollRecycler).adapter?.let {
                if (it is AutoRollAdapter) {
                    it.data.clear()
                }
            }

            view!!.findViewById<AutoRollRecyclerView>(R.id.rollRecycler).visibility = View.VISIBLE
            val linearLayoutManager =
                ScrollLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            view!!.findViewById<AutoRollRecyclerView>(R.id.rollRecycler).layoutManager = linearLayoutManager
            view!!.findViewById<AutoRollRecyclerView>(R.id.rollRecycler).adapter = AutoRollAdapter(requireContext(), records)
            //-------打开滚动--------
            view!!.findViewById<AutoRollRecyclerView>(R.id.rollRecycler).start(0)
        }
    }

    //---------view自动滚动-----------
    fun startRoll() {
        //单独控制访问，如果有才播放
        view!!.findViewById<AutoRollRecyclerView>(R.id.rollRecycler)?.start()
    }

    /**
     * view?. lets this run from onDestroy even when the view no longer exists.
     */
    fun stopRoll() {
        //单独控制如果有的时候才需要暂停
        view?.findViewById<AutoRollRecyclerView>(R.id.rollRecycler)?.stop()
    }

    /**
     * Keeps the color's RGB and scales only its alpha by fraction: opaque white (alpha 255) at 0.4
     * becomes alpha 102.
     */
    private fun changeAlpha(color: Int, fraction: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }


}
