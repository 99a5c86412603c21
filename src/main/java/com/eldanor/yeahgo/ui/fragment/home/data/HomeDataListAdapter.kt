/*
 * Renders a home screen made of floors in one RecyclerView, one row per HomeFloor in floors, with
 * the row layout picked by the floor's floorType. getItemViewType passes floorType through, and
 * onCreateViewHolder maps it to one of the inner holder classes through DataBinding inflation.
 * onBindViewHolder then either fills the row inline or hands the floor to the holder's own bind
 * method. Holders that contain their own list or banner (coupon, spike, banner) build it once in
 * init and only swap its data on bind. When the list uses a GridLayoutManager, goods rows take one
 * span and every other row two.
 */
package com.eldanor.yeahgo.ui.fragment.home.data

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.eldanor.lib_util.utils.ImageLoader
import com.eldanor.widget.utils.GlideUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.eldanor.widget.utils.SpaceItemDecoration
import com.eldanor.framework.utils.YGToast
import com.eldanor.router.YGRouterManager
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.views.YGHorizontalScrollView
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.adapter.CouponAdapter
import com.eldanor.yeahgo.adapter.HomeSpikeAdapter
import com.eldanor.yeahgo.bean.HomeData
import com.eldanor.yeahgo.bean.HomeFloor
import com.eldanor.yeahgo.bean.ModeInfo
import com.eldanor.yeahgo.bean.VipData
import com.eldanor.yeahgo.databinding.ItemDataHomeGoodsBinding
import com.eldanor.yeahgo.databinding.ItemDataHomeInexpensiveBinding
import com.eldanor.yeahgo.databinding.ItemHomeDataBannerBinding
import com.eldanor.yeahgo.databinding.ItemHomeDataCategoryBinding
import com.eldanor.yeahgo.databinding.ItemHomeDataCouponBinding
import com.eldanor.yeahgo.databinding.ItemHomeDataHotBinding
import com.eldanor.yeahgo.databinding.ItemHomeDataIntensiveHeaderBinding
import com.eldanor.yeahgo.databinding.ItemHomeDataNoticeBinding
import com.eldanor.yeahgo.databinding.ItemHomeDataPriceParityBinding
import com.eldanor.yeahgo.databinding.ItemHomeDataSpikeBinding
import com.eldanor.yeahgo.databinding.ItemHomeDataVipBinding
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils

/**
 * Several binds cast context (or a holder's context) to Activity to read the display metrics, so
 * the adapter must be created with an Activity. floors is read by position on every call, so
 * changes to it need a matching notify call before RecyclerView sees them.
 */
