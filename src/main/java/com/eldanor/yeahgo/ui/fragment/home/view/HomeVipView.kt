/*
 * A home-screen row that shows four rounded image tiles with title texts from a HomeFloor and
 * opens each tile's stored action URL when it is tapped. initData fills the images first through
 * setData, then shrinks two texts on narrow screens, then sets the header and subheader texts.
 * setData stores the URLs that onClick later reads, so a tap before data arrives passes null.
 * Tiles 1–2 come from the user tag list and tiles 3–4 from the shop tag list. The context must be
 * an Activity, because the display width is read through casts to Activity.
 */
package com.eldanor.yeahgo.ui.fragment.home.view

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeFloor
import com.eldanor.yeahgo.bean.VipData
import com.eldanor.yeahgo.databinding.ItemHomeVipBinding

class HomeVipView(context: Context) : LinearLayout(context), View.OnClickListener {

    /**
     * Divides the display width to size each tile; for example, a width of 1080 gives 1080 / 4 =
     * 270 for both the width and the height.
     */
    val span = 4
    lateinit var binding: ItemHomeVipBinding

    private lateinit var item: View
    /**
     * Each URL stays null until setData fills its slot, and it keeps its old value if a later
     * setData call skips that slot.
     */
    private var actionUrl1: String? = null
    private var actionUrl2: String? = null
    private var actionUrl3: String? = null
    private var actionUrl4: String? = null

    init {
        // Inflated with attachToRoot false, so the addView call below is what puts the layout
        // inside this LinearLayout; without it nothing would be shown.
        binding = DataBindingUtil.inflate<ItemHomeVipBinding>(
            LayoutInflater.from(context),
            R.layout.item_home_vip,
            this,
            false
        )
        item = binding.root;

        addView(binding.root);

        // All four tiles share this view as their listener, and onClick tells them apart by view
        // id.
        binding.root.findViewById<ImageView>(R.id.ivImg1).setOnClickListener(this)
        binding.root.findViewById<ImageView>(R.id.ivImg2).setOnClickListener(this)
        binding.root.findViewById<ImageView>(R.id.ivImg3).setOnClickListener(this)
        binding.root.findViewById<ImageView>(R.id.ivImg4).setOnClickListener(this)
    }

    /**
     * Loads the images before the texts; setData runs only when both content and vipData are
     * non-null.
     */
    fun initData(floor: HomeFloor) {
        floor.content?.vipData?.let {
            setData(it)
        }

        // The cast throws if the view was built with a context that is not an Activity. At widths
        // of 1080 or less, for example 720, the first title and first vip text drop to 14dip.
        if (WindowUtil.getDisplay(item.context as Activity).width <= 1080) {
            item .findViewById<TextView>(R.id.tv_title_1).setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                14f
            )
            item .findViewById<TextView>(R.id.tv_vip_1).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        }

        // With one title, only tv_title_1 (name) and tv_title_2 (action) are set. With two or
        // more, the second entry also fills tv_vip_1 and tv_vip_2, and entries after the second
        // are ignored.
        if (floor.header?.title != null && floor.header?.title!!.size > 0) {
            if (floor.header?.title!!.size == 1) {
                item .findViewById<TextView>(R.id.tv_title_1).setText(floor.header?.title!![0].name)
                item .findViewById<TextView>(R.id.tv_title_2).setText(floor.header?.title!![0].action)

            } else if (floor.header?.title!!.size > 1) {
                item .findViewById<TextView>(R.id.tv_title_1).setText(floor.header?.title!![0].name)
                item .findViewById<TextView>(R.id.tv_title_2).setText(floor.header?.title!![0].action)

                item .findViewById<TextView>(R.id.tv_vip_1).setText(floor.header?.title!![1].name)
                item .findViewById<TextView>(R.id.tv_vip_2).setText(floor.header?.title!![1].action)
            }
        }

