/*
 * Fills one home-page floor from a HomeFloor: it sets the background, the "more" label, and at
 * most two product rows inside optimization_layout. The background comes from the style image, or
 * else its colour. Rows whose orderType is 2 use the group-buy layout, where a strip of avatars
 * scrolls by rolling a window of three icons. Every other row uses the countdown layout, with a
 * remaining-time label, a price and a sold-percentage progress bar. initData must build the rows
 * before updateTime runs, because updateTime rewrites each row's countdown by matching child index
 * to list index.
 */
package com.eldanor.yeahgo.ui.fragment.home.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.adapter.AutoScrollRightNewAdapter
import com.eldanor.widget.bean.IconBean
import com.eldanor.widget.callback.RecyclerViewSmoothScrollListener
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.utils.ScrollSpeedLinearLayoutManger
import com.eldanor.widget.views.YGAutoRollRecyclerView
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeData
import com.eldanor.yeahgo.bean.HomeFloor
import com.eldanor.yeahgo.databinding.ItemHomeInexpensiveBinding
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 首页热卖特价.低价秒/包场限时购.
 */
class HomeInexpensiveView(context: Context) :
    LinearLayout(context) {

    /**
     * Root of the inflated layout; every findViewById in this class searches under it.
     */
    private lateinit var item: View
    private var homeFloor: HomeFloor? = null

    lateinit var binding: ItemHomeInexpensiveBinding

    init {
        // Inflated with this as parent so its layout params resolve, but not attached (false); the
        // addView call below attaches it.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_home_inexpensive,
                this,
                false
            )
        item = binding.root
        addView(binding.root)
    }

    @SuppressLint("SetTextI18n")
    fun initData(
        homeFloor: HomeFloor,
    ) {
        this.homeFloor = homeFloor
        //设置背景
        if (homeFloor.style != null) {
            // A non-empty image wins over the colour; if both are empty the background is left as
            // it was, and Color.parseColor throws on a malformed colour string.
            homeFloor.style?.run {
                if (!YGUtils.isEmpty(backgroundImage)) {
                    //图片背景
                    GlideUtils.loadImageBackground(
                        context,
                        backgroundImage,
                        item.findViewById<ConstraintLayout>(R.id.inexpensive_layout)
                    )
                } else if (!YGUtils.isEmpty(backgroundColor)) {
                    //颜色背景
                    item.findViewById<ConstraintLayout>(R.id.inexpensive_layout).setBackgroundColor(
                        Color.parseColor(backgroundColor)
                    )
                }
            }

        }

        //设置更多按钮
        if (homeFloor.header != null) {
            homeFloor.header?.apply {
                // The label changes only when the first subtitle's action contains ">", and every
                // ">" is stripped, so "更多>" becomes "更多"; otherwise the layout's default text
                // stays.
                if (subTitle != null && subTitle.isNotEmpty() && subTitle[0].action.isNotEmpty() && subTitle[0].action.contains(
                        ">"
                    )
                ) item.findViewById<TextView>(R.id.inexpensive_more_tv).text =
                    subTitle[0].action.replace(">", "")
            }
        }

        // The click goes to the fixed route "/home/intensive", not to the subtitle's action, and
        // only when the header has at least one subtitle.
        item.findViewById<TextView>(R.id.inexpensive_more_tv).setOnClickListener {
            if (homeFloor.header != null) {
                homeFloor.header?.apply {
                    if (subTitle != null && subTitle.isNotEmpty()) {
                        YGRouterManager.getInstance(context).navigateUrl("/home/intensive")
                    }
                }
            }
        }

        // 优选数据
        item.findViewById<LinearLayout>(R.id.optimization_layout).removeAllViews()
        // Rows were cleared just above so a repeated initData does not stack rows; only the first
        // two entries are used, so a list of five yields rows for indices 0 and 1.
        homeFloor.content?.data?.apply {
            val size = if (this.size > 2) 2 else this.size
            for (i in 0 until size) {
                val data = this[i]
                // Any other orderType, including null, takes the countdown layout in the else
                // branch.
                if (data?.orderType == 2) {
                    //包场限时购
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.item_home_second_child_new, null)
                    val iconImg = view.findViewById<ImageView>(R.id.icon_img)
                    val titleTv = view.findViewById<TextView>(R.id.title_tv)
                    val flagTv = view.findViewById<TextView>(R.id.flag_tv)
                    val autoRecyclerView =
                        view.findViewById<YGAutoRollRecyclerView>(R.id.autoRecyclerView)
                    val saleTv = view.findViewById<TextView>(R.id.sale_tv)
                    val priceTv = view.findViewById<TextView>(R.id.price_tv)
                    val actionUrlTv = view.findViewById<TextView>(R.id.action_url)
                    val lineView = view.findViewById<View>(R.id.line)
                    // The avatar strip is set up only when avatorList is non-null; otherwise the
                    // recycler view keeps no adapter.
                    val avatorList = data.avatorList
                    if (avatorList != null) {
                        val autoScrollRightNewAdapter = AutoScrollRightNewAdapter(context, avatorList)
                        autoRecyclerView.adapter = autoScrollRightNewAdapter
                        val scrollSpeedLinearLayoutManger =
                            ScrollSpeedLinearLayoutManger(context, LinearLayoutManager.HORIZONTAL, true)
                        autoRecyclerView.layoutManager = scrollSpeedLinearLayoutManger
                        scrollSpeedLinearLayoutManger.isSmoothScrollbarEnabled = true
                        // With more than three avatars, the adapter shows a window of the first
                        // three and the rest wait in diffData; for example, five avatars give
                        // newData [a,b,c] and diffData [d,e].
                        if (avatorList.size > 3) {
                            val newData = CopyOnWriteArrayList<IconBean>()
                            val diffData = CopyOnWriteArrayList<IconBean>()
                            for (i in avatorList.indices) {
                                if (i < 3) {
                                    newData.add(avatorList[i])
                                }else{
                                    diffData.add(avatorList[i])
                                }
                            }
                            autoScrollRightNewAdapter.setData(newData)
                            autoScrollRightNewAdapter.notifyDataSetChanged()
                            // Each scroll cycle rotates the window: scrollStart appends the next
                            // waiting icon at position 3, and scrollEnd moves the head back to the
                            // tail of diffData, so [a,b,c]/[d,e] becomes [a,b,c,d]/[e], then
                            // [b,c,d]/[e,a].
                            autoRecyclerView?.start(
                                3,
                                object : RecyclerViewSmoothScrollListener {
                                    override fun scrollStart(current: Int) {
                                        if (diffData.size > 0){
                                            newData.add(diffData[0])
                                            diffData.remove(diffData[0])
                                        }
                                        autoScrollRightNewAdapter.setData(newData)
                                        autoScrollRightNewAdapter.notifyItemInserted(3)
                                    }

                                    // newData[0] needs a non-empty window; this holds because the
                                    // window returns to three after each start/end pair.
                                    override fun scrollEnd() {
                                        diffData.add(newData[0])
                                        newData.remove(newData[0])
                                        autoScrollRightNewAdapter.setData(newData)
                                        autoScrollRightNewAdapter.notifyDataSetChanged()
                                    }

                                })
                        } else {
                            // With three or fewer avatars, the full list passed to the adapter's
                            // constructor is shown without rolling.
                            autoScrollRightNewAdapter.notifyDataSetChanged()
                        }
                    }
                    // Casting context to Activity requires this view to be created with an
                    // Activity context; the image is drawn with corner radius 8 into a 100dp by
                    // 100dp target.
                    GlideUtils.loadRoundImageRadius(
                        context,
                        data.image,
                        iconImg,
                        8,
                        WindowUtil.dpToPx(context as Activity, 100F),
                        WindowUtil.dpToPx(context as Activity, 100F)
                    )
                    titleTv.text = data.title
                    flagTv.text = data.goodsTag
                    // Shows the buyer count as a string, for example a virtualBuyNum of 12 becomes
                    // "12人正在购买".
                    saleTv.text = data.virtualBuyNum.toString() + "人正在购买"
                    priceTv.text =
                        NumberUtil.formatMoneyM(data.salePrice, 14, 10)
                    // Only the last row hides its divider; with two rows, row 0 shows it and row 1
                    // does not, and INVISIBLE still keeps the divider's space.
                    lineView.visibility = if (i == size - 1) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                    // The action label and the whole row both navigate to the same actionUrl.
                    actionUrlTv.setOnClickListener {
                        YGRouterManager.getInstance(context).navigateUrl(data.actionUrl)
                    }
                    view.setOnClickListener {
                        YGRouterManager.getInstance(context).navigateUrl(data.actionUrl)
                    }
                    item.findViewById<LinearLayout>(R.id.optimization_layout).addView(view)
                } else {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.item_home_inexpensive_child_new, null)
                    val iconImg = view.findViewById<ImageView>(R.id.icon_img)
                    val titleTv = view.findViewById<TextView>(R.id.title_tv)
                    val flagTv = view.findViewById<TextView>(R.id.flag_tv)
                    val timeTv = view.findViewById<TextView>(R.id.time_tv)
                    val priceTv = view.findViewById<TextView>(R.id.price_tv)
                    val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
                    val soldTv = view.findViewById<TextView>(R.id.sold_tv)
                    val stockNumTv = view.findViewById<TextView>(R.id.stock_num_tv)
                    val actionUrlTv = view.findViewById<TextView>(R.id.action_url)
                    val lineView = view.findViewById<View>(R.id.line)
                    GlideUtils.loadRoundImageRadius(
                        context,
                        data.image,
                        iconImg,
                        8,
                        WindowUtil.dpToPx(context as Activity, 100F),
                        WindowUtil.dpToPx(context as Activity, 100F)
                    )
                    titleTv.text = data.title
                    flagTv.text = data.goodsTag
                    // Remaining time is deadline minus current as carried in the data, for example
                    // 5000 minus 2000 passes 3000 to onTick; zero or less shows the ended text,
                    // and updateTime later refreshes this label.
                    if (data.deadlineTime - data.currentTime <= 0) {
                        timeTv.text = "00:00:00 已结束"
                    } else {
                        timeTv.text =
                            DateFormatUtil.onTick(data.deadlineTime - data.currentTime) + " 后结束"
                    }

                    priceTv.text =
                        NumberUtil.formatMoneyM(data.salePrice, 14, 10)

                    // An empty value is written back into the data object as "0" so the progress
                    // can be parsed; the string is a percentage, so "35" sets progress 35 and
                    // shows "已售35%".
                    if (YGUtils.isEmpty(data.saleNumDisplay)) {
                        data.saleNumDisplay = "0"

                    }
                    // toInt throws NumberFormatException on any non-integer string such as "35.5".
                    progressBar.progress = data.saleNumDisplay.toInt()
                    soldTv.text = "已售" + data.saleNumDisplay + "%"
                    stockNumTv.text = "库存" + data.stockNum.toString() + "件"
                    lineView.visibility = if (i == size - 1) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                    actionUrlTv.setOnClickListener {
                        YGRouterManager.getInstance(context).navigateUrl(data.actionUrl)
                    }
                    view.setOnClickListener {
                        YGRouterManager.getInstance(context).navigateUrl(data.actionUrl)
                    }
                    item.findViewById<LinearLayout>(R.id.optimization_layout).addView(view)
                }


            }
        }
    }

    /**
     * The times are not computed here: each row is redrawn from the deadlineTime and currentTime
     * of the list passed in, so the caller must supply an advanced currentTime for the countdown
     * to move.
     */
    fun updateTime(
        list: List<HomeData>
    ) {
        // Runs only when the list covers every row, and entry i must belong to row i, so the list
        // must keep the order given to initData.
        if (list.size >= item.findViewById<LinearLayout>(R.id.optimization_layout).childCount) {
            for (index in 0 until item.findViewById<LinearLayout>(R.id.optimization_layout).childCount) {

                val view =
                    item.findViewById<LinearLayout>(R.id.optimization_layout).getChildAt(index)
                // Group-buy rows have no time_tv, so timeTv is null for them and the ?. calls
                // leave them unchanged.
                val timeTv = view?.findViewById<TextView>(R.id.time_tv)
                if (list[index].deadlineTime - list[index].currentTime <= 0) {
                    timeTv?.text = "00:00:00 已结束"
                } else {
                    timeTv?.text =
                        DateFormatUtil.onTick(list[index].deadlineTime - list[index].currentTime) + " 后结束"
                }
            }

        }
    }

}
