/*
 * Shows a fresh-goods floor: a logo on one side and a row of product tiles with prices, each
 * opening its action URL when tapped. The view starts hidden and becomes visible only through
 * initData with non-empty records. Sizes are computed from the Activity display width minus 24dp.
 * The logo gets about a fifth of that width, and the remainder is split four ways for the tiles.
 */
package com.eldanor.yeahgo.ui.fragment.home.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeFreshBean
import com.eldanor.yeahgo.bean.HomeFreshRecord
import com.eldanor.yeahgo.databinding.ItemHomeFreshBinding
import com.eldanor.yeahgo.databinding.ItemHomeFreshChildBinding

class HomeFreshView : LinearLayout {

    private val rootBind: ItemHomeFreshBinding

    /**
     * Delegates to the two-argument constructor with no attributes.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        rootBind =
            DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_home_fresh,
                this,
                false)
        addView(rootBind.root)

        initView(context)
        // Kept hidden until initData is given usable data.
        visibility = View.GONE
    }

    /**
     * Usable row width in pixels; 0 until computed from the display.
     */
    private var layoutW = 0
    private var imgW = 0
    private var logoW = 0

    private fun initView(context: Context) {
        getWidth(context)
    }

    /**
     * The context must be an Activity for the display lookup cast.
     */
    private fun getWidth(context: Context) {
        layoutW = WindowUtil.getDisplay(context as Activity).width - WindowUtil.dip2px(context, 24f)
    }

    fun initData(data: HomeFreshBean?) {
        if (data == null) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }

        rootBind.llGoods.removeAllViews()

        // Recomputes the width if it is still 0.
        if (layoutW == 0)
            getWidth(this.context)

        // Logo width is a fifth of the row minus 20dp, but never below 52dp.
        logoW = layoutW / 5 - WindowUtil.dip2px(this.context, 20f)
        logoW = if (logoW < WindowUtil.dip2px(this.context, 52f)) WindowUtil.dip2px(this.context, 52f) else logoW
        // Tile width is what remains after the logo and 90dp, divided by four. Example with 3x
        // density on a 1080 px display: layoutW = 1008, 1008/5 − 60 = 141, raised to 156; then
        // (1008 − 156 − 270) / 4 = 145 px.
        imgW = (layoutW - logoW - WindowUtil.dip2px(this.context, 90f)) / 4

        if (!data.records
                .isNullOrEmpty()
        ) {
            visibility = View.VISIBLE
            for (i in 0 until data.records.size) {
                val record = data.records[i]
                // Inflated against llGoods without attaching, so the root gets LinearLayout params
                // that the width changes below can edit.
                val itemBind = DataBindingUtil.inflate<ItemHomeFreshChildBinding>(
                    LayoutInflater.from(this.context),
                    R.layout.item_home_fresh_child,
                    rootBind.llGoods,
                    false
                )
                GlideUtils.loadRoundImageRadius(this.context, record.imageUrl, itemBind.ivImg, 8)
                itemBind.tvPrice.text = NumberUtil.formatMoneyM(record.salePrice, 13, 10)

                // Image and price share the tile width, which keeps each image square.
                itemBind.ivImg
                    .layoutParams.width = imgW
                itemBind.ivImg
                    .layoutParams.height = imgW
                itemBind.tvPrice
                    .layoutParams.width = imgW
                rootBind.llGoods.addView(itemBind.root)
                itemBind.root.setOnClickListener {
                    YGRouterManager.getInstance(this.context).navigateUrl(record.actionUrl)
                }
            }
        } else {
            // With null or empty records the whole floor is hidden, although the logo below is
            // still sized and loaded.
            visibility = View.GONE
        }

        rootBind.ivImg
            .layoutParams.width = logoW
        GlideUtils.loadImage(this.context, data.logo?.imgUrl, rootBind.ivImg)
        rootBind.ivImg.setOnClickListener {
            YGRouterManager.getInstance(this.context).navigateUrl(data.logo?.actionUrl)
        }
    }
}
