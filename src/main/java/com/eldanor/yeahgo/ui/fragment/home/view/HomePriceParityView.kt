/*
 * Fills a home-page floor of up to three product cards, each with a rounded image, title,
 * percentage and formatted sale price, plus a floor background and a "more" link. The constructor
 * inflates the layout once and keeps its root in item, and initData reads every view through it
 * with findViewById. initData can be called again and overwrites texts, images and click
 * listeners. The size of content.data decides how many card slots are shown, and entries past the
 * third are never read. Every tap goes through YGRouterManager with an actionUrl taken from the
 * floor data.
 */
package com.eldanor.yeahgo.ui.fragment.home.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeFloor
import com.eldanor.yeahgo.databinding.ItemHomePriceParityBinding

class HomePriceParityView(context: Context) : LinearLayout(context) {
    lateinit var binding: ItemHomePriceParityBinding
    /**
     * Root of the inflated item_home_price_parity layout, and every view lookup in initData goes
     * through it.
     */
    private lateinit var item: View

    /**
     * Cards need content.data. When it is null or empty, none of the size branches run, and the
     * three slots keep whatever visibility, contents and listeners they had before.
     */
    @SuppressLint("CheckResult")
    fun initData(homeFloor: HomeFloor) {
        (homeFloor.content?.data?.let {
            // The cast means this view must be created with an Activity context, otherwise
            // initData throws ClassCastException before anything is drawn.
            val dimen = WindowUtil.getDisplay(context as Activity).width - 24
            // Side length for each square image is the display width less 24, less another 48,
            // split three ways with integer division. For a width of 1080, dimen is 1056 and width
            // is (1056 - 48) / 3 = 336. Every branch uses this same size, so an image keeps its
            // size whether one, two or three cards are shown.
            val width: Int = (dimen - 32 - 16) / 3
            // With exactly one entry only slot 1 is filled. Slots 2 and 3 become INVISIBLE rather
            // than GONE, so they still take up their space in the layout.
            if (homeFloor.content.data.size == 1) {

                item.findViewById<LinearLayout>(R.id.price_parity_layout_1).visibility = VISIBLE
                item.findViewById<LinearLayout>(R.id.price_parity_layout_2).visibility = INVISIBLE
                item.findViewById<LinearLayout>(R.id.price_parity_layout_3).visibility = INVISIBLE

                GlideUtils.loadRoundImageRadius(
                    context,
                    homeFloor.content.data[0].image,
                    item.findViewById(R.id.price_parity_img_1),
                    3,
                    width,
                    width
                )
                item.findViewById<TextView>(R.id.price_parity_title_1).text =
                    homeFloor.content.data[0].title
                // goodsContestRate is shown as it is with a percent sign appended, so 12 becomes
                // "12%". No rounding or scaling happens here.
                item.findViewById<TextView>(R.id.price_parity_ratio_1).text =
                    "${homeFloor.content.data[0].goodsContestRate}%"
                // NumberUtil.formatMoneyM builds the text for salePrice. The one- and two-card
                // branches pass 16 and 12, while the three-card branch passes 14 and 10.
                item.findViewById<TextView>(R.id.price_parity_tv_1).text = NumberUtil.formatMoneyM(
                    homeFloor.content.data[0].salePrice, 16, 12
                )

                // setOnClickListener replaces any listener left by an earlier call, so a tap
                // follows the entry from the latest initData. Slots hidden in this branch keep
                // their older listeners, but invisible views receive no touches.
                item.findViewById<LinearLayout>(R.id.price_parity_layout_1).setOnClickListener {
                    YGRouterManager.getInstance(context).navigateUrl(
                        homeFloor.content.data[0].actionUrl
                    )
                }
            } else if (homeFloor.content.data.size == 2) {
                item.findViewById<LinearLayout>(R.id.price_parity_layout_1).visibility = VISIBLE
                item.findViewById<LinearLayout>(R.id.price_parity_layout_2).visibility = VISIBLE
                item.findViewById<LinearLayout>(R.id.price_parity_layout_3).visibility = INVISIBLE
                GlideUtils.loadRoundImageRadius(
                    context,
                    homeFloor.content.data[0].image,
                    item.findViewById(R.id.price_parity_img_1),
                    3,
                    width,
                    width
                )
                GlideUtils.loadRoundImageRadius(
                    context,
                    homeFloor.content.data[1].image,
                    item.findViewById(R.id.price_parity_img_2),
                    3,
                    width,
                    width
                )

                item.findViewById<TextView>(R.id.price_parity_title_1).text =
                    homeFloor.content.data[0].title
                item.findViewById<TextView>(R.id.price_parity_ratio_1).text =
                    "${homeFloor.content.data[0].goodsContestRate}%"
                item.findViewById<TextView>(R.id.price_parity_tv_1).text = NumberUtil.formatMoneyM(
                    homeFloor.content.data[0].salePrice, 16, 12
                )

                item.findViewById<TextView>(R.id.price_parity_title_2).text =
                    homeFloor.content.data[1].title
                item.findViewById<TextView>(R.id.price_parity_ratio_2).text =
                    "${homeFloor.content.data[1].goodsContestRate}%"
                item.findViewById<TextView>(R.id.price_parity_tv_2).text = NumberUtil.formatMoneyM(
                    homeFloor.content.data[1].salePrice, 16, 12
                )

                item.findViewById<LinearLayout>(R.id.price_parity_layout_1).setOnClickListener {
                    YGRouterManager.getInstance(context).navigateUrl(
                        homeFloor.content.data[0].actionUrl
                    )
                }
                item.findViewById<LinearLayout>(R.id.price_parity_layout_2).setOnClickListener {
                    YGRouterManager.getInstance(context).navigateUrl(
                        homeFloor.content.data[1].actionUrl
                    )
                }
            } else if (homeFloor.content.data.size >= 3) {
                item.findViewById<LinearLayout>(R.id.price_parity_layout_1).visibility = VISIBLE
                item.findViewById<LinearLayout>(R.id.price_parity_layout_2).visibility = VISIBLE
                item.findViewById<LinearLayout>(R.id.price_parity_layout_3).visibility = VISIBLE
                GlideUtils.loadRoundImageRadius(
                    context,
                    homeFloor.content.data[0].image,
                    item.findViewById(R.id.price_parity_img_1),
                    3,
                    width,
                    width
                )
                GlideUtils.loadRoundImageRadius(
                    context,
                    homeFloor.content.data[1].image,
                    item.findViewById(R.id.price_parity_img_2),
                    3,
                    width,
                    width
                )
                GlideUtils.loadRoundImageRadius(
                    context,
                    homeFloor.content.data[2].image,
                    item.findViewById(R.id.price_parity_img_3),
                    3,
                    width,
                    width
                )

                item.findViewById<TextView>(R.id.price_parity_title_1).text =
                    homeFloor.content.data[0].title
                item.findViewById<TextView>(R.id.price_parity_ratio_1).text =
                    "${homeFloor.content.data[0].goodsContestRate}%"
                item.findViewById<TextView>(R.id.price_parity_tv_1).text = NumberUtil.formatMoneyM(
                    homeFloor.content.data[0].salePrice, 14, 10
                )

                item.findViewById<TextView>(R.id.price_parity_title_2).text =
                    homeFloor.content.data[1].title
                item.findViewById<TextView>(R.id.price_parity_ratio_2).text =
                    "${homeFloor.content.data[1].goodsContestRate}%"
                item.findViewById<TextView>(R.id.price_parity_tv_2).text = NumberUtil.formatMoneyM(
                    homeFloor.content.data[1].salePrice, 14, 10
                )

                item.findViewById<TextView>(R.id.price_parity_title_3).text =
                    homeFloor.content.data[2].title
                item.findViewById<TextView>(R.id.price_parity_ratio_3).text =
                    "${homeFloor.content.data[2].goodsContestRate}%"
                item.findViewById<TextView>(R.id.price_parity_tv_3).text = NumberUtil.formatMoneyM(
                    homeFloor.content.data[2].salePrice, 14, 10
                )

                item.findViewById<LinearLayout>(R.id.price_parity_layout_1).setOnClickListener {
                    YGRouterManager.getInstance(context).navigateUrl(
                        homeFloor.content.data[0].actionUrl
                    )
                }
                item.findViewById<LinearLayout>(R.id.price_parity_layout_2).setOnClickListener {
                    YGRouterManager.getInstance(context).navigateUrl(
                        homeFloor.content.data[1].actionUrl
                    )
                }
                item.findViewById<LinearLayout>(R.id.price_parity_layout_3).setOnClickListener {
                    YGRouterManager.getInstance(context).navigateUrl(
                        homeFloor.content.data[2].actionUrl
                    )
                }
            }
        })

        // The background is touched only when style is present. A null style leaves whatever
        // background the layout already has, including one set by an earlier call.
        if (homeFloor.style != null) {

            // YGUtils.isEmpty decides the source: an empty value skips Glide entirely and sets the
            // local image in the else branch.
            if (!YGUtils.isEmpty(homeFloor.style.backgroundImage)) {
                //加载服务器背景图，失败时用本地图片回退
                Glide.with(context).asBitmap()
                    .placeholder(R.drawable.ic_default_square)
                    .load(homeFloor.style.backgroundImage)
                    .into(object : CustomTarget<Bitmap?>() {
                        // The bitmap arrives asynchronously, possibly after a later initData call.
                        // It is wrapped in a BitmapDrawable and set as the background of
                        // price_parity_layout.
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            val drawable: Drawable = BitmapDrawable(null, resource)
                            item.findViewById<LinearLayout>(R.id.price_parity_layout).background =
                                drawable
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                        // Reached when the download or decode fails. It sets the same local image
                        // as the empty-URL case, so a broken URL looks the same as no URL.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            item.findViewById<LinearLayout>(R.id.price_parity_layout)
                                .setBackgroundResource(R.mipmap.ic_home_price_parity)
                        }
                    })
            } else {
                item.findViewById<LinearLayout>(R.id.price_parity_layout)
                    .setBackgroundResource(R.mipmap.ic_home_price_parity)
            }
        }

        // The "more" link routes to the actionUrl of the first header subTitle. A missing header,
        // a null subTitle list or an empty one all pass null to navigateUrl. This listener is set
        // even when content.data is null or empty.
        item.findViewById<TextView>(R.id.price_parity_more_tv).setOnClickListener {
            YGRouterManager.getInstance(context)
                .navigateUrl(homeFloor.header?.subTitle?.getOrNull(0)?.actionUrl)
        }
    }

    /**
     * Kotlin runs init blocks during construction wherever they sit in the class body, so item and
     * binding are set before initData can be called. The layout is inflated with attachToRoot
     * false and its root is then added by hand.
     */
    init {
        val binding = getContext()?.let {
            DataBindingUtil.inflate<ItemHomePriceParityBinding?>(
                LayoutInflater.from(it), R.layout.item_home_price_parity, this, false
            )
        }

        // The local binding shadows the property, so this.binding is needed to store it, and item
        // holds the same root.
        item = binding!!.root
        this.binding =binding
        addView(item)
    }
}
