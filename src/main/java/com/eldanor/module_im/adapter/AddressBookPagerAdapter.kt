/*
 * Supplies ViewPager2 pages for address-book labels: a label whose typeEnum is PHONE_FRIEND gets
 * an AddressBookPhoneFragment, and any other label gets an AddressBookYeahGoFragment. Each page's
 * id is its label type. createdIds records the types whose fragment has been created, and
 * containsItem checks both that set and the current list. Together they let FragmentStateAdapter
 * keep or drop fragments by type after setData replaces the list.
 */
package com.eldanor.module_im.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.eldanor.module_im.entity.Label
import com.eldanor.module_im.entity.LabelEnum
import com.eldanor.module_im.ui.addressBook.AddressBookPhoneFragment
import com.eldanor.module_im.ui.addressBook.AddressBookYeahGoFragment

class AddressBookPagerAdapter(fragmentActivity: FragmentActivity, data:List<Label>) : FragmentStateAdapter(fragmentActivity) {
    private val fragmentList: MutableList<Fragment>


    override fun getItemCount(): Int = mData?.size ?: 0

    var mData: List<Label>? = null
    fun setData(data:List<Label>){
        mData = data
        notifyDataSetChanged()
    }
    init {
        mData = data
        fragmentList = mutableListOf()
    }
    override fun createFragment(position: Int): Fragment {
        val typeStr = mData!![position].type.toLong()
        createdIds.add(typeStr)
        val fragment: Fragment
        if (mData!![position].typeEnum == LabelEnum.PHONE_FRIEND) {
            fragment = AddressBookPhoneFragment()
        } else {
            fragment = AddressBookYeahGoFragment()
        }
        // Fragments that are no longer added are dropped before the new one is appended.
        fragmentList.removeAll { !it.isAdded }
        fragmentList.add(fragment)
        return fragment
    }

    override fun getItemId(position: Int): Long {
        //将该页面的数据类型作为页面的唯一标识
        var typeStr: Long = 0
        // Any failure, such as a position past the end, falls back to id 0, the same result as a
        // null list.
        try {
            mData?.let {
                typeStr = it[position].type.toLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return typeStr
    }

    // 用于记忆Fragment是否已经创建
    private val createdIds = HashSet<Long>()
    /**
     * Only ids whose fragment was created count as present. A type that setData drops is no longer
     * contained.
     */
    override fun containsItem(itemId: Long): Boolean {
        // 如果这个ID在集合中，说明Fragment已经存在
        // 返回值为true时，不会再创建相同ID的Fragment
        return itemId in createdIds && mData?.any { it.type.toLong() == itemId } == true
    }
}
