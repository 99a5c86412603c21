/*
 * Hosts the health-living category pages: a ViewPager of HealthLivingFragment pages with a
 * TabLayout above it and a FreshBottomStatisticsView cart bar below. initData hands empty fragment
 * and title lists to the pager adapter, and the view model's category result later refills them
 * with one page and one tab per record. Cart data flows from the bottom bar to every added page
 * through refreshCartList, which runs at start, on cart-count events, and on resume once flagged.
 * The filter popup turns the user's choice into a sort type for the page currently shown.
 */
package com.eldanor.home.ui.activity.health_living

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventCode
import com.eldanor.framework.event.EventMessage
import com.eldanor.home.R
import com.eldanor.home.bean.HealthLivingCategoryList
import com.eldanor.home.databinding.ActivityHealthyLivingBinding
import com.eldanor.home.ui.popup.HealthLivingFilterPopup
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.adapter.MyFragmentPagerAdapter
import com.eldanor.widget.views.FreshBottomStatisticsView
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/home/healthLiving")
class HealthLivingActivity : BaseActivity<HealthLivingViewModel, ActivityHealthyLivingBinding>() {

    /**
     * Store id of the logged-in user, handed to the bottom cart bar; it becomes null when no user
     * is returned.
     */
    private var mStoreNo: String? = ""
    /**
     * Titles and fragments are index-aligned: entry i of each list belongs to the same category
     * page.
     */
    private var mTitles: ArrayList<String>? = null
    private var mAdapter: MyFragmentPagerAdapter? = null
    private var mFragments: ArrayList<Fragment>? = null
    /**
     * Filter popup, built on the first tap and reused on later taps.
     */
    private var mPopup: HealthLivingFilterPopup? = null
    /**
     * Raised by event 300026 and never cleared in this class, so from then on every onResume
     * reloads the cart.
     */
    private var isRefreshCartList: Boolean = false

