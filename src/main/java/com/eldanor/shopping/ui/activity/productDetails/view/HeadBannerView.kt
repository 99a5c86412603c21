/*
 * Product-detail header showing an image banner, with an optional video first, plus a vertically
 * auto-rolling list of virtual users. addData builds the banner adapter on its first call only and
 * refreshes the cover image and tip on every call. Selecting page 0 resumes the video and other
 * pages pause it. Tapping a page opens a full-view activity and drops the video surface, and the
 * shared toDetail flag tells resumeVideo to add it back. initAutoRoll, startRoll and stopRoll
 * drive the rolling list, and destroy releases the player.
 */
package com.eldanor.shopping.ui.activity.productDetails.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.framework.utils.StatusBarUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.player.YGAliPlayer
import com.eldanor.shopping.R
import com.eldanor.shopping.adapter.BannerMultipleTypeAdapter
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.shopping.databinding.ItemProductDetailBannerBinding
import com.eldanor.widget.adapter.AutoRollAdapter
import com.eldanor.widget.bean.BannerMultipleBean
import com.eldanor.widget.bean.VirtualUserList
import com.eldanor.widget.ui.ImageShowActivity
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.AutoRollRecyclerView
import com.eldanor.widget.views.NumIndicator
import com.eldanor.widget.views.ScrollLinearLayoutManager
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils

/**
 * 详情-图片轮播图
 */
