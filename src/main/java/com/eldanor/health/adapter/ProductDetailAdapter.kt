/*
 * Drives a product detail page's RecyclerView from a flat list of ProductDetailBean rows, where
 * each row's type picks one of seven layouts and its holder. Every section type is marked full
 * span in a StaggeredGridLayoutManager; only the recommended-goods grid cells are left without
 * full span, so they can share a row. Callers fill the list with setData or add, then patch single
 * sections in place through the update methods, which find the first row of a given type, change
 * its fields and notify the RecyclerView. Taps on detail images and the subscribe-time selector go
 * out through OnCallListener, which is read at tap time, so taps do nothing until one is set. The
 * last created banner holder is kept so the host screen can pause, resume and destroy its rolling
 * text and video through stop, onResume and destroy.
 */
package com.eldanor.health.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.eldanor.health.R
import com.eldanor.health.bean.GoodsCommentBean
import com.eldanor.health.bean.ProductDetailBean
import com.eldanor.health.bean.StoreInfo
import com.eldanor.health.bean.SubDetailBean
import com.eldanor.health.ui.detail.view.HeadBannerView
import com.eldanor.health.ui.detail.view.HeadCommentView
import com.eldanor.health.ui.detail.view.HeadTViewSubscribeView
import com.eldanor.health.ui.detail.view.HeadTitleViewSubscribeView
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.parse.YGRouterParse
import com.eldanor.widget.bean.GoodsLikeChildBean
import com.eldanor.widget.bean.VirtualUserList
import com.eldanor.widget.utils.GlideUtils

class ProductDetailAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Last banner holder created; getBannerHeight, stop, onResume and destroy act on it and do
     * nothing while it is null.
     */
    private var bannerViewHolder: BannerViewHolder? = null
    private var headTView: HeadTViewSubscribeView? = null
    private var headTitleViewSecond: HeadTitleViewSubscribeView? = null
    /**
     * Side of a square grid image in pixels, computed once by getItemLayoutParams and reused; 0.0
     * means not yet computed.
     */
    private var itemHeight: Double = 0.0
    /**
     * Display width cached lazily by ImageViewHolder; 0 means it has not been read yet.
     */
    private var screenWidth = 0
    /**
     * Column count used only to divide the screen width when sizing grid images.
     */
    private val span = 2

    /**
     * One entry per adapter position; each entry's type is returned as the view type, so it must
     * be one of the constants below or the row shows an empty TextView.
     */
    var list: ArrayList<ProductDetailBean> = arrayListOf()

    companion object {
        const val TYPE_BANNER = 1// banner
        const val TYPE_TITLE_SUBSCRIBE = 2 // 主题，subscribe侧拉
        const val TYPE_COMMENT = 3 // 评论
        const val TYPE_T = 4 //收费说明
        const val TYPE_IMAGE = 5 //图片
        const val TYPE_RECOMMEND = 6 //推荐
        const val TYPE_GRID = 7 //推荐
    }

    /**
     * Section layouts are inflated with parent as root, so the RecyclerView's layout manager
     * supplies their params; the cast to StaggeredGridLayoutManager.LayoutParams therefore needs
     * that layout manager and throws ClassCastException with any other.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_BANNER -> {
                val view =
                    LayoutInflater.from(this.context)
                        .inflate(R.layout.include_sub_detail_banner, parent, false)
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                view.layoutParams = layoutParams
                // A new banner holder replaces the stored one, so the lifecycle methods only reach
                // the latest banner view.
                bannerViewHolder = BannerViewHolder(view)
                return bannerViewHolder!!

            }
            TYPE_TITLE_SUBSCRIBE -> {
                val view = LayoutInflater.from(this.context)
                    .inflate(R.layout.include_sub_detail_title_subscribe, parent, false)
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                view.layoutParams = layoutParams
                return TitleViewHolder(view)
            }
            TYPE_COMMENT -> {
                val view =
                    LayoutInflater.from(this.context)
                        .inflate(R.layout.include_sub_detail_comment, parent, false)
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                view.layoutParams = layoutParams
                return CommentViewHolder(view)
            }
            TYPE_T -> {
                val view =
                    LayoutInflater.from(this.context).inflate(R.layout.include_sub_detail_t, parent, false)
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                view.layoutParams = layoutParams
                return TViewHolder(view)
            }
            TYPE_IMAGE -> {
                val view = LayoutInflater.from(this.context).inflate(R.layout.item_sub_detail_image, parent, false)
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                view.layoutParams = layoutParams
                return ImageViewHolder(view)
            }
            TYPE_RECOMMEND -> {
                val view =
                    LayoutInflater.from(this.context)
                        .inflate(R.layout.item_sub_detail_recommend, parent, false)
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                view.layoutParams = layoutParams
                return ReCommendViewHolder(view)
            }
            // Inflated without a parent, so the view gets no layout-manager params here and is
            // never marked full span; RecyclerView supplies default params when it lays the cell
            // out.
            TYPE_GRID -> {
                val view: View =
                    LayoutInflater.from(this.context).inflate(R.layout.sub_detail_like_item, null, false)
                return GoodsViewHolder(view)
            }
            else -> {
                val textView = TextView(context)
                return EmptyViewHolder(textView)
            }
        }
    }

    /**
     * Dispatches on the holder's class rather than the view type; ReCommendViewHolder and
     * EmptyViewHolder rows bind nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = list[position]
        if (holder is BannerViewHolder) {
            holder.bindData(bean)
        } else if (holder is ImageViewHolder) {
            // Throws if an image row has a null image, so every TYPE_IMAGE entry must carry one.
            holder.bindData(bean.image!!,position)
        } else if (holder is TitleViewHolder) {
            holder.bindData(bean)
        } else if (holder is CommentViewHolder) {
            holder.bindData(bean)
        } else if (holder is TViewHolder) {
            holder.bindData(bean)
        } else if (holder is GoodsViewHolder) {
            holder.bindData(bean.goodsBean)
        }
    }

    /**
     * Only full binds happen: a call with a non-empty payload leaves the holder untouched, while
     * every notify in this adapter passes no payload and so rebinds fully.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        }
    }

    private var onCallListener: OnCallListener? = null

    fun setOnCallListener(onCallListener: OnCallListener) {
        this.onCallListener = onCallListener
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * type 1  banner
     */
    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The banner layout's root view must be a HeadBannerView or holder creation throws.
         */
        val bannerView: HeadBannerView = itemView as HeadBannerView

        fun bindData(item: ProductDetailBean) {
            with(bannerView) {
                addData(
                    item.banners, item.detailBean
                )
                // Passes a new mutable copy of the virtual user list, or null when the row has
                // none.
                initAutoRoll(item.virtualUserList?.toMutableList())
            }
        }
    }

    /**
     * type 2  title and tag
     */

    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The subscribe-time callback is registered once per created view and looks up
         * onCallListener only when it fires.
         */
        init {
            if (itemView is HeadTitleViewSubscribeView) {
                // The adapter keeps only the most recently created title view; bindData draws
                // into this holder's own itemView.
                headTitleViewSecond = itemView
                headTitleViewSecond?.apply {
                    //到货时间选择切换
                    selectingSubscribeTimeListener {
                        onCallListener?.onSubscribeTime()
                    }
                }
            }
        }

       /**
        * With a null detailBean nothing is drawn, so a recycled view keeps what it last showed.
        */
       fun bindData(item: ProductDetailBean) {
            (itemView as? HeadTitleViewSubscribeView)?.apply {
                if (item.detailBean!=null){
                    addData(item.detailBean!!)
                }
            }
        }

    }

    /**
     * type 3    comment
     */
    inner class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Requires the comment layout's root to be a HeadCommentView.
         */
        private val commentView: HeadCommentView = itemView as HeadCommentView
        fun bindData(item: ProductDetailBean) {
            commentView.addData(item.detailBean, item.commentBean?.toMutableList())
        }
    }

    /**
     * type 4    t
     */
    inner class TViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            if (itemView is HeadTViewSubscribeView) {
                // Like the title holder, the shared field holds only the last created view of this
                // type; bindData draws into this holder's own itemView.
                headTView = itemView
            }
        }

        fun bindData(item: ProductDetailBean) {
            (itemView as? HeadTViewSubscribeView)?.apply {
                if (item.detailBean != null) addData(item.detailBean!!)
            }
        }
    }

    /**
     * type 5   image
     */
    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Layout sizes are captured once at creation so every bind can reset them before applying
         * the next image's size, since a recycled holder still carries the previous image's size.
         */
        private val imageView: ImageView = itemView.findViewById(R.id.product_ivImg)
        private val defaultWidth = imageView.layoutParams.width
        private val defaultHeight = imageView.layoutParams.height


        /**
         * Sizes the image to full screen width and scales its height by the imgWidth and imgHeight
         * values from the URL's parameter map; e.g. screen 1080, imgWidth 750, imgHeight 1500
         * gives ratio 1.44 and a 1080×2160 view. Missing values keep the default size; non-numeric
         * ones throw NumberFormatException, which is caught and also keeps it.
         */
        fun bindData(url: String,position:Int) {
            // An empty URL returns before the size reset and the load, leaving the recycled view's
            // old picture and click listener.
            if (YGUtils.isEmpty(url)) return
            if (screenWidth == 0)
                // Casting the context here requires the adapter to be built with an Activity.
                screenWidth = WindowUtil.getDisplay(context as Activity).width
            imageView.layoutParams.width = defaultWidth
            imageView.layoutParams.height = defaultHeight
            val pm = YGRouterParse.getParamMap(url)
            if (pm != null) {
                val width = pm["imgWidth"]
                val height = pm["imgHeight"]
                if (width != null && height != null)
                    try {
                        val aspectRatio = screenWidth.toFloat() / width.toString().toInt()
                        imageView.layoutParams.width = screenWidth
                        imageView.layoutParams.height = (height.toString().toInt() * aspectRatio).toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
            }

            GlideUtils.loadImage(imageView.context, url, imageView)
            imageView.setOnClickListener {
                // Reports the adapter position minus four as the image index, e.g. position 6
                // reports 2; position is captured at bind time, so rows inserted later without a
                // rebind make it stale.
                onCallListener?.onImage(position-4)
            }
        }
    }


    /**
     * type 6  recommend
     */
    inner class ReCommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * type 7  grid  推荐的小格子
     */
    inner class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val goodsPicImg: ImageView = itemView.findViewById(R.id.goods_pic_img)
        private val goodsNameTv: TextView = itemView.findViewById(R.id.goods_name_tv)
        private val goodsDescTv: TextView = itemView.findViewById(R.id.goods_desc_tv)
        private val goodsPriceTv: TextView = itemView.findViewById(R.id.goods_tv_price)
        private val originPriceTv: TextView = itemView.findViewById(R.id.tv_origin_price)
        private val saleTv: TextView = itemView.findViewById(R.id.sale_tv)
        private val flagTv: TextView = itemView.findViewById(R.id.flag_tv)
        /**
         * A null item returns early, leaving the recycled cell's previous content and click target
         * in place.
         */
        fun bindData(item: GoodsLikeChildBean?) {
            if (item == null) return
            // Forces the picture to the shared square size before loading, so all grid cells line
            // up.
            goodsPicImg.layoutParams = getItemLayoutParams(context, goodsPicImg)
            GlideUtils.loadImage(
                context,
                item.goodsImageUrl,
                goodsPicImg,
                WindowUtil.getDisplay(context as Activity).width / 2,
                WindowUtil.getDisplay(context).width / 2
            )
            goodsNameTv.text = item.goodsName
            if (!YGUtils.isEmpty(item.goodsDesc)) {
                goodsDescTv.visibility = View.VISIBLE
                goodsDescTv.text = item.goodsDesc
            } else {
                goodsDescTv.visibility = View.GONE
            }
            val saleMinprice: SpannableString =
                NumberUtil.formatMoney(item.goodsSaleMinPrice.toInt(), 20, 12)
            goodsPriceTv.text = saleMinprice
            originPriceTv.text = NumberUtil.toPriceCny(item.goodsMarketPrice)
            YGUtils.setTextFlags(originPriceTv)
            saleTv.text = item.goodsSaleNumStr
            // The flag label is always hidden for these cells.
            flagTv.visibility = View.GONE
            // The listener captures this bind's item, so it is replaced on every rebind; each
            // value is sent as a string, the non-string ones via toString.
            itemView.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("spuId", item.id)
                bundle.putString("skuId", item.defaultSkuId)
                bundle.putString("orderType", item.orderType.toString())
                bundle.putString("activityId", item.activityId.toString())
                bundle.putString("objectId", item.objectId.toString())
                YGRouterManager.getInstance(context).navigateUrl("/shopping/detail", bundle)

            }
        }


    }


    /**
     * Copies the given rows into the adapter's own list, so later changes to the caller's list
     * don't reach the adapter, then rebinds everything.
     */
    fun setData(data: ArrayList<ProductDetailBean>) {
        this.list.clear()
        this.list.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Neither add overload notifies the RecyclerView; the caller must do so, or call setData,
     * before the new rows appear.
     */
    fun add(data: ProductDetailBean) {
        this.list.add(data)
    }
    fun add(index:Int,data: ProductDetailBean) {
        this.list.add(index,data)
    }

    /**
     * Ids equal positions, so an id follows the position rather than the row when rows move.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface OnCallListener {
        fun onCoupon()
        fun onSpec()
        fun onSubscribeTime()

        //图片点击
        fun onImage(position: Int)
    }

    //更新 banner 数据和视频url等
    fun updateBanner(bean: SubDetailBean?) {
        // Only the first banner row is updated, and a null bean leaves it unchanged.
        if (bean != null) {
            for (i in 0 until list.size) {
                if (list[i].type == TYPE_BANNER) {
                    list[i].banners = bean.image
                    list[i].detailBean = bean
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    //更新自动轮播文字
    fun updateVirtualUser(records: MutableList<VirtualUserList>?) {
        // Unlike updateBanner, a null list is stored too, so the banner then gets null for its
        // rolling text.
        for (i in 0 until list.size) {
            if (list[i].type == TYPE_BANNER) {
                list[i].virtualUserList = records
                notifyItemChanged(i)
                break
            }
        }
    }

    //更新主题和添加订阅 价格） 数据等
    fun updateTitleInfo(bean: SubDetailBean) {
        // Rebinds every row with notifyDataSetChanged, unlike updateStoreInfo, which notifies only
        // the title row.
        for (i in 0 until list.size) {
            if (list[i].type == TYPE_TITLE_SUBSCRIBE) {
                list[i].detailBean = bean
                notifyDataSetChanged()
                break
            }
        }
    }
    //更新 收费说明
    fun updateIntroduction(bean: SubDetailBean) {
        for (i in 0 until list.size) {
            if (list[i].type == TYPE_T) {
                list[i].detailBean = bean
                notifyDataSetChanged()
                break
            }
        }
    }
    //更新推荐项目
    fun updateGoods(count:Int) {
        // Leaves the list unchanged and rebinds count rows from the first grid row on, so it
        // assumes grid rows are contiguous; e.g. first grid row at 8 with count 6 rebinds
        // positions 8 to 13.
        for (i in 0 until list.size) {
            if (list[i].type == TYPE_GRID) {
                notifyItemRangeChanged(i,count)
                break
            }
        }
    }

    //更新评论信息
    fun updateComment(detailBeanV2: SubDetailBean?, comments: MutableList<GoodsCommentBean>?) {
        // Null arguments are stored as they are, so the comment view is rebound with null data.
        for (i in 0 until list.size) {
            if (list[i].type == TYPE_COMMENT) {
                list[i].commentBean= comments
                list[i].detailBean = detailBeanV2
                notifyItemChanged(i)
                break
            }
        }
    }
    //更新商户信息
    fun updateStoreInfo(storeInfo: StoreInfo?, bean: SubDetailBean?) {
        // Sets both fields on the first title row, then rebinds only that row.
        for (i in 0 until list.size) {
            if (list[i].type == TYPE_TITLE_SUBSCRIBE){
                list[i].detailBean = bean
                list[i].storeInfoBean = storeInfo
                notifyItemChanged(i)
                break
            }
        }
    }


    /**
     * Returns the image's own params after mutating them, so the image's parent must be a
     * LinearLayout or the cast throws. The side is the display width minus 32dp, divided by span,
     * e.g. 1080px minus 96px at density 3 gives 984 / 2 = 492px.
     */
    private fun getItemLayoutParams(context: Context, img: ImageView): LinearLayout.LayoutParams {
        val params = img.layoutParams as LinearLayout.LayoutParams
        itemHeight =
            if (itemHeight == 0.0) (WindowUtil.getDisplay(context as Activity).width.toDouble() - YGUtils.dp2px(context, 16f + 16f)) / span else itemHeight
        params.width = itemHeight.toInt()
        params.height = itemHeight.toInt()

        return params
    }

    /**
     * Returns 0 before a banner holder exists or before its view has been laid out.
     */
    fun getBannerHeight(): Int {
        return bannerViewHolder?.itemView?.height ?: 0
    }

    /**
     * Stops banner rolling and video; both calls are skipped while no banner holder exists.
     */
    fun stop() {
        bannerViewHolder?.bannerView?.stopRoll()
        bannerViewHolder?.bannerView?.stopVideo()
    }

    /**
     * Restarts banner rolling and resumes video after stop.
     */
    fun onResume() {
        bannerViewHolder?.bannerView?.startRoll()
        bannerViewHolder?.bannerView?.resumeVideo()

    }

    /**
     * Only the banner view is released; the adapter's list and listener stay set.
     */
    fun destroy() {
        bannerViewHolder?.bannerView?.destroy()

    }

}
