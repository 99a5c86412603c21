package com.eldanor.yeahgo.ui.fragment.community

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.eldanor.framework.base.BaseFragment
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.databinding.FragmentCommunityBinding
import com.eldanor.yeahgo.ui.fragment.community.tab.CommunityFocusFragment
import com.eldanor.yeahgo.ui.fragment.community.tab.CommunityHotFragment
import com.google.android.material.tabs.TabLayout

/** The community tab: the hot dynamics and the dynamics of followed users, one page each. */
class CommunityFragment : BaseFragment<CommunityViewModel, FragmentCommunityBinding>() {

    override fun layoutId() = R.layout.fragment_community

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val pages = listOf<Pair<String, Fragment>>("热门" to CommunityHotFragment(), "关注" to CommunityFocusFragment())
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position].second
            override fun getPageTitle(position: Int) = pages[position].first
        }
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
    }
}
