package com.eldanor.yeahgo.ui.fragment.home.data

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import com.eldanor.lib_util.WindowUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.interfaces.ScrollViewListener
import com.eldanor.widget.views.YGHorizontalScrollView
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeData
import com.eldanor.yeahgo.bean.HomeFloor

/** A category of the category floor opens its link. */
class CategoryClickListener(private val holder: HomeDataListAdapter.CategoryViewHolder, private val data: HomeData) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        YGRouterManager.getInstance(holder.context).navigateUrl(data.actionUrl)
    }
}

/** Moves the category floor's slip indicator in step with its horizontal scroll. */
class CategoryScrollListener(private val holder: HomeDataListAdapter.CategoryViewHolder) : ScrollViewListener {
    override fun onScrollChanged(scrollView: YGHorizontalScrollView, x: Int, y: Int, oldx: Int, oldy: Int) {
        val difference = scrollView.computeHorizontalScrollRange() - scrollView.computeHorizontalScrollExtent()
        if (difference <= 0) return
        val activity = holder.context as Activity
        holder.itemView.findViewById<View>(R.id.view_slip_front).translationX =
            x.toFloat() * (WindowUtil.dpToPx(activity, 48f) - WindowUtil.dpToPx(activity, 16f)) / difference
    }
}

/** When the receive button has grown, it shrinks back. */
class CouponAnimationStartListener(private val holder: HomeDataListAdapter.HomeDataCouponViewHolder) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        holder.itemView.findViewById<ImageView>(R.id.get_coupon_img).startAnimation(holder.zoomOut)
    }
}

/** When the receive button has shrunk, it grows again: the button keeps pulsing. */
class CouponAnimationEndListener(private val holder: HomeDataListAdapter.HomeDataCouponViewHolder) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        holder.itemView.findViewById<ImageView>(R.id.get_coupon_img).startAnimation(holder.zoomIn)
    }
}

/** The coupon floor's receive button opens the floor's link (its first subtitle's). */
class CouponClickListener(private val holder: HomeDataListAdapter.HomeDataCouponViewHolder, private val floor: HomeFloor) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        YGRouterManager.getInstance(holder.context).navigateUrl(floor.header?.subTitle?.firstOrNull()?.actionUrl)
    }
}

/** A notice opens its link. */
class NoticeClickListener(private val holder: HomeDataListAdapter.NoticeViewHolder, private val data: HomeData) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        YGRouterManager.getInstance(holder.itemView.context).navigateUrl(data.actionUrl)
    }
}

/**
 * The inexpensive floor's clicks: kind 0 is "more" (the floor's first subtitle link), 1-4 the buy
 * button and the row of a goods item (its link).
 */
class FloorItemClickListener(private val kind: Int, private val holder: HomeDataListAdapter.InexpensiveViewHolder, private val item: Any?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val url = if (kind == 0) (item as HomeFloor).header?.subTitle?.firstOrNull()?.actionUrl else (item as HomeData?)?.actionUrl
        YGRouterManager.getInstance(holder.context).navigateUrl(url)
    }
}
