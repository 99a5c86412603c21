/*
 * Feeds a ViewPager with fragments and category tab titles from two parallel lists. The title at
 * position i comes from the category at i, and it is bold when that category is defaultSelected.
 * setData swaps both lists, and together with getItemPosition returning POSITION_NONE this makes
 * every page rebuild after a change.
 */
package com.eldanor.home.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.eldanor.home.bean.IntensiveCategory

class FreshPagerAdapter2(fm: FragmentManager, fragmentList: List<Fragment>, intensiveCategoryList: List<IntensiveCategory>) :
    FragmentStatePagerAdapter(fm) {

    private var mFragmentList: List<Fragment> = fragmentList
    /**
     * getCount uses only the fragment list, so this list must be at least as long, or getPageTitle
     * goes out of bounds.
     */
    private var mTitleList: List<IntensiveCategory> = intensiveCategoryList


    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * The span covers the whole name. The else branch applies an explicit NORMAL style rather than
     * returning a plain string.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return if (mTitleList[position].defaultSelected) {
            val ss = SpannableString(mTitleList[position].name)
            val span = StyleSpan(Typeface.BOLD)
            ss.setSpan(span, 0, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ss
        } else {
            val ss = SpannableString(mTitleList[position].name)
            val span = StyleSpan(Typeface.NORMAL)
            ss.setSpan(span, 0, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ss
        }
    }

    /**
     * 始终返回 POSITION_NONE，使 notifyDataSetChanged 后所有页面重新创建
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * Both lists are replaced before notifying, so the page count and the titles agree on the next
     * layout.
     */
    fun setData(fragmentList: List<Fragment>, titleList: List<IntensiveCategory>) {
        mFragmentList = fragmentList
        mTitleList = titleList
        notifyDataSetChanged()
    }

}