class HomeDataListAdapter(
    var context: Context,
    var floors: ArrayList<HomeFloor>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These codes are compared with HomeFloor.floorType. A floor whose type matches none of them,
     * or has no type at all, gets an EmptyViewHolder.
     */
    val typeInexpensive = 1
    val typeCoupon = 2
    val typeCategory = 3
    val typeBanner = 4
    val typeNotice = 5
    val typeSpike = 6
    val typeVip = 7
    val typeHot = 8
    val typePriceParity = 9
    val typeIntensive = 10
    /**
     * Goods use a negative code. It is the only type given a single span in
     * onAttachedToRecyclerView, and the only one bound through GoodsViewHolder.
     */
    val typeGoods = -8

    override fun getItemCount(): Int {
        return floors.size
    }

    /**
     * A null floorType falls back to the base adapter's default type, 0. No constant here uses 0,
     * so onCreateViewHolder's else branch builds an EmptyViewHolder for that floor.
     */
    override fun getItemViewType(position: Int): Int {
        val floor = floors[position]
        return floor.floorType ?: super.getItemViewType(position)
    }

    /**
     * The span rule is installed only when the layout manager is a GridLayoutManager.
     * GoodsViewHolder.bind casts its layout params to GridLayoutManager.LayoutParams, so goods
     * rows need this grid setup.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Goods take 1 span and every other row takes 2. With a span count of 2, this puts
                // two goods side by side and stretches every other floor across the full width.
                override fun getSpanSize(position: Int): Int {
                    return if (getItemViewType(position) == typeGoods) 1 else 2
                }
            }
        }
    }

    /**
     * Dispatches on the holder's runtime class rather than on the view type. Coupon, category,
     * banner, notice, inexpensive and intensive-header rows are filled inline here; the rest go
     * through their holder's bind. Every branch looks up its views again with findViewById on each
     * call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val homeFloor = floors[position]
        when (holder) {
            is HomeDataCouponViewHolder -> {
                // The claim button is only touched when isShow is 1: status 0 makes it visible and
                // starts the pulse, and any other status hides it. When isShow is not 1, the
                // button keeps whatever visibility an earlier bind left on the recycled view.
                if (homeFloor.content?.isShow == 1) {
                    if (homeFloor.content?.status == 0) {
                        val receiveCouponImg: ImageView =
                            holder.itemView.findViewById(R.id.get_coupon_img)
                        receiveCouponImg.visibility = View.VISIBLE
                        // Both animations are created once per holder and reused on later binds.
                        // They scale about the view's centre (pivot 0.5, 0.5 relative to self)
                        // between 1.0 and 1.15 over 400 ms, and fillAfter keeps the end scale once
                        // each finishes.
                        if (holder.zoomIn == null) {
                            holder.zoomIn = ScaleAnimation(
                                1f,
                                1.15f,
                                1f,
                                1.15f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f
                            )
                            holder.zoomIn!!.duration = 400
                            holder.zoomIn!!.fillAfter = true
                        }
                        if (holder.zoomOut == null) {
                            holder.zoomOut = ScaleAnimation(
                                1.15f,
                                1.0f,
                                1.15f,
                                1.0f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f
                            )
                            holder.zoomOut!!.duration = 400
                            holder.zoomOut!!.fillAfter = true
                        }
                        // A fresh listener instance tied to this holder is attached to each
                        // animation on every bind. zoomIn gets the start-listener class and
                        // zoomOut the end-listener class; only zoomIn is started here.
                        holder.zoomIn?.setAnimationListener(CouponAnimationStartListener(holder))
                        holder.zoomOut?.setAnimationListener(CouponAnimationEndListener(holder))
                        holder.itemView.findViewById<ImageView>(R.id.get_coupon_img)
                            .startAnimation(holder.zoomIn)
                    } else {
                        val receiveCouponImg: ImageView =
                            holder.itemView.findViewById(R.id.get_coupon_img)
                        receiveCouponImg.visibility = View.GONE
                    }
                }
                // The coupon list is replaced on every bind, whether or not the floor is shown.
                // Because of the non-null assertion, content and its data must both be non-null at
                // this point.
                val couponAdapter = holder.couponAdapter
                couponAdapter.setNewInstance(homeFloor.content?.data!!.toMutableList())

                if (homeFloor.content?.isShow == 1) {
                    // A non-empty background image takes precedence over a colour. Otherwise a
                    // non-empty colour string goes through Color.parseColor, which throws
                    // IllegalArgumentException for text it cannot parse. With neither, the
                    // container keeps its previous background.
                    if (homeFloor.style != null) {
                        val style = homeFloor.style!!
                        if (!YGUtils.isEmpty(style.backgroundImage)) {
                            GlideUtils.loadImageBackground(
                                holder.context,
                                style.backgroundImage,
                                holder.itemView.findViewById(R.id.coupon_item_container)
                            )
                        } else if (!YGUtils.isEmpty(style.backgroundColor)) {
                            holder.itemView.findViewById<ConstraintLayout>(R.id.coupon_item_container)
                                .setBackgroundColor(
                                    Color.parseColor(style.backgroundColor)
                                )
                        }
                    }
                    // Only the first title entry is shown, in tv_coupon_title.
                    if (homeFloor.header != null) {
                        val header = homeFloor.header!!
                        val titles = header.title
                        if (titles != null && titles.size > 0) {
                            val name: TextView =
                                holder.itemView.findViewById(R.id.tv_coupon_title)
                            name.text = titles[0].name
                        }
                        val subtitels = header.subTitle
                        if (subtitels != null && subtitels.size > 0) {
                        }
                    }
                    // Each bind sets a new listener carrying this holder and the current floor, so
                    // a recycled holder always acts on the floor it was last bound to.
                    holder.itemView.findViewById<ImageView>(R.id.get_coupon_img).setOnClickListener(
                        CouponClickListener(
                            holder,
                            homeFloor
                        )
                    )
                } else {
                    if (homeFloor.content?.isShow == 0) {
                    }
                }
            }
            is CategoryViewHolder -> {
                // Unlike the coupon floor, a style with neither image nor colour falls back to the
                // bundled category background drawable. With no style at all, the layout is left
                // as it was.
                if (homeFloor.style != null) {
                    val style = homeFloor.style!!
                    if (!YGUtils.isEmpty(style.backgroundImage)) {
                        GlideUtils.loadImageBackground(
                            holder.context,
                            style.backgroundImage,
                            holder.itemView.findViewById(R.id.category_layout)
                        )
                    } else if (!YGUtils.isEmpty(style.backgroundColor)) {
                        holder.itemView.findViewById<ConstraintLayout>(R.id.category_layout)
                            .setBackgroundColor(
                                Color.parseColor(style.backgroundColor)
                            )
                    } else {
                        holder.itemView.findViewById<ConstraintLayout>(R.id.category_layout)
                            .setBackgroundResource(R.drawable.ic_home_category_bg)
                    }
                }
                // The icon row is rebuilt from scratch on each bind, because a recycled holder
                // still carries the items it added for an earlier floor.
                val container: LinearLayout =
                    holder.itemView.findViewById(R.id.item_category_layout)
                container.removeAllViews()
                if (homeFloor.content?.data != null) {
                    val datas = homeFloor.content?.data!!
                    if (datas.size > 0) {
                        for (data in datas) {
                            // The item is inflated with a null parent, so its root layout params
                            // from XML are not applied. Sizing is done below on the inner
                            // icon_layout instead.
                            val item = LayoutInflater.from(holder.context)
                                .inflate(R.layout.item_home_data_category_item, null)
                            val layout: LinearLayout = item.findViewById(R.id.icon_layout)
                            val imgIcon: ImageView = item.findViewById(R.id.category_pic_img)
                            val titleTv: TextView = item.findViewById(R.id.category_name_tv)
                            holder.itemView.findViewById<LinearLayout>(R.id.item_category_layout)
                                .addView(item)
                            // Each cell is one fifth of (screen width minus 84 dp), with 6 dp
                            // margins on both sides. On a 1080-pixel-wide screen where 84 dp comes
                            // to 252 px, a cell is (1080 - 252) / 5 = 165 px wide.
                            val params = layout.layoutParams as LinearLayout.LayoutParams
                            val metrics = DisplayMetrics().also {
                                (holder.context as Activity).windowManager.defaultDisplay.getMetrics(it)
                            }
                            params.width =
                                (metrics.widthPixels - YGUtils.dp2px(holder.context, 84f)) / 5
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            params.leftMargin = YGUtils.dp2px(holder.context, 6f)
                            params.rightMargin = YGUtils.dp2px(holder.context, 6f)
                            layout.layoutParams = params

                            // The icon is made square, with the same side as the cell width
                            // computed above.
                            val iconParams = imgIcon.layoutParams as LinearLayout.LayoutParams
                            val iconMetrics = DisplayMetrics().also {
                                (holder.context as Activity).windowManager.defaultDisplay.getMetrics(it)
                            }
                            val iconWH =
                                (iconMetrics.widthPixels - YGUtils.dp2px(holder.context, 84f)) / 5
                            iconParams.height = iconWH
                            iconParams.width = iconWH
                            imgIcon.layoutParams = iconParams
                            // The size requested from ImageLoader is a plain fifth of the screen
                            // width, e.g. 1080 / 5 = 216 px. That is larger than the 165 px shown
                            // in the example above.
                            val iconWidth = DisplayMetrics().also {
                                (holder.context as Activity).windowManager.defaultDisplay.getMetrics(it)
                            }.widthPixels / 5
                            val iconHeight = DisplayMetrics().also {
                                (holder.context as Activity).windowManager.defaultDisplay.getMetrics(it)
                            }.widthPixels / 5
                            ImageLoader.loadImage(
                                holder.context,
                                data.image,
                                imgIcon,
                                iconWidth,
                                iconHeight
                            )
                            titleTv.text = data.title
                            // Each item's click listener captures the holder and the entry that
                            // item shows.
                            item.setOnClickListener(CategoryClickListener(holder, data))
                        }
                    }
                    // The slip indicator is visible only when there are more than five entries,
                    // the number that fits across the screen at the cell width above. It is only
                    // updated when data is non-null, so a floor without data keeps the previous
                    // visibility.
                    val lay_slip: FrameLayout = holder.itemView.findViewById(R.id.lay_slip)
                    if (homeFloor.content?.data!!.size > 5) {
                        lay_slip.visibility = View.VISIBLE
                    } else {
                        lay_slip.visibility = View.GONE
                    }
                }
                // A new scroll listener for this holder is set on every bind, replacing the one
                // set before.
                val scrollView: YGHorizontalScrollView =
                    holder.itemView.findViewById(R.id.scrollview)
                scrollView.setScrollViewListener(CategoryScrollListener(holder))
            }
            is HomeDataBannerViewHolder -> {
                val banner: Banner<*, *> = holder.itemView.findViewById(R.id.banner)
                // The target height is (banner width minus 24 dp) / 3.5. Before the first layout
                // the width is 0, which makes the result negative, so the height falls back to 100
                // dp scaled by the screen density and rounded: at density 3.0 that is 300 + 0.5,
                // truncated to 300 px.
                var imgHeight = (banner.width - BannerUtils.dp2px(24f)) / 3.5
                if (imgHeight <= 0) {
                    val dense = holder.context.resources.displayMetrics.density
                    imgHeight = (dense * 100 + 0.5f).toInt().toDouble()
                }
                // With data, the banner gets a 12 dp top margin. With none, its height is forced
                // to 1 px and its top margin to 0, so the floor collapses to almost nothing.
                val datas = homeFloor.content?.data
                if (datas != null && datas.size != 0) {
                    val ivrBanner: Banner<*, *> = holder.itemView.findViewById(R.id.banner)
                    // The banner's layout params are cast to LinearLayout.LayoutParams, so the
                    // banner must sit directly inside a LinearLayout.
                    val msg = ivrBanner.layoutParams as LinearLayout.LayoutParams
                    msg.topMargin = YGUtils.dp2px(context, 12f)
                } else {
                    imgHeight = 1.0
                    val ivrBanner: Banner<*, *> = holder.itemView.findViewById(R.id.banner)
                    val msg = ivrBanner.layoutParams as LinearLayout.LayoutParams
                    msg.topMargin = 0
                }
                // The height is written straight into the existing layout params object, without
                // calling setLayoutParams.
                holder.itemView.findViewById<Banner<*, *>>(R.id.banner).layoutParams.height =
                    imgHeight.toInt()
                // On every bind, the start position is set to 1, the data is swapped into the
                // holder's single ImageAdapter and refreshed, and the loop is started.
                holder.itemView.findViewById<Banner<*, *>>(R.id.banner).setStartPosition(1)
                val adapter = holder.adapter()
                adapter.setDatas(homeFloor.content?.data)
                holder.adapter().notifyDataSetChanged()
                holder.itemView.findViewById<Banner<*, *>>(R.id.banner).start()
            }
            is NoticeViewHolder -> {
                // A null or empty list clears the flipper and stops here.
                if (homeFloor.content?.data.isNullOrEmpty()) {
                    holder.itemView.findViewById<ViewFlipper>(R.id.viewFlipper).removeAllViews()
                    return
                }
                // Each notice gets its own inflated view in the flipper, in list order. The text
                // view, not the whole row, carries the click listener for that entry.
                holder.itemView.findViewById<ViewFlipper>(R.id.viewFlipper).removeAllViews()
                for (data in homeFloor.content!!.data!!) {
                    val view =
                        LayoutInflater.from(holder.itemView.context)
                            .inflate(R.layout.item_home_data_notice_viewflipper, null)
                    val titleTv: TextView = view.findViewById(R.id.content_tv)
                    titleTv.text = data.title
                    holder.itemView.findViewById<ViewFlipper>(R.id.viewFlipper).addView(view)
                    titleTv.setOnClickListener(NoticeClickListener(holder, data))
                }
            }
            is InexpensiveViewHolder -> {
                // Same background rule as the coupon floor: image first, then colour, otherwise
                // unchanged.
                if (homeFloor.style != null) {
                    val style = homeFloor.style!!
                    if (!YGUtils.isEmpty(style.backgroundImage)) {
                        GlideUtils.loadImageBackground(
                            holder.context,
                            style.backgroundImage,
                            holder.itemView.findViewById(R.id.inexpensive_layout)
                        )
                    } else if (!YGUtils.isEmpty(style.backgroundColor)) {
                        holder.itemView.findViewById<ConstraintLayout>(R.id.inexpensive_layout)
                            .setBackgroundColor(
                                Color.parseColor(style.backgroundColor)
                            )
                    }
                }
                if (homeFloor.header != null) {
                    val header = homeFloor.header!!
                    val titles = header.title
                    if (titles != null && titles.size > 0) {
                    }
                    val subtitels = header.subTitle
                    // The "more" label takes its text from the first subtitle's action, and only
                    // when that text contains ">", with every ">" removed; an action of "More>"
                    // shows "More". Otherwise the label keeps its previous text.
                    if (subtitels != null && subtitels.size > 0) {
                        val url = header.subTitle!![0].action
                        if (!url.isNullOrEmpty()) {
                            if (url.contains(">")) {
                                val moreTv: TextView =
                                    holder.itemView.findViewById(R.id.inexpensive_more_tv)
                                moreTv.text = url.replace(">", "")
                            }
                        }
                    }
                }
                // The "more" listener is created with code 0 and the whole floor. The per-item
                // listeners below use codes 1 to 4 and a single entry.
                holder.itemView.findViewById<TextView>(R.id.inexpensive_more_tv)
                    .setOnClickListener(FloorItemClickListener(0, holder, homeFloor))
                val layout: LinearLayout =
                    holder.itemView.findViewById(R.id.optimization_layout)
                // The item list is cleared, then filled with at most two entries. count is the
                // smaller of the data size and 2, so a list of five shows its first two and a
                // missing list shows none.
                layout.removeAllViews()
                val size = homeFloor.content?.data?.size ?: 0
                val count = if (size <= 2) size else 2
                for (i in 0 until count) {
                    // hot is read with safe calls, but both branches assert it non-null further
                    // down. The first two places in data therefore must not hold null.
                    val hot = homeFloor.content?.data?.get(i)
                    // Entries with orderType 2 use the item_home_data_2_2 layout, with buyer
                    // avatars and a buyer count. All other entries use item_home_data_2_1, with a
                    // countdown, a sales progress bar and stock.
                    if (hot?.orderType == 2) {
                        val item = LayoutInflater.from(holder.context)
                            .inflate(R.layout.item_home_data_2_2, null)
                        val iconImg: ImageView = item.findViewById(R.id.icon_img)
                        val titleTv: TextView = item.findViewById(R.id.title_tv)
                        val tvGoodsTag: TextView = item.findViewById(R.id.tv_goods_tag)
                        val linearHeadstock: LinearLayout =
                            item.findViewById(R.id.linear_headstock)
                        val ivImg1: ImageView = item.findViewById(R.id.iv_img1)
                        val ivImg2: ImageView = item.findViewById(R.id.iv_img2)
                        val ivImg3: ImageView = item.findViewById(R.id.iv_img3)
                        val saleTv: TextView = item.findViewById(R.id.sale_tv)
                        val priceTv: TextView = item.findViewById(R.id.price_tv)
                        val buyTv: TextView = item.findViewById(R.id.buy_tv)
                        val line: View = item.findViewById(R.id.line)
                        val imgWidth = YGUtils.dp2px(holder.context, 100f)
                        val imgHeight = YGUtils.dp2px(holder.context, 100f)
                        ImageLoader.loadRoundImage(
                            holder.context,
                            hot?.image,
                            iconImg,
                            8,
                            imgWidth,
                            imgHeight
                        )
                        titleTv.text = hot?.title
                        tvGoodsTag.text = hot?.goodsTag
                        // Up to three buyer avatars are shown as 20 dp circles. One avatar shows
                        // only the first image view, two show two, and three or more show three,
                        // loading only the first three entries.
                        if (hot?.avatorList != null && hot.avatorList!!.isNotEmpty()) {
                            linearHeadstock.visibility = View.VISIBLE
                            when (hot.avatorList!!.size) {
                                1 -> {
                                    ivImg1.visibility = View.VISIBLE
                                    ivImg2.visibility = View.GONE
                                    ivImg3.visibility = View.GONE
                                    GlideUtils.loadCircleImage(
                                        holder.context,
                                        hot.avatorList!![0].icon,
                                        ivImg1,
                                        YGUtils.dp2px(holder.context, 20f),
                                        YGUtils.dp2px(holder.context, 20f)
                                    )
                                }
                                2 -> {
                                    ivImg1.visibility = View.VISIBLE
                                    ivImg2.visibility = View.VISIBLE
                                    ivImg3.visibility = View.GONE
                                    GlideUtils.loadCircleImage(
                                        holder.context,
                                        hot.avatorList!![0].icon,
                                        ivImg1,
                                        YGUtils.dp2px(holder.context, 20f),
                                        YGUtils.dp2px(holder.context, 20f)
                                    )
                                    GlideUtils.loadCircleImage(
                                        holder.context,
                                        hot.avatorList!![1].icon,
                                        ivImg2,
                                        YGUtils.dp2px(holder.context, 20f),
                                        YGUtils.dp2px(holder.context, 20f)
                                    )
                                }
                                else -> {
                                    ivImg1.visibility = View.VISIBLE
                                    ivImg2.visibility = View.VISIBLE
                                    ivImg3.visibility = View.VISIBLE
                                    GlideUtils.loadCircleImage(
                                        holder.context,
                                        hot.avatorList!![0].icon,
                                        ivImg1,
                                        YGUtils.dp2px(holder.context, 20f),
                                        YGUtils.dp2px(holder.context, 20f)
                                    )
                                    GlideUtils.loadCircleImage(
                                        holder.context,
                                        hot.avatorList!![1].icon,
                                        ivImg2,
                                        YGUtils.dp2px(holder.context, 20f),
                                        YGUtils.dp2px(holder.context, 20f)
                                    )
                                    GlideUtils.loadCircleImage(
                                        holder.context,
                                        hot.avatorList!![2].icon,
                                        ivImg3,
                                        YGUtils.dp2px(holder.context, 20f),
                                        YGUtils.dp2px(holder.context, 20f)
                                    )
                                }
                            }
                        } else {
                            linearHeadstock.visibility = View.GONE
                        }
                        // hot is asserted non-null here, so a null entry fails at this point.
                        saleTv.text = buildString {
                            append(hot!!.virtualBuyNum)
                            append("人正在购买")
                        }
                        priceTv.text = NumberUtil.formatMoney(hot!!.salePrice, 14, 10, false)
                        // The divider under the last shown entry is made INVISIBLE rather than
                        // GONE, so it still keeps its space.
                        if (i == count - 1) {
                            line.visibility = View.INVISIBLE
                        } else {
                            line.visibility = View.VISIBLE
                        }
                        // Order type 2 uses listener code 1 for the buy button and code 2 for the
                        // whole row.
                        buyTv.setOnClickListener(FloorItemClickListener(1, holder, hot))
                        item.setOnClickListener(FloorItemClickListener(2, holder, hot))
                        holder.itemView.findViewById<LinearLayout>(R.id.optimization_layout)
                            .addView(item)
                    } else {
                        val item = LayoutInflater.from(holder.context)
                            .inflate(R.layout.item_home_data_2_1, null)
                        val iconImg: ImageView = item.findViewById(R.id.icon_img)
                        val titleTv: TextView = item.findViewById(R.id.title_tv)
                        val tvGoodsTag: TextView = item.findViewById(R.id.tv_goods_tag)
                        val time_tv: TextView = item.findViewById(R.id.time_tv)
                        val price_tv: TextView = item.findViewById(R.id.price_tv)
                        val progressBar: ProgressBar = item.findViewById(R.id.progress_bar)
                        val sale_progress_tv: TextView = item.findViewById(R.id.sale_progress_tv)
                        val stock_num_tv: TextView = item.findViewById(R.id.stock_num_tv)
                        val hurry_buy_tv: TextView = item.findViewById(R.id.buy_tv)
                        val line: View = item.findViewById(R.id.line)
                        val imgWidth = YGUtils.dp2px(holder.context, 100f)
                        val imgHeight = YGUtils.dp2px(holder.context, 100f)
                        ImageLoader.loadRoundImage(
                            holder.context,
                            hot?.image,
                            iconImg,
                            8,
                            imgWidth,
                            imgHeight
                        )
                        titleTv.text = hot?.title
                        tvGoodsTag.text = hot?.goodsTag
                        // deadlineTime and currentTime are both asserted non-null and treated as
                        // milliseconds. A difference of zero or less shows the fixed ended text
                        // instead of a countdown.
                        if (hot?.deadlineTime!! - hot.currentTime!! <= 0) {
                            time_tv.text = "00:00:00 已结束"
                        } else {
                            time_tv.text = buildString {
                                // The remaining time is split with integer division and remainders
                                // of one day (86,400,000 ms), one hour (3,600,000 ms) and one
                                // minute (60,000 ms). For a difference of 90,061,000 ms this gives
                                // 1 day, 1 hour, 1 minute and 1 second; the day part is only
                                // written when it is above 0.
                                val days: Long =
                                    (hot.deadlineTime!! - hot.currentTime!!) / (1000 * 60 * 60 * 24)
                                val hours: Long =
                                    ((hot.deadlineTime!! - hot.currentTime!!) % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
                                val minutes: Long =
                                    ((hot.deadlineTime!! - hot.currentTime!!) % (1000 * 60 * 60 * 24) % (1000 * 60 * 60)) / (1000 * 60)
                                val seconds: Long =
                                    (((hot.deadlineTime!! - hot.currentTime!!) % (1000 * 60 * 60 * 24) % (1000 * 60 * 60)) % (1000 * 60)) / 1000
                                val countdown = if (days > 0) {
                                    "${days}天 ${YGUtils.dateLong(hours.toInt())}:${
                                        YGUtils.dateLong(
                                            minutes.toInt()
                                        )
                                    }:${YGUtils.dateLong(seconds.toInt())}"
                                } else {
                                    "${YGUtils.dateLong(hours.toInt())}:${
                                        YGUtils.dateLong(
                                            minutes.toInt()
                                        )
                                    }:${YGUtils.dateLong(seconds.toInt())}"
                                }
                                append(countdown)
                                append(" 后结束")
                            }
                        }
                        price_tv.text = NumberUtil.formatMoney(hot.salePrice, 14, 10, false)
                        // An empty saleNumDisplay is overwritten with "0" on the data object
                        // itself, so the change stays in floors. The value must parse as an
                        // integer, because toInt() throws NumberFormatException otherwise. It
                        // drives both the bar's progress and the percentage label.
                        if (YGUtils.isEmpty(hot.saleNumDisplay)) hot.saleNumDisplay = "0"
                        progressBar.progress = hot.saleNumDisplay!!.toInt()
                        sale_progress_tv.text = "已售${hot.saleNumDisplay}%"
                        stock_num_tv.text = buildString {
                            append("库存")
                            append(hot.stockNum)
                            append('件')
                        }
                        if (i == count - 1) {
                            line.visibility = View.INVISIBLE
                        } else {
                            line.visibility = View.VISIBLE
                        }
                        // This layout uses listener code 3 for the buy button and code 4 for the
                        // row.
                        hurry_buy_tv.setOnClickListener(
                            FloorItemClickListener(
                                3,
                                holder,
                                hot
                            )
                        )
                        item.setOnClickListener(FloorItemClickListener(4, holder, hot))
                        holder.itemView.findViewById<LinearLayout>(R.id.optimization_layout)
                            .addView(item)
                    }
                }
            }
            is HomeDataSpikeViewHolder -> {
                // Spike, VIP, hot, price-comparison and goods rows do all their work in their
                // holder's bind.
                holder.bind(homeFloor)
            }
            is VipViewHolder -> {
                holder.bind(homeFloor)
            }
            is HotViewHolder -> {
                holder.bind(homeFloor)
            }
            is IntensiveHeaderViewHolder -> {
                // The floor is stored on the holder because its click handler, set up once in
                // init, reads the header of whichever floor was bound last.
                holder.floor = homeFloor
                // Same image-then-colour background rule as the inexpensive floor, applied to the
                // view with the same id inside this header layout.
                if (homeFloor.style != null) {
                    val style = homeFloor.style!!
                    if (!YGUtils.isEmpty(style.backgroundImage)) {
                        GlideUtils.loadImageBackground(
                            holder.context,
                            style.backgroundImage,
                            holder.itemView.findViewById(R.id.inexpensive_layout)
                        )
                    } else if (!YGUtils.isEmpty(style.backgroundColor)) {
                        holder.itemView.findViewById<ConstraintLayout>(R.id.inexpensive_layout)
                            .setBackgroundColor(
                                Color.parseColor(style.backgroundColor)
                            )
                    }
                }
                if (homeFloor.header != null) {
                    val header = homeFloor.header!!
                    val titles = header.title
                    if (titles != null && titles.size > 0) {
                    }
                    val subtitels = header.subTitle
                    if (subtitels != null && subtitels.size > 0) {
                    }
                }
            }
            is PriceParityViewHolder -> {
                holder.bind(homeFloor)
            }
            is GoodsViewHolder -> {
                holder.bind(homeFloor)
            }

        }
    }

    /**
     * Every branch inflates through DataBindingUtil with attachToParent false, as RecyclerView
     * requires. Each holder keeps only binding.root and looks views up by id. The inflater comes
     * from the adapter's context, not the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            typeInexpensive -> {
                val binding: ItemDataHomeInexpensiveBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_data_home_inexpensive,
                        parent,
                        false
                    )
                InexpensiveViewHolder(context, binding.root)
            }
            typeCoupon -> {
                val binding: ItemHomeDataCouponBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_home_data_coupon,
                        parent,
                        false
                    )
                HomeDataCouponViewHolder(context, binding.root)
            }
            typeCategory -> {
                val binding: ItemHomeDataCategoryBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_home_data_category,
                        parent,
                        false
                    )
                CategoryViewHolder(context, binding.root)
            }
            typeBanner -> {
                val binding: ItemHomeDataBannerBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_home_data_banner,
                        parent,
                        false
                    )
                HomeDataBannerViewHolder(context, binding.root)
            }
            typeNotice -> {
                val binding: ItemHomeDataNoticeBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_home_data_notice,
                        parent,
                        false
                    )
                NoticeViewHolder(binding.root)
            }
            typeSpike -> {
                val binding: ItemHomeDataSpikeBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_home_data_spike,
                        parent,
                        false
                    )
                HomeDataSpikeViewHolder(context, binding.root)
            }
            typeVip -> {
                val binding: ItemHomeDataVipBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_home_data_vip,
                        parent,
                        false
                    )
                VipViewHolder(context, binding.root)
            }
            typeHot -> {
                val binding: ItemHomeDataHotBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_home_data_hot,
                        parent,
                        false
                    )
                HotViewHolder(context, binding.root)
            }
            typePriceParity -> {
                val binding: ItemHomeDataPriceParityBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_home_data_price_parity,
                        parent,
                        false
                    )
                PriceParityViewHolder(context, binding.root)
            }
            typeIntensive -> {
                val binding: ItemHomeDataIntensiveHeaderBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_home_data_intensive_header,
                        parent,
                        false
                    )
                IntensiveHeaderViewHolder(context, binding.root)
            }
            typeGoods -> {
                val binding: ItemDataHomeGoodsBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_data_home_goods,
                        parent,
                        false
                    )
                GoodsViewHolder(context, binding.root)
            }
            else -> {
                // Any type not listed above gets an empty placeholder layout, including the
                // default 0 used for floors without a floorType.
                val item: View =
                    LayoutInflater.from(context).inflate(R.layout.item_home_data_empty, parent, false)
                EmptyViewHolder(context, item)
            }
        }

    }

    /**
     * Holds no state; all inexpensive binding happens in onBindViewHolder.
     */
    inner class InexpensiveViewHolder(var context: Context, val item: View) :
        RecyclerView.ViewHolder(item)

    /**
     * Holds the horizontal coupon list and the two pulse animations. These live as long as the
     * holder, so each is built only once.
     */
    inner class HomeDataCouponViewHolder(var context: Context, val item: View) :
        RecyclerView.ViewHolder(item) {
        var zoomIn: ScaleAnimation? = null
        var zoomOut: ScaleAnimation? = null
        /**
         * Created on first access in init, then refilled with setNewInstance on every bind.
         */
        val couponAdapter by lazy { CouponAdapter() }

        /**
         * The inner list's 7 dp item decoration, horizontal LinearLayoutManager and coupon adapter
         * are set once, when the holder is created. addItemDecoration adds rather than replaces,
         * so doing this on bind would stack one more decoration per bind.
         */
        init {
            val recyclerView: RecyclerView = item.findViewById(R.id.coupon_rv)
            val adapter = couponAdapter
            recyclerView.addItemDecoration(SpaceItemDecoration(YGUtils.dp2px(context, 7f), 0))
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = adapter
        }
    }

    /**
     * Shows up to three comparison entries side by side, each with an image, title, rate and
     * price, plus a background and a "more" link.
     */
    inner class PriceParityViewHolder(var context: Context, val item: View) :
        RecyclerView.ViewHolder(item) {
        /**
         * The number of filled slots depends on the data size: 1 shows slot 1, 2 shows slots 1 and
         * 2, and 3 or more show all three and ignore the rest. Unused slots become INVISIBLE, not
         * GONE, so filled slots keep their positions. An empty list matches none of the branches
         * and leaves the slots as the previous bind set them.
         */
        fun bind(homeFloor: HomeFloor) {
            val content = homeFloor.content
            if (content?.data != null) {
                val metrics = DisplayMetrics().also {
                    (context as Activity).windowManager.defaultDisplay.getMetrics(it)
                }
                // The image side is a third of (screen width minus 72 raw pixels), where 72 = 24 +
                // 32 + 16 and is not converted from dp. On a 1080-pixel-wide screen that is (1080
                // - 72) / 3 = 336 px.
                val imgSize = (metrics.widthPixels - 24 - 32 - 16) / 3
                if (content.data?.size == 1) {
                    val item1: LinearLayout =
                        itemView.findViewById(R.id.price_parity_layout_1)
                    item1.visibility = View.VISIBLE
                    val item2: LinearLayout =
                        itemView.findViewById(R.id.price_parity_layout_2)
                    item2.visibility = View.INVISIBLE
                    val item3: LinearLayout =
                        itemView.findViewById(R.id.price_parity_layout_3)
                    item3.visibility = View.INVISIBLE
                    val data = content.data
                    ImageLoader.loadRoundImage(
                        context,
                        data!![0].image,
                        itemView.findViewById(R.id.price_parity_img_1),
                        3,
                        imgSize,
                        imgSize
                    )
                    val tv1: TextView = itemView.findViewById(R.id.price_parity_title_1)
                    tv1.text = data[0].title
                    val tv1Ratio: TextView = itemView.findViewById(R.id.price_parity_ratio_1)
                    tv1Ratio.text = buildString {
                        append(data[0].goodsContestRate)
                        append('%')
                    }
                    val tvPrice1: TextView = itemView.findViewById(R.id.price_parity_tv_1)
                    tvPrice1.text =
                        NumberUtil.formatMoney(
                            data[0].salePrice,
                            16,
                            12,
                            false
                        )
                    val layout: LinearLayout =
                        itemView.findViewById(R.id.price_parity_layout_1)
                    // Click codes depend on how many entries are shown: 0 for a single entry, 1
                    // and 2 for two, 3 to 5 for three, and 6 for the "more" link. The listener can
                    // therefore tell both the layout and the slot apart.
                    layout.setOnClickListener(FloorClickListener(0, this, homeFloor))
                } else if (content.data?.size == 2) {
                    val data = content.data
                    val item1: LinearLayout =
                        itemView.findViewById(R.id.price_parity_layout_1)
                    item1.visibility = View.VISIBLE
                    val item2: LinearLayout =
                        itemView.findViewById(R.id.price_parity_layout_2)
                    item2.visibility = View.VISIBLE
                    val item3: LinearLayout =
                        itemView.findViewById(R.id.price_parity_layout_3)
                    item3.visibility = View.INVISIBLE
                    ImageLoader.loadRoundImage(
                        context,
                        data!![0].image,
                        itemView.findViewById(R.id.price_parity_img_1),
                        3,
                        imgSize,
                        imgSize
                    )
                    ImageLoader.loadRoundImage(
                        context,
                        data[1].image,
                        itemView.findViewById(R.id.price_parity_img_2),
                        3,
                        imgSize,
                        imgSize
                    )
                    val tv1: TextView = itemView.findViewById(R.id.price_parity_title_1)
                    tv1.text = data[0].title
                    val tv1Ratio: TextView = itemView.findViewById(R.id.price_parity_ratio_1)
                    tv1Ratio.text = buildString {
                        append(data[0].goodsContestRate)
                        append('%')
                    }
                    val tvPrice1: TextView = itemView.findViewById(R.id.price_parity_tv_1)
                    tvPrice1.text =
                        NumberUtil.formatMoney(
                            data[0].salePrice,
                            16,
                            12,
                            false
                        )
                    val tv2: TextView = itemView.findViewById(R.id.price_parity_title_2)
                    tv2.text = data[1].title
                    val tv2Ratio: TextView = itemView.findViewById(R.id.price_parity_ratio_2)
                    tv2Ratio.text = buildString {
                        append(data[1].goodsContestRate)
                        append('%')
                    }
                    val tvPrice2: TextView = itemView.findViewById(R.id.price_parity_tv_2)
                    tvPrice2.text =
                        NumberUtil.formatMoney(
                            data[1].salePrice,
                            16,
                            12,
                            false
                        )
                    val layout1: LinearLayout =
                        itemView.findViewById(R.id.price_parity_layout_1)
                    layout1.setOnClickListener(FloorClickListener(1, this, homeFloor))
                    val layout2: LinearLayout =
                        itemView.findViewById(R.id.price_parity_layout_2)
                    layout2.setOnClickListener(FloorClickListener(2, this, homeFloor))
                } else if (content.data?.size!! >= 3) {
                    val data = content.data
                    val item1: LinearLayout =
                        itemView.findViewById(R.id.price_parity_layout_1)
                    item1.visibility = View.VISIBLE
                    val item2: LinearLayout =
                        itemView.findViewById(R.id.price_parity_layout_2)
                    item2.visibility = View.VISIBLE
                    val item3: LinearLayout =
                        itemView.findViewById(R.id.price_parity_layout_3)
                    item3.visibility = View.VISIBLE
                    ImageLoader.loadRoundImage(
                        context,
                        data!![0].image,
                        itemView.findViewById(R.id.price_parity_img_1),
                        3,
                        imgSize,
                        imgSize
                    )
                    ImageLoader.loadRoundImage(
                        context,
                        data[1].image,
                        itemView.findViewById(R.id.price_parity_img_2),
                        3,
                        imgSize,
                        imgSize
                    )
                    ImageLoader.loadRoundImage(
                        context,
                        data[2].image,
                        itemView.findViewById(R.id.price_parity_img_3),
                        3,
                        imgSize,
                        imgSize
                    )
                    val tv1: TextView = itemView.findViewById(R.id.price_parity_title_1)
                    tv1.text = data[0].title
                    val tv1Ratio: TextView = itemView.findViewById(R.id.price_parity_ratio_1)
                    tv1Ratio.text = buildString {
                        append(data[0].goodsContestRate)
                        append('%')
                    }
                    val tvPrice1: TextView = itemView.findViewById(R.id.price_parity_tv_1)
                    // With three entries, the price text is formatted with 14 and 10, instead of
                    // the 16 and 12 used for one or two entries.
                    tvPrice1.text =
                        NumberUtil.formatMoney(
                            data[0].salePrice,
                            14,
                            10,
                            false
                        )
                    val tv2: TextView = itemView.findViewById(R.id.price_parity_title_2)
                    tv2.text = data[1].title
                    val tv2Ratio: TextView = itemView.findViewById(R.id.price_parity_ratio_2)
                    tv2Ratio.text = buildString {
                        append(data[1].goodsContestRate)
                        append('%')
                    }
                    val tvPrice2: TextView = itemView.findViewById(R.id.price_parity_tv_2)
                    tvPrice2.text =
                        NumberUtil.formatMoney(
                            data[1].salePrice,
                            14,
                            10,
                            false
                        )
                    val tv3: TextView = itemView.findViewById(R.id.price_parity_title_3)
                    tv3.text = data[2].title
                    val tv3Ratio: TextView = itemView.findViewById(R.id.price_parity_ratio_3)
                    tv3Ratio.text = buildString {
                        append(data[2].goodsContestRate)
                        append('%')
                    }
                    val tvPrice3: TextView = itemView.findViewById(R.id.price_parity_tv_3)
                    tvPrice3.text =
                        NumberUtil.formatMoney(
                            data[2].salePrice,
                            14,
                            10,
                            false
                        )
                    val layout1: LinearLayout =
                        itemView.findViewById(R.id.price_parity_layout_1)
                    layout1.setOnClickListener(FloorClickListener(3, this, homeFloor))
                    val layout2: LinearLayout =
                        itemView.findViewById(R.id.price_parity_layout_2)
                    layout2.setOnClickListener(FloorClickListener(4, this, homeFloor))
                    val layout3: LinearLayout =
                        itemView.findViewById(R.id.price_parity_layout_3)
                    layout3.setOnClickListener(FloorClickListener(5, this, homeFloor))
                }
            }
            val header = homeFloor.header
            // The background is only changed when a style exists. A non-empty image is loaded as a
            // bitmap and set as the price_parity_layout background. The bundled price-comparison
            // image is used when that load fails and when the style has no image.
            if (homeFloor.style != null) {
                val style = homeFloor.style
                if (!YGUtils.isEmpty(style?.backgroundImage)) {
                    Glide.with(context).asBitmap()
                        .error(R.drawable.ic_default_square).load(style?.backgroundImage).into(object :
                            SimpleTarget<Bitmap?>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                val newBitmap: BitmapDrawable = BitmapDrawable(resource)
                                val layout: LinearLayout =
                                    itemView.findViewById(R.id.price_parity_layout)
                                layout.setBackground(newBitmap)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                val layout: LinearLayout =
                                    itemView.findViewById(R.id.price_parity_layout)
                                layout.setBackgroundResource(R.mipmap.ic_home_price_parity)
                            }
                        })
                } else {
                    val layout: LinearLayout =
                        itemView.findViewById(R.id.price_parity_layout)
                    layout.setBackgroundResource(R.mipmap.ic_home_price_parity)
                }
            }
            val moreTv: TextView = itemView.findViewById(R.id.price_parity_more_tv)
            moreTv.setOnClickListener(FloorClickListener(6, this, homeFloor))
        }
    }

    /**
     * Header row for the intensive section. Its single click target is wired once in init, and
     * floor is refreshed on every bind.
     */
    inner class IntensiveHeaderViewHolder(var context: Context, val item: View) :
        RecyclerView.ViewHolder(item),
        View.OnClickListener {
        var floor: HomeFloor? = null

        init {
            item.findViewById<View>(R.id.tv_home_intensive).setOnClickListener(this)
        }

        /**
         * Navigates to the fixed /home/intensive route, but only when the bound floor's header has
         * at least one subtitle. With no floor bound yet, or no subtitles, the click does nothing.
         */
        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.tv_home_intensive -> {
                    val subtitels = floor?.header?.subTitle
                    if (subtitels != null) {
                        if (floor?.header?.subTitle?.size!! > 0) {
                            val url = floor?.header?.subTitle!![0].actionUrl
                            YGRouterManager.getInstance(context)
                                .navigateUrl("/home/intensive")
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds no state; the category row is built in onBindViewHolder.
     */
    inner class CategoryViewHolder(var context: Context, val item: View) :
        RecyclerView.ViewHolder(item)

    /**
     * Sets up the banner once, in init, and exposes its ImageAdapter so onBindViewHolder can swap
     * the data.
     */
    inner class HomeDataBannerViewHolder(val context: Context, val item: View) :
        RecyclerView.ViewHolder(item) {
        /**
         * Starts with no data; the list is supplied later through setDatas in onBindViewHolder.
         */
        val mAdapter by lazy { ImageAdapter(null) }

        /**
         * Auto-loop is switched on here, while start() is called again on each bind.
         */
        init {
            val banner: Banner<HomeData, ImageAdapter> = item.findViewById(R.id.banner)
            banner.setAdapter(adapter())
            val indicatorWidth = BannerUtils.dp2px(6f).toInt()
            val indicatorSpace = BannerUtils.dp2px(10f).toInt()
            // Indicator dots are 6 dp wide and high, with 10 dp between them and fixed selected
            // and normal colours. A tap casts the clicked item to HomeData and routes to its
            // actionUrl.
            item.findViewById<Banner<HomeData, ImageAdapter>>(R.id.banner)
                .setIndicator(CircleIndicator(item.context))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorSelectedColor(Color.parseColor("#ffd7291d"))
                .setIndicatorNormalColor(Color.parseColor("#ffffffff"))
                .setIndicatorWidth(indicatorWidth, indicatorWidth)
                .setIndicatorSpace(indicatorSpace)
                .setOnBannerListener { data, _ ->
                    YGRouterManager.getInstance(item.context).navigateUrl((data as HomeData).actionUrl)
                }
                .isAutoLoop(true)
        }

        /**
         * Returns mAdapter, creating it on the first call, which happens in init.
         */
        fun adapter(): ImageAdapter {
            return mAdapter
        }

        inner class ImageAdapter(list: List<HomeData>?) :
            BannerAdapter<HomeData, ImageAdapter.ImageHolder>(list) {

            /**
             * The display metrics come from the outer holder's context, which must be an Activity,
             * while Glide uses the image view's own context.
             */
            override fun onBindView(holder: ImageHolder, data: HomeData, position: Int, size: Int) {
                val context = holder.imageView.context
                var image = data.image
                val imageView = holder.imageView
                val metrics = DisplayMetrics().also {
                    (this@HomeDataBannerViewHolder.context as Activity).windowManager.defaultDisplay.getMetrics(it)
                }
                val widthPixels = metrics.widthPixels
                // Loading is skipped when the image view's context is a destroyed Activity,
                // because Glide.with rejects destroyed activities.
                if (context != null && imageView != null &&
                    !(context is Activity && context.isDestroyed)
                ) {
                    val request = Glide.with(context).asBitmap()
                    if (image != null && image.length > 4) {
                        // Ask the image service for a copy scaled to the screen width
                        if (image.startsWith("http") && widthPixels > 0 &&
                            !image.contains("?x-oss-process=image/resize")
                        ) {
                            // On a 1080-pixel-wide screen,
                            // "?x-oss-process=image/resize,w_1080,h_300" is appended. An address
                            // that already has the resize parameter, or does not start with http,
                            // is used as given.
                            image = "$image?x-oss-process=image/resize,w_$widthPixels,h_300"
                        }
                    } else {
                        // Null values and strings of four characters or fewer are loaded as an
                        // empty string instead.
                        image = ""
                    }
                    request.load(image)
                    // The bitmap is requested at screen width by 300 px, with 10 px rounded
                    // corners. The default rectangle drawable is shown while loading and on error.
                    request.override(widthPixels, 300)
                        .error(R.drawable.ic_default_rectangle)
                        .placeholder(R.drawable.ic_default_rectangle)
                        .transform(RoundedCorners(10)).into(imageView)
                }
            }

            /**
             * Each page is a full-size ImageView with 12 dp left and right margins, stretched with
             * FIT_XY.
             */
            override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
                val imageView = ImageView(parent.context)
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                params.leftMargin = BannerUtils.dp2px(12f).toInt()
                params.rightMargin = BannerUtils.dp2px(12f).toInt()
                imageView.layoutParams = params
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                return ImageHolder(imageView)
            }

            inner class ImageHolder(view: ImageView) : RecyclerView.ViewHolder(view) {
                var imageView: ImageView = view
            }
        }
    }

    /**
     * Holds no state; notices are added to the flipper in onBindViewHolder.
     */
    inner class NoticeViewHolder(val item: View) : RecyclerView.ViewHolder(item)

    /**
     * Holds the horizontal spike list and the countdown texts; the list is configured once in init
     * and refilled in bind.
     */
    inner class HomeDataSpikeViewHolder(var context: Context, val item: View) :
        RecyclerView.ViewHolder(item) {
        val spikeAdapter by lazy { HomeSpikeAdapter() }

        /**
         * Adds the three-argument SpaceItemDecoration with 8 dp, 10 dp and 0, a horizontal layout
         * manager and the spike adapter, once per holder.
         */
        init {
            val recyclerView: RecyclerView = item.findViewById(R.id.spike_recyclerView)
            val adapter1 = spikeAdapter
            val linearLayoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    YGUtils.dp2px(context, 8f),
                    YGUtils.dp2px(context, 10f),
                    0
                )
            )
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = adapter1
        }

        /**
         * Sets a static countdown from modeInfo, refreshes the list, applies the style and wires
         * the header link. The countdown is computed once per bind, so the digits stay fixed until
         * the row is bound again.
         */
        fun bind(homeFloor: HomeFloor) {
            val modeInfo: ModeInfo? = homeFloor.content?.modeInfo
            if (modeInfo != null) {
                val time = modeInfo.deadlineTime - modeInfo.currentTime
                if (time > 0) {
                    // Split the remaining milliseconds into days, hours, minutes and seconds
                    val days = time / 86400000
                    // For a time of 3,723,000 ms: days is 0, hourRest is 3,723,000, hours is 1,
                    // minuteRest is 123,000, minutes is 2 and seconds is 3. YGUtils.dateLong
                    // therefore receives 1, 2 and 3, and the day label is hidden.
                    val hourRest = time - 86400000 * days
                    val hours = hourRest / 3600000
                    val minuteRest = hourRest - 3600000 * hours
                    val minutes = minuteRest / 60000
                    val seconds = (minuteRest - 60000 * minutes) / 1000
                    val dates: IntArray = try {
                        intArrayOf(days.toInt(), hours.toInt(), minutes.toInt(), seconds.toInt())
                    } catch (e: Exception) {
                        intArrayOf(0, 0, 0, 0)
                    }
                    if (dates.size > 3) {
                        // The day label is shown only when at least one full day remains.
                        if (dates[0] > 0) {
                            val tv_day: TextView = itemView.findViewById(R.id.tv_day)
                            tv_day.visibility = View.VISIBLE
                            val tv_day_1: TextView = itemView.findViewById(R.id.tv_day)
                            tv_day_1.text = buildString {
                                append(dates[0])
                                append('天')
                            }
                        } else {
                            val tv_day: TextView = itemView.findViewById(R.id.tv_day)
                            tv_day.visibility = View.GONE
                        }
                        val tv_h: TextView = itemView.findViewById(R.id.tv_h)
                        tv_h.text = YGUtils.dateLong(dates[1])
                        val tv_m: TextView = itemView.findViewById(R.id.tv_m)
                        tv_m.text = YGUtils.dateLong(dates[2])
                        val tv_s: TextView = itemView.findViewById(R.id.tv_s)
                        tv_s.text = YGUtils.dateLong(dates[3])
                    }
                } else {
                    // A deadline at or before currentTime shows zeros and hides the day label.
                    val tv_day: TextView = itemView.findViewById(R.id.tv_day)
                    tv_day.visibility = View.GONE
                    val tv_h: TextView = itemView.findViewById(R.id.tv_h)
                    tv_h.text = "00"
                    val tv_m: TextView = itemView.findViewById(R.id.tv_m)
                    tv_m.text = "00"
                    val tv_s: TextView = itemView.findViewById(R.id.tv_s)
                    tv_s.text = "00"
                }
            }
            // The list is replaced even when modeInfo is null; a null data list is passed on as
            // null.
            val adapter = spikeAdapter
            adapter.setNewInstance(homeFloor.content?.data?.toMutableList())
            if (homeFloor.style != null) {
                val style = homeFloor.style!!
                if (!YGUtils.isEmpty(style.backgroundImage)) {
                    GlideUtils.loadImageBackground(
                        context,
                        style.backgroundImage,
                        itemView.findViewById(R.id.spike_layout)
                    )
                } else if (!YGUtils.isEmpty(style.backgroundColor)) {
                    val layout: LinearLayout = itemView.findViewById(R.id.spike_layout)
                    layout.setBackgroundColor(Color.parseColor(style.backgroundColor))
                }
            }
            // Both listeners go on the same tv_spike_more view. When subtitles exist, the code-1
            // listener replaces the code-0 one, and the view's text becomes the first subtitle's
            // action.
            if (homeFloor.header != null) {
                val header = homeFloor.header!!
                val titles = header.title
                if (titles != null && titles.size > 0) {
                    val title: TextView = itemView.findViewById(R.id.tv_spike_more)
                    title.setOnClickListener(SpikeClickListener(0, this, homeFloor))
                }
                val subtitels = header.subTitle
                if (subtitels != null && subtitels.size > 0) {
                    val subtitle: TextView = itemView.findViewById(R.id.tv_spike_more)
                    subtitle.text = subtitels[0].action
                    subtitle.setOnClickListener(SpikeClickListener(1, this, homeFloor))
                }
            }
        }
    }

    /**
     * Shows up to two user tags and two shop tags in a four-column row, plus the header texts. The
     * tag action URLs are kept in fields so the shared click handler can route taps.
     */
    inner class VipViewHolder(var context: Context, val item: View) :
        RecyclerView.ViewHolder(item),
        View.OnClickListener {
        /**
         * The image load size is the screen width divided by this count, e.g. 1080 / 4 = 270 px.
         */
        val columns = 4

        /**
         * All four images use this holder as their click listener, and onClick tells them apart by
         * view id.
         */
        init {
            val img1: ImageView = itemView.findViewById(R.id.ivImg1)
            img1.setOnClickListener(this)
            val img2: ImageView = itemView.findViewById(R.id.ivImg2)
            img2.setOnClickListener(this)
            val img3: ImageView = itemView.findViewById(R.id.ivImg3)
            img3.setOnClickListener(this)
            val img4: ImageView = itemView.findViewById(R.id.ivImg4)
            img4.setOnClickListener(this)
        }

        /**
         * Filled in bind and read in onClick: ivImg1 and ivImg2 map to the user URLs, ivImg3 and
         * ivImg4 to the shop URLs.
         */
        var userUrl1: String? = null
        var userUrl2: String? = null
        var shopUrl1: String? = null
        var shopUrl2: String? = null
        fun bind(floor: HomeFloor) {
            val content = floor.content
            // vipData's userTagList and shopTagList are used without null checks, while their info
            // lists may be null or empty. A single entry fills only the first slot of its pair;
            // two or more fill both slots and ignore the rest.
            if (content?.vipData != null) {
                val vipData: VipData = content.vipData!!
                val userTagList = vipData.userTagList
                val shopTagList = vipData.shopTagList
                val userInfo = userTagList.info
                // Entries are read with safe calls, so a null entry gives a null image and a null
                // URL.
                if (userInfo != null && userInfo.isNotEmpty()) {
                    if (userInfo.size == 1) {
                        val imgWidth = DisplayMetrics().also {
                            (itemView.context as Activity).windowManager.defaultDisplay.getMetrics(it)
                        }.widthPixels / columns
                        val imgHeight = DisplayMetrics().also {
                            (itemView.context as Activity).windowManager.defaultDisplay.getMetrics(it)
                        }.widthPixels / columns
                        ImageLoader.loadImage(
                            itemView.context,
                            userInfo[0]?.image,
                            itemView.findViewById(R.id.ivImg1),
                            imgWidth,
                            imgHeight
                        )
                        userUrl1 = userInfo[0]?.actionUrl
                    } else if (userInfo.size >= 2) {
                        val imgWidth1 = DisplayMetrics().also {
                            (itemView.context as Activity).windowManager.defaultDisplay.getMetrics(it)
                        }.widthPixels / columns
                        val imgHeight1 = DisplayMetrics().also {
                            (itemView.context as Activity).windowManager.defaultDisplay.getMetrics(it)
                        }.widthPixels / columns
                        ImageLoader.loadImage(
                            itemView.context,
                            userInfo[0]?.image,
                            itemView.findViewById(R.id.ivImg1),
                            imgWidth1,
                            imgHeight1
                        )

                        val imgWidth2 = DisplayMetrics().also {
                            (itemView.context as Activity).windowManager.defaultDisplay.getMetrics(it)
                        }.widthPixels / columns
                        val imgHeight2 = DisplayMetrics().also {
                            (itemView.context as Activity).windowManager.defaultDisplay.getMetrics(it)
                        }.widthPixels / columns
                        ImageLoader.loadImage(
                            itemView.context,
                            userInfo[1]?.image,
                            itemView.findViewById(R.id.ivImg2),
                            imgWidth2,
                            imgHeight2
                        )
                        userUrl1 = userInfo[0]?.actionUrl
                        userUrl2 = userInfo[1]?.actionUrl
                    }
                }
                // Shop entries fill ivImg3 and ivImg4 by the same rule.
                val shopInfo = shopTagList.info
                if (shopInfo != null && shopInfo.isNotEmpty()) {
                    if (shopInfo.size == 1) {
                        val imgWidth3 = DisplayMetrics().also {
                            (itemView.context as Activity).windowManager.defaultDisplay.getMetrics(it)
                        }.widthPixels / columns
                        val imgHeight3 = DisplayMetrics().also {
                            (itemView.context as Activity).windowManager.defaultDisplay.getMetrics(it)
                        }.widthPixels / columns
                        ImageLoader.loadImage(
                            itemView.context,
                            shopInfo[0]?.image,
                            itemView.findViewById(R.id.ivImg3),
                            imgWidth3,
                            imgHeight3
                        )
                        shopUrl1 = shopInfo[0]?.actionUrl
                    } else if (shopInfo.size >= 2) {
                        val imgWidth4 = DisplayMetrics().also {
                            (itemView.context as Activity).windowManager.defaultDisplay.getMetrics(it)
                        }.widthPixels / columns
                        val imgHeight4 = DisplayMetrics().also {
                            (itemView.context as Activity).windowManager.defaultDisplay.getMetrics(it)
                        }.widthPixels / columns
                        ImageLoader.loadImage(
                            itemView.context,
                            shopInfo[0]?.image,
                            itemView.findViewById(R.id.ivImg3),
                            imgWidth4,
                            imgHeight4
                        )

                        val imgWidth5 = DisplayMetrics().also {
                            (itemView.context as Activity).windowManager.defaultDisplay.getMetrics(it)
                        }.widthPixels / columns
                        val imgHeight5 = DisplayMetrics().also {
                            (itemView.context as Activity).windowManager.defaultDisplay.getMetrics(it)
                        }.widthPixels / columns
                        ImageLoader.loadImage(
                            itemView.context,
                            shopInfo[1]?.image,
                            itemView.findViewById(R.id.ivImg4),
                            imgWidth5,
                            imgHeight5
                        )
                        shopUrl1 = shopInfo[0]?.actionUrl
                        shopUrl2 = shopInfo[1]?.actionUrl
                    }
                }
            }
            // Screens 1080 px wide or narrower shrink the two first-line VIP texts to 14 dp; wider
            // screens keep the layout's text size.
            val displayMetrics = DisplayMetrics().also {
                (itemView.context as Activity).windowManager.defaultDisplay.getMetrics(it)
            }
            val width = displayMetrics.widthPixels
            val metrics22 = DisplayMetrics().also {
                (itemView.context as Activity).windowManager.defaultDisplay.getMetrics(it)
            }
            if (width <= 1080) {
                val tvVip1: TextView = itemView.findViewById(R.id.tvVip1)
                tvVip1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                val tvVip1_1: TextView = itemView.findViewById(R.id.tvVip1_)
                tvVip1_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }
            // Because of the assertions, the header and its title list must be non-null. One title
            // fills tvVip1 and tvVip2 from its name and action; two or more also fill tvVip1_ and
            // tvVip2_ from the second title.
            val title = floor.header?.title
            title!!.let {
                if (it.size > 0) {
                    if (floor.header!!.title?.size == 1) {
                        val tv1 = itemView.findViewById<TextView>(R.id.tvVip1)
                        tv1.text = floor.header!!.title!![0].name
                        val tv2 = itemView.findViewById<TextView>(R.id.tvVip2)
                        tv2.text = floor.header!!.title!![0].action
                    } else if (floor.header!!.title?.size!! > 1) {
                        val tv1 = itemView.findViewById<TextView>(R.id.tvVip1)
                        tv1.text = floor.header!!.title!![0].name
                        val tv2 = itemView.findViewById<TextView>(R.id.tvVip2)
                        tv2.text = floor.header!!.title!![0].action
                        val tv1_ = itemView.findViewById<TextView>(R.id.tvVip1_)
                        tv1_.text = floor.header!!.title!![1].name
                        val tv2_ = itemView.findViewById<TextView>(R.id.tvVip2_)
                        tv2_.text = floor.header!!.title!![1].action
                    }
                }
            }
            // Subtitles follow the same rule using names only: the first goes to tvVip3 and, when
            // present, the second to tvVip3_.
            val subTitle = floor.header?.subTitle
            subTitle!!.let {
                if (it.size > 0) {
                    if (floor.header!!.subTitle?.size == 1) {
                        val tvVip3 = itemView.findViewById<TextView>(R.id.tvVip3)
                        tvVip3.text = floor.header!!.subTitle!![0].name
                    } else if (floor.header!!.subTitle!!.size > 1) {
                        val tvVip3 = itemView.findViewById<TextView>(R.id.tvVip3)
                        tvVip3.text = floor.header!!.subTitle!![0].name
                        val tvVip3_ = itemView.findViewById<TextView>(R.id.tvVip3_)
                        tvVip3_.text = floor.header!!.subTitle!![1].name
                    }
                }
            }
        }

        /**
         * A URL is still null when bind found fewer entries than that slot needs, and the null is
         * passed to navigateUrl as is.
         */
        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.ivImg2 -> YGRouterManager.getInstance(context).navigateUrl(userUrl2)
                R.id.ivImg3 -> YGRouterManager.getInstance(context).navigateUrl(shopUrl1)
                R.id.ivImg1 -> YGRouterManager.getInstance(context).navigateUrl(userUrl1)
                R.id.ivImg4 -> YGRouterManager.getInstance(context).navigateUrl(shopUrl2)
            }
        }
    }

    /**
     * Applies the hot floor's background and header texts; no list is bound here.
     */
    inner class HotViewHolder(var context: Context, val item: View) : RecyclerView.ViewHolder(item) {
        fun bind(homeFloor: HomeFloor) {
            // With a style but neither image nor colour, the bundled hot background is used.
            // Without a style, the background is left unchanged.
            if (homeFloor.style != null) {
                val style = homeFloor.style!!
                if (!YGUtils.isEmpty(style.backgroundImage)) {
                    GlideUtils.loadImageBackground(
                        context,
                        style.backgroundImage,
                        itemView.findViewById(R.id.hot_layout)
                    )
                } else if (!YGUtils.isEmpty(style.backgroundColor)) {
                    val layout: FrameLayout = itemView.findViewById(R.id.hot_layout)
                    layout.setBackgroundColor(Color.parseColor(style.backgroundColor))
                } else {
                    val layout: FrameLayout = itemView.findViewById(R.id.hot_layout)
                    layout.setBackgroundResource(R.mipmap.ic_home_bg_hot_1)
                }
            }
            if (homeFloor.header != null) {
                val header = homeFloor.header!!
                val titles = header.title
                if (titles != null && titles.size > 0) {
                    val title: TextView = itemView.findViewById(R.id.tv_title)
                    title.text = titles[0].name
                    val moreTitle: TextView = itemView.findViewById(R.id.tv_hot_more)
                    // The title click uses code 0. When subtitles exist, the same "more" view gets
                    // a code-1 listener that replaces the first, and its text becomes the first
                    // subtitle's action.
                    moreTitle.setOnClickListener(HeaderClickListener(0, homeFloor))
                }
                val subtitles = header.subTitle
                if (subtitles != null && subtitles.size > 0) {
                    val subtitle: TextView = itemView.findViewById(R.id.tv_hot_subtitle)
                    subtitle.text = subtitles[0].name
                    val moreSubtitle: TextView = itemView.findViewById(R.id.tv_hot_more)
                    moreSubtitle.text = subtitles[0].action
                    moreSubtitle.setOnClickListener(HeaderClickListener(1, homeFloor))
                }
            }
        }
    }

    /**
     * One product card in the two-column grid. imageWidth is computed once per holder and reused
     * on later binds.
     */
    inner class GoodsViewHolder(var context: Context, val item: View) : RecyclerView.ViewHolder(item) {
        var imageWidth = 0.0
        val spanCount = 2
        fun bind(homeFloor: HomeFloor) {
            val data = homeFloor.homeData
            val params = itemView.layoutParams as GridLayoutManager.LayoutParams
            // Margins depend on HomeFloor.position, counted from 1. Positions 1 and 2 form the
            // first row and get no top margin. Later odd positions are the left column, with 12 dp
            // outside and 3.5 dp inside, and even positions are the right column, mirrored.
            // Position 0 takes the right-column margins.
            if (homeFloor.position == 1) {
                params.setMargins(
                    YGUtils.dp2px(context, 12f),
                    0,
                    YGUtils.dp2px(context, 3.5f),
                    YGUtils.dp2px(context, 3.5f)
                )
            } else if (homeFloor.position == 2) {
                params.setMargins(
                    YGUtils.dp2px(context, 3.5f),
                    0,
                    YGUtils.dp2px(context, 12f),
                    YGUtils.dp2px(context, 3.5f)
                )
            } else if (homeFloor.position % 2 == 1) {
                params.setMargins(
                    YGUtils.dp2px(context, 12f),
                    YGUtils.dp2px(context, 3.5f),
                    YGUtils.dp2px(context, 3.5f),
                    YGUtils.dp2px(context, 3.5f)
                )
            } else if (homeFloor.position % 2 == 0) {
                params.setMargins(
                    YGUtils.dp2px(context, 3.5f),
                    YGUtils.dp2px(context, 3.5f),
                    YGUtils.dp2px(context, 12f),
                    YGUtils.dp2px(context, 3.5f)
                )
            }
            itemView.layoutParams = params
            val imgPic: ImageView = itemView.findViewById(R.id.goods_pic_img)
            val layoutParams = imgPic.layoutParams as LinearLayout.LayoutParams
            // The image width is (screen width minus 31 dp) / 2, where 31 dp equals the row's
            // margins 12 + 3.5 + 3.5 + 12. On a 1080-pixel-wide screen where 31 dp is 93 px, each
            // square image is (1080 - 93) / 2 = 493.5, truncated to 493 px.
            if (imageWidth == 0.0) {
                val metrics = DisplayMetrics().also {
                    (context as Activity).windowManager.defaultDisplay.getMetrics(it)
                }
                imageWidth =
                    (metrics.widthPixels.toDouble() - YGUtils.dp2px(context, 31f)) / spanCount
            }
            layoutParams.width = imageWidth.toInt()
            layoutParams.height = layoutParams.width
            imgPic.layoutParams = layoutParams
            ImageLoader.loadImage(context, data?.image, itemView.findViewById(R.id.goods_pic_img))
            val tvGoodsTitle: TextView = itemView.findViewById(R.id.goods_name_tv)
            tvGoodsTitle.text = data?.title
            val tvGoodsDesc: TextView = itemView.findViewById(R.id.goods_desc_tv)
            tvGoodsDesc.text = data?.subtitle
            val tvGoodsPrice: TextView = itemView.findViewById(R.id.goods_tv_price)
            // homeData must be non-null here; the earlier safe calls only cover the image, title
            // and subtitle.
            tvGoodsPrice.text =
                NumberUtil.formatMoney(data!!.salePrice, 16, 12, false)
            val tvOrigin: TextView = itemView.findViewById(R.id.tv_origin_price)
            tvOrigin.text = NumberUtil.toPrice(data.marketPrice, false)
            val salesPriceTv: TextView = itemView.findViewById(R.id.sale_tv)
            salesPriceTv.text = data.saleNumDisplay
            // setTextFlags is applied to the original-price view on every bind.
            YGUtils.setTextFlags(itemView.findViewById(R.id.tv_origin_price))
            // When both prices format to more than eight characters, the original price is hidden.
            // Otherwise it is shown again, which also restores a view that an earlier bind hid.
            if (NumberUtil.toPrice(data.salePrice, false).length > 8 &&
                NumberUtil.toPrice(data.marketPrice, false).length > 8
            ) {
                val tvOrigin_1: TextView = itemView.findViewById(R.id.tv_origin_price)
                tvOrigin_1.visibility = View.GONE
            } else {
                val priceOrigin_2: TextView = itemView.findViewById(R.id.tv_origin_price)
                priceOrigin_2.visibility = View.VISIBLE
            }
            // Each bind sets a new listener that captures this entry. An empty actionUrl shows a
            // short toast instead of navigating.
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val ctx = context
                    val actionUrl = data.actionUrl
                    if (YGUtils.isEmpty(actionUrl)) {
                        YGToast.showToast(ctx, "获取商品信息失败", Toast.LENGTH_SHORT)

                    } else {
                        YGRouterManager.getInstance(ctx).navigateUrl(actionUrl)
                    }
                }
            })
        }
    }

    /**
     * Placeholder for floors whose type onCreateViewHolder does not recognise. It binds nothing,
     * since no branch in onBindViewHolder matches it.
     */
    inner class EmptyViewHolder(context: Context, val item: View) : RecyclerView.ViewHolder(item)

}
