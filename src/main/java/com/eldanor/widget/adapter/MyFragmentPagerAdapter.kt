/*
 * Serves a list of fragments and matching titles to a pager by position. The list passed in is
 * shared, not copied, so emptying it here also empties the caller's.
 */
package com.eldanor.widget.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MyFragmentPagerAdapter(
    fragmentManager: FragmentManager,
    fragments: ArrayList<Fragment>?,
    private var titles: ArrayList<String>?
) : FragmentStatePagerAdapter(fragmentManager) {
    private var fragments: ArrayList<Fragment>? = null

    override fun getItem(position: Int): Fragment {
        return fragments!![position]
    }

    override fun getCount(): Int {
        return fragments!!.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles!![position]
    }

    /**
     * Left empty so pages leaving the pager are neither removed nor state-saved by the base class.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {}

    /**
     * 获取碎片对象
     */
    fun getFragments(): ArrayList<Fragment>? {
        return fragments
    }

    /**
     * 销毁所有碎片对象
     */
    fun removeAllFragment() {
        if (null != fragments) {
            for (index in fragments!!.indices) {
                fragments!![index].onDestroyView()
            }
            fragments!!.clear()
        }
    }

    /**
     * Runs after the field initializer above, so the field ends up holding the argument.
     */
    init {
        this.fragments = fragments
    }
}
