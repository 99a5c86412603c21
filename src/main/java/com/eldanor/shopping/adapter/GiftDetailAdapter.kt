/*
 * Renders a gift detail page as a list of three row kinds: a banner, a title block with price and
 * notes, and content images. The init block ties each type constant to a layout, and convert
 * routes every row by its view type to one bind method. Banner and title rows read from the item's
 * shopBean. Image rows read the item's own imageUrl and imagePosition, and use shopBean's
 * contentImageList only when tapped. The screen width is measured on the first image bind and
 * reused for later rows.
 */
package com.eldanor.shopping.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.parse.YGRouterParse
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.GiftDetailBean
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.shopping.ui.activity.productDetails.view.HeadBannerView
import com.eldanor.widget.ui.ImageShowActivity
import com.eldanor.widget.utils.GlideUtils

class GiftDetailAdapter : BaseMultiItemQuickAdapter<GiftDetailBean, BaseViewHolder>(null) {

    companion object {
        const val TYPE_BANNER = 1
        const val TYPE_TITLE = 2
        const val TYPE_IMAGE = 3
    }

    /**
     * Width in pixels; 0 means it has not been measured yet, and the adapter's context must be an
     * Activity to measure it.
     */
    private var screenWidth = 0

    init {
        addItemType(TYPE_BANNER, R.layout.include_shop_detail_banner)
        addItemType(TYPE_TITLE, R.layout.item_gift_deital_title)
        addItemType(TYPE_IMAGE, R.layout.item_product_detail_image)
    }

    override fun convert(holder: BaseViewHolder, item: GiftDetailBean) {
        when (holder.itemViewType) {
            TYPE_BANNER -> {//banner
                bindBannerData(holder, item)
            }

            TYPE_TITLE -> {//商品信息
                bindTitleData(holder, item)
            }

            TYPE_IMAGE -> {//图片
                bindImageData(holder, item)
            }
        }
    }

    private fun bindBannerData(helper: BaseViewHolder, item: GiftDetailBean) {
        // The banner is fed only when the layout's root is a HeadBannerView. toMutableList hands
        // it a new list, not the bean's own.
        if (helper.itemView is HeadBannerView) {
            (helper.itemView as HeadBannerView).addData(item.shopBean?.imageList?.toMutableList<String?>(), null)
        }
    }

    private fun bindTitleData(helper: BaseViewHolder, item: GiftDetailBean) {
        val tvDeclaration = helper.getView<TextView>(R.id.tv_warm_tips)
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        val tvName = helper.getView<TextView>(R.id.product_tvName)
        val tvDesc = helper.getView<TextView>(R.id.product_tvDesc)
        // With a null shopBean nothing is set, so a reused row keeps the text it showed before.
        item.shopBean?.let {
            tvPrice.text = NumberUtil.formatMoneyM(it.marketPrice, 24, 16, false)
            tvName.text = it.goodsName
            tvDesc.text = it.goodsDesc
            tvDesc.visibility = if (YGUtils.isNotEmpty(it.goodsDesc)) View.VISIBLE else View.GONE
            // The label is four characters followed by padding spaces. The spans below rely on
            // that fixed length of 4.
            val s = "温馨提示        ${it.declarationStr}"
            val spannableString = SpannableString(s)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Everything from index 4 to the end gets the second colour, padding and declaration
            // text alike.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#E5352F")), 4, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvDeclaration.text = spannableString
        }

    }

    /**
     * 按图片地址中的 imgWidth/imgHeight 参数，将图片等比缩放至屏幕宽度
     * @param helper BaseViewHolder
     * @param item GiftDetailBean
     */
    private fun bindImageData(helper: BaseViewHolder, item: GiftDetailBean) {
        val image = item.imageUrl ?: ""
        // A row without a URL skips sizing, loading and the click handler.
        if (YGUtils.isEmpty(image)) {
            return
        }
        val imageView = helper.getView<ImageView>(R.id.product_ivImg)
        if (screenWidth == 0)
            screenWidth = WindowUtil.getDisplay(context as Activity).width
        val params = YGRouterParse.getParamMap(image)
        // Reset to wrap content first so a recycled view does not keep the size computed for an
        // earlier image. It stays this way when either size is missing.
        imageView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        imageView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (params != null) {
            val imgWidth = params["imgWidth"]
            val imgHeight = params["imgHeight"]
            if (imgWidth != null && imgHeight != null) {
                try {
                    // Example: on a 1080px screen, imgWidth=750 and imgHeight=1500 give a scale of
                    // 1.44, so the view becomes 1080 × 2160.
                    val scale = (screenWidth.toFloat() / Integer.parseInt(imgWidth.toString()))
                    imageView.layoutParams.width = screenWidth
                    imageView.layoutParams.height = (scale * Integer.parseInt(imgHeight.toString())).toInt()
                } catch (e: Exception) {
                    // A non-numeric size throws here and leaves the wrap-content size set above.
                    e.printStackTrace()
                }
            }
        }
        GlideUtils.loadImage(imageView.context, image, imageView, R.drawable.ic_default_square)
        //点击大图
        imageView.setOnClickListener {
            // Opens the whole content image list starting at this row's imagePosition; nothing
            // happens when the list is null.
            item.shopBean?.contentImageList?.let {
                ImageShowActivity.startActivity(context, item.shopBean?.contentImageList as ArrayList<String>, item.imagePosition)
            }
        }
    }

}
