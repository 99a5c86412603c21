/*
 * Shows a home-page flash-sale block made of three parts: a tag logo, the first two sale records
 * as fixed tiles in llGoods, and any later records grouped in pairs into the spikeRv list. Widths
 * are taken from the display when the view is built. Each initData call then recomputes the logo,
 * tile and list sizes, rebuilds the tiles and refills the shared pair list. The list's adapter and
 * layout manager are created on the first call with more than two records and reused later through
 * setData, with the list stopped before and started again after. stopRoll and startRoll let the
 * host stop and resume the list outside initData.
 */
package com.eldanor.yeahgo.ui.fragment.home.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.home.bean.SpikeBean
import com.eldanor.home.bean.SpikeChildBean
import com.eldanor.home.bean.SpikeChildTwo
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.push.buriedPoint.EBuriedPoint
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.utils.ScrollSpeedLinearLayoutManger
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.adapter.ScrollDoubleSpikeAdapter
import com.eldanor.yeahgo.databinding.ItemHomeSpikeNewBinding
import com.eldanor.yeahgo.databinding.ItemHomeSpikeNewChildBinding

class HomeSpikeViewNew : LinearLayout {
    private val rootBind: ItemHomeSpikeNewBinding
    private var scrollSpikeAdapter: ScrollDoubleSpikeAdapter? = null
    /**
     * Holds the pairs built from records at index 2 onward. This same instance is passed to the
     * adapter when it is created and later to setData, and startRoll checks its size.
     */
    private val spikeChildTowList: MutableList<SpikeChildTwo> = ArrayList()
    private var mSpikeLayoutManger: ScrollSpeedLinearLayoutManger? = null

