/*
 * Builds a product-detail header made of a banner of image and video pages and a vertically
 * rolling list of user entries. addData turns image URLs and an optional video URL into banner
 * pages, putting the video page first, and wires page changes and clicks to the player. Selecting
 * page 0 resumes the video holder stored at position 0, and any other page pauses the player. A
 * click opens the full-screen viewer and detaches the video surface. The shared toDetail flag
 * carries that click over to the next resumeVideo call, which then reattaches the surface once.
 */
package com.eldanor.health.ui.detail.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.health.R
import com.eldanor.health.adapter.BannerMultipleTypeAdapter
import com.eldanor.health.bean.SubDetailBean
import com.eldanor.health.databinding.ItemSubDetailBannerBinding
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.player.YGAliPlayer
import com.eldanor.widget.adapter.AutoRollAdapter
import com.eldanor.widget.bean.BannerMultipleBean
import com.eldanor.widget.bean.VirtualUserList
import com.eldanor.widget.ui.ImageShowActivity
import com.eldanor.widget.views.AutoRollRecyclerView
import com.eldanor.widget.views.NumIndicator
import com.eldanor.widget.views.ScrollLinearLayoutManager
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import java.util.ArrayList

class HeadBannerView : FrameLayout {

    companion object {
        /**
         * Shared by every instance; set by a banner click and cleared by the next resumeVideo that
         * finds a video holder.
         */
        var toDetail = false
    }

