/*
 * Shows two pages in a ViewPager2, with two text labels acting as tabs above them. initView wires
 * the back image and both labels to onClick. Tapping a label moves the pager to that page.
 * initData builds the label list, the adapter and the label texts, then registers a page-change
 * callback. That callback and the initial call both go through updateLabel, which darkens the
 * active label and greys the other.
 */
package com.eldanor.module_im.ui.addressBook

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.eldanor.framework.base.BaseActivity
import com.eldanor.module_im.R
import com.eldanor.module_im.adapter.AddressBookPagerAdapter
import com.eldanor.module_im.databinding.ActivityAddressBookBinding
import com.eldanor.module_im.entity.Label
import com.eldanor.module_im.entity.LabelEnum

/**
 * Route lookups must use this exact path string, letter case included.
 */
@Route(path = "/im/addressBooK")
class AddressBookActivity :
    BaseActivity<AddressBookViewModel, ActivityAddressBookBinding>(),
    View.OnClickListener {
    /**
     * Stays null until initData creates it from the label list; nothing else in this class reads
     * it.
     */
    private var addressBookPagerAdapter: AddressBookPagerAdapter? = null

    override fun layoutId(): Int {
        return R.layout.activity_address_book
    }

    override fun initView(savedInstanceState: Bundle?) {
        // ------------ 返回键与两个标签的点击 ------------
        findViewById<ImageView>(R.id.left_title_img).setOnClickListener(this)
        findViewById<TextView>(R.id.left_label_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.right_label_tv).setOnClickListener(this)
    }

    /**
     * Only sets currentItem and never calls updateLabel directly; ViewPager2 reports the change
     * through onPageSelected, and the callback registered in initData recolors the labels.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.left_title_img -> {
                finish()
            }
            R.id.left_label_tv -> {
                findViewById<ViewPager2>(R.id.address_book_vp).currentItem = 0
            }
            R.id.right_label_tv -> {
                findViewById<ViewPager2>(R.id.address_book_vp).currentItem = 1
            }
            else -> {
            }
        }
    }

    override fun initData() {
        setToolBar("手机通讯录和附近的人", false)

        // List order fixes page order: entry 0 becomes page 0 and the left label, entry 1 becomes
        // page 1 and the right label. The adapter and the two label reads below need at least two
        // entries.
        val labelList = mutableListOf<Label>()
        labelList.add(Label("约购好友", LabelEnum.YEAH_GO_FRIEND, 2))
        labelList.add(Label("手机通讯录", LabelEnum.PHONE_FRIEND, 1))

        addressBookPagerAdapter = AddressBookPagerAdapter(this, labelList)
        findViewById<ViewPager2>(R.id.address_book_vp).adapter = addressBookPagerAdapter
        findViewById<TextView>(R.id.left_label_tv).text = labelList[0].label
        findViewById<TextView>(R.id.right_label_tv).text = labelList[1].label
        // Colors the labels for the starting page 0 explicitly, so they are right before the user
        // changes page.
        updateLabel(0)

        findViewById<ViewPager2>(R.id.address_book_vp).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateLabel(position)
            }
        })
    }

    /**
     * There are only two states: 0 highlights the left label, and any other value highlights the
     * right one. For example, position 1 gives left color_999 and right color_333.
     */
    fun updateLabel(currentPosition: Int) {
        if (currentPosition == 0) {
            findViewById<TextView>(R.id.left_label_tv).setTextColor(ContextCompat.getColor(this,
                R.color.color_333))
            findViewById<TextView>(R.id.right_label_tv).setTextColor(ContextCompat.getColor(this,
                R.color.color_999))
        } else {
            findViewById<TextView>(R.id.left_label_tv).setTextColor(ContextCompat.getColor(this,
                R.color.color_999))
            findViewById<TextView>(R.id.right_label_tv).setTextColor(ContextCompat.getColor(this,
                R.color.color_333))
        }
    }
}
