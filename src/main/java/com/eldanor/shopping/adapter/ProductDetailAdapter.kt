/*
 * Renders a product detail page as a flat list of ProductDetailBean rows, where each row's type
 * field picks the layout and view holder. Callers fill the list with setData or add, then patch
 * single rows through the update methods: each finds the first row of a given type, changes that
 * row's bean and notifies RecyclerView. View holders store the banner holder, the title views and
 * one WebView in adapter fields when they are created. stop, onResume and destroy act on those
 * stored views. Every row except goods grid cells takes the full width of the
 * StaggeredGridLayoutManager.
 */
package com.eldanor.shopping.adapter

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.eldanor.framework.utils.OssImgUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.parse.YGRouterParse
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.GoodsCommentBean
import com.eldanor.shopping.bean.ProductDetailBean
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.shopping.ui.activity.productDetails.view.CopyAction
import com.eldanor.shopping.ui.activity.productDetails.view.HeadBannerView
import com.eldanor.shopping.ui.activity.productDetails.view.HeadCommentView
import com.eldanor.shopping.ui.activity.productDetails.view.HeadTitleView1688
import com.eldanor.shopping.ui.activity.productDetails.view.HeadTitleViewIntensive
import com.eldanor.shopping.ui.activity.productDetails.view.HeadTitleViewSample
import com.eldanor.shopping.ui.activity.productDetails.view.HeadTitleViewSecond
import com.eldanor.shopping.ui.activity.productDetails.view.HeadTitleViewSingle
import com.eldanor.shopping.ui.activity.productDetails.view.HeadTitleViewStore
import com.eldanor.shopping.util.WebViewPool
import com.eldanor.widget.bean.EDeliveryType
import com.eldanor.widget.bean.GoodsLikeChildBean
import com.eldanor.widget.bean.ShopDetailStoreBean
import com.eldanor.widget.bean.VirtualUserList
import com.eldanor.widget.ui.ImageShowActivity
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.FreshBottomStatisticsView

/**
 *  描述: 商品详情页适配器
 *  包括：TitleView、BannerView、CommentView等
 */
class ProductDetailAdapter(val context: Context, val view: FreshBottomStatisticsView) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), HeadTitleViewSingle.OnCountDownTimerListener {

    //每行商品列数
    private val span = 2

    /**
     * Each title field holds the most recently created title view of its class and is assigned in
     * TitleViewHolder's init. TitleViewHolder.bindData pushes data into every non-null title
     * field, not only the one owned by that holder.
     */
    private var headTitleViewStore: HeadTitleViewStore? = null

    private var headTitleView1688: HeadTitleView1688? = null
    private var headTitleViewIntensiveNew: HeadTitleViewIntensive? = null
    private var headTitleViewSample: HeadTitleViewSample? = null

    private var headTitleViewSecond: HeadTitleViewSecond? = null

    private var headTitleViewSingle: HeadTitleViewSingle? = null

    /**
     * One WebView is shared by every WebViewViewHolder. It is taken from WebViewPool once and
     * handed back to the pool in destroy.
     */
    private var webView: WebView? = null

    /**
     * These codes are the values stored in ProductDetailBean.type, and onCreateViewHolder maps
     * each one to a layout. Any other value gets an empty TextView holder.
     */
    companion object {
        const val TYPE_BANNER = 0x01
        const val TYPE_T = 0x04
        const val TYPE_IMAGE = 0x05
        const val TYPE_RECOMMEND = 0x06
        const val TYPE_GRID = 0x07
        const val TYPE_WEB_VIEW = 0x08
        const val TYPE_QLF_IMAGE = 0x09

        const val TYPE_TITLE_STORE = 0x17
        const val TYPE_TITLE_SECOND = 0x15
        const val TYPE_TITLE_1688 = 0x16
        const val TYPE_TITLE_INTENSIVE = 0x18
        const val TYPE_TITLE_SAMPLE = 0x19
        const val TYPE_TITLE_SINGLE = 0x1A

        const val TYPE_COMMENT = 0x03
    }