    override fun layoutId(): Int {
        return R.layout.activity_healthy_living
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_filter).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_search).setOnClickListener(this)
        // The title bar is pushed below the status bar through its top margin; the cast assumes
        // its parent lays it out with RelativeLayout params.
        val statusBarHeight: Int = getStatusBarHeight()
        if (statusBarHeight > 0) {
            val titleLayout = findViewById<RelativeLayout>(R.id.title_layout)
            val params: ViewGroup.LayoutParams = titleLayout.layoutParams
            val relativeParams: RelativeLayout.LayoutParams = params as RelativeLayout.LayoutParams
            relativeParams.topMargin = statusBarHeight
        }
        findViewById<TabLayout>(R.id.tab_layout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // The selected tab gets a bold 18dp white TextView as its custom view; clearing it
                // on unselect restores the default look, so only one tab is styled at a time.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    setTab(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView = null
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
    }

    /**
     * @param isRefreshTotal 是否需要刷新底部总价
     */
    fun refreshCartList(isRefreshTotal: Boolean = false) {
        // Does nothing for a logged-out user; with isRefreshTotal set, the bar also reloads its
        // subtotal before the list.
        if (!YGUserService.isLogin(mActivity)) return
        if (isFinishing && !isDestroyed) return
        if (isRefreshTotal) {
            findViewById<FreshBottomStatisticsView>(R.id.calculate_layout)?.getSubTotal()
        }
        // getCartList passes the loaded cart to this callback, which gives it to every
        // HealthLivingFragment page that is currently added; pages not yet attached are skipped.
        findViewById<FreshBottomStatisticsView>(R.id.calculate_layout)?.getCartList {
            if (mFragments != null && mFragments!!.size > 0) {
                for (fragment in mFragments!!) {
                    if (fragment is HealthLivingFragment) {
                        if (fragment.isAdded) {
                            fragment.setFreshCartList(it)
                        }
                    }
                }
            }
        }
    }

    override fun onLiveBus() {
        // Code 300026, which HealthLivingListActivity posts when it finishes, only raises the flag
        // so the reload waits for onResume; a cart-count update reloads the list and the subtotal
        // at once.
        LiveEventBus.get(EventMessage::class.java).observe(this, {
            when (it.code) {
                300026 -> {
                    isRefreshCartList = true
                }
                EventCode.UPDATE_FRESH_CART_COUNT -> {
                    refreshCartList(true)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (isRefreshCartList) {
            refreshCartList(true)
        }
    }

    fun getBottomView(): FreshBottomStatisticsView {
        return findViewById(R.id.calculate_layout)
    }

    private fun setTab(tab: TabLayout.Tab?) {
        if (tab != null) {
            val view = TextView(this)
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            view.gravity = Gravity.CENTER
            view.setTextColor(ContextCompat.getColor(this, R.color.white))
            view.text = tab.text
            tab.customView = view
        }
    }

    override fun initData() {
        setStatusInvadeBar()
        val user = YGUserService.getUser(mActivity)
        mStoreNo = user?.storeId
        mFragments = ArrayList()
        mTitles = ArrayList()
        // The adapter is created only when the pager has none, and it receives the same mFragments
        // and mTitles lists that the observer below refills.
        if (findViewById<ViewPager>(R.id.view_pager).adapter == null) {
            mAdapter = MyFragmentPagerAdapter(
                supportFragmentManager,
                mFragments!!,
                mTitles!!
            );
            findViewById<ViewPager>(R.id.view_pager)
                .setAdapter(mAdapter)
        }
        findViewById<TabLayout>(R.id.tab_layout)
            .setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))
        /*底部提交*/
        findViewById<FreshBottomStatisticsView>(R.id.calculate_layout)
            .initData(findViewById<RelativeLayout>(R.id.root), mStoreNo, 2, 1, 30)
        // First cart load, without refreshing the subtotal.
        refreshCartList(false)
        // Each category result replaces all pages: both lists are cleared, then one page and one
        // title are added per record in record order, so null or empty records leave the pager
        // empty; a null categoryName shows as the text "null".
        viewModel.shopkeeperRecommendCategory.observe(this, {
            mFragments?.clear()
            mTitles?.clear()
            if (it?.records != null && it.records!!.isNotEmpty()) {
                for (list: HealthLivingCategoryList in it.records!!) {
                    mFragments?.add(HealthLivingFragment.newInstance(list))
                    mTitles?.add(list.categoryName.toString())
                }
            }
            mAdapter?.notifyDataSetChanged()
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.fresh_mark_view -> {
                if (findViewById<FreshBottomStatisticsView>(R.id.calculate_layout).visibility == View.VISIBLE) {
                    findViewById<FreshBottomStatisticsView>(R.id.calculate_layout).translationYOut()
                }
            }
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_search -> {/**搜索*/
                YGRouterManager.getInstance(mActivity).navigateUrl("/home/healthLivingSearch")
            }

            R.id.tv_filter -> {/**过滤*/
                if (mPopup == null) {
                    mPopup = HealthLivingFilterPopup(mActivity)
                }
                mPopup?.showAsDropDown(v, 0, 0)
                // The callback is registered again on every tap, after the popup is shown.
                mPopup?.onCallBackListener {
                    // Choice to sort type: 1 gives 4, 2 gives 5, and anything else gives 1; for
                    // example, picking 2 sends sort type 5.
                    val sortType = when (it) {
                        1 -> {
                            4
                        }
                        2 -> {
                            5
                        }
                        else -> {
                            1
                        }
                    }

                    // Only the page currently shown in the pager is re-sorted; the other pages
                    // keep their sort type.
                    if (mFragments != null && mFragments!!.size > 0) {
                        val fragment = mFragments?.get(findViewById<ViewPager>(R.id.view_pager).currentItem)
                        if (fragment != null && fragment is HealthLivingFragment) {
                            fragment.setSortType(sortType)
                        }
                    }
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        viewModel.getHealthLivingTitle()
    }
}
