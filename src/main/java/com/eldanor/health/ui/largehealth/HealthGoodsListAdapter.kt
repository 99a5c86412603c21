/*
 * Binds one goods record to a recycled list row: convert looks up every view, then sets text,
 * visibility, padding, paint flags and images from the record's fields. Each optional part is set
 * in both branches, either filled and shown or hidden and cleared, so a row reused from an earlier
 * item keeps no stale content. The title may get a leading tag span, the price area switches
 * between welfare price and sale price, and the rebate text is split at the currency sign so only
 * the amount is coloured.
 */
package com.eldanor.health.ui.largehealth

import android.graphics.Paint
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.health.R
import com.eldanor.health.bean.HealthGoodsBean
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.TagIconTextSpan

/**
 * 大健康tab listadapter
 */
class HealthGoodsListAdapter : BaseQuickAdapter<HealthGoodsBean, BaseViewHolder>(R.layout.item_health_goods_list) {
    override fun convert(holder: BaseViewHolder, item: HealthGoodsBean) {
        val mIvImg = holder.getView<ImageView>(R.id.iv_img)
        val mIvImgCover = holder.getView<ImageView>(R.id.iv_img_cover)
        val mTvCoupon = holder.getView<TextView>(R.id.tv_coupon)
        val mTvTitle = holder.getView<TextView>(R.id.tv_title)
        val mTvSaleName = holder.getView<TextView>(R.id.tv_sale_name)
        val mTvDrainage = holder.getView<TextView>(R.id.tv_drainage)
        val mTvListing = holder.getView<TextView>(R.id.tv_listing)
        val mTvMinOrder = holder.getView<TextView>(R.id.tv_min_order)
        val mTvUnit = holder.getView<TextView>(R.id.tv_unit)
        val mTvCompany = holder.getView<TextView>(R.id.tv_company)
        val mTvPrice = holder.getView<TextView>(R.id.tv_price)
        val mTvMarketPrice = holder.getView<TextView>(R.id.tv_market_price)
        val mTvFan = holder.getView<TextView>(R.id.tv_fan)
        val mTvCouponPrice = holder.getView<TextView>(R.id.tv_coupon_price)

        //标题前加标签
        if (YGUtils.isNotEmpty(item.tagTitle)) {
            // The same colour is passed for both colour arguments; the span is placed over the
            // single leading space added to the title below.
            val it = TagIconTextSpan(context,item.tagTitle,item.tagTitleColor,item.tagTitleColor,5.0f,13.0f)
            // The leading space is a one-character placeholder that the span on range 0..1 covers;
            // e.g. goodsName "Vitamin C" becomes " Vitamin C", with the tag drawn at index 0.
            val mTitle = " ${item.goodsName}"
            val spannableString = SpannableString(mTitle)
            spannableString.setSpan(it, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mTvTitle.setText(spannableString)
        } else {
            mTvTitle.setText(item.goodsName)
        }

        //福利价
        if (item.welfarePrice > 0) {
            mTvCouponPrice.visibility = View.VISIBLE
            mTvPrice.setText(NumberUtil.formatMoney(item.welfarePrice, 18, 14, false))
            mTvPrice.setPadding(WindowUtil.dip2px(context,2f),0,0,0)
        } else {
            mTvPrice.setPadding(WindowUtil.dip2px(context,8f),0,0,0)
            mTvCouponPrice.visibility = View.GONE
            mTvPrice.setText(NumberUtil.formatMoney(item.salePrice, 18, 14, false))
        }

        if (item.deductionAmountShow > 0) {
            mTvMarketPrice.text = "已优惠约 ${NumberUtil.toPriceCny(item.deductionAmountShow, false)}"
            // Removes only the strike-through bit and keeps the other paint flags, since a
            // recycled view may still carry the flag from the market-price branch.
            mTvMarketPrice.paintFlags = mTvMarketPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        } else {
            mTvMarketPrice.text = "市场价${NumberUtil.toPriceCny(item.marketPrice, false)}"
            YGUtils.setTextFlags(mTvMarketPrice)
        }

        //毫升 单价 sku
        if (YGUtils.isNotEmpty(item.medicationPackageSpec)) {
            mTvUnit.setText(item.medicationPackageSpec)
            mTvUnit.visibility = View.VISIBLE
        } else {
            mTvUnit.visibility = View.GONE
        }

        //生产企业
        if (YGUtils.isNotEmpty(item.medicationFactor)) {
            mTvCompany.setText(item.medicationFactor)
            mTvCompany.visibility = View.VISIBLE
        } else {
            mTvCompany.visibility = View.GONE
        }

        //起订量
        if (item.buyMinNum > 1) {
            mTvMinOrder.setText("起订数量：${item.buyMinNum}${item.unit}")
            mTvMinOrder.visibility = View.VISIBLE
        } else {
            mTvMinOrder.visibility = View.GONE
        }

        //已售数
        if (YGUtils.isNotEmpty(item.saleNumStr)) {
            mTvSaleName.setText(item.saleNumStr)
            mTvSaleName.visibility = View.VISIBLE
        } else {
            mTvSaleName.visibility = View.GONE
        }

        //新品、独家
        if (YGUtils.isNotEmpty(item.pDataTypeStr)) {
            mTvListing.setText(item.pDataTypeStr)
            mTvListing.visibility = View.VISIBLE
        } else {
            mTvListing.visibility = View.GONE
        }

        //是否是引流品
        if (item.drainageType == 1) {
            mTvDrainage.setText("引流品")
            mTvDrainage.visibility = View.VISIBLE
        } else {
            mTvDrainage.visibility = View.GONE
        }

        //图片
        GlideUtils.loadImage(context, item.image, mIvImg, defaultIcon = R.drawable.ic_default_square)

        //封面图
        if (YGUtils.isNotEmpty(item.coverImgUrl)) {
            GlideUtils.loadImage(context, item.coverImgUrl, mIvImgCover)
        } else {
            // Clearing the drawable stops a recycled row from showing the previous item's cover
            // image.
            mIvImgCover.setImageDrawable(null)
        }

        if (YGUtils.isNotEmpty(item.coverImgTips)) {
            mTvCoupon.setText(item.coverImgTips)
        } else {
            // Set to empty rather than left alone so the previous item's tip text does not remain.
            mTvCoupon.setText("")
        }

        //分润
        item.rebateStr?.run {
            if (YGUtils.isNotEmpty(item.rebateStr)) {
                try {
                    // The left part is everything before the first "¥" and the right part starts
                    // at it; e.g. "返利¥3.5" splits into "返利" and "¥3.5", and only the right part is
                    // red. With no "¥", indexOf gives -1, substring throws, and the catch shows
                    // the whole string uncoloured.
                    var resultLeft = item.rebateStr?.substring(0, item.rebateStr!!.indexOf("¥"))!!
                    var resultRight = item.rebateStr?.substring(item.rebateStr!!.indexOf("¥"))!!
                    mTvFan.text = Html.fromHtml("${resultLeft}<font color='#FF0000'>${resultRight}<font>")
                } catch (e: Exception) {
                    e.printStackTrace()
                    mTvFan.text = item.rebateStr
                }
            } else {
                mTvFan.text = ""
            }
        }?: let {
            mTvFan.text = ""
        }
    }
}
