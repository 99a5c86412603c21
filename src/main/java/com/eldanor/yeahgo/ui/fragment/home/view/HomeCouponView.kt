/*
 * Shows a coupon floor: a horizontal list of coupons, an optional title and a "get coupon" image
 * that pulses when the floor's status allows claiming. The constructor wires a horizontal
 * RecyclerView to a lazily built CouponAdapter. initData first sets the image's visibility and
 * animation through startAnim, then replaces the adapter's data, then applies the style, title and
 * click target. The two scale animations are created once and then restart each other, so the
 * pulse keeps looping once started.
 */
package com.eldanor.yeahgo.ui.fragment.home.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.adapter.CouponAdapter
import com.eldanor.yeahgo.bean.HomeFloor
import com.eldanor.yeahgo.databinding.ItemHomeCouponBinding

class HomeCouponView : LinearLayout {
    var binding: ItemHomeCouponBinding
    private var item: View

    /**
     * Created on first access, which happens in the constructor when it is attached to the
     * RecyclerView.
     */
    private val couponAdapter: CouponAdapter by lazy {
        CouponAdapter()
    }

    constructor(context: Context) : super(context) {
        val view = DataBindingUtil.inflate<ItemHomeCouponBinding>(LayoutInflater.from(context),
            R.layout.item_home_coupon, this, false)
        binding = view
        item = binding.root
        addView(binding.root)
        item.findViewById<RecyclerView>(R.id.coupon_rv).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = couponAdapter
        }
    }

    /**
     * Grow half of the pulse; built on the first setImgAnim call and reused afterwards.
     */
    private var scaleAnimation: ScaleAnimation? = null
    /**
     * Shrink half of the pulse; built with scaleAnimation and reused the same way.
     */
    private var scaleEndAnimation: ScaleAnimation? = null


    /**
     * A null floor leaves the view untouched.
     */
    fun initData(homeFloor: HomeFloor?) {
        if(homeFloor == null){
            return
        }
        startAnim(homeFloor)
        // content and content.data must be non-null here, or the !! throws. The list is copied
        // into a new mutable list for the adapter.
        couponAdapter.setNewInstance(homeFloor?.content?.data!!.toMutableList())
        // Background, title and click handling apply only when isShow is 1. Unlike the category
        // floor, there is no default background when the style gives neither an image nor a
        // colour.
        if (homeFloor.content.isShow == 1) {
            if (homeFloor.style != null) {
                if (!YGUtils.isEmpty(homeFloor.style.backgroundImage)) {
                    GlideUtils.loadImageBackground(context,
                        homeFloor.style.backgroundImage,
                        item.findViewById<ConstraintLayout>(R.id.coupon_item_container))
                } else if (!YGUtils.isEmpty(homeFloor.style.backgroundColor)) {
                    item.findViewById<ConstraintLayout>(R.id.coupon_item_container)
                        .setBackgroundColor(Color.parseColor(homeFloor.style.backgroundColor))
                }
            }

            if (homeFloor.header != null && homeFloor.header.title != null && homeFloor.header.title.size > 0) {
                item.findViewById<TextView>(R.id.tv_coupon_title).text = homeFloor.header.title.get(0).name
            }

            // The click reads the first header title at click time. With no titles the tap does
            // nothing.
            item.findViewById<ImageView>(R.id.get_coupon_img).setOnClickListener {
                if (homeFloor.header != null && homeFloor.header.title != null && homeFloor.header.title.size > 0) {
                    context?.let {
                        YGRouterManager.getInstance(it).navigateUrl(homeFloor.header.title.get(0).actionUrl)
                    }
                }
            }
        }
    }

    /**
     * The image is shown and animated only when isShow is 1 and status is 0. Any other status with
     * isShow 1 hides it, and any other isShow leaves its visibility unchanged.
     */
    private fun startAnim(homeFloor: HomeFloor) {
        if (homeFloor.content?.isShow == 1) {
            if (homeFloor.content.status == 0) {
                item.findViewById<ImageView>(R.id.get_coupon_img).visibility = VISIBLE
                setImgAnim()
            } else {
                item.findViewById<ImageView>(R.id.get_coupon_img).visibility = GONE
            }
        }

    }

    /**
     * Each call re-sets both listeners on the reused animation objects and then starts from the
     * grow half.
     */
    private fun setImgAnim() {
        if (scaleAnimation == null) {
            // Scales from 1.0 to 1.15 on both axes around the view's centre (0.5 relative to
            // itself) over 400 ms.
            scaleAnimation = ScaleAnimation(1.0f,
                1.15f,
                1.0f,
                1.15f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f)
            scaleAnimation?.duration = 400
            // fillAfter keeps the 1.15 scale on screen until the shrink half starts, so there is
            // no jump back between halves.
            scaleAnimation?.setFillAfter(true)
        }
        if (scaleEndAnimation == null) {
            scaleEndAnimation = ScaleAnimation(1.15f,
                1.0f,
                1.15f,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f)
            scaleEndAnimation?.duration = 400
            scaleEndAnimation?.setFillAfter(true)
        }

        // Each end handler starts the other animation, so one grow-shrink cycle lasts 800 ms and
        // repeats with no end.
        scaleAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                item.findViewById<ImageView>(R.id.get_coupon_img).startAnimation(scaleEndAnimation)
            }
        })

        scaleEndAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                item.findViewById<ImageView>(R.id.get_coupon_img).startAnimation(scaleAnimation)
            }
        })

        item.findViewById<ImageView>(R.id.get_coupon_img).startAnimation(scaleAnimation)
    }


}
