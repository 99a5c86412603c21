/*
 * Supplies a ViewPager2 with one FeedsListFragment page per HomeData entry. Pages are keyed by
 * each entry's id, so saved page state follows the entry rather than its position. setData swaps
 * the list and rebinds all pages.
 */
package com.eldanor.yeahgo.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.eldanor.yeahgo.bean.HomeData
import com.eldanor.yeahgo.ui.fragment.home.FeedsListFragment

class FeedsPagerAdapter(fragmentActivity: Fragment, data: List<HomeData>) : FragmentStateAdapter(fragmentActivity) {

    private var mData: List<HomeData>? = data

    // 添加数据更新方法
    fun setData(newData: List<HomeData>) {
        mData = newData
        notifyDataSetChanged()
    }

    /**
     * An out-of-range position gets an argument-less FeedsListFragment instead of throwing.
     */
    override fun createFragment(position: Int): Fragment {
        return if (mData != null && position < mData!!.size) {
            val fragment = FeedsListFragment(mData!![position])
            fragment
        } else {
            FeedsListFragment() // 占位Fragment
        }
    }

    override fun getItemCount(): Int = mData?.size ?: 0

    /**
     * Ids come from HomeData.id; positions past the end of the list map to 0.
     */
    override fun getItemId(position: Int): Long {
        return if (mData != null && position < mData!!.size) {
            mData!![position].id.toLong() // 用ID标识每个Fragment
        } else {
            0L
        }
    }

    /**
     * Saved fragments are kept for ids that are still in the current data.
     */
    override fun containsItem(itemId: Long): Boolean {
        return mData?.any { it.id.toLong() == itemId } == true
    }
}
