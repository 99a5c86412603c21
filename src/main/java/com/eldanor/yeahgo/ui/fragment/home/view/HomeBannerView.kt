/*
 * An auto-scrolling image carousel for the home page, built on the youth Banner library. The
 * constructor inflates the layout and calls initView. initView gives the banner the inner adapter,
 * a circle indicator, a 5-second auto loop and a click listener. That listener navigates to the
 * clicked item's actionUrl and records two tracking events. initData sizes the banner from the
 * screen width, hands the HomeData list to the adapter and starts the loop. The host can pause and
 * resume the loop through stopBanner and startBanner. MyBannerAdapter inflates one image view per
 * slide and loads each item's image through GlideUtils.
 */
package com.eldanor.yeahgo.ui.fragment.home.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.lib_util.WindowUtil
import com.eldanor.push.buriedPoint.EBuriedPoint
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeData
import com.eldanor.yeahgo.bean.HomeFloor
import com.eldanor.yeahgo.databinding.ItemHomeBannerBinding
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils

class HomeBannerView : LinearLayout {

    lateinit var binding: ItemHomeBannerBinding

    /**
     * Created with no list; items arrive through setDatas in initData.
     */
    private val mAdapter by lazy {
        MyBannerAdapter(null)
    }
    /**
     * Both sizes are in pixels and are set on each initData call.
     */
    private var bannerWidth = 0
    private var bannerHeight = 0

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_home_banner, this, false
        )
        // itemLayout must be set before initView, which finds the banner through it.
        itemLayout = binding.root
        addView(binding.root)
        initView()
    }

    private lateinit var itemLayout:View

    fun initView() {
        itemLayout.findViewById<Banner<HomeData, MyBannerAdapter>>(R.id.banner).setIntercept(false)
        itemLayout.findViewById<Banner<HomeData, MyBannerAdapter>>(R.id.banner).setAdapter(mAdapter)
        // The indicator dots are 6dp wide and spaced 10dp apart, converted to pixels for the
        // indicator setters.
        val indicatorWidth = BannerUtils.dp2px(6f).toInt()
        val indicatorSpace = BannerUtils.dp2px(10f).toInt()
        itemLayout.findViewById<Banner<HomeData, MyBannerAdapter>>(R.id.banner).setIndicator(CircleIndicator(itemLayout.context))
            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            .setIndicatorSelectedColor(Color.parseColor("#ffd7291d"))
            .setIndicatorNormalColor(Color.parseColor("#FFF5F5F5"))
            .setIndicatorWidth(indicatorWidth, indicatorWidth)
            .setIndicatorSpace(indicatorSpace)
            .setOnBannerListener(OnBannerListener<HomeData> { data, position ->
                if (data is HomeData) {
                    // The position is zero-based, so the first slide is logged as "home_banner_1"
                    // with banner_rank 1.
                    val actionUrl = data.actionUrl
                    YGRouterManager.getInstance(itemLayout.context).navigateUrl(actionUrl)
                    YGBuriedPoint.setBuriedPoint(context,"home_banner_${position+1}")
                    YGBuriedPoint.setBuriedPointData(EBuriedPoint.BANNER_CLICK, mapOf(
                        "banner_belong_area" to "首页轮播图",
                        "banner_type" to "",
                        "banner_name" to "",
                        "url" to actionUrl,
                        "banner_rank" to position+1
                    )
                    )
                }
            }).isAutoLoop(true).setLoopTime(5000L)

    }

    fun startBanner(){
        // The banner is looked up again on each call, and start runs only when the lookup finds
        // it.
        if (itemLayout.findViewById<Banner<HomeData, MyBannerAdapter>>(R.id.banner)!=null){
            itemLayout.findViewById<Banner<HomeData, MyBannerAdapter>>(R.id.banner)?.start()
        }
    }

    fun stopBanner(){
        if (itemLayout.findViewById<Banner<HomeData, MyBannerAdapter>>(R.id.banner)!=null){
            itemLayout.findViewById<Banner<HomeData, MyBannerAdapter>>(R.id.banner)?.stop()
        }
    }

    fun initData(homeFloor: HomeFloor) {
        // context must be an Activity, or the cast throws. For example, with a 1080 px display at
        // density 3 the width is 1080 - 72 = 1008 and the height is 1008 / 2.33, cut to 432.
        bannerWidth = (WindowUtil.getDisplay(context as Activity).width - BannerUtils.dp2px(24f)).toInt()
        bannerHeight = (bannerWidth / 2.33).toInt()
        // Missing or empty data only makes the container visible; the adapter and the banner
        // height keep their previous state.
        if (homeFloor.content?.data == null || homeFloor.content?.data?.size == 0) {
            itemLayout.findViewById<LinearLayout>(R.id.layout_banner).visibility = VISIBLE
        } else {
            itemLayout.findViewById<LinearLayout>(R.id.layout_banner).visibility = VISIBLE
            // The height is set before the data so the first slides lay out at the computed size.
            itemLayout.findViewById<Banner<HomeData, MyBannerAdapter>>(R.id.banner).layoutParams.height = bannerHeight
            mAdapter.setDatas(homeFloor.content?.data)
            // Jumps without animation to item 1 before the refresh and restart.
            itemLayout.findViewById<Banner<HomeData, MyBannerAdapter>>(R.id.banner).setCurrentItem(1,false)
            mAdapter.notifyDataSetChanged()
            startBanner()
        }
    }


    /**
     * An inner class, so it can use the outer view's context to inflate slides.
     */
    inner class MyBannerAdapter(dataList: MutableList<HomeData>?) :
        BannerAdapter<HomeData, MyBannerAdapter.MViewHolder>(dataList) {
        inner class MViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The image id is taken from com.eldanor.web's R class, so item_common_banner must
             * contain a view with that id.
             */
            val imageView: ImageView = view.findViewById(com.eldanor.web.R.id.iv_img)

        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): MViewHolder {
            val view = LayoutInflater.from(this@HomeBannerView.context).inflate(R.layout.item_common_banner, parent, false);
            return MViewHolder(view);
        }

        override fun onBindView(holder: MViewHolder, data: HomeData, position: Int, size: Int) {
            // Each bind loads data.image into the holder's image view through GlideUtils.
            GlideUtils.loadImage(holder.imageView.context,data.image,holder.imageView,1000,300)
        }


    }
}
