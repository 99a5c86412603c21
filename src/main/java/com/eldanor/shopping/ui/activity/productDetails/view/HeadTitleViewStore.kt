/*
 * Fills a product-detail header from one ShopDetailBeanV2 and keeps it running. The header shows
 * price, name, tag images, description, stock, excluded delivery areas, tips, commission, remark,
 * spec row and supplier row. Construction inflates the layout once and records the screen width,
 * which later scales the tag images. addData drives everything else: for order types 5 and 6 it
 * starts a countdown whose ticks refresh the day, hour, minute and second fields. When the
 * countdown ends, or the deadline has already passed, timerFinish relabels the title and notifies
 * the OnTimerListener. The host stops the timer with cancelTimer or onDestroy and closes the area
 * dialog with dismiss.
 */
package com.eldanor.shopping.ui.activity.productDetails.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface.BOLD
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.google.android.flexbox.FlexboxLayout
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGCountDownTimer
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.GoodsTags
import com.eldanor.shopping.bean.RefuseAreaBean
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.shopping.bean.SupplierInfoBean
import com.eldanor.shopping.databinding.ItemProductDetailTitleStoreBinding
import com.eldanor.shopping.ui.dialog.ProductAreaDialog
import com.eldanor.shopping.ui.dialog.ProductDescDialog
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.FreshBottomStatisticsView

class HeadTitleViewStore : FrameLayout{

    private var mShopDetailBean: ShopDetailBeanV2? = null
    private var mCopyAction: CopyAction? = null
    private var areaDialog: ProductAreaDialog? = null
    /**
     * At most one timer is held: timer() cancels the previous one before creating another, and
     * cancelTimer sets this back to null.
     */
    private var countDownTimer: YGCountDownTimer? = null
    /**
     * Stays 0 when the context is not an Activity; tag images then keep their own bitmap size.
     */
    private var screenW: Int = 0
    private var mView: FreshBottomStatisticsView? = null
    private var binding: ItemProductDetailTitleStoreBinding? = null

    private var onTimerListener: OnTimerListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        if (binding == null) {
            // Inflated with no parent and then added as the only child, so every findViewById
            // below searches this layout. The null check stops a repeated init from adding a
            // second copy.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_product_detail_title_store, null, false)
            addView(binding?.root)
        }


