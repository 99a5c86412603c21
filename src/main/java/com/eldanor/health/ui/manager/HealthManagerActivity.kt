/*
 * Hosts a two-tab ViewPager holding the health gift fragment and the love gift fragment, and picks
 * the starting tab from the "orderType" intent extra. initView lets the content extend under the
 * status bar and pushes the title bar down by the status-bar height. initData fills the fragment
 * list, attaches the adapter, adds a listener that bolds the selected tab's title, links the tabs
 * to the pager and finally selects a tab.
 */
package com.eldanor.health.ui.manager

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.health.R
import com.eldanor.widget.adapter.MyFragmentPagerAdapter
import com.eldanor.health.databinding.ActivityHealthManagerBinding
import com.eldanor.lib_util.YGUtils

/**
 * 功能描述: 健康礼包/孝爱活动
 */
@Route(path = "/health/manager")
class HealthManagerActivity :
    BaseActivity<HealthManagerViewModel, ActivityHealthManagerBinding>() {
    private var mPageAdapter: MyFragmentPagerAdapter? = null
    private var mFragments: ArrayList<Fragment> = arrayListOf()
    private var mTitles: ArrayList<String> = arrayListOf("健康礼包", "孝爱活动")
    /**
     * Value 32 selects the second tab, and any other value selects the first.
     */
    private var mDefaultOrderType = 34

    override fun layoutId(): Int {
        return R.layout.activity_health_manager
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("", false)
        setStatusInvadeBar()
        setStatusBarIcon(false)
        findViewById<ImageView>(R.id.left_title_img).setOnClickListener(this)
        val titleLayout = findViewById<RelativeLayout>(R.id.title_layout)
        // Because the status bar overlaps the content, the title bar's top margin is set to the
        // status-bar height so the title sits below it.
        val layoutParams = titleLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(mActivity)
        titleLayout.layoutParams = layoutParams
    }

    override fun initData() {
        // The adapter is created once and holds this same mFragments list. Clearing and refilling
        // the list, then notifying, keeps exactly two pages if initData runs again.
        if (null == mPageAdapter) {
            mPageAdapter =
                MyFragmentPagerAdapter(supportFragmentManager, mFragments, mTitles)
        }
        mFragments.clear()
        mFragments.add(HealthGiftFragment.getInstance(0))
        mFragments.add(LoveGiftFragment.getInstance(1))

        mPageAdapter?.notifyDataSetChanged()
        findViewById<ViewPager>(R.id.viewPager).adapter = mPageAdapter
        // The listener restyles tab titles as selection moves, bolding the newly selected tab and
        // un-bolding the one left.
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tabSelect(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tabSelect(tab, false)
                }

            }
        )
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.viewPager))
        // Example: "32" opens the second tab, while a missing extra, an empty one or a non-number
        // such as "abc" leaves or resets the value to 34 and opens the first tab. return@run only
        // leaves the run block.
        val orderTypeCode: String? = intent.getStringExtra("orderType")
        if (null != orderTypeCode && YGUtils.isNotEmpty(orderTypeCode)) {
            kotlin.run {
                try {
                    mDefaultOrderType = orderTypeCode.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    mDefaultOrderType = 34
                    return@run
                }
            }
        }
        if (mDefaultOrderType == 32) {
            findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)?.select()
        }else{
            findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.select()
        }
    }

    /**
     * Rebuilds the trimmed title as a span covering all of it, bold when selected and normal
     * otherwise. A null tab or title is ignored.
     */
    private fun tabSelect(tab: TabLayout.Tab?, isSelected: Boolean = false) {
        if (tab != null && tab.text != null) {
            val tabName = tab.text.toString().trim()
            val span = SpannableString(tabName)
            span.setSpan(
                StyleSpan(
                    if (isSelected) Typeface.BOLD else Typeface.NORMAL
                ),
                0,
                tabName.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tab.text = span
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // The back arrow closes the activity.
            R.id.left_title_img -> {
                finish()
            }
        }
    }
}
