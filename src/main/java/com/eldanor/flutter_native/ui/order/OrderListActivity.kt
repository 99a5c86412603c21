/*
 * Shows the user's orders as swipeable tabs. It builds one OrderListFragment per status filter,
 * hands them and their titles to a pager adapter, and links the TabLayout to the ViewPager so each
 * tab shows its page's title. A toolbar button opens order search.
 */
package com.eldanor.flutter_native.ui.order

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityOrderListBinding
import com.eldanor.flutter_native.ui.setting.AppSettingViewModel
import com.eldanor.framework.base.BaseActivity
import com.eldanor.widget.adapter.MyFragmentPagerAdapter

@Route(path = "/mine/order/list")
class OrderListActivity:BaseActivity<AppSettingViewModel, ActivityOrderListBinding>() {
    private lateinit var mAdapter: MyFragmentPagerAdapter
    override fun layoutId(): Int {
        return R.layout.activity_order_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("我的订单")
        val fragmentList = ArrayList<Fragment>()
        // Titles must stay in the same order as orderIndex, because the tabs pair them by
        // position.
        val titleList = arrayListOf("全部","待付款", "待邀请", "待收货", "已完成")
        // These are the status codes passed to each fragment, with 0 for all orders. They are
        // deliberately not sorted, so that each code matches its tab title.
        val orderIndex = arrayListOf<Int>(0,1,7,2,4)
        for (i in orderIndex) {
            fragmentList.add(OrderListFragment.getInstance(i))
        }
        mAdapter = MyFragmentPagerAdapter(supportFragmentManager, fragmentList, titleList)
        findViewById<ViewPager>(R.id.viewPager).adapter = mAdapter
        // setupWithViewPager creates the tabs from the adapter's page titles.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
        setRightNavigationImg(R.mipmap.ic_im_search)
        mToolbar?.setRightTitleClickListener {
            // The search icon set above opens OrderSearchActivity.
            startActivity(Intent(mActivity,OrderSearchActivity::class.java))
        }
    }

    override fun initData() {
    }
}