        val context1=context
        if(context1!=null&&context1 is Activity){
            screenW= WindowUtil.getDisplay(context1).width
        }
    }


    fun setFreshView(view: FreshBottomStatisticsView) {
        mView = view
    }

    /**
     * Can be called again with a new bean. The optional sections below (areas, bonus, remark) only
     * make their views visible when data is present and never hide them, so with no data they keep
     * their earlier or layout state.
     */
    fun addData(bean: ShopDetailBeanV2) {
        mShopDetailBean = bean
        findViewById<TextView>(R.id.price_tvPrice).text = NumberUtil.formatMoneyM(bean.salePrice, 24, 18)
        findViewById<View>(R.id.price_layout).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.service_layout).visibility = View.VISIBLE

        // Only fresh == 2 gets the suggested-retail-price label; any other value gets the
        // market-price label.
        if (bean.fresh == 2) {
            findViewById<TextView>(R.id.tv_market_t).text = "建议零售价 "
        } else {
            findViewById<TextView>(R.id.tv_market_t).text = "市场价 "
        }
        findViewById<TextView>(R.id.tv_market).text = NumberUtil.toPriceCny(bean.marketPrice)
        YGUtils.setTextFlags(findViewById<TextView>(R.id.tv_market))
        //商品名称
        findViewById<TextView>(R.id.tv_name).text = bean.goodsName

        //角标
        if (bean.goodsTags != null && bean.goodsTags.isNotEmpty() && bean.goodsTags.size != findViewById<FlexboxLayout>(R.id.tag_layout).childCount) {
            findViewById<FlexboxLayout>(R.id.tag_layout).removeAllViews()

            bean.goodsTags.forEach {
                findViewById<FlexboxLayout>(R.id.tag_layout).addView(createNewFlexItemImageView(it))
            }
        }

        //简介
        findViewById<TextView>(R.id.tv_desc).text = bean.goodsDesc

        findViewById<TextView>(R.id.tv_desc).visibility = if (YGUtils.isNotEmpty(bean.goodsDesc)) View.VISIBLE else View.GONE

        //最小起购量
        findViewById<TextView>(R.id.tv_minNum).text = bean.buyMinNumStr


        //库存  赚钱数量

        findViewById<TextView>(R.id.tv_stockNum).text = bean.extend?.stockText
        findViewById<TextView>(R.id.tv_max).text = bean.extend?.profitText
        //显示倒计时
        if (bean.orderType == 5 || bean.orderType == 6) {
            timer(bean)
        } else if (bean.orderType == 30) {
            findViewById<LinearLayout>(R.id.countdown_layout).visibility = View.GONE
            findViewById<ImageView>(R.id.price_ivBg).setImageResource(R.mipmap.ic_shop_bg3)
        }

        //屏蔽区域
        if (bean.refuseArea != null && bean.refuseArea.size > 0) {
            findViewById<LinearLayout>(R.id.area_layout).visibility = View.VISIBLE

            var areaStr = ""

            val buffer = StringBuffer()
            (if (bean.refuseArea.size > 5) bean.refuseArea.subList(0, 5) else bean.refuseArea).forEach {
                buffer.append("${it.areaName}、")
            }
            areaStr = buffer.toString()

            // Strips the trailing "、". The list is non-empty here, so this branch always applies.
            if (buffer.isNotEmpty()) {
                areaStr = buffer.substring(0, buffer.length - 1)
            }

            findViewById<TextView>(R.id.tv_area).text = areaStr

            findViewById<LinearLayout>(R.id.area_layout).setOnClickListener {
                showAreaDialog(bean.refuseArea)
            }
        }

        //赚钱攻略
        if (!YGUtils.isEmpty(bean.ladderSubsidyDesc)) {
            findViewById<TextView>(R.id.tv_bonusT).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_bonus).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_bonus).text = bean.ladderSubsidyDesc
        }
        //温馨提示
        setWarmTip()

        //最高佣金
        if (YGUtils.isEmpty(bean.maxCommissionStr)) {
            findViewById<TextView>(R.id.tv_commission).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_commission).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_commission).text = bean.maxCommissionStr
        }

        //商品备注
        if (!YGUtils.isEmpty(bean.goodsRemark)) {
            findViewById<View>(R.id.remark_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_remark).text = bean.goodsRemark

            findViewById<View>(R.id.remark_layout).setOnClickListener {
                ProductDescDialog(context).setContent(bean.goodsRemark).show()
            }
        }



        // Long-press opens the copy popup. Returning false reports the event as not consumed.
        findViewById<TextView>(R.id.tv_name).setOnLongClickListener {
            showPop(it, bean.goodsName)
            false
        }

        findViewById<TextView>(R.id.tv_desc).setOnLongClickListener {
            showPop(it, bean.goodsDesc)
            false
        }

        //多属性 且不为空
        if (bean.isMultiSpec == 0) {
            findViewById<LinearLayout>(R.id.spec_layout)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.spec_layout)?.visibility = View.VISIBLE

            if (YGUtils.isEmpty(bean.skuName)) {
                findViewById<TextView>(R.id.spec_tv)?.text = "请选择商品规格"
            } else {
                findViewById<TextView>(R.id.spec_tv)?.text = bean.skuName
            }

        }

        //供应商信息
        setSupplierInfo2(bean.supplierData)
    }


    /**
     * Each call replaces the previous click listener. The default empty lambda leaves the row
     * clickable but doing nothing.
     */
    fun setSpecListener(listener: (() -> Unit) = {}) {
        findViewById<LinearLayout>(R.id.spec_layout)?.setOnClickListener {
            listener()
        }
    }


    private fun timer(bean: ShopDetailBeanV2) {
        // Remaining time is the deadline minus the bean's current time. A deadline of 10000 and a
        // current time of 4000 pass 6000 to the timer. Zero or a negative value skips the timer
        // and ends at once.
        val time = bean.deadlineTime - bean.currentTime
        if (time > 0) {
            cancelTimer()

            countDownTimer = YGCountDownTimer(time).apply {
                setOnCallListener(object : YGCountDownTimer.OnTimeCallListener {
                    override fun onFinish() {
                        timerFinish()
                    }

                    override fun onTime(day: Int, hour: Int, minute: Int, second: Int, milliSecond: Int) {
                        // The day fields appear only while at least one full day remains. Hours,
                        // minutes and seconds are formatted by YGUtils.dateLong.
                        if (day > 0) {
                            findViewById<TextView>(R.id.tv_day).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_dayTitle).visibility = View.VISIBLE
                        } else {
                            findViewById<TextView>(R.id.tv_day).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_dayTitle).visibility = View.GONE
                        }

                        findViewById<TextView>(R.id.tv_day).text = day.toString()
                        findViewById<TextView>(R.id.tv_hours).text = YGUtils.dateLong(hour)
                        findViewById<TextView>(R.id.tv_minute).text = YGUtils.dateLong(minute)
                        findViewById<TextView>(R.id.tv_second).text = YGUtils.dateLong(second)
                    }
                })
            }
            countDownTimer?.start()
        } else {
            timerFinish()
        }

    }

    private fun showPop(view: View, content: String?) {
        // One CopyAction is created on first use and reused for both the name and the description.
        if (mCopyAction == null) {
            mCopyAction = CopyAction(context)
        }
        mCopyAction?.setText(content)?.show(view)
    }

    private fun createNewFlexItemImageView(tags: GoodsTags): ImageView {

        val view = ImageView(context)
        val lp = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(0, YGUtils.dp2px(context, 10f), YGUtils.dp2px(context, 5f), 0)
        view.layoutParams=lp
        view.adjustViewBounds=true

        // The bitmap loads asynchronously. Until the callback runs, the view is wrap_content with
        // no image, and a null bitmap leaves it that way.
        GlideUtils.loadBitmapListener(context, tags.image, -1, -1) {
            if (it != null) {
                if (screenW > 0) {
                    //图片长度 ： 图片实际宽度 = 屏幕宽度 ： 参考宽度
                    val w = screenW / 1080f
                    view.layoutParams.width = (w * it.width).toInt()
                    view.layoutParams.height = (w * it.height).toInt()
                }
                view.setImageBitmap(it)
            }
        }

        return view
    }

    /**
     * 不配送地区
     */
    private fun showAreaDialog(list: List<RefuseAreaBean>?) {
        // The dialog is created once and reused, with new data on each open. A null list is shown
        // as empty.
        if (areaDialog == null) {
            areaDialog = ProductAreaDialog(context)
        }
        areaDialog?.initData(list ?: arrayListOf())
        areaDialog?.show()
    }


    /**
     * 温馨提示
     */
    private fun setWarmTip() {
        findViewById<View>(R.id.tip_layout)?.visibility = View.VISIBLE

        val str = "温馨提示        ${context.getString(R.string.str_goods_tips)}"

        val mStr = SpannableString(str)

        val mColorSpan = ForegroundColorSpan(Color.parseColor("#333333"))
        // Characters 0 to 3 are the four-character heading, which is made dark grey and bold. The
        // rest keeps the TextView's default style.
        mStr.setSpan(mColorSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val textStyle = StyleSpan(BOLD)                 //粗体
        mStr.setSpan(textStyle, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        findViewById<TextView>(R.id.tv_warm_tips).text = mStr
    }


    /**
     * Calling this with no running timer does nothing.
     */
    fun cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    /**
     * Clears the reference so the next area click builds a new dialog.
     */
    fun dismiss() {
        areaDialog?.dismiss()
        areaDialog = null
    }

    fun setOnTimerListener(onTimerListener: OnTimerListener) {
        this.onTimerListener = onTimerListener
    }

    /**
     * Runs from the timer's onFinish and from timer() when the deadline has already passed. The
     * listener is notified before the timer reference is cleared.
     */
    private fun timerFinish() {
        findViewById<TextView>(R.id.tv_timeTitle).text = context?.getString(R.string.str_activity_end_space)
        onTimerListener?.onFinish()
        cancelTimer()
    }

    /**
     * Besides stopping the timer, dropping the listener ensures no finish callback reaches the
     * host afterwards.
     */
    fun onDestroy() {
        cancelTimer()
        onTimerListener = null
    }


    /**
     * 展示二级类型的供应商信息
     */
    private fun setSupplierInfo2(data: SupplierInfoBean?) {
        if (data != null) {
            findViewById<TextView>(R.id.tv_supplier_title).text = data.title
            findViewById<TextView>(R.id.tv_supplier).text = data.companyName
            // 是否需要跳转  1 需要跳转
            if (data.isJump == 1) {
                findViewById<View>(R.id.supplier_layout).setOnClickListener {
                    YGRouterManager.getInstance(context).navigateUrl(data.jumpUrl)
                }
                findViewById<ImageView>(R.id.iv_supplier).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.iv_supplier).visibility = View.GONE
            }
        }

        findViewById<View>(R.id.supplier_layout).visibility = if (data == null) View.GONE else View.VISIBLE

    }


}