        // The elvis operator turns a null subTitle into size 0, so the block is skipped. Only each
        // entry's name is shown, and at most two entries are used.
        if (floor.header?.subTitle?.size ?: 0 > 0) {
            if (floor.header?.subTitle!!.size == 1) {
                item .findViewById<TextView>(R.id.tv_title_3).setText(floor.header?.subTitle!![0].name)

            } else if (floor.header?.subTitle!!.size > 1) {
                item .findViewById<TextView>(R.id.tv_title_3).setText(floor.header?.subTitle!![0].name)

                item .findViewById<TextView>(R.id.tv_vip_3).setText(floor.header?.subTitle!![1].name)
            }
        }

    }

    /**
     * Each list fills one or two tiles. With a single entry, the second tile of that pair keeps
     * whatever image and URL it had before.
     */
    fun setData(it: VipData) {
        val userTag = it.userTagList
        val shopTag = it.shopTagList
        // Reads userTag.info directly, so userTagList itself is assumed non-null; only the info
        // list is null-checked.
        if (userTag.info != null && !userTag.info.isEmpty()) {
            if (userTag.info.size == 1) {
                // Corner radius 8, with width and height both set to display width / span, so the
                // tile is square; for example, 1440 / 4 = 360.
                GlideUtils.loadRoundImageRadius(
                    item.context,
                    userTag.info[0].image,
                    item .findViewById(R.id.ivImg1),
                    8,
                    (item.context as Activity).let {
                        WindowUtil.getDisplay(
                            it
                        ).width / span
                    },
                    (item.context as Activity).let {
                        WindowUtil.getDisplay(
                            it
                        ).width / span
                    }
                )
                actionUrl1 = userTag.info[0].actionUrl
            } else if (userTag.info.size >= 2) {
                GlideUtils.loadRoundImageRadius(
                    item.context,
                    userTag.info[0].image,
                    item .findViewById<ImageView>(R.id.ivImg1),
                    8,
                    (item.context as Activity).let {
                        WindowUtil.getDisplay(
                            it
                        ).width / span
                    },
                    (item.context as Activity).let {
                        WindowUtil.getDisplay(
                            it
                        ).width / span
                    }
                )
                GlideUtils.loadRoundImageRadius(
                    item.context,
                    userTag.info[1].image,
                    item .findViewById<ImageView>(R.id.ivImg2),
                    8,
                    (item.context as Activity).let {
                        WindowUtil.getDisplay(
                            it
                        ).width / span
                    },
                    (item.context as Activity).let {
                        WindowUtil.getDisplay(
                            it
                        ).width / span
                    }
                )
                actionUrl1 = userTag.info[0].actionUrl
                actionUrl2 = userTag.info[1].actionUrl
            }
        }

        // Same pattern as the user tags, but filling tiles 3 and 4 and actionUrl3 and actionUrl4.
        if (shopTag.info != null && !shopTag.info.isEmpty()) {
            if (shopTag.info.size == 1) {
                GlideUtils.loadRoundImageRadius(
                    item.context,
                    shopTag.info[0].image,
                    item .findViewById<ImageView>(R.id.ivImg3),
                    8,
                    (item.context as Activity).let {
                        WindowUtil.getDisplay(
                            it
                        ).width / span
                    },
                    (item.context as Activity).let {
                        WindowUtil.getDisplay(
                            it
                        ).width / span
                    }
                )
                actionUrl3 = shopTag.info[0].actionUrl
            } else if (shopTag.info.size >= 2) {
                GlideUtils.loadRoundImageRadius(
                    item.context,
                    shopTag.info[0].image,
                    item .findViewById<ImageView>(R.id.ivImg3),
                    8,
                    (item.context as Activity).let {
                        WindowUtil.getDisplay(
                            it
                        ).width / span
                    },
                    (item.context as Activity).let {
                        WindowUtil.getDisplay(
                            it
                        ).width / span
                    }
                )
                GlideUtils.loadRoundImageRadius(
                    item.context,
                    shopTag.info[1].image,
                    item .findViewById<ImageView>(R.id.ivImg4),
                    8,
                    (item.context as Activity).let {
                        WindowUtil.getDisplay(
                            it
                        ).width / span
                    },
                    (item.context as Activity).let {
                        WindowUtil.getDisplay(
                            it
                        ).width / span
                    }
                )
                actionUrl3 = shopTag.info[0].actionUrl
                actionUrl4 = shopTag.info[1].actionUrl
            }
        }
    }

    /**
     * A null view or any id other than the four tiles matches no branch, so nothing happens. Each
     * branch passes its URL as stored, null included.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivImg1 -> YGRouterManager.getInstance(context).navigateUrl(actionUrl1)
            R.id.ivImg2 -> YGRouterManager.getInstance(context).navigateUrl(actionUrl2)
            R.id.ivImg3 -> YGRouterManager.getInstance(context).navigateUrl(actionUrl3)
            R.id.ivImg4 -> YGRouterManager.getInstance(context).navigateUrl(actionUrl4)
        }
    }
}
