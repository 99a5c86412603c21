/*
 * Shows a full-width dialog that pages through a list of logistics entries. Each entry gets its
 * own child page, keyed by the entry's orderSubId, and a dot in the indicator row. onCreate reads
 * the list and the start index from the arguments "data" and "position". onViewCreated builds the
 * pages and the dots in one pass, so a page and its dot share an index, then wires the pager and
 * highlights the starting dot. The custom show() replaces any fragment already registered under
 * the same tag before adding this one.
 */
package com.eldanor.yeahgo.ui.fragment.logistics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager
import com.eldanor.lib_util.WindowUtil
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.adapter.LogisticsViewPagerAdapter
import com.eldanor.yeahgo.bean.Logistics

/**
 * Dialog with one LogisticsFragment page per Logistics entry and a matching row of dots. The
 * host context is cast to Activity for dp conversion, so it must be an Activity.
 */
class LogisticsDialogFragment() : DialogFragment(), View.OnClickListener {
    constructor(context: Context) : this()
    private var manager: FragmentManager? = null
    private var mLogisticsList: ArrayList<Logistics>? = null
    private val fragmentList: MutableList<Fragment> = mutableListOf()
    private var mAdapter: LogisticsViewPagerAdapter? = null
    private val dotList: MutableList<ImageView> = mutableListOf()
    /**
     * Index of the page shown first. onCreate overwrites it from the "position" argument whenever
     * arguments exist, and getInt gives 0 when that key is missing.
     */
    private var mPosition = 0
    private var mViewPager: ViewPager? = null
    private var mDotLayout: LinearLayout? = null
    private var mCancelImg: ImageView?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.commonDialogStyle)
        // The list read here is required: onViewCreated dereferences mLogisticsList with !!, so
        // the dialog needs arguments carrying a "data" list.
        if (arguments != null) {
            mLogisticsList = requireArguments().getSerializable("data") as ArrayList<Logistics>?
            mPosition = requireArguments().getInt("position")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_logistics, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewPager = view.findViewById(R.id.logistics_viewpager)
        mDotLayout = view.findViewById(R.id.logistics_dot_layout)
        mCancelImg = view.findViewById(R.id.logistics_cancel_img)
        mCancelImg?.setOnClickListener(this)
        // Each iteration appends exactly one page and one dot, which keeps fragmentList[i] and
        // dotList[i] tied to the same entry for setPageSelected.
        mLogisticsList!!.forEach {
            val fragment = LogisticsFragment()
            val bundle = Bundle().apply {
                putString("orderSubId", it.orderSubId)
            }
            fragment.arguments = bundle
            fragmentList.add(fragment)

            val imageView = ImageView(context)
            // The dot is added to the layout before its layoutParams are read, because the
            // LinearLayout assigns LinearLayout.LayoutParams on addView. Read before this, they
            // would not yet be set and the cast would fail.
            mDotLayout?.addView(imageView)
            val mLayoutParams = imageView.layoutParams as LinearLayout.LayoutParams
            mLayoutParams.setMargins(
                WindowUtil.dpToPx(context as Activity, 4F),
                0,
                WindowUtil.dpToPx(context as Activity, 4F),
                0
            )
            imageView.setImageResource(R.drawable.shape_ffb_w6_h6_r3)
            dotList.add(imageView)
        }

        mAdapter = LogisticsViewPagerAdapter(childFragmentManager, fragmentList)
        mViewPager?.adapter = mAdapter
        // The limit equals the page count, so every page stays alive off screen. With 3 entries
        // the limit is 3, and swiping back and forth never destroys and rebuilds a page.
        mViewPager?.offscreenPageLimit = mLogisticsList!!.size
        mViewPager?.pageMargin = WindowUtil.dpToPx(context as Activity, 12F)
        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                setPageSelected(position)
            }

        })

        // The dot is also set directly because setting currentItem to the page already shown (for
        // example 0 on a fresh pager) does not fire onPageSelected.
        mViewPager?.currentItem = mPosition
        setPageSelected(mPosition)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // When the manager is destroyed or has saved its state, the call does nothing and no
        // dialog appears.
        if (!manager.isDestroyed && !manager.isStateSaved) {
            val oldFragment = manager.findFragmentByTag(tag)
            if (oldFragment != null) {
                // An existing fragment under the same tag is removed first, so repeated calls
                // leave one dialog rather than stacking them.
                manager.beginTransaction().remove(oldFragment).commitAllowingStateLoss()
            }
            this.manager = manager

            var transaction: FragmentTransaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        // The window is widened here, each time the dialog resumes, so the dialog spans the screen
        // width and takes the height of its content.
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = params as WindowManager.LayoutParams
        super.onResume()
    }


    fun setPosition(position: Int) {
        mPosition = position
    }

    /**
     * Gives the dot at position the selected drawable and every other dot the plain one. A
     * position outside 0 until count leaves all dots plain.
     */
    fun setPageSelected(position: Int) {
        val count = dotList.size
        for (i in 0 until count) {
            if (i == position) {
                dotList[i].setImageResource(R.drawable.shape_ff3_w6_h6_r3)
            } else {
                dotList[i].setImageResource(R.drawable.shape_ffb_w6_h6_r3)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.logistics_cancel_img -> dismiss()
        }
    }
}
