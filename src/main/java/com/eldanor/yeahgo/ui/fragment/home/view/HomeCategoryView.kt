/*
 * Shows a home-screen floor of category shortcuts in a horizontal scroller, with a small indicator
 * bar that follows the scroll position. The constructor inflates the floor layout once and adds
 * its root to this view. Each initData call restyles the background, rebuilds one child per entry
 * and installs the scroll listener again. Every child's width is derived from the display width,
 * so the view must be built with an Activity context for the casts in initData and the size
 * helpers to succeed.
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
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.YGHorizontalScrollView
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeFloor
import com.eldanor.yeahgo.databinding.ItemHomeCategroyBinding

class HomeCategoryView : LinearLayout {
    /**
     * Data-binding object for the inflated floor layout.
     */
    var binding: ItemHomeCategroyBinding
    /**
     * Root of the inflated layout; all later findViewById lookups start from here.
     */
    private var item: View

    constructor(context: Context) : super(context) {
        val view = DataBindingUtil.inflate<ItemHomeCategroyBinding>(
            LayoutInflater.from(
                context
            ),
            R.layout.item_home_categroy,
            this,
            false
        )
        binding = view
        item = binding.root
        addView(binding.root)
    }

    /**
     * A null homeFloor skips the background and slip-visibility steps, but the old children are
     * still cleared and the scroll listener is still installed.
     */
    fun initData(homeFloor: HomeFloor?) {
        // The background source is chosen in order: image, then colour, then the default rounded
        // white shape when the style has neither.
        if (homeFloor?.style != null) {
            if (!YGUtils.isEmpty(homeFloor.style.backgroundImage)) {
                GlideUtils.loadImageBackground(
                    context,
                    homeFloor.style.backgroundImage,
                    item.findViewById<ConstraintLayout>(R.id.category_layout)
                )
            } else if (!YGUtils.isEmpty(homeFloor.style.backgroundColor)) {
                item.findViewById<ConstraintLayout>(R.id.category_layout)
                    .setBackgroundColor(Color.parseColor(homeFloor.style.backgroundColor))
            } else {
                item.findViewById<ConstraintLayout>(R.id.category_layout)
                    .setBackgroundResource(R.drawable.shape_white_radius_8)
            }
        }
        val categoryLayout = item.findViewById<LinearLayout>(R.id.item_category_layout)
        // Clearing first lets initData run again without adding duplicate children.
        categoryLayout.removeAllViews()
        if (homeFloor?.content?.data != null) {
            if (homeFloor.content.data.size > 0) {

                for (model in homeFloor.content.data) {
                    // Inflated with no parent, so each child's size comes from the two helpers
                    // below rather than from layout-file params.
                    val view: View = LayoutInflater.from(context).inflate(R.layout.item_home_categroy_child, null)
                    val mLayout: LinearLayout = view.findViewById(R.id.item_layout)
                    val img: ImageView = view.findViewById(R.id.category_pic_img)
                    val nameTv: TextView = view.findViewById(R.id.category_name_tv)
                    item.findViewById<LinearLayout>(R.id.item_category_layout).addView(view)

                    // The helpers edit the existing params in place and give back the same object.
                    mLayout.setLayoutParams(getLayoutParams(context, mLayout))
                    img.setLayoutParams(getImageLayoutParams(context, img))
                    // Loads with an 8 radius at one fifth of the display width in both directions;
                    // on a 1080 px display that is 216 × 216.
                    GlideUtils.loadRoundImageRadius(
                        context,
                        model.image,
                        img,
                        8,
                        WindowUtil.getDisplay(context as Activity).width / 5,
                        WindowUtil.getDisplay(context as Activity).width / 5,
                    )

                    nameTv.text = model.title

                    view.setOnClickListener {
                        YGRouterManager.getInstance(context).navigateUrl(model.actionUrl)
                    }
                }
            }



            // The slip indicator is shown only with more than five entries, because five items
            // take up the screen width (see getLayoutParams). An empty list hides it.
            if(homeFloor.content.data.size > 5){
                item.findViewById<FrameLayout>(R.id.lay_slip).visibility = VISIBLE
            }else{
                item.findViewById<FrameLayout>(R.id.lay_slip).visibility = GONE
            }
        }

        // Moves the slip indicator in proportion to the horizontal scroll position
        item.findViewById<YGHorizontalScrollView>(R.id.scrollview)
            .setScrollViewListener(YGHorizontalScrollView.ScrollViewListener { scrollView, x, y, oldx, oldy ->
            try {
                // Scrollable distance in pixels: total content width minus the visible width.
                val difference =
                    item.findViewById<YGHorizontalScrollView>(R.id.scrollview).computeHorizontalScrollRange() - item.findViewById<YGHorizontalScrollView>(R.id.scrollview).computeHorizontalScrollExtent()
                // Maps scroll offset 0..difference onto a translation of 0..(48dp − 16dp). At the
                // far right end the front bar has moved by 32dp worth of pixels.
                val slipTran =
                    (x.toFloat() * (WindowUtil.dpToPx(context as Activity, 48f) - WindowUtil.dpToPx(context as Activity, 16f)) / difference)
                item.findViewById<View>(R.id.view_slip_front).translationX = slipTran
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        )
    }


    /**
     * Item width is (displayWidth − 84dp) / 5, with integer division. Example: 1080 px at 3x
     * density gives (1080 − 252) / 5 = 165 px, plus a 6dp margin on each side.
     */
    private fun getLayoutParams(context: Context, layout: LinearLayout): LinearLayout.LayoutParams {
        val layoutParams = layout.layoutParams as LinearLayout.LayoutParams
        layoutParams.width =
            (WindowUtil.getDisplay(context as Activity).width - YGUtils.dp2px(context, 84f)) / 5
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        layoutParams.leftMargin = WindowUtil.dpToPx(context, 6f)
        layoutParams.rightMargin = WindowUtil.dpToPx(context, 6f)
        return layoutParams
    }

    /**
     * Makes the icon a square of the same (displayWidth − 84dp) / 5 size as the item width.
     */
    private fun getImageLayoutParams(context: Context, img: ImageView): LinearLayout.LayoutParams {
        val layoutParams = img.layoutParams as LinearLayout.LayoutParams
        layoutParams.height =
            (WindowUtil.getDisplay(context as Activity).width - YGUtils.dp2px(context, 84f)) / 5
        layoutParams.width =
            (WindowUtil.getDisplay(context).width - YGUtils.dp2px(context, 84f)) / 5
        return layoutParams
    }


}
