/*
 * Hosts two tab fragments in fragment_layout and switches between them by hiding one and showing
 * the other, so neither is destroyed on a tab change. curIndex is the tab on screen and index is
 * the one requested. A click sets index, then updateFragment runs the transactions, repaints the
 * tab selection and copies index into curIndex. initData sets up the subscribe tab first through
 * initSubscribeFragment, reusing fragments found by tag after recreation. Results for request code
 * 1 that come back OK are passed on to the subscribe fragment.
 */
package com.eldanor.health.ui.main

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.health.R
import com.eldanor.health.databinding.ActivityHealthBinding
import com.eldanor.health.ui.main.fragment.me.HealthMeFragment
import com.eldanor.health.ui.main.fragment.subscribe.SubscribeFragment

/**
 * 首页主页面
 */
@Route(path = "/health/index")
class HealthActivity : BaseActivity<HealthViewModel, ActivityHealthBinding>(), View.OnClickListener {

    /**
     * Tab currently visible, 0 for subscribe and 1 for me; updateFragment overwrites it only after
     * its transactions.
     */
    private var curIndex = 0
    /**
     * Tab requested by the last click; it differs from curIndex only while a switch is pending.
     */
    var index = 0

    /**
     * Both fragments are null until they are created, or found by tag, in initSubscribeFragment or
     * updateFragment.
     */
    private var mSubscribeFragment: SubscribeFragment? = null
    private var mMeFragment: HealthMeFragment? = null

    /**
     * Tags indexed by tab number, so mTab[0] tags the subscribe fragment and mTab[1] the me
     * fragment; findFragmentByTag relies on them to find fragments restored by the
     * FragmentManager.
     */
    private val mTab = arrayOf("subscribe", "me")

    override fun layoutId(): Int {
        return R.layout.activity_health
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("", false)
        StatusBarUtil.setStatusBar(mActivity)
        findViewById<View>(R.id.tab_subscribe).setOnClickListener(this)
        findViewById<View>(R.id.tab_me).setOnClickListener(this)
    }

    override fun initData() {
        // With both values at 0, the following updateFragment skips all transactions and only
        // marks the subscribe tab, because initSubscribeFragment has already shown that fragment.
        curIndex = 0
        index = 0
        initSubscribeFragment()
        updateFragment()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tab_subscribe -> {
                // The subscribe tab reacts only once its fragment exists; initData always creates
                // it.
                if (mSubscribeFragment != null) {
                    // Tapping the tab that is already visible does nothing.
                    if (curIndex == 0) {
                        return
                    }
                    index = 0
                    updateFragment()
                }
            }
            R.id.tab_me -> {
                if (curIndex == 1) {
                    return
                }
                index = 1
                updateFragment()
            }
        }
    }

    private fun updateFragment() {
        if (curIndex != index) {
            //先隐藏当前fragment
            val transaction = supportFragmentManager.beginTransaction()
            when (curIndex) {
                0 -> {
                    if (mSubscribeFragment == null) {
                        mSubscribeFragment = SubscribeFragment()
                    }
                    transaction.hide(mSubscribeFragment!!).commitAllowingStateLoss()
                }
                1 -> {
                    if (mMeFragment == null) {
                        mMeFragment = HealthMeFragment()
                    }
                    transaction.hide(mMeFragment!!).commitAllowingStateLoss()
                }
            }
            val showTransaction = supportFragmentManager.beginTransaction()
            //显示选择的
            when (index) {
                0 -> {
                    if (mSubscribeFragment == null) {
                        mSubscribeFragment = SubscribeFragment()
                        // On first display the fragment is added under its tag, so a later
                        // initSubscribeFragment can find it after recreation.
                        showTransaction.add(R.id.fragment_layout, mSubscribeFragment!!, mTab[0])
                            .show(mSubscribeFragment!!).commitAllowingStateLoss()
                    } else {
                        showTransaction.show(mSubscribeFragment!!).commitAllowingStateLoss()
                    }
                }
                1 -> {
                    if (mMeFragment == null) {
                        mMeFragment = HealthMeFragment()
                        showTransaction.add(R.id.fragment_layout, mMeFragment!!, mTab[1])
                            .show(mMeFragment!!).commitAllowingStateLoss()
                    } else {
                        showTransaction.show(mMeFragment!!).commitAllowingStateLoss()
                    }
                }
            }
        }

        // Runs even when no switch happened, so the first call from initData still marks a tab.
        initSelectTabs()
        // Set last, so the next click is compared against the tab now visible.
        curIndex = index
    }

    private fun initSubscribeFragment() {
        // After recreation the FragmentManager restores tagged fragments, and this lookup returns
        // them; on first launch both lookups give null and a new SubscribeFragment is made.
        val restoredSubscribe = supportFragmentManager.findFragmentByTag(mTab[0]) as? SubscribeFragment
        mSubscribeFragment = restoredSubscribe ?: mSubscribeFragment
        mMeFragment = supportFragmentManager.findFragmentByTag(mTab[1]) as? HealthMeFragment ?: mMeFragment
        if (mSubscribeFragment == null) {
            mSubscribeFragment = SubscribeFragment()
        }
        val transaction = supportFragmentManager.beginTransaction()
        // A restored me fragment is hidden, so only the subscribe tab shows after recreation.
        mMeFragment?.let { if (it.isAdded) transaction.hide(it) }
        // Adds only a fragment that was not restored and not yet attached, so no second copy
        // appears under the same tag.
        if (restoredSubscribe == null && !mSubscribeFragment!!.isAdded) {
            transaction.add(R.id.fragment_layout, mSubscribeFragment!!, mTab[0])
        }
        transaction.show(mSubscribeFragment!!)
            .commitAllowingStateLoss()
    }

    private fun initSelectTabs() {
        // Clears all four views, then selects the pair for index; an index other than 0 or 1 would
        // leave all unselected.
        resetTabs()
        when (index) {
            0 -> {
                findViewById<ImageView>(R.id.subscribe_img).isSelected = true
                findViewById<TextView>(R.id.subscribe_tv).isSelected = true
            }
            1 -> {
                findViewById<ImageView>(R.id.me_img).isSelected = true
                findViewById<TextView>(R.id.me_tv).isSelected = true
            }
        }
    }

    private fun resetTabs() {
        findViewById<ImageView>(R.id.subscribe_img).isSelected = false
        findViewById<ImageView>(R.id.me_img).isSelected = false
        findViewById<TextView>(R.id.subscribe_tv).isSelected = false
        findViewById<TextView>(R.id.me_tv).isSelected = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, or results that are not OK, go only to the super call.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mSubscribeFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }
}
