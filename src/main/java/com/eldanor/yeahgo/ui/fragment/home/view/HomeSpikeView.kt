/*
 * Shows a flash-sale home floor: a countdown, a horizontal product list and a "more" link. The
 * `init` block inflates the layout and wires a horizontal `RecyclerView` to a lazily created
 * `HomeSpikeAdapter`, so the adapter exists before any data arrives. `initData` passes the floor's
 * `modeInfo` to `setData` for the countdown and hands the item list to the adapter. It then
 * applies the floor's background and header links. `setData` computes one static snapshot of the
 * remaining time from server-supplied current and deadline times.
 */
package com.eldanor.yeahgo.ui.fragment.home.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.lib_util.YGCountDownTimer
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.utils.SpaceItemDecoration
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.adapter.HomeSpikeAdapter
import com.eldanor.yeahgo.bean.HomeFloor
import com.eldanor.yeahgo.bean.ModeInfo
import com.eldanor.yeahgo.databinding.ItemHomeSpikeBinding

class HomeSpikeView(context: Context) :LinearLayout(context) {
    lateinit var binding: ItemHomeSpikeBinding

    private lateinit var item: View
    private val spikeAdapter: HomeSpikeAdapter by lazy {
        HomeSpikeAdapter()
    }
    private var  myTimer: YGCountDownTimer? = null

    init {
        this.binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.item_home_spike,
            this,
            false)

        item = binding.root
        this.addView(binding.root)
        var spikeView = item.findViewById<RecyclerView>(R.id.spike_recyclerView)
       // initSpikeRecyclerView
       initSpikeRecyclerView(context,spikeView,spikeAdapter)
    }
    /**
     * The countdown is only refreshed when `modeInfo` is non-null. The adapter is always reset,
     * and receives null when the floor has no data.
     */
    fun initData(homeFloor: HomeFloor){
        homeFloor.content?.modeInfo?.let {  setData(it) }
        spikeAdapter.setNewInstance(homeFloor.content?.data?.toMutableList())


        homeFloor.style?.apply {
            // A background image takes precedence, and the background colour is used only when no
            // image is given.
            if (!YGUtils.isEmpty(backgroundImage)) {
                    GlideUtils.loadImageBackground(getContext(), backgroundImage, item.findViewById<LinearLayout>(R.id.spike_layout))
                }else if (!YGUtils.isEmpty(backgroundColor)){
                    item.findViewById<LinearLayout>(R.id.spike_layout).setBackgroundColor(Color.parseColor(backgroundColor))
                }
            }
        // Both branches target the same `tv_spike_more` view. When a subtitle exists, its listener
        // replaces the title's, so the subtitle's URL wins.
        homeFloor.header?.apply {
            if (title?.isNotEmpty() == true) {
                item.findViewById<TextView>(R.id.tv_spike_more).setOnClickListener {
                    YGRouterManager.getInstance(getContext())
                        .navigateUrl(title[0].actionUrl)
                }
            }
            if (subTitle?.isNotEmpty() == true) {
                item.findViewById<TextView>(R.id.tv_spike_more).text = subTitle[0].action
                item.findViewById<TextView>(R.id.tv_spike_more).setOnClickListener {
                    YGRouterManager.getInstance(getContext())
                        .navigateUrl(subTitle[0].actionUrl)
                }
            }
        }



    }


    /**
     * Remaining time is deadline minus current, not the device clock, so the display does not
     * depend on local time being correct.
     */
    fun setData(modeInfo: ModeInfo){
        val lCurrentTime: Long = modeInfo.currentTime
        val lDeadlineTime: Long = modeInfo.deadlineTime
        // A deadline equal to or before the current time shows 00:00:00 with the day field hidden.
        if (lDeadlineTime - lCurrentTime > 0){

            val longTime: IntArray =
                DateFormatUtil.onTickByArray(lDeadlineTime - lCurrentTime)
            // The first four elements are read as days, hours, minutes and seconds. A shorter
            // array leaves the previous text untouched. Days show only when positive: a 2 in the
            // first slot displays "2天".
            if (longTime.size > 3) {
                if (longTime[0] > 0) {
                    item.findViewById<TextView>(R.id.tv_day).visibility = VISIBLE
                    item.findViewById<TextView>(R.id.tv_day).text = "" + longTime[0] + "天"
                } else {
                    item.findViewById<TextView>(R.id.tv_day).visibility = GONE
                }
                item.findViewById<TextView>(R.id.tv_h).text = YGUtils.dateLong(longTime[1])
                item.findViewById<TextView>(R.id.tv_m).text = YGUtils.dateLong(longTime[2])
                item.findViewById<TextView>(R.id.tv_s).text = YGUtils.dateLong(longTime[3])
            }

        }else{
            item.findViewById<TextView>(R.id.tv_day).visibility = GONE
            item.findViewById<TextView>(R.id.tv_h).text = "00"
            item.findViewById<TextView>(R.id.tv_m).text = "00"
            item.findViewById<TextView>(R.id.tv_s).text = "00"
        }
    }

    /**
     * Lays items out horizontally and adds spacing derived from 8 dp and 10 dp values converted to
     * pixels for this screen density.
     */
    private fun initSpikeRecyclerView(context: Context, rv: RecyclerView, adapter: HomeSpikeAdapter){
        //1.创建布局管理
        val linearLayoutManager = LinearLayoutManager(context)
        rv.addItemDecoration(SpaceItemDecoration(YGUtils.dp2px(context,8f),YGUtils.dp2px(context,10f),0))
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv.layoutManager = linearLayoutManager
        rv.adapter = adapter

    }
}
