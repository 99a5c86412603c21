/*
 * Fills the title block of a product detail page from a ShopDetailBeanV2, covering name,
 * description, tag images, prices, sales count, a tip line, a supplier row and, for some order
 * types, a store section. The layout is inflated once when the view is built, and later calls look
 * up their views by id inside it. addData fills the block and sets visibility by order type.
 * setStoreInfo fills the store rows from a separate ShopDetailStoreBean, and setSpecListener wires
 * the spec row. Long presses on the name or description open one shared copy popup.
 */
package com.eldanor.shopping.ui.activity.productDetails.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexboxLayout
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.GoodsTags
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.shopping.bean.SupplierInfoBean
import com.eldanor.shopping.databinding.ItemProductDetailTitleIntensiveBinding
import com.eldanor.widget.bean.ShopDetailStoreBean
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.CircleImageView
import com.eldanor.widget.views.FreshBottomStatisticsView

class HeadTitleViewIntensive(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var binding: ItemProductDetailTitleIntensiveBinding? = null
    /**
     * Created lazily by showPop on the first long press, then reused for every later popup.
     */
    private var mCopyAction: CopyAction? = null
    /**
     * Screen width in pixels, read once in init and only when the context is an Activity.
     * Otherwise it stays 0, and tag images then keep the size they load at.
     */
    private var screenW: Int = 0
    private var mView: FreshBottomStatisticsView? = null
    private var mBean: ShopDetailBeanV2? = null
    fun setFreshView(view: FreshBottomStatisticsView?) {
        mView = view
    }

    init {
        init()
    }

    private fun init() {
        // The layout is inflated with no parent and is not attached, so it becomes part of this
        // view only through the addView call below.
        binding = DataBindingUtil.inflate<ItemProductDetailTitleIntensiveBinding>(
            LayoutInflater.from(context),
            R.layout.item_product_detail_title_intensive,
            null,
            false
        )

        addView(binding?.root)

        if (context != null) {
            if (context is Activity) {
                val display = WindowUtil.getDisplay(context as Activity)
                screenW = display.width
            }
        }
    }

    /**
     * Can be called again with a new bean. Text and visibility are overwritten, and the long-press
     * listeners are replaced, so they always copy the latest bean's strings.
     */
    fun addData(bean: ShopDetailBeanV2) {
        mBean = bean

        findViewById<TextView>(R.id.product_tvName)?.text = bean.goodsName
        findViewById<TextView>(R.id.product_tvDesc)?.text = bean.goodsDesc
        findViewById<TextView>(R.id.product_tvDesc)?.visibility = if (YGUtils.isNotEmpty(bean.goodsDesc))
            View.VISIBLE else View.GONE

        // A null or empty tag list leaves any existing tag views in place.
        bean.goodsTags?.let {
            if (it.isNotEmpty()) {
                // The tag images are rebuilt only when the tag count differs from the current
                // child count. A later call with the same number of tags keeps the images already
                // shown.
                if (it.size != findViewById<FlexboxLayout>(R.id.tag_layout).childCount) {
                    findViewById<FlexboxLayout>(R.id.tag_layout).removeAllViews()
                    it.forEach { tags ->
                        findViewById<FlexboxLayout>(R.id.tag_layout).addView(
                            createNewFlexItemImageView(tags)
                        )
                    }
                }
            }
        }

        findViewById<TextView>(R.id.tv_price)?.text =
            NumberUtil.formatMoney(
                bean.salePrice,
                28,
                18,
                false
            )
        findViewById<TextView>(R.id.tv_market_price)?.text =
            NumberUtil.toPriceCny(bean.marketPrice, false)


        findViewById<TextView>(R.id.tv_sale_num)?.text = bean.goodsSaleNumStr
        findViewById<LinearLayout>(R.id.sale_num_layout)?.visibility =
            if (YGUtils.isNotEmpty(bean.goodsSaleNumStr)) View.VISIBLE else View.GONE


        YGUtils.setTextFlags(findViewById<TextView>(R.id.tv_market_price))

        // Returning false leaves the long click unconsumed after the copy popup is shown.
        findViewById<TextView>(R.id.product_tvName).setOnLongClickListener {
            showPop(it, bean.goodsName)
            false
        }
        findViewById<TextView>(R.id.product_tvDesc).setOnLongClickListener {
            showPop(it, bean.goodsDesc)
            false
        }

        // The order type decides whether the store section shows and which tip text is used. Types
        // 15 and 16 show the store and a fixed string resource. Types 32 and 34 hide the store,
        // show tv_active_t and use the bean's declaration text with colour mode 1. Every other
        // type only hides the store and leaves the tip row as it was.
        when (bean.orderType) {
            15, 16 ->
            {
                findViewById<View>(R.id.store_layout)?.visibility = View.VISIBLE

                    setWarmTip(context.getString(R.string.str_goods_tips))
            }
            32, 34 ->
            {
                setWarmTip(bean.declarationStr, 1)
                findViewById<TextView>(R.id.tv_active_t)?.visibility = View.VISIBLE

                findViewById<View>(R.id.store_layout)?.visibility = View.GONE
            }
            else -> {
                findViewById<View>(R.id.store_layout)?.visibility = View.GONE
            }
        }

        // Always called, so a null supplier hides the supplier row on every refresh.
        setSupplierInfo2(bean.supplierData)
    }

    /**
     * A null or empty tip hides the whole tip row instead of showing the label alone.
     */
    private fun setWarmTip(tips: String?, type: Int = 0) {
        if (YGUtils.isNotEmpty(tips)) {
            findViewById<View>(R.id.tip_layout)?.visibility = View.VISIBLE

            val string = "温馨提示        $tips"
            val string1 = SpannableString(string)
            // Indices 0 to 4 cover the four-character label in front of the spacing, which gets a
            // fixed colour and bold.
            string1.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            string1.setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (type == 1) {
                // With type 1, everything after the label, spacing included, gets a second colour.
                // Other types leave the tip in the TextView's own colour.
                string1.setSpan(ForegroundColorSpan(Color.parseColor("#E5352F")), 4, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            findViewById<TextView>(R.id.tv_warm_tips).text = string1
        } else {
            findViewById<View>(R.id.tip_layout)?.visibility = View.GONE
        }

    }

    fun setSpecListener(listener: () -> Unit = {}) {
        findViewById<LinearLayout>(R.id.spec_layout)?.setOnClickListener {
            listener.invoke()
        }
    }

    /**
     * The content is set on the shared CopyAction before each show, so one popup serves both the
     * name and the description.
     */
    private fun showPop(view: View, content: String?) {
        if (mCopyAction == null) {
            mCopyAction = CopyAction(context)
        }
        mCopyAction?.setText(content)?.show(view)

    }

    /**
     * Returns the view at once, with wrap-content size and margins of 10dp top and 6dp right. The
     * bitmap and any rescaled size arrive later in the Glide callback.
     */
    private fun createNewFlexItemImageView(tags: GoodsTags): ImageView {
        val imageView = ImageView(context)
        val layoutParams = FlexboxLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT)

        layoutParams.setMargins(0, YGUtils.dp2px(context, 10F), YGUtils.dp2px(context, 6F), 0)

        imageView.layoutParams = layoutParams
        imageView.adjustViewBounds = true
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

        GlideUtils.loadBitmapListener(
            context,
            tags.image, -1, -1) { resource: Bitmap? ->
            resource?.let {
                // The width and height are scaled by screenW / 1080. For example, on a 720px
                // screen the scale is about 0.667, so a 90x30 bitmap gets a 60x20 view. When
                // screenW is 0, the view keeps wrap-content around the bitmap's own size.
                if (screenW > 0) {
                    // tag images are sized for a 1080px wide screen
                    val scale = (screenW.toFloat() / 1080)
                    imageView.apply {
                        this.layoutParams.width = (resource.width * scale).toInt()
                        this.layoutParams.height = (resource.height * scale).toInt()
                    }
                }
                imageView.setImageBitmap(resource)
            }

        }
        return imageView
    }

    /**
     * Does nothing unless both beans are non-null. The store number for the navigation comes from
     * the product bean, and everything shown comes from the store bean.
     */
    fun setStoreInfo(bean: ShopDetailStoreBean?, shopDetailBean: ShopDetailBeanV2?) {
        shopDetailBean?.let { bean2 ->
            bean?.let { bean ->
                findViewById<TextView>(R.id.tv_goStore).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("storeNo", bean2.storeNo)
                    YGRouterManager.getInstance(context).navigateUrl("/home/freshShop", bundle)
                }
                GlideUtils.loadImage(
                    context,
                    bean.storeLogo,
                    findViewById<CircleImageView>(R.id.iv_storeImg),
                    100, 100
                )
                findViewById<TextView>(R.id.tv_num).text =
                    "商品数量: ${bean.storeSkuSumNum}   ${bean.storeSaleSumNum}"
                findViewById<TextView>(R.id.tv_storeName).text = bean.storeName

                // The rows are cleared first, so calling this again replaces the product rows
                // instead of appending to them.
                findViewById<LinearLayout>(R.id.ll_store).removeAllViews()
                bean.topPriceList?.let {
                    // Writes back at most the first three items into the bean's own list. Lists of
                    // three or fewer are used as they are.
                    if (it.size >= 3) {
                        bean.topPriceList = it.subList(0, 3)
                    }
                    bean.topPriceList?.forEach { price ->

                        val inflate = LayoutInflater.from(context)
                            .inflate(R.layout.item_product_store_child, null, false)

                        val iv_store_img: ImageView = inflate.findViewById(R.id.iv_store_img)
                        val tv_store_name: TextView = inflate.findViewById(R.id.tv_store_name)
                        val tv_store_price: TextView = inflate.findViewById(R.id.tv_store_price)
                        val tv_store_num: TextView = inflate.findViewById(R.id.tv_store_num)

                        // The width is read again here, falling back to the display metrics when
                        // the context is not an Activity.
                        val screenW = if (context is Activity) WindowUtil.getDisplay(context as Activity).width
                            else resources.displayMetrics.widthPixels
                        val dp2px = screenW - YGUtils.dp2px(context, 40F)
                        // Each product image is a square one third of the screen width less 40dp.
                        // For example, on a 1080px screen where 40dp is 120px, each image is
                        // 320x320.
                        val ww = dp2px / 3

                        iv_store_img.layoutParams.width = ww
                        iv_store_img.layoutParams.height = ww

                        GlideUtils.loadImage(
                            context,
                            price.skuImageUrl,
                            iv_store_img, 200, 200
                        )
                        tv_store_name.text = price.goodsName
                        tv_store_price.text = NumberUtil.formatMoneyM(
                            price.price,
                            14,
                            10
                        )
                        tv_store_num.text = price.saleNum

                        // Each row opens the actionUrl of its own item.
                        inflate.setOnClickListener {
                            YGRouterManager.getInstance(context).navigateUrl(price.actionUrl)
                        }
                        findViewById<LinearLayout>(R.id.ll_store).addView(inflate)
                    }

                }
            }
        }
    }

    /**
     * Sets the title and company name only when data is non-null. isJump == 1 adds a click that
     * opens jumpUrl and shows the arrow image; any other value only hides the image.
     */
    private fun setSupplierInfo2(data: SupplierInfoBean?) {
        data?.let {
            findViewById<TextView>(R.id.tv_supplier_title).text = it.title
            findViewById<TextView>(R.id.tv_supplier).text = it.companyName
            if (it.isJump == 1) {
                findViewById<LinearLayout>(R.id.supplier_layout).setOnClickListener {
                    YGRouterManager.getInstance(context).navigateUrl(data.jumpUrl)
                }
                findViewById<ImageView>(R.id.iv_supplier).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.iv_supplier).visibility = View.GONE
            }
        }
        findViewById<LinearLayout>(R.id.supplier_layout).visibility = if (data != null) View.VISIBLE else View.GONE
    }
}
