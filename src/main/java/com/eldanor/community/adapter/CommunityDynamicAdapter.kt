/*
 * Binds each DynamicChildBean of a community feed into one item view: avatar, name and time, a
 * follow button, text content, circle and location labels, an optional source card, share, comment
 * and like counts, and zero, one or a grid of pictures. convert reads the bean and finds child
 * views by id on each bind, and most branches set both the shown and the hidden state of their
 * views so a recycled view does not carry over its previous item. Taps are reported through the
 * single OnDynamicClickListener as the bean, its adapter position minus headerCount, and an
 * integer action code, and the caller decides what each code does. Two grid widths are measured
 * from the Activity's display on first use and cached in fields for later binds.
 */
package com.eldanor.community.adapter

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.eldanor.community.databinding.ItemCommunityDynamicMultiPicBinding
import com.eldanor.lib_util.NumberUtil
import com.eldanor.framework.utils.StringUtils
import com.eldanor.common.TimeFormatter
import com.eldanor.community.decoration.GridSpacingItemDecoration
import com.eldanor.lib_util.utils.ImageLoader
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.community.R
import com.eldanor.community.bean.DynamicChildBean
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.utils.DisableScrollYGridLayoutManager

/**
 * headerCount is subtracted from the holder's adapter position in each reported position, so with
 * one header an item at adapter position 3 reports 2; it is also passed to the grid spacing
 * decoration. fullText chooses between the whole content and content cut to 150 characters with a
 * trailing expand span.
 */
