/*
 * Serves a fixed, caller-built list of fragments to a ViewPager2 and uses each position as its
 * stable item id. createFragment records every position it hands out, and containsItem answers
 * only from that record.
 */
package com.eldanor.module_im.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ChooseGoodsPagerAdapter(
    fragmentActivity: FragmentActivity,
    fragments: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    private var fragmentList: List<Fragment> = ArrayList()
    private val createdIds: HashSet<Long>

    init {
        fragmentList = fragments
        createdIds = HashSet()
    }

    override fun createFragment(position: Int): Fragment {
        createdIds.add(position.toLong())
        // Returns the caller's own instance instead of building a new fragment.
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return createdIds.contains(itemId)
    }

    fun getFragments(): List<Fragment> {
        return fragmentList
    }

}
