/*
 * Builds a horizontal strip of shortcut icons for one home-page floor, sizing each icon cell to a
 * fifth of the screen width. The `init` block inflates the container layout once. After that, each
 * `initData` call clears the row and re-inflates one child per entry in `homeFloor.content.data`.
 * Each child gets an image, a title and a click handler that navigates and records a tracking
 * event. `setStyle` only stores a font colour, so it has to run before `initData` for the colour
 * to reach the titles. A scroll listener moves a small slider indicator in step with the
 * horizontal scroll.
 */
package com.eldanor.yeahgo.ui.fragment.home.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.push.buriedPoint.EBuriedPoint
import com.eldanor.push.buriedPoint.YGBuriedPoint
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.YGHorizontalScrollView
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HeaderStyle
import com.eldanor.yeahgo.bean.HomeData
import com.eldanor.yeahgo.bean.HomeFloor
import com.eldanor.yeahgo.databinding.ItemHomeQuickEntryBinding

import java.util.HashMap

class HomeQuickEntryView(context: Context) :LinearLayout(context) {
    lateinit var binding: ItemHomeQuickEntryBinding

    private  var mFontColor: String? = null
    private lateinit var itemLayout: View
    init {
        this.binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
                R.layout.item_home_quick_entry,
            this,
            false)
        itemLayout = binding.root
        this.addView(binding.root)

    }
    /**
     * Rebuilds the icon row from `homeFloor`. The context must be an `Activity`, because it is
     * cast for the display size. If `content.data` is null, the container's visibility is left as
     * it was. An empty list hides the whole block.
     */
    fun initData( homeFloor: HomeFloor){
        // Clearing first stops repeated calls from appending duplicate icons.
        itemLayout.findViewById<LinearLayout>(R.id.item_home_quick_entry_layout).removeAllViews()
        // On a 1080 px wide display, each cell gets 216 px, so five cells fill the visible width.
        var width = WindowUtil.getDisplay(context as Activity).width/5
        if (homeFloor.content?.data != null) {
            if (homeFloor.content?.data!!.size > 0) {
                itemLayout.findViewById<ConstraintLayout>(R.id.home_quick_entry_layout).visibility = VISIBLE

                for ((position, entity) in homeFloor.content?.data!!.withIndex()) {
                    val view: View =
                        LayoutInflater.from(getContext()).inflate(R.layout.item_home_quick_entry_child, null)
                    val layout = view.findViewById<LinearLayout>(com.eldanor.web.R.id.item_layout)
                    val imgView = view.findViewById<ImageView>(R.id.item_quick_entry_pic_img)
                    val nameView = view.findViewById<TextView>(R.id.item_quick_entry_name_tv)
                    itemLayout.findViewById<LinearLayout>(R.id.item_home_quick_entry_layout).addView(view)

                    // The colour only applies if `setStyle` supplied a non-empty value before this
                    // call. `Color.parseColor` throws on a malformed string.
                    if (!YGUtils.isEmpty(mFontColor)){
                        if (nameView!=null){
                            nameView.setTextColor(Color.parseColor(mFontColor))
                        }
                    }
                    GlideUtils.loadRoundImageRadius(
                        context,
                        entity.image,
                        imgView,
                        8,
                        WindowUtil.getDisplay(context as Activity).width / 5,
                        WindowUtil.getDisplay(context as Activity).width / 5
                    )
                    nameView.text = entity.title


                   // The position is zero-based, so the first icon is reported as 1, giving the
                   // event "home_activity_1".
                   view.setOnClickListener {
                       YGRouterManager.getInstance(context)
                           .navigateUrl(entity.actionUrl)
                       YGBuriedPoint.setBuriedPoint(context,"home_activity_" + (position + 1))
                       val map = HashMap<String, Any?>()
                       map["icon_position"] = (position + 1)
                       map["icon_name"] = entity.title
                       map["icon_url"] = entity.actionUrl
                       YGBuriedPoint.setBuriedPointData(EBuriedPoint.ACTIVITY_ICON_CLICK, map)
                   }

                    // This width is applied to the child's inner `item_layout`, not to the
                    // inflated root.
                    val params = layout.layoutParams as LinearLayout.LayoutParams
                    params.width = width
                    layout.layoutParams = params
                }
                // Up to five icons fit on screen without scrolling, so the slider track is shown
                // only when there are six or more.
                if (homeFloor.content?.data!!.size > 5) {
                    itemLayout.findViewById<FrameLayout>(R.id.layout_slip).visibility = VISIBLE
                } else {
                    itemLayout.findViewById<FrameLayout>(R.id.layout_slip).visibility = GONE
                }
            } else {
                itemLayout.findViewById<ConstraintLayout>(R.id.home_quick_entry_layout).visibility = GONE
            }
        }


        // The listener is set again on every `initData` call, and each call replaces the previous
        // one.
        itemLayout.findViewById<YGHorizontalScrollView>(R.id.scrollview).setScrollViewListener(object :
            YGHorizontalScrollView.OnScrollViewListener {
            override fun onScrollChanged(
                scrollView: YGHorizontalScrollView?,
                x: Int,
                y: Int,
                oldx: Int,
                oldy: Int
            ) {
                try {
                    // This is the largest possible scroll offset: total content width minus the
                    // visible width.
                    val computeHorizontalScrollRange: Int =
                        itemLayout.findViewById<YGHorizontalScrollView>(R.id.scrollview)
                            .computeHorizontalScrollRange() - itemLayout.findViewById<YGHorizontalScrollView>(
                            R.id.scrollview
                        ).computeHorizontalScrollExtent()
                    // The indicator moves at most 44 dp − 22 dp = 22 dp. At full scroll x equals
                    // the range, so translationX reaches exactly that 22 dp.
                    val slipLeft =
                        itemLayout.findViewById<View>(R.id.view_slip_front) as View
                    // Move the slider indicator in proportion to the scroll offset
                    slipLeft.translationX =
                        x.toFloat() * (WindowUtil.dpToPx((context as Activity), 44F) - WindowUtil.dpToPx(
                            ( context as Activity),
                            22F
                        )) / computeHorizontalScrollRange
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

    }

    /**
     * This takes effect only on the next `initData` call, because existing titles are not
     * recoloured.
     */
    fun setStyle(style: HeaderStyle?) {
        mFontColor = style?.fontColor
    }


}