class CommunityDynamicAdapter(internal var headerCount: Int = 0, private var fullText: Boolean = false /** 是否显示全文*/) :
    BaseQuickAdapter<DynamicChildBean, BaseDataBindingHolder<ItemCommunityDynamicMultiPicBinding>>(R.layout.item_community_dynamic_multi_pic) {
    /**
     * Pixel width of the two-column picture grid; 0 means not yet measured. Once set it is kept
     * for the adapter's lifetime, so it does not follow a later change in screen width.
     */
    private var twoColumnWidth = 0
    /**
     * Pixel width of the three-column picture grid, with the same 0-means-unmeasured rule and the
     * same lifetime as twoColumnWidth.
     */
    private var threeColumnWidth = 0
    /**
     * Receives all reported taps; while it is null, the ?. calls in the click lambdas do nothing.
     */
    internal var onDynamicClickListener: OnDynamicClickListener? = null
    /**
     * Appended after cut content and covered by the expand span: two spaces, a two-character label
     * and a trailing space, five characters in all, which the span range below depends on.
     */
    private val expandText = "  全文 "

    /**
     * Setter for the same field; Kotlin code in the module can also assign the internal property
     * directly.
     */
    fun setOnDynamicClickListener(onDynamicClickListener: OnDynamicClickListener) {
        this.onDynamicClickListener = onDynamicClickListener
    }

    /**
     * BaseQuickAdapter calls this for each bind, including rebinding a recycled holder. The click
     * lambdas compute holder.adapterPosition - headerCount when tapped, not at bind, so the
     * position they report follows later insertions or removals.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemCommunityDynamicMultiPicBinding>, item: DynamicChildBean) {
        // Flushes pending data binding work at once, before the code below writes to the same
        // views directly by id.
        holder.dataBinding?.executePendingBindings()

        val userHeadUrlImg = holder.itemView.findViewById<ImageView>(R.id.userHeadUrl_img)
        // The avatar is requested at 40dp square, converted to pixels for this device.
        ImageLoader.loadImage(
            context,
            item.userHeadUrl,
            userHeadUrlImg,
            StringUtils.dp2px(context, 40f),
            StringUtils.dp2px(context, 40f)
        )
        val nameTv = holder.itemView.findViewById<TextView>(R.id.user_name_tv)
        nameTv.text = item.userName
        val timeTv = holder.itemView.findViewById<TextView>(R.id.time_tv)
        timeTv.text = TimeFormatter.format(item.createTime.toLong())

        // The follow button is hidden on the signed-in user's own posts, matched by a non-empty
        // userId equal to the current user's id. If no user is signed in, the null from getUser
        // makes the comparison false, and isShowFollow decides: true hides the button, false shows
        // it.
        if (!StringUtils.isEmpty(item.userId) && YGUserService.getUser(context)?.id == item.userId) {
            holder.itemView.findViewById<TextView>(R.id.focus_tv).visibility = View.GONE
        } else {
            if (item.isShowFollow) {
                holder.itemView.findViewById<TextView>(R.id.focus_tv).visibility = View.GONE
            } else {
                holder.itemView.findViewById<TextView>(R.id.focus_tv).visibility = View.VISIBLE
            }
        }

        // Label, text colour and background are set from follow whether or not the button is
        // visible.
        if (item.follow) {
            holder.itemView.findViewById<TextView>(R.id.focus_tv).text = "已关注"
            holder.itemView.findViewById<TextView>(R.id.focus_tv).setTextColor(context.resources.getColor(R.color.color_999))
            holder.itemView.findViewById<TextView>(R.id.focus_tv).setBackgroundResource(R.drawable.shape_eee_bg)
        } else {
            holder.itemView.findViewById<TextView>(R.id.focus_tv).text = "+ 关注"
            holder.itemView.findViewById<TextView>(R.id.focus_tv).setTextColor(context.resources.getColor(R.color.color_fe9))
            holder.itemView.findViewById<TextView>(R.id.focus_tv).setBackgroundResource(R.drawable.shape_fe9_bg)
        }

        // 内容
        if (item.content.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.content_tv).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.content_tv).visibility = View.VISIBLE
            // Without fullText, content over 150 characters is cut. Content of 150 characters or
            // fewer is shown whole, and a tap on it reports action 4, the same code as a tap on
            // the item.
            if (!fullText) {
                if (item.content.length > 150) {
                    // For 200 characters, the first 150 are kept and three dots added, giving 153
                    // characters, so contentSpan covers 0 to 153.
                    val text = item.content.substring(0, 150) + "..."

                    // Both spans get this adapter, the bean and a header-adjusted position taken
                    // now at bind time, unlike the click lambdas, which compute it at tap time.
                    val contentSpan = ContentSpan(this, item, holder.adapterPosition - headerCount)
                    val expandSpan = ExpandSpan(this, item, holder.adapterPosition - headerCount)
                    val builder = SpannableStringBuilder()
                    builder.append(text)
                    builder.setSpan(contentSpan, 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    // expandText is appended after contentSpan is set. With
                    // SPAN_INCLUSIVE_EXCLUSIVE, text inserted at a span's end is not absorbed, so
                    // contentSpan stays 0 to 153 and expandSpan covers the last five characters,
                    // 153 to 158 in the example.
                    builder.append(expandText)
                    builder.setSpan(
                        expandSpan,
                        builder.length - expandText.length,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // LinkMovementMethod passes taps on the text to clickable spans inside it;
                    // without it the spans would not react to touches.
                    holder.itemView.findViewById<TextView>(R.id.content_tv).movementMethod =
                        LinkMovementMethod.getInstance()
                    holder.itemView.findViewById<TextView>(R.id.content_tv).setText(builder)
                } else {
                    holder.itemView.findViewById<TextView>(R.id.content_tv).setText(item.content)
                    holder.itemView.findViewById<TextView>(R.id.content_tv).setOnClickListener {
                        onDynamicClickListener?.onDynamicAction(item, holder.adapterPosition - headerCount, 4)
                    }
                }
            } else {
                // 显示全文
                holder.itemView.findViewById<TextView>(R.id.content_tv).setText(item.content)
                // In full-text mode, a tap on the content reports action 0 instead of 4.
                holder.itemView.findViewById<TextView>(R.id.content_tv).setOnClickListener {
                    onDynamicClickListener?.onDynamicAction(item, holder.adapterPosition - headerCount, 0)
                }
            }
        }

        // A tap anywhere on the item that no clickable child consumes reports action 4.
        holder.itemView.setOnClickListener {
            onDynamicClickListener?.onDynamicAction(item, holder.adapterPosition - headerCount, 4)
        }

        val circleName = item.circleName
        // A non-empty circle name is shown with '#' on both sides; a null or empty name hides the
        // label.
        if (circleName.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.community_name_tv).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.community_name_tv).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.community_name_tv).text =
                "#" + item.circleName + "#"
        }

        // 地址
        val address = item.address
        // A null or empty address hides the location label; otherwise the address is shown as it
        // stands.
        if (address.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.location_tv).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.location_tv).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.location_tv).text = item.address
        }

        // item is non-null by type, so only sourceData decides whether a card is shown: sourceType
        // 1 shows the goods link card, 3 the forward card, and any other value hides both.
        if (item?.sourceData != null) {
            if (item.sourceType == 1) {
                holder.itemView.findViewById<View>(R.id.mount_goods_link_layout).visibility = View.VISIBLE
                holder.itemView.findViewById<View>(R.id.forward_layout).visibility = View.GONE
                // The goods icon is loaded with corner value 8 at 320 by 320; the forward card
                // below uses 4 and 120 by 120.
                ImageLoader.loadRoundImage(
                    context,
                    item.sourceData.icon,
                    holder.itemView.findViewById<ImageView>(R.id.mount_goods_img),
                    8,
                    320,
                    320
                )
                // While the recommend label is visible, the title is prefixed with twelve spaces,
                // leaving room at the start of the first line; otherwise the title is set without
                // padding.
                if (item.sourceData.isRecommend) {
                    holder.itemView.findViewById<TextView>(R.id.mount_goods_recommend_tv).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.mount_goods_name_tv).text =
                        "            " + item.sourceData.title
                } else {
                    holder.itemView.findViewById<TextView>(R.id.mount_goods_recommend_tv).visibility =
                        View.GONE
                    holder.itemView.findViewById<TextView>(R.id.mount_goods_name_tv).text =
                        item.sourceData.title.toString()
                }
                if (!item.sourceData.subtitle.isNullOrEmpty()) {
                    holder.itemView.findViewById<TextView>(R.id.mount_goods_store_tv).text =
                        item.sourceData.subtitle
                } else {
                    // An empty subtitle is set to an empty string rather than left as it was, so a
                    // recycled view does not keep the previous item's store text.
                    holder.itemView.findViewById<TextView>(R.id.mount_goods_store_tv).text = ""
                }
                holder.itemView.findViewById<TextView>(R.id.mount_goods_price_tv).text =
                    NumberUtil.toPriceCny(item.sourceData.amount, false)
            } else if (item.sourceType == 3) {
                holder.itemView.findViewById<View>(R.id.mount_goods_link_layout).visibility = View.GONE
                holder.itemView.findViewById<View>(R.id.forward_layout).visibility = View.VISIBLE
                // In the forward card, the image and the title are hidden when their values are
                // null or empty; the description is set as it stands.
                if (!item.sourceData.icon.isNullOrEmpty()) {
                    holder.itemView.findViewById<ImageView>(R.id.iv_goodsImage).visibility = View.VISIBLE
                    ImageLoader.loadRoundImage(context,
                        item.sourceData.icon,
                        holder.itemView.findViewById<ImageView>(R.id.iv_goodsImage),
                        4,
                        120,
                        120)
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.iv_goodsImage).visibility = View.GONE

                }
                if (!item.sourceData.title.isNullOrEmpty()) {
                    holder.itemView.findViewById<TextView>(R.id.tv_goodsName).visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.tv_goodsName).text = item.sourceData.title
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_goodsName).visibility = View.GONE

                }
                holder.itemView.findViewById<TextView>(R.id.tv_goodsDesc).text = item.sourceData.subtitle

            } else {
                holder.itemView.findViewById<View>(R.id.mount_goods_link_layout).visibility = View.GONE
                holder.itemView.findViewById<View>(R.id.forward_layout).visibility = View.GONE
            }

            // Both cards lose their listeners and are made non-clickable before new handlers are
            // attached, so a recycled view for a bean without an actionUrl keeps no earlier
            // handler. setOnClickListener below makes a view clickable again.
            holder.itemView.findViewById<View>(R.id.mount_goods_link_layout).setOnClickListener(null)
            holder.itemView.findViewById<View>(R.id.mount_goods_link_layout).isClickable = false
            holder.itemView.findViewById<View>(R.id.forward_layout).setOnClickListener(null)
            holder.itemView.findViewById<View>(R.id.forward_layout).isClickable = false
            // Both cards get a handler reporting action 0 only when actionUrl is non-null and
            // non-empty, even though at most one card is visible.
            item?.sourceData?.actionUrl?.let {
                if (!item.sourceData.actionUrl.isNullOrEmpty()) {
                    holder.itemView.findViewById<View>(R.id.mount_goods_link_layout).setOnClickListener {
                        onDynamicClickListener?.onDynamicAction(item, holder.adapterPosition - headerCount, 0)
                    }
                    holder.itemView.findViewById<View>(R.id.forward_layout).setOnClickListener {
                        onDynamicClickListener?.onDynamicAction(item, holder.adapterPosition - headerCount, 0)
                    }
                }

            }
        } else {
            // Without sourceData both cards are hidden; their listeners are left as they were.
            holder.itemView.findViewById<View>(R.id.mount_goods_link_layout).visibility = View.GONE
            holder.itemView.findViewById<View>(R.id.forward_layout).visibility = View.GONE

        }

        // 分享数
        holder.itemView.findViewById<TextView>(R.id.share_num_tv).text =
            NumberUtil.getOnoDigits(item.shareNum)
        // 评论数
        holder.itemView.findViewById<TextView>(R.id.comments_num_tv).text =
            NumberUtil.getOnoDigits(item.commentNum)
        // 点赞数
        holder.itemView.findViewById<TextView>(R.id.like_num_tv).text =
            NumberUtil.getOnoDigits(item.likeNum)

        // 是否点赞
        if (item.isLike) {
            // Liked posts show the count in color_e53 with the liked icon; others use color_999
            // with the normal icon. Both states are set, so recycling cannot carry one over.
            holder.itemView.findViewById<TextView>(R.id.like_num_tv)
                .setTextColor(context.resources.getColor(R.color.color_e53))
            holder.itemView.findViewById<ImageView>(R.id.like_img)
                .setImageResource(R.mipmap.ic_community_liked)
        } else {
            holder.itemView.findViewById<TextView>(R.id.like_num_tv)
                .setTextColor(context.resources.getColor(R.color.color_999))
            holder.itemView.findViewById<ImageView>(R.id.like_img)
                .setImageResource(R.mipmap.ic_community_like_normal)
        }

        // Action codes reported from this item: 0 source card or full-text content, 1 follow area,
        // 2 like area, 4 item, short content, single picture or comment area, 6 share area, 7
        // avatar, 8 circle label.
        holder.itemView.findViewById<ImageView>(R.id.userHeadUrl_img).setOnClickListener {
            onDynamicClickListener?.onDynamicAction(item, holder.adapterPosition - headerCount, 7)
        }
        holder.itemView.findViewById<LinearLayout>(R.id.focus_layout).setOnClickListener {
            onDynamicClickListener?.onDynamicAction(item, holder.adapterPosition - headerCount, 1)
        }
        // ActionClickListener receives the adapter, the bean and the holder instead of a computed
        // position.
        holder.itemView.findViewById<ImageView>(R.id.action_img)
            .setOnClickListener(ActionClickListener(this, item, holder))

        holder.itemView.findViewById<ImageView>(R.id.single_img).setOnClickListener {
            onDynamicClickListener?.onDynamicAction(item, holder.adapterPosition - headerCount, 4)
        }

        holder.itemView.findViewById<TextView>(R.id.community_name_tv).setOnClickListener {
            onDynamicClickListener?.onDynamicAction(item, holder.adapterPosition - headerCount, 8)
        }
        // The empty listener makes the location label clickable, so taps on it are consumed there
        // and do not reach the item's action 4 handler.
        holder.itemView.findViewById<TextView>(R.id.location_tv).setOnClickListener {
        }
        holder.itemView.findViewById<LinearLayout>(R.id.share_num_layout).setOnClickListener { onDynamicClickListener?.onDynamicAction(item, holder.adapterPosition - headerCount, 6) }

        holder.itemView.findViewById<LinearLayout>(R.id.comments_num_layout).setOnClickListener {
            onDynamicClickListener?.onDynamicAction(item, holder.adapterPosition - headerCount, 4)
        }
        holder.itemView.findViewById<LinearLayout>(R.id.like_num_layout).setOnClickListener {
            onDynamicClickListener?.onDynamicAction(item, holder.adapterPosition - headerCount, 2)
        }

        val list = item.images
        // The picture count picks the layout: none hides the photo wall, one shows single_img, two
        // or four use a two-column grid, and three or five or more use a three-column grid.
        if (list == null || list.size == 0) {
            // 没有图片
            holder.itemView.findViewById<CardView>(R.id.photo_wall).visibility = View.GONE
        } else if (list.size == 1) {
            // 一张图片
            holder.itemView.findViewById<CardView>(R.id.photo_wall).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.single_img).visibility = View.VISIBLE
            holder.itemView.findViewById<RecyclerView>(R.id.multiple_rv).visibility = View.GONE
            // Clears any earlier Glide request on the recycled image view before a new one starts.
            // context must be an Activity here; any other context makes the cast throw
            // ClassCastException.
            Glide.with(context as Activity).clear(holder.itemView.findViewById<ImageView>(R.id.single_img))
            val requestBuilder = Glide.with(context as Activity).asBitmap().placeholder(R.drawable.ic_default_square)

            var url: String? = list[0]
            val activity = context as Activity
            val metric = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metric)
            // Both requested dimensions are half the screen width in pixels. height is also taken
            // from widthPixels, so the request is square, for example 540 by 540 on a screen 1080
            // pixels wide.
            val width = metric.widthPixels / 2
            val activity1 = context as Activity
            val metric1 = DisplayMetrics()
            activity1.windowManager.defaultDisplay.getMetrics(metric1)
            val height = metric1.widthPixels / 2

            // 网络图片按屏幕宽度的一半请求缩略图
            if (url != null && url.length > 4) {
                // A URL starting with http and without a resize parameter gets one appended, with
                // '&' if it already has a '?' and '?' otherwise, for example 'w_540,h_540'. A null
                // URL or one under five characters is replaced by an empty string before loading.
                if (url.startsWith("http") && width > 0 && height > 0 && !url.contains("x-oss-process=image/resize")) {
                    url = if (url.contains("?")) "$url&x-oss-process=image/resize,w_$width,h_$height" else "$url?x-oss-process=image/resize,w_$width,h_$height"
                }
            } else {
                url = ""
            }
            // The bitmap is delivered to ImageLoadListener, which receives this adapter and the
            // holder.
            requestBuilder.load(url).into(ImageLoadListener(this, holder))

        } else if (list.size == 2 || list.size == 4) {
            // 2张或者4张图片
            holder.itemView.findViewById<CardView>(R.id.photo_wall).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.single_img).visibility = View.GONE
            holder.itemView.findViewById<RecyclerView>(R.id.multiple_rv).visibility = View.VISIBLE

            holder.itemView.findViewById<RecyclerView>(R.id.multiple_rv).isNestedScrollingEnabled =
                false
            // Decorations are removed from index 0 until none remain, so a recycled grid last
            // bound with the other column count does not stack spacings. After the loop the count
            // is 0, so the check below adds exactly one fresh decoration.
            val gridLayoutManager = DisableScrollYGridLayoutManager(context, 2)
            while (holder.itemView.findViewById<RecyclerView>(R.id.multiple_rv).itemDecorationCount > 0) {
                holder.itemView.findViewById<RecyclerView>(R.id.multiple_rv).removeItemDecorationAt(0)
            }
            holder.itemView.findViewById<RecyclerView>(R.id.multiple_rv).layoutManager =
                gridLayoutManager
            if (holder.itemView.findViewById<RecyclerView>(R.id.multiple_rv).itemDecorationCount == 0) {
                holder.itemView.findViewById<RecyclerView>(R.id.multiple_rv).addItemDecoration(
                    GridSpacingItemDecoration(
                        StringUtils.dp2px(context, 2.5f),
                        2,
                        false,
                        headerCount,
                        1
                    )
                )
            }
            holder.itemView.findViewById<RecyclerView>(R.id.multiple_rv).layoutParams.apply {
                if (twoColumnWidth == 0) {
                    val activity = context as Activity
                    val metric = DisplayMetrics()
                    activity.windowManager.defaultDisplay.getMetrics(metric)
                    // If 34dp converts to 102 pixels and 5dp to 15 on a 1080-pixel screen, this
                    // gives (978 / 3) * 2 + 15 = 667 pixels: two thirds of the width left after
                    // 34dp, plus 5dp. The height wraps the rows.
                    twoColumnWidth =
                        (((metric.widthPixels - StringUtils.dp2px(context, 34f)).toDouble() / 3) * 2 + StringUtils.dp2px(
                            context,
                            5f
                        )).toInt()
                }
                this.width = twoColumnWidth
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } else {
            // 其余数量的图片，三列显示
            holder.itemView.findViewById<CardView>(R.id.photo_wall).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.single_img).visibility = View.GONE
            holder.itemView.findViewById<RecyclerView>(R.id.multiple_rv).visibility = View.VISIBLE

            holder.itemView.findViewById<RecyclerView>(R.id.multiple_rv).isNestedScrollingEnabled =
                false
            val gridLayoutManager = DisableScrollYGridLayoutManager(context, 3)
            while (holder.itemView.findViewById<RecyclerView>(R.id.multiple_rv).itemDecorationCount > 0) {
                holder.itemView.findViewById<RecyclerView>(R.id.multiple_rv).removeItemDecorationAt(0)
            }
            holder.itemView.findViewById<RecyclerView>(R.id.multiple_rv).layoutManager =
                gridLayoutManager
            if (holder.itemView.findViewById<RecyclerView>(R.id.multiple_rv).itemDecorationCount == 0) {
                holder.itemView.findViewById<RecyclerView>(R.id.multiple_rv).addItemDecoration(
                    GridSpacingItemDecoration(
                        StringUtils.dp2px(context, 2.5f),
                        3,
                        false,
                        headerCount,
                        1
                    )
                )
            }
            holder.itemView.findViewById<RecyclerView>(R.id.multiple_rv).layoutParams.apply {
                if (threeColumnWidth == 0) {
                    val activity = context as Activity
                    val metric = DisplayMetrics()
                    activity.windowManager.defaultDisplay.getMetrics(metric)
                    // If 24dp converts to 72 pixels on a 1080-pixel screen, this gives 1008
                    // pixels, and the height wraps the rows.
                    threeColumnWidth =
                        (metric.widthPixels - StringUtils.dp2px(context, 24f))
                }
                this.width = threeColumnWidth
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        // Grid adapters are kept on the bean. The first bind with two or more pictures creates a
        // PhotoWallAdapter filled with a mutable copy of images. Later binds of the same bean
        // reattach that instance without refilling it, so later changes to item.images are not
        // shown. With one picture the grid is hidden and no adapter is set.
        if (list != null && list.size >= 2) {
            if (item.adapter == null) {
                val photoWallAdapter = PhotoWallAdapter()
                item.adapter = photoWallAdapter
                holder.itemView.findViewById<RecyclerView>(R.id.multiple_rv).adapter =
                    photoWallAdapter
                photoWallAdapter.setNewInstance(item.images.toMutableList<Any>())
            } else {
                holder.itemView.findViewById<RecyclerView>(R.id.multiple_rv).adapter =
                    item.adapter as PhotoWallAdapter
            }
        }

    }

    /**
     * A fun interface, so callers can pass a lambda. position is already reduced by headerCount,
     * and action is one of the integer codes listed at the click setup in convert.
     */
    fun interface OnDynamicClickListener {
        fun onDynamicAction(bean: DynamicChildBean, position: Int, action: Int)
    }


}