    /**
     * This is filled lazily from the display width the first time an image row binds with an
     * Activity context, and it stays 0 until then.
     */
    private var screenWidth = 0
    /**
     * Holds the last banner holder created, which getBannerHeight, stop, onResume and destroy use.
     */
    private var bannerViewHolder: BannerViewHolder? = null

    /**
     * Side length in px of the square grid goods images, computed once in getItemLayoutParams and
     * reused afterwards.
     */
    private var itemHeight = 0.0

    private var onCountDownTimerAdapterListener: OnCountDownTimerAdapterListener? = null

    /**
     * The backing rows are public. Any change made outside setData and add(index, data) needs its
     * own notify call from the caller.
     */
    var list = ArrayList<ProductDetailBean>()
    private var onCallListener: OnCallListener? = null

    /**
     * Copies the given references into the list and rebinds every row. The caller's list is not
     * kept.
     */
    fun setData(data: ArrayList<ProductDetailBean>) {
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Appends the row without notifying RecyclerView, so the caller must notify afterwards, for
     * example through setData or notifyDataSetChanged.
     */
    fun add(data: ProductDetailBean) {
        list.add(data)
    }

    fun add(index: Int, data: ProductDetailBean) {
        list.add(index, data)
        notifyItemInserted(index)
    }

    /**
     * Only the first banner row is updated, with a copy of bean.imageList and the detail bean. A
     * null bean leaves everything untouched.
     */
    fun updateBanner(bean: ShopDetailBeanV2?) {
        if (bean != null) {
            val size = list.size
            for (i in 0 until size) {
                if (list[i].type == TYPE_BANNER) {
                    list[i].banners = bean.imageList.toMutableList()
                    list[i].detailBean = bean
                    notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * The records are stored even when null, and the banner row is then rebound with no virtual
     * users.
     */
    fun updateVirtualUser(records: MutableList<VirtualUserList>?) {
        val size = list.size
        for (i in 0 until size) {
            if (list[i].type == TYPE_BANNER) {
                list[i].virtualUserList = records
                notifyItemChanged(i)
                break
            }
        }
    }


    /**
     * The first comment row changes only when commentList has at least one entry. Otherwise it
     * keeps its old data, and the loop stops at that row either way.
     */
    fun updateComment(detailBeanV2: ShopDetailBeanV2?,commentList: MutableList<GoodsCommentBean>?, buyText: String?, buyIsAble: Int) {
        val size = list.size
        for (i in 0 until size) {
            if (list[i].type == TYPE_COMMENT) {
                if (commentList != null && commentList.size > 0) {
                    list[i].commentBean = commentList
                    list[i].detailBean = detailBeanV2
                    list[i].buyText = buyText
                    list[i].buyIsAble = buyIsAble
                    notifyItemChanged(i)
                }
                break
            }
        }
    }


    /**
     * Finds the first row of any of the six title types and gives it the new detail bean. It then
     * rebinds the whole list, not just that row.
     */
    fun updateTitleInfo(detailBeanV2: ShopDetailBeanV2?){
        val size = list.size
        for (i in 0 until size) {
            if (list[i].type == TYPE_TITLE_SECOND || list[i].type == TYPE_TITLE_STORE || list[i].type == TYPE_TITLE_SAMPLE || list[i].type == TYPE_TITLE_1688 || list[i].type == TYPE_TITLE_INTENSIVE || list[i].type == TYPE_TITLE_SINGLE) {
                list[i].detailBean = detailBeanV2
                notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * The size parameter is written as the count of the first intensive or store title row. If
     * that row has no detail bean, nothing is written, but the row is still refreshed.
     */
    fun updateTitleCount(size: Int) {
        val listSize = list.size
        for (i in 0 until listSize) {
            if (list[i].type == TYPE_TITLE_INTENSIVE || list[i].type == TYPE_TITLE_STORE) {
                list[i].detailBean?.count = size
                notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Requires the first intensive title row to have a detail bean with a non-null sendTypeList,
     * because the !! throws otherwise. Entries of type 2 are set to status 1 only for SELF, and
     * entries of type 3 only for MERCHANT. All other entries keep their status. For example,
     * MERCHANT sets type 2 to 0 and type 3 to 1.
     */
    fun updateDeliveryType(type: EDeliveryType) {
        for (i in 0 until this.list.size) {
            if (this.list[i].type == TYPE_TITLE_INTENSIVE) {
                this.list[i].detailBean?.sendTypeList!!.forEach {
                    if (it.type == 2) {
                        if (type == EDeliveryType.SELF) {
                            it.status = 1
                        } else {
                            it.status = 0
                        }
                    } else if (it.type == 3) {
                        if (type == EDeliveryType.MERCHANT) {
                            it.status = 1
                        } else {
                            it.status = 0
                        }
                    }
                }
                notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * No data is changed here. It rebinds count rows starting at the first grid row, so the caller
     * changes the goods beans before calling it.
     */
    fun updateGoods(count: Int) {
        val size = list.size
        for (i in 0 until size) {
            if (list[i].type == TYPE_GRID) {
                notifyItemRangeChanged(i, count)
                break
            }
        }
    }

    /**
     * Stores the store info and detail bean on the first intensive title row. TitleViewHolder
     * passes both to setStoreInfo.
     */
    fun updateStoreInfo(storeInfo: ShopDetailStoreBean?, bean: ShopDetailBeanV2?) {
        val size = list.size
        for (i in 0 until size) {
            if (list[i].type == TYPE_TITLE_INTENSIVE) {
                list[i].detailBean = bean
                list[i].storeInfoBean = storeInfo
                notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Returns square params for a grid image. It requires the image's parent to be a LinearLayout
     * and the context to be an Activity, because of the casts. The size is half of the display
     * width minus 32dp of margins. For example, (1080 - 96 px) / 2 = 492 px at 3x density. Because
     * it is cached, a later change in screen width is not picked up.
     */
    private fun getItemLayoutParams(context: Context, img: ImageView): LinearLayout.LayoutParams {
        val params = img.layoutParams as LinearLayout.LayoutParams
        if (itemHeight == 0.0) {
            val maxWidth = WindowUtil.getDisplay(context as Activity).width
            itemHeight = (maxWidth - YGUtils.dp2px(context, 32f)) / span.toDouble()
        }
        params.width = itemHeight.toInt()
        params.height = itemHeight.toInt()
        return params
    }

    /**
     * Uses the imgWidth and imgHeight query parameters of the URL as the starting size, and falls
     * back to screenWidth when they are missing or not integers. It requests a square image of 0.8
     * × screenWidth. After loading, it resizes the view to the full screen width while keeping the
     * drawable's aspect ratio.
     */
    private fun loadImage(url: String?, imageView: ImageView?, screenWidth: Int) {
        if (url == null || imageView == null || context == null) return
        var imgWidth = screenWidth
        var imgHeight = screenWidth
        val map = YGRouterParse.getParamMap(url)
        if (map != null) {
            val width = map["imgWidth"] as String?
            val height = map["imgHeight"] as String?
            if (width != null && height != null) {
                try {
                    imgWidth = width.toInt()
                    imgHeight = height.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val size = (0.8f * screenWidth).toInt()
        try {
            Glide.with(context)
                .asDrawable()
                .load(OssImgUtil.getImgUrl(url, size, size))
                .override(size, size)
                .error(R.drawable.ic_default_rectangle)
                .placeholder(R.drawable.ic_default_rectangle)
                .addListener(object : RequestListener<Drawable> {
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        var width = imgWidth
                        var height = imgHeight
                        // When a drawable is present, its minimum size replaces the size taken
                        // from the URL parameters.
                        if (resource != null && width != resource.minimumWidth) {
                            width = resource.minimumWidth
                        }
                        if (resource != null && height != resource.minimumHeight) {
                            height = resource.minimumHeight
                        }
                        // Scale factor from the image width to the screen width. For example,
                        // screen 1080 and image 750×1500 give bili 1.44, so the view height
                        // becomes 2160.
                        val bili = screenWidth / width.toFloat()
                        imageView.layoutParams.width = screenWidth
                        imageView.layoutParams.height = (height * bili).toInt()
                        // Returning false lets Glide still put the drawable into imageView itself.
                        return false
                    }

                    // Returning false leaves Glide's normal failure handling in place, so the
                    // error drawable is shown.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        return false
                    }
                })
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ids equal positions, so the id of a row changes when a row is inserted before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Every branch except TYPE_GRID sets isFullSpan, so those rows span the whole row of the
     * StaggeredGridLayoutManager. The cast requires the RecyclerView to use that layout manager.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_BANNER -> {
                val view = LayoutInflater.from(context).inflate(R.layout.include_shop_detail_banner, parent, false)
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                params.isFullSpan = true
                view.layoutParams = params
                // Kept so that getBannerHeight, stop, onResume and destroy can reach the banner
                // view.
                bannerViewHolder = BannerViewHolder(view)
                return bannerViewHolder!!
            }

            TYPE_IMAGE -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_product_detail_image, parent, false)
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                params.isFullSpan = true
                view.layoutParams = params
                return ImageViewHolder(view)
            }

            // All six title types share TitleViewHolder. The inner when only picks the layout,
            // whose root must be one of the title view classes checked in TitleViewHolder's init.
            TYPE_TITLE_SECOND, TYPE_TITLE_1688, TYPE_TITLE_STORE, TYPE_TITLE_INTENSIVE, TYPE_TITLE_SAMPLE, TYPE_TITLE_SINGLE -> {
                var view: View? = null
                when (viewType) {
                    TYPE_TITLE_SECOND -> {
                        view = LayoutInflater.from(context).inflate(R.layout.include_shop_detail_title_second, parent, false)
                    }

                    TYPE_TITLE_1688 -> {
                        view = LayoutInflater.from(context).inflate(R.layout.include_shop_detail_title_1688, parent, false)
                    }

                    TYPE_TITLE_STORE -> {
                        view = LayoutInflater.from(context).inflate(R.layout.include_shop_detail_title_store, parent, false)
                    }

                    TYPE_TITLE_INTENSIVE -> {
                        view = LayoutInflater.from(context).inflate(R.layout.include_shop_detail_title_in_new, parent, false)
                    }

                    TYPE_TITLE_SAMPLE -> {
                        view = LayoutInflater.from(context).inflate(R.layout.include_shop_detail_title_sample, parent, false)
                    }

                    TYPE_TITLE_SINGLE -> {
                        view = LayoutInflater.from(context).inflate(R.layout.include_shop_detail_title_single, parent, false)
                    }
                }
                val params = view!!.layoutParams as StaggeredGridLayoutManager.LayoutParams
                params.isFullSpan = true
                view.layoutParams = params
                return TitleViewHolder(view)
            }

            TYPE_COMMENT -> {
                val view = LayoutInflater.from(context).inflate(R.layout.include_shop_detail_comment, parent, false)
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                params.isFullSpan = true
                view.layoutParams = params
                return CommentViewHolder(view)
            }

            TYPE_T -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_product_detail_t, parent, false)
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                params.isFullSpan = true
                view.layoutParams = params
                return TViewHolder(view)
            }

            TYPE_RECOMMEND -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_product_detail_recommend, parent, false)
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                params.isFullSpan = true
                view.layoutParams = params
                return ReCommendViewHolder(view)
            }

            TYPE_GRID -> {
                // Inflated with a null parent, so the root's layout attributes are dropped. The
                // layout manager then supplies default params, which put the cell in a single span
                // of the two-column grid.
                val view = LayoutInflater.from(context).inflate(R.layout.product_detail_like_item, null, false)
                return GoodsViewHolder(view)
            }

            TYPE_WEB_VIEW -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_product_detail_webview, parent, false)
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                params.isFullSpan = true
                view.layoutParams = params
                return WebViewViewHolder(view)
            }

            TYPE_QLF_IMAGE -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_product_detail_qlf_image_root, parent, false)
                // The cast is nullable, so full span is set only when the inflated root already
                // has params.
                var params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams?
                if (params != null) {
                    params.isFullSpan = true
                }
                view.layoutParams = params
                return QLFImageViewHolder(view)
            }

            else -> {
                // Unknown types get a blank TextView so the list still lays out, and
                // onBindViewHolder binds nothing into it.
                return EmptyViewHolder(TextView(context))
            }
        }
    }

    /**
     * Dispatches on the holder class, not on the view type. TViewHolder and EmptyViewHolder have
     * nothing to bind. The grid holder receives only goodsBean.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = list[position]
        if (holder is BannerViewHolder) {
            holder.bindData(bean)
        } else if (holder is ImageViewHolder) {
            holder.bindData(bean)
        } else if (holder is TitleViewHolder) {
            holder.bindData(bean)
        } else if (holder is CommentViewHolder) {
            holder.bindData(bean)
        } else if (holder is ReCommendViewHolder) {
            holder.bindData(bean)
        } else if (holder is GoodsViewHolder) {
            holder.bindData(bean.goodsBean)
        } else if (holder is WebViewViewHolder) {
            holder.bindData(bean)
        } else if (holder is QLFImageViewHolder) {
            holder.bindData(bean)
        }
    }

    /**
     * Binds only when there are no payloads, so a notify call that carries a payload leaves the
     * row as it was. The update methods here notify without payloads and therefore rebind fully.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        }
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    /**
     * Each bind clears qlf_root and rebuilds it with one inflated row per qualification entry.
     * Each row has a name title and an image strip.
     */
    inner class QLFImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Created lazily on the first long press and reused for later presses on this holder.
         */
        private var mCopyAction: CopyAction? = null

        fun bindData(item: ProductDetailBean) {
            var root: ViewGroup = itemView.findViewById(R.id.qlf_root)
            root.removeAllViews()
            if(item.qlfImgArr != null) {
                //单项质量保证
                for (bean in item.qlfImgArr!!) {
                    val qlfView = LayoutInflater.from(context)
                        .inflate(R.layout.item_product_detail_qlf_image, null, false)
                    val title = qlfView.findViewById<TextView>(R.id.tv_qlf_name)
                    val qlf_layout = qlfView.findViewById<LinearLayout>(R.id.ll_qlf_layout)
                    //质检名
                    title.text = bean.nameAndNumber
                    // The title is hidden when the name is empty. Only a non-empty name gets the
                    // long-press copy action below.
                    title.visibility = if(YGUtils.isNotEmpty(bean.nameAndNumber)) View.VISIBLE else View.GONE
                    //选中文字
                    if(YGUtils.isNotEmpty(bean.nameAndNumber)) {
                        title.setOnLongClickListener {
                            if(mCopyAction== null) {
                                mCopyAction = CopyAction(context  )
                            }
                            mCopyAction?.setText(bean.nameAndNumber)?.show(it)
                            true
                        }
                    }
                    //图片
                    if (bean.qlfImg != null) {
                        qlf_layout.removeAllViews()
                        // Each non-empty image gets its own ImageView. The index counts every
                        // entry, including skipped empty ones, so a click opens the viewer at the
                        // matching position.
                        for (index in bean.qlfImg.indices) {
                            val img = ImageView(context)
                            val data = bean.qlfImg[index]
                            // An empty image entry is skipped; the rest of this qlfView and any
                            // later entries are still added to root.
                            if (YGUtils.isEmpty(data)) continue

                            if (context == null) return
                            // The screen width is resolved only once and shared with the other
                            // image rows through the adapter field.
                            if (this@ProductDetailAdapter.screenWidth == 0 && context is Activity) {
                                this@ProductDetailAdapter.screenWidth = WindowUtil.getDisplay(context as Activity?).width
                            }

                            // The view is added first because a new ImageView has no layout params
                            // until its parent generates them. Setting width or height before
                            // addView would hit null params.
                            qlf_layout.addView(img)
                            (img.layoutParams).width = LinearLayout.LayoutParams.MATCH_PARENT
                            (img.layoutParams).height = WindowUtil.dip2px(context,100f)

                            // The 100dp height set above is used until loadImage resizes the view
                            // to the loaded image's aspect ratio.
                            loadImage(data, img, this@ProductDetailAdapter.screenWidth)
                            img.setOnClickListener {
                                // Opens the image viewer with this entry's whole image list,
                                // starting at the tapped index.
                                ImageShowActivity.startActivity(context, bean.qlfImg as ArrayList<String>?, index)
                            }

                        }
                    }
                    // The row is added even when its images were all skipped, so a row can show
                    // only its title.
                    root.addView(qlfView)
                }
            }
        }
    }

    inner class TViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    inner class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The layout root must be a HeadCommentView, or the cast throws when the holder is
         * created.
         */
        private var commentView: HeadCommentView = itemView as HeadCommentView

        fun bindData(item: ProductDetailBean) {
            commentView.addData(item.detailBean,item.commentBean, item.buyText, item.buyIsAble)
        }

    }

    /**
     * Registers its root view in the matching adapter field and wires spec and coupon clicks to
     * onCallListener. The listener is read at click time, so setOnCallListener may be called after
     * holders exist.
     */
    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            if (itemView is HeadTitleViewStore) {
                headTitleViewStore = itemView
                headTitleViewStore?.setFreshView(view)
                headTitleViewStore?.setSpecListener {
                    onCallListener?.onSpec()
                }
            } else if (itemView is HeadTitleView1688) {
                headTitleView1688 = itemView
                headTitleView1688?.setSpecListener {
                    onCallListener?.onSpec()
                }
            } else if (itemView is HeadTitleViewSample) {
                headTitleViewSample = itemView
            } else if (itemView is HeadTitleViewIntensive) {
                headTitleViewIntensiveNew = itemView
                headTitleViewIntensiveNew?.setFreshView(view)
                headTitleViewIntensiveNew?.setSpecListener {
                    onCallListener?.onSpec()
                }
            } else if (itemView is HeadTitleViewSecond) {
                headTitleViewSecond = itemView
                headTitleViewSecond?.setSpecListener {
                    onCallListener?.onSpec()
                }
                headTitleViewSecond?.setCouponListener {
                    onCallListener?.onCoupon()
                }
            } else if (itemView is HeadTitleViewSingle) {
                headTitleViewSingle = itemView
                // The adapter itself receives the single title's countdown ticks and forwards them
                // in onCountDownTimerSecondTime.
                headTitleViewSingle!!.setOnCountDownTimerListener(this@ProductDetailAdapter)
            }
        }

        /**
         * Nothing happens while the row has no detail bean. The second title view gets the whole
         * row, while the others get only the detail bean.
         */
        fun bindData(item: ProductDetailBean) {
            val detailBean = item.detailBean
            if (detailBean != null) {
                headTitleViewSecond?.addData(item)
                headTitleViewStore?.addData(detailBean)
                headTitleView1688?.addData(detailBean)
                headTitleViewIntensiveNew?.addData(detailBean)
                headTitleViewSample?.addData(detailBean)
                headTitleViewSingle?.addData(detailBean)
                // Runs after addData so the store info is applied on top of the freshly bound
                // detail.
                headTitleViewIntensiveNew?.setStoreInfo(item.storeInfoBean, detailBean)
            }
        }

    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.product_ivImg)

        /**
         * Rows with an empty image are skipped. The click reports the row's imagePosition, not its
         * adapter position.
         */
        fun bindData(item: ProductDetailBean) {
            val image = item.image
            if (YGUtils.isEmpty(image)) return
            if (context == null) return
            if (screenWidth == 0 && context is Activity) {
                screenWidth = WindowUtil.getDisplay(context).width
            }
            loadImage(image, imageView, screenWidth)
            imageView.setOnClickListener { onCallListener?.onImage(item.imagePosition) }
        }
    }

    inner class GoodsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val goodsPic = itemView.findViewById<ImageView>(R.id.goods_pic_img)
        private val goodsName = itemView.findViewById<TextView>(R.id.goods_name_tv)
        private val goodsDesc = itemView.findViewById<TextView>(R.id.goods_desc_tv)
        private val goodsPrice = itemView.findViewById<TextView>(R.id.goods_tv_price)
        private val goodsOriginPrice = itemView.findViewById<TextView>(R.id.tv_origin_price)
        private val tvSale = itemView.findViewById<TextView>(R.id.sale_tv)
        private val tvFlag = itemView.findViewById<TextView>(R.id.flag_tv)

        /**
         * A null goods bean leaves the recycled views showing whatever they held before.
         */
        fun bindData(item: GoodsLikeChildBean?) {
            if (item == null) return
            if (context == null) return
            goodsPic.layoutParams = getItemLayoutParams(context,goodsPic).apply {
            }
            // Load size is display width / 2.5, for example 1080 / 2.5 = 432 px. The context is
            // cast to Activity as in getItemLayoutParams.
            val size = (WindowUtil.getDisplay(context as Activity).width/2.5).toInt()
            GlideUtils.loadImage(context, item.goodsImageUrl, goodsPic, size, size)
            goodsName.text = item.goodsName
            if (!YGUtils.isEmpty(item.goodsDesc)) {
                goodsDesc.visibility = View.VISIBLE
                goodsDesc.text = item.goodsDesc
            } else {
                goodsDesc.visibility = View.GONE
            }
            val price = NumberUtil.formatMoney(item.goodsSaleMinPrice,20,12,false)
            goodsPrice.text = price
            goodsOriginPrice.text = NumberUtil.toPriceCny(item.goodsMarketPrice,false)
            YGUtils.setTextFlags(goodsOriginPrice)
            tvSale.text = item.goodsSaleNumStr

            // The flag label is always hidden in this holder.
            tvFlag.visibility = View.GONE
            // Opens the detail route for the tapped goods and passes every id as a String in the
            // bundle.
            itemView.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("spuId", item.id)
                bundle.putString("skuId",item.defaultSkuId)
                bundle.putString("orderType", item.orderType.toString())
                bundle.putString("activityId", item.activityId.toString())
                bundle.putString("objectId", item.objectId.toString())
                YGRouterManager.getInstance(context).navigateUrl("/shopping/detail", bundle)
            }
        }
    }

    /**
     * Shows the qualification entry only when the supplier has qualification files. When
     * qlfFileArr is null, visibility is not touched, so a recycled holder keeps its last state.
     */
    inner class ReCommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val qlfLayout: LinearLayout = itemView.findViewById(R.id.more_qlf_layout)

        fun bindData(item: ProductDetailBean) {
            if (item.detailBean?.supplierData?.qlfFileArr != null) {
                if (item.detailBean?.supplierData?.qlfFileArr?.isNotEmpty() == true){
                    qlfLayout.visibility = View.VISIBLE
                }else{
                    qlfLayout.visibility = View.GONE
                }
            }
            // The click listener is set even while the layout is hidden. It opens the
            // certification list for this supplier and spu.
            qlfLayout.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("supplierId", item.detailBean?.supplierData?.supplierId)
                bundle.putString("spuId", item.detailBean?.spuId)
                YGRouterManager.getInstance(context).navigateUrl("/shopping/certificationList",bundle)
            }
        }
    }

    /**
     * Moves the shared WebView into this holder's container. If the pool returns null, a new
     * WebView is created.
     */
    inner class WebViewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            val shopWebView = itemView.findViewById<RelativeLayout>(R.id.shop_web_view)
            shopWebView.removeAllViews()
            if (webView == null && context != null) {
                webView = WebViewPool.getInstance().acquireWebView(context)
                if (webView == null) {
                    webView = WebView(context)
                }
            }
            val params = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            webView?.layoutParams = params
            (webView?.parent as? ViewGroup)?.removeView(webView)
            shopWebView.addView(webView)
            val settings = webView?.settings
            settings?.javaScriptEnabled = true
            settings?.loadWithOverviewMode = true
            settings?.useWideViewPort = true
            webView?.isLongClickable = true
            // Consuming every long press stops the WebView's own long-press handling, such as text
            // selection.
            webView?.setOnLongClickListener { true }
            webView?.isScrollContainer = false
            //隐藏滚动条
            webView?.isVerticalScrollBarEnabled = false
            webView?.isHorizontalScrollBarEnabled = false

        }

        fun bindData(item: ProductDetailBean) {
            // item.image holds HTML markup here, not a URL, and it is loaded with no base URL. The
            // "" + prefix makes the argument a non-null String.
            webView?.loadDataWithBaseURL(null, "" + item.image, "text/html", "utf-8",null)
        }
    }


    fun setOnCallListener(onCallListener: OnCallListener) {
        this.onCallListener = onCallListener
    }

    /**
     * Returns 0 until the banner has been laid out, and 1080 when no banner holder has been
     * created yet.
     */
    fun getBannerHeight(): Int {
        return if (bannerViewHolder?.itemView != null) {
            bannerViewHolder!!.itemView!!.height
        } else {
            1080
        }
    }

    /**
     * Pairs with onResume: this pauses the banner's auto roll and video, and onResume starts them
     * again.
     */
    fun stop() {
        bannerViewHolder?.bannerView?.stopRoll()
        bannerViewHolder?.bannerView?.stopVideo()
    }

    fun onResume() {
        bannerViewHolder?.bannerView?.startRoll()
        bannerViewHolder?.bannerView?.resumeVideo()
    }

    /**
     * Releases the banner, the countdown title views and both listeners, then returns the WebView
     * to the pool. An exception stops the remaining steps, is caught and printed.
     */
    fun destroy() {
        try {
            bannerViewHolder?.bannerView?.destroy()
            headTitleViewSingle?.onDestroy()
            headTitleViewStore?.onDestroy()
            headTitleViewSecond?.onDestroy()
            onCountDownTimerAdapterListener = null
            onCallListener = null

            WebViewPool.getInstance().recycleWebView(webView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only a store title row that already has a detail bean receives the commission text.
     */
    fun updateCommission(msg : String){
        val size = list.size
        for (i in 0 until size) {
            if (list[i].type == TYPE_TITLE_STORE && list[i].detailBean != null) {
                list[i].detailBean?.maxCommissionStr = msg
                notifyItemChanged(i)
                break
            }
        }
    }



    /**
     * The layout root must be a HeadBannerView. Each bind passes a copy of the banners and
     * restarts auto roll with the virtual users.
     */
    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bannerView: HeadBannerView = itemView as HeadBannerView

        fun bindData(item: ProductDetailBean) {
            bannerView.addData(item.banners?.toMutableList<String?>(), item.detailBean)
            bannerView.initAutoRoll(item.virtualUserList)
        }

    }

    /**
     * Called by HeadTitleViewSingle. When no adapter listener is set, the tick is dropped.
     */
    override fun onCountDownTimerSecondTime() {
        onCountDownTimerAdapterListener?.onCountDownTimerSecondTime()
    }

    /**
     * Lets the host hear the single title's countdown ticks without holding the title view itself.
     */
    interface OnCountDownTimerAdapterListener{
        fun onCountDownTimerSecondTime()
    }

    fun setOnCountDownTimerAdapterListener(onCountDownTimerAdapterListener: OnCountDownTimerAdapterListener){
        this.onCountDownTimerAdapterListener = onCountDownTimerAdapterListener
    }


    /**
     * The host's handlers for spec clicks, coupon clicks and clicks on detail images.
     */
    interface OnCallListener {
        fun onSpec()
        fun onCoupon()
        fun onImage(position: Int)
    }
}