    /**
     * Last list given to initAutoRoll; `==` on lists calls equals, so a list with equal content
     * does not rebuild the roll.
     */
    private var mVirtualUserList: List<VirtualUserList>? = null
    private var mVideoUrl: String? = null
    private var binding: ItemSubDetailBannerBinding? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        val binding = DataBindingUtil.inflate<ItemSubDetailBannerBinding>(
            LayoutInflater.from(context),
            R.layout.item_sub_detail_banner,
            this, false
        )
        this.binding = binding
        addView(binding?.root)
        // Sets the banner height to the display width; the view must be built with an Activity
        // context, otherwise this cast throws.
        val layoutParams = findViewById<Banner<*, *>>(R.id.banner).getLayoutParams()
        layoutParams.height = WindowUtil.getDisplay(context as Activity).width
    }

    //设置轮播图
    fun addData(imageList: List<String>?, item: SubDetailBean?=null) {
        if (imageList == null) return
        val bannerPadding = BannerUtils.dp2px(15.0f).toInt()
        var adapter: BannerAdapter<*, *>? = null
        mVideoUrl= item?.videoUrl
        val data = getData(imageList, item?.videoUrl)
        // Only a call that finds no adapter builds and configures the banner; later calls update
        // mVideoUrl and leave the existing pages as they were.
        if (binding?.banner?.adapter != null)  adapter =   binding?.banner?.adapter

        if (adapter == null) {
            // The adapter receives a mutable copy of data, while the click handler below keeps
            // using the original list.
            binding?.banner?.setAdapter(BannerMultipleTypeAdapter(this.context, data.toMutableList()))
                ?.setIndicator(NumIndicator(context))
                ?.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                ?.setIndicatorMargins(IndicatorConfig.Margins(0, 0, bannerPadding, bannerPadding))?.addOnPageChangeListener(object :
                    OnPageChangeListener {
                    //页面偏移值
                    override fun onPageScrolled(
                        position: Int, positionOffset: Float, positionOffsetPixels: Int
                    ) {}
                    //页面选中切换，在这里做暂停，播放等操作
                    override fun onPageSelected(position: Int) {
                        Log.e("--","position:$position")
                        // Page 0 is the video page whenever a video URL was given, since getData
                        // puts it first; without one, resumeVideo finds no video holder and does
                        // nothing.
                        if (position == 0) {
                            resumeVideo()
                        } else {
                            stopVideo()
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
                ?.setOnBannerListener(OnBannerListener<BannerMultipleBean?> { _: BannerMultipleBean?, position: Int ->
                    toDetail=true

                    // The viewer gets every page, the video entry included, and opens at the
                    // clicked position.
                    ImageShowActivity.startActivityByVideo(
                        context, ArrayList(data),
                        position.toInt()
                    )
                    // The surface is detached after the viewer is launched; with toDetail set,
                    // resumeVideo reattaches it when the page is shown again.
                    removeSurface()
                })
        }
    }

    fun stopVideo() {
        YGAliPlayer.get().pause()
    }

    private fun removeSurface() {
        if (this.findViewById<Banner<*, *>>(R.id.banner).getAdapter() != null) {
            val adapter = this.findViewById<Banner<*, *>>(R.id.banner).getAdapter() as BannerMultipleTypeAdapter?
            val holder = adapter?.getVHMap()?.get(0)
            if (holder != null && holder is BannerMultipleTypeAdapter.VideoHolder) {
                val vHolder: BannerMultipleTypeAdapter.VideoHolder? = holder
                vHolder?.videoView?.removeSurfaceCallBack()
            }
        }
    }

    fun resumeVideo() {
        if (this.findViewById<Banner<*, *>>(R.id.banner).getAdapter() != null) {
            val adapter = this.findViewById<Banner<*, *>>(R.id.banner).getAdapter() as BannerMultipleTypeAdapter?
            val holder = adapter?.getVHMap()?.get(0)
            if (holder != null && holder is BannerMultipleTypeAdapter.VideoHolder) {
                val vHolder: BannerMultipleTypeAdapter.VideoHolder? = holder
                // The surface callback is re-added only after a banner click set toDetail, and the
                // flag is cleared so later resumes skip that step.
                vHolder?.videoView?.setListener()
                if (toDetail) {
                    vHolder?.videoView?.addSurfaceCallBack()
                    toDetail=false
                }
                vHolder?.videoView?.resume()
            }
        }
    }

    fun destroy(){
        removeSurface()
        YGAliPlayer.get().release()
    }

    private fun getData(mPictureUrls: List<String>?,videoUrl:String?): List<BannerMultipleBean> {
        if (mPictureUrls == null) return ArrayList()
        val list = mutableListOf<BannerMultipleBean>()
        // Example: images [a, b] with video v give [(a, v, 2), (a, "", 1), (b, "", 1)]. The first
        // image is reused for the video entry and also appears again as a normal page. With no
        // images, the video is dropped.
        if (!YGUtils.isEmpty(videoUrl)){
            if (mPictureUrls.size > 0){
                list.add(BannerMultipleBean(mPictureUrls[0], videoUrl, 2))
            }
        }
        for (mPictureUrl in mPictureUrls) {
            list.add(BannerMultipleBean(mPictureUrl,"", 1))
        }
        return list
    }

    //设置跑马灯
    fun initAutoRoll(records: MutableList<VirtualUserList>?) {
        // Returns without changes when the roll view is missing or the list is null or empty, so
        // an earlier roll is left as it was.
        if (context == null || this.findViewById<AutoRollRecyclerView>(R.id.rollRecycler) == null || records == null
            || records.size <= 0
        ) {
            return
        }
        if (mVirtualUserList == records) return
        mVirtualUserList = records
        this.findViewById<AutoRollRecyclerView>(R.id.rollRecycler).setVisibility(View.VISIBLE)
        val layoutManager = ScrollLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        this.findViewById<AutoRollRecyclerView>(R.id.rollRecycler).setLayoutManager(layoutManager)
        val recycleAdapter = AutoRollAdapter(context, records)
        this.findViewById<AutoRollRecyclerView>(R.id.rollRecycler).setAdapter(recycleAdapter)
        // The roll is made visible only here, so it keeps its layout default until a non-empty
        // list arrives.
        this.findViewById<AutoRollRecyclerView>(R.id.rollRecycler).start()
    }

    //跑马灯滚动
    fun startRoll() {
        if (this.findViewById<AutoRollRecyclerView>(R.id.rollRecycler) != null) {
            this.findViewById<AutoRollRecyclerView>(R.id.rollRecycler).start()
        }
    }

    //跑马灯停止
    fun stopRoll() {
        if (this.findViewById<AutoRollRecyclerView>(R.id.rollRecycler) != null) {
            this.findViewById<AutoRollRecyclerView>(R.id.rollRecycler).stop()
        }
    }

    fun startBanner() {
    }

    fun stopBanner() {
    }
}