    constructor(context: Context) : super(context) {
        // The layout is inflated without attaching and then added by hand, so its root becomes a
        // child of this view.
        val rootView =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.item_home_spike_new, this, false)
        this.rootBind = rootView as ItemHomeSpikeNewBinding
        addView(rootBind.root)
        initView(context)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        val rootView =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.item_home_spike_new, this, false)
        this.rootBind = rootView as ItemHomeSpikeNewBinding
        addView(rootBind.root)
        initView(context)
    }

    /**
     * These are pixel widths. layoutW is the display width less 24dp, and logoW and imgW are
     * derived from it on each initData call.
     */
    private var layoutW = 0
    private var logoW = 0
    private var imgW = 0
    private fun initView(context: Context) {
        getWidth(context)
    }

    private fun getWidth(context: Context) {
        // The context must be an Activity, since it is cast to one to read the display size.
        layoutW = WindowUtil.getDisplay(context as Activity).width - WindowUtil.dip2px(context, 24f)
    }

    @SuppressLint("SetTextI18n")
    fun initData(data: SpikeBean?) {
        rootBind.llGoods.removeAllViews()
        // The width is read again if it was still zero when the view was built.
        if (layoutW == 0)
            getWidth(context)
        // For example, at 1px per dp on a 384px display, layoutW is 360 and logoW is 360/5 - 20 =
        // 52, which equals the 52dp floor and is kept.
        logoW = layoutW / 5 - WindowUtil.dip2px(context, 20f)
        if (logoW < WindowUtil.dip2px(context, 52f))
            logoW = WindowUtil.dip2px(context, 52f)
        // Continuing the example, imgW is (360 - 52 - 90) / 4 = 54 after integer division.
        imgW = (layoutW - logoW - WindowUtil.dip2px(context, 90f)) / 4
        // A null bean returns here after llGoods has been emptied, so the logo and its click
        // handler keep their earlier state.
        if (null == data) return

        // With no records or only one, no tiles are added. spikeRv and the mask are stopped and
        // hidden only if an adapter exists from an earlier call.
        if (null == data.records || data.records!!.size <= 0) {
            if (null != scrollSpikeAdapter) {
                if (rootBind.spikeRv.isRunning()) {
                    rootBind.spikeRv.stop()
                }
                rootBind.spikeRv.visibility = View.GONE
                rootBind.maskView.visibility = View.GONE
            }
        } else if (data.records!!.size < 2) {
            if (null != scrollSpikeAdapter) {
                if (rootBind.spikeRv.isRunning()) {
                    rootBind.spikeRv.stop()
                }
                rootBind.spikeRv.visibility = View.GONE
                rootBind.maskView.visibility = View.GONE
            }
        } else {
            // Only records 0 and 1 become fixed tiles. Each gets an imgW-square image with a price
            // label of the same width and opens its actionUrl when clicked.
            for (i in 0..1) {
                val dataBean: SpikeChildBean = data.records!![i]
                val rootView =
                    DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.item_home_spike_new_child, rootBind.llGoods, false)
                // This local binding shadows the field, which is why the tile is added through
                // this.rootBind.
                val rootBind = rootView as ItemHomeSpikeNewChildBinding
                rootBind.tvPrice.text =
                    NumberUtil.formatMoneyM(dataBean.salePrice, 13, 10, false)

                rootBind.ivImg.layoutParams.width = imgW
                rootBind.ivImg.layoutParams.height = imgW
                rootBind.tvPrice.layoutParams.width = imgW
                GlideUtils.loadRoundImageRadius(
                    context,
                    dataBean.image,
                    rootBind.ivImg,
                    8
                )
                this.rootBind.llGoods.addView(rootBind.root)
                rootBind.root.setOnClickListener {
                    YGRouterManager.getInstance(context).navigateUrl(dataBean.actionUrl)
                }
            }
            // The list and its mask get the tile height plus 22dp, which is 76px in the example
            // above.
            val rvHeight = imgW + WindowUtil.dip2px(context, 22f)
            rootBind.spikeRv.visibility = View.VISIBLE
            rootBind.spikeRv.layoutParams.height = rvHeight
            rootBind.maskView.layoutParams.height = rvHeight
            // Because the list is cleared here, a call with exactly two records leaves it empty.
            spikeChildTowList.clear()

            if (data.records!!.size > 2) {
                // Records after the first two are grouped in pairs for the rolling list
                var spikeChildTwo: SpikeChildTwo? = null
                // Even indices open a new pair and odd indices complete it. With 5 records,
                // indices 2 and 3 form one pair and index 4 forms a pair with a null second,
                // giving 2 items. The loop breaks once i reaches m, so i never goes past the last
                // record.
                var i = 2
                val m = data.records!!.size
                while (i <= m) {
                    if (i < m) {
                        if (i % 2 == 0) {
                            spikeChildTwo = SpikeChildTwo()
                            spikeChildTwo.spikeChildFirst = data.records!![i]
                            if (i == data.records!!.size - 1) {
                                spikeChildTwo.spikeChildSecond = null
                                spikeChildTowList.add(spikeChildTwo)
                            }
                        } else {
                            spikeChildTwo?.spikeChildSecond = data.records!![i]
                            if (spikeChildTwo != null) {
                                spikeChildTowList.add(spikeChildTwo)
                            }
                        }
                        i++
                    } else {
                        break
                    }
                }
                // The layout manager, adapter and scroll listener are set up only once. The
                // listener shows maskView while the list is dragged or settling and hides it when
                // idle. It is attached only if the first list built has more than one pair.
                if (scrollSpikeAdapter == null) {
                    mSpikeLayoutManger = ScrollSpeedLinearLayoutManger(context, VERTICAL, false).apply {
                        MILLISECONDS_PER_INCH = 1f
                    }
                    rootBind.spikeRv.layoutManager = mSpikeLayoutManger
                    scrollSpikeAdapter = ScrollDoubleSpikeAdapter(context, spikeChildTowList, imgW)
                    this.rootBind.spikeRv.adapter = scrollSpikeAdapter
                    if (spikeChildTowList.size > 1) {
                        rootBind.spikeRv.start(1)
                        rootBind.spikeRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(recyclerView, newState)
                                when (newState) {
                                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> rootBind.maskView.visibility = View.VISIBLE
                                    RecyclerView.SCROLL_STATE_IDLE -> rootBind.maskView.visibility = View.GONE
                                }
                            }
                        })
                    }
                } else {
                    // On later calls the list is stopped and given the refilled pairs. It is
                    // restarted from position 0 only when there are at least two pairs.
                    if (rootBind.spikeRv.isRunning()) {
                        rootBind.spikeRv.stop()
                    }
                    scrollSpikeAdapter?.setData(spikeChildTowList)
                    if (!rootBind.spikeRv.isRunning() && spikeChildTowList.size > 1) {
                        mSpikeLayoutManger?.scrollToPosition(0)
                        rootBind.spikeRv.start(1)
                    }
                }
            } else if (null != scrollSpikeAdapter) {
                // With exactly two records there are no pairs, so an existing list is stopped,
                // given the empty list and hidden.
                if (rootBind.spikeRv.isRunning()) {
                    rootBind.spikeRv.stop()
                }
                scrollSpikeAdapter?.setData(spikeChildTowList)
                rootBind.spikeRv.visibility = View.GONE
                rootBind.maskView.visibility = View.GONE
            }
        }
        // This logo uses the ivImg of the outer binding and is sized to logoW.
        rootBind.ivImg.layoutParams.width = logoW
        GlideUtils.loadImage(
            context,
            data.tagLogo,
            rootBind.ivImg,
        )
        rootBind.ivImg.setOnClickListener {
            // The logo title is added as a title parameter, using & when the URL already has a
            // query. For example, a?x=1 becomes a?x=1&title=T, while a becomes a?title=T.
            val url = if (data.logoActionUrl.contains("?")) {
                "${data.logoActionUrl}&title=${data.logoTitle}"
            } else {
                "${data.logoActionUrl}?title=${data.logoTitle}"
            }
            YGRouterManager.getInstance(context).navigateUrl(url)
            // Each logo click also records a HOT_CLICK event carrying the title and the built URL.
            YGBuriedPoint.setBuriedPointData(
                EBuriedPoint.HOT_CLICK, mapOf(
                    "modular_name" to data.logoTitle.toString(),
                    "modular_url" to (url)
                )
            )
        }
    }

    fun stopRoll(){
        try {
            // Any exception from stop is caught and printed rather than passed to the caller.
            rootBind.spikeRv.stop()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun startRoll(){
        try {
            // Resuming is skipped while the list is running or when it holds fewer than two pairs,
            // which is the same condition initData uses before starting it.
            if (!rootBind.spikeRv.isRunning() && spikeChildTowList.size > 1) {
                rootBind.spikeRv.resume()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }



    }


}