class HeadBannerView : ConstraintLayout {
    private var binding: ItemProductDetailBannerBinding? = null
    private var mVideoUrl: String? = null
    /**
     * Last records bound to the rolling list, compared in initAutoRoll to skip rebinding the same
     * data.
     */
    private var mVirtualUserList: MutableList<VirtualUserList>? = null
    companion object {
        /**
         * Lives in the companion, so every instance shares it; resumeVideo reads it and clears it.
         */
        var toDetail = false //点击轮播图跳转到大图页面时置为true
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_product_detail_banner, this, true
        )
        val layoutParams: ViewGroup.LayoutParams = findViewById<Banner<*, *>>(R.id.banner).layoutParams
        // Sets the banner height to the display width, giving a square banner; the cast requires
        // the hosting context to be an Activity.
        layoutParams.height = WindowUtil.getDisplay(context as Activity).width
        val layoutParams1: ViewGroup.LayoutParams =
            findViewById<View>(R.id.status_view).layoutParams
        layoutParams1.height = StatusBarUtil.getStatusBarHeight(context)
    }

    fun addData(imageList: MutableList<String?>?, item: ShopDetailBeanV2? = null) {
        // A null list leaves the banner, cover image and tip unchanged.
        if (imageList == null) return
        mVideoUrl = item?.videoUrl
        // 适配器为null 创建
        if (binding?.banner?.adapter == null) {
            // The 15dp value is used as the indicator's right and bottom margin.
            val px: Int = BannerUtils.dp2px(15f).toInt()
            val dataList: MutableList<BannerMultipleBean> = getData(imageList, item?.videoUrl)
            // Because this runs only while no adapter exists, the banner items come from the first
            // call; later calls do not replace them.
            binding?.banner?.setAdapter(BannerMultipleTypeAdapter(context, dataList))
                ?.setIndicator(NumIndicator(context))
                ?.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                ?.setIndicatorMargins(IndicatorConfig.Margins(0, 0, px, px))
                ?.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {}
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // Page 0 holds the video when one exists; otherwise resumeVideo finds no
                    // VideoHolder and does nothing.
                    override fun onPageSelected(position: Int) {
                        if (position == 0) {
                            resumeVideo()
                        } else {
                            stopVideo()
                        }
                    }

                })
                ?.setOnBannerListener { _, position ->
                    toDetail = true
                    // The full-view page gets a copy of the same items and the tapped position.
                    ImageShowActivity.startActivityByVideo(
                        context,
                        ArrayList(dataList),
                        position
                    )
                    // toDetail, set above, makes the next resumeVideo re-add this surface.
                    removeSurface()
                }
        }
        item?.let {
            // The cover image and tip change only for non-empty values, so an empty value keeps
            // the previous one.
            if (YGUtils.isNotEmpty(it.coverImgUrl)) {
                GlideUtils.loadImageBackground(
                    context,
                    it.coverImgUrl,
                    binding?.ivBannerForeground
                )
            }
            if (YGUtils.isNotEmpty(it.coverImgTips)) {
                binding?.tvBannerTip?.text = it.coverImgTips
            }
        }
    }

    /**
     * 暂停视频播放
     */
    fun stopVideo() {
        // Pauses the player returned by YGAliPlayer.get() rather than one held by this view.
        YGAliPlayer.get().pause()
    }

    /**
     * 移除虚拟surface
     */
    private fun removeSurface() {
        if (this@HeadBannerView.findViewById<Banner<*, *>>(R.id.banner).adapter != null) {
            val adapter =
                this@HeadBannerView.findViewById<Banner<*, *>>(R.id.banner).adapter
            val holder =
                (adapter as BannerMultipleTypeAdapter).getVHMap()[0]
            if (holder != null) {
                if (holder is BannerMultipleTypeAdapter.VideoHolder) {
                    holder.videoView.removeSurfaceCallBack()
                }
            }
        }
    }


    /**
     * 重新播放
     */
    fun resumeVideo() {
        if (this@HeadBannerView.findViewById<Banner<*, *>>(R.id.banner).adapter != null) {
            val adapter =
                this@HeadBannerView.findViewById<Banner<*, *>>(R.id.banner).adapter
            val holder =
                (adapter as BannerMultipleTypeAdapter).getVHMap()[0]
            if (holder != null) {
                if (holder is BannerMultipleTypeAdapter.VideoHolder) {
                    //重设视频监听
                    holder.videoView.setListener()
                    // The surface is re-added only after a return from the full-view page, and the
                    // flag is cleared so later page changes skip this step.
                    if (toDetail) {
                        holder.videoView.addSurfaceCallBack()
                        toDetail = false
                    }
                    // Playback resumes only after the listener is reset and any surface is
                    // restored.
                    holder.videoView.resume()
                }
            }
        }
    }

    /**
     * 销毁
     */
    fun destroy() {
        //移除虚拟surface
        removeSurface()
        // 释放播放器
        YGAliPlayer.get().release()
    }

    /**
     * 轮播图 视频添加到第一个
     */
    private fun getData(list: MutableList<String?>?, videoUrl: String?): MutableList<BannerMultipleBean> {
        if (list == null) {
            return mutableListOf()
        }
        val dataList: MutableList<BannerMultipleBean> = mutableListOf()
        //第一项  视频（类型2），其余为图片（类型1）
        if (!YGUtils.isEmpty(videoUrl) && list.size > 0) {
            // For example, three images and a video URL give four items: a video item using image
            // 0 as its cover, then all three images, so image 0 appears twice.
            dataList.add(BannerMultipleBean(list[0], videoUrl, 2))
        }
        for (data in list) {
            dataList.add(BannerMultipleBean(data, "", 1))
        }
        return dataList
    }

    fun initAutoRoll(records: MutableList<VirtualUserList>?) {
        // Early returns leave the rolling view's visibility as it was.
        if (this.context == null || this.findViewById<AutoRollRecyclerView>(R.id.rollRecycler) == null || records == null || records.size <= 0 )
            return

        // Kotlin == compares list contents, so a new list with equal elements also skips
        // rebinding.
        if (mVirtualUserList == records)
            return

        // 绑定数据源
        mVirtualUserList = records
        // 设置布局管理器
        if (this.findViewById<AutoRollRecyclerView>(R.id.rollRecycler)
                .layoutManager == null
        ) {
            // The layout manager is set once and kept on later calls.
            this.findViewById<AutoRollRecyclerView>(R.id.rollRecycler)
                .layoutManager = ScrollLinearLayoutManager(
                this.context, RecyclerView.VERTICAL,
                false
            )
        }
        // 设置适配器
        if (this.findViewById<AutoRollRecyclerView>(R.id.rollRecycler)
                .adapter == null
        ) {
            // The adapter is created from the first records here; later lists replace it below.
            // Scrolling is started only here.
            this.findViewById<AutoRollRecyclerView>(R.id.rollRecycler)
                .adapter =
                AutoRollAdapter(this.context,records)
            // 启动滚动
            this.findViewById<AutoRollRecyclerView>(R.id.rollRecycler).start()
        } else {
            // start is not called on this path; startRoll restarts rolling when needed.
            this.findViewById<AutoRollRecyclerView>(R.id.rollRecycler)
                .adapter =
                AutoRollAdapter(this.context,records)
        }
        // The rolling list becomes visible only once data is bound.
        this.findViewById<AutoRollRecyclerView>(R.id.rollRecycler)
            .visibility = View.VISIBLE

    }

    /**
     * Restarts rolling, for example after stopRoll; it does nothing if the layout has no
     * rollRecycler.
     */
    fun startRoll() {
        if (this.findViewById<AutoRollRecyclerView>(R.id.rollRecycler) == null)
            return
        this.findViewById<AutoRollRecyclerView>(R.id.rollRecycler)?.start()

    }

    /**
     * Pairs with startRoll and returns quietly if the layout has no rollRecycler.
     */
    fun stopRoll() {
        if (this.findViewById<AutoRollRecyclerView>(R.id.rollRecycler) == null)
            return
        this.findViewById<AutoRollRecyclerView>(R.id.rollRecycler).stop()

    }

}
