/*
 * A FrameLayout that shows the title block of a product detail page from a ProductDetailBean. It
 * covers the normal or timed-activity price, the name and description with inline tag spans, the
 * sales count, the spec row, refused areas, coupons, a remark, the supplier, medication rows with
 * qualification images, a coupon or rebate summary line and a purchase-limit progress bar. The
 * layout is inflated and added once in init; after that, addData looks up child views by id on
 * every call and sets their text, visibility and listeners. Several pieces of state live across
 * calls: the countdown timer, the copy popup and area dialog (both created on first use), and a
 * screen width cached for sizing images. Hosts should call onDestroy to stop the countdown and
 * dismiss to drop the area dialog; setSpecListener and setCouponListener attach click callbacks to
 * rows inside the layout.
 */
package com.eldanor.shopping.ui.activity.productDetails.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.eldanor.framework.utils.OssImgUtil
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGCountDownTimer
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.parse.YGRouterParse
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.GoodsLimitInfo
import com.eldanor.shopping.bean.MedicationInfo
import com.eldanor.shopping.bean.ProductDetailBean
import com.eldanor.shopping.bean.RefuseAreaBean
import com.eldanor.shopping.bean.ShopDetailBeanV2
import com.eldanor.shopping.bean.SupplierInfoBean
import com.eldanor.shopping.databinding.ItemProductDetailTitleSecondBinding
import com.eldanor.shopping.ui.dialog.MedicationInfoDialog
import com.eldanor.shopping.ui.dialog.ProductAreaDialog
import com.eldanor.shopping.ui.dialog.ProductDescDialog
import com.eldanor.shopping.ui.dialog.WebViewDialog
import com.eldanor.widget.ui.ImageShowActivity
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.CircleImageView
import com.eldanor.widget.views.TagIconTextSpan

/**
 * No binding reference is kept, so every view is reached through findViewById on the added root;
 * lookups without ?. assume the id exists in the inflated layout.
 */
class HeadTitleViewSecond: FrameLayout {
    /**
     * At most one countdown is held; timer() cancels the previous one before creating a new one,
     * and cancelTimer() nulls the field.
     */
    private var countDownTimer: YGCountDownTimer? = null
    /**
     * Created on the first long press and reused after that; showPop only swaps its text.
     */
    private var mCopyAction: CopyAction? = null
    /**
     * A value of 0 means the width has not been read yet; it is filled once from the display when
     * context is an Activity, then passed to loadImage.
     */
    private var screenWidth= 0
    var count = 1
    /**
     * Kept so repeated taps on the area row reuse one dialog; dismiss() closes it and clears the
     * field.
     */
    private var areaDialog: ProductAreaDialog? = null
    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init(){
        // Inflated with no parent and attachToRoot false, so the root gets default FrameLayout
        // params when addView adds it; the binding is only used to reach that root.
        var viewModel = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.item_product_detail_title_second,null,false) as ItemProductDetailTitleSecondBinding

        addView(viewModel.root)
    }

    /**
     * Returns without touching any view when detailBean is null; otherwise it fills each section
     * in order, and calling it again with a new bean refreshes the sections it sets.
     */
    fun addData(item: ProductDetailBean){
        val bean = item.detailBean?:return
        // A non-empty activityTips selects the timed-activity price layout and starts the
        // countdown; otherwise any running countdown is stopped and the plain price title is
        // shown. The two layouts are never visible together after this branch.
        if (YGUtils.isNotEmpty(bean.activityTips)){
            timer(bean)
            findViewById<TextView>(R.id.price_tvPrice).text = NumberUtil.formatMoneyM(bean.salePrice,24,16,false)
            findViewById<TextView>(R.id.tv_price_tip).text = bean.activityTips
            findViewById<TextView>(R.id.tv_price_tip).setBackgroundResource(R.drawable.shape_gradient_ffd_fde_r20)
            findViewById<TextView>(R.id.tv_market).text = NumberUtil.toPriceCny(bean.marketPrice,false)
            YGUtils.setTextFlags(findViewById<TextView>(R.id.tv_market))
            findViewById<TextView>(R.id.tv_timeTitle).text = "约购·限时活动仅剩"
            findViewById<View>(R.id.price_layout).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.price_title_layout).visibility = View.GONE
        }else{
            cancelTimer()
            findViewById<View>(R.id.price_layout).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.price_title_layout).visibility = View.VISIBLE
        }
        if (YGUtils.isNotEmpty(bean.tagTitle)){
            // The name gets one leading space, and the span covers index 0 to 1, so the drawn tag
            // takes the place of that space; for example, "Tea" becomes " Tea" with the tag at
            // position 0.
            val span = TagIconTextSpan(context, bean.tagTitle, bean.tagTitleColor, bean.tagTitleColor, 5F, 13F)
            val ss = SpannableString(" ${bean.goodsName}")
            ss.setSpan(span, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.product_tvName).text =ss
        } else{
            findViewById<TextView>(R.id.product_tvName).text = bean.goodsName
        }
        findViewById<TextView>(R.id.product_tvDesc).visibility = View.VISIBLE
        if (YGUtils.isNotEmpty(bean.pDataTypeStr)){
            val span = TagIconTextSpan(context, bean.pDataTypeStr?:""
                    , "#999999"
                    , "#999999", 5F, 11F)
            // Without a description the text is two spaces, so the span still has a character to
            // cover; with one, the newline puts the description on the line below the tag.
            val msg = if (YGUtils.isEmpty(bean.goodsDesc)) "  " else "\n"+bean.goodsDesc
            val ss = SpannableString(" $msg")
            ss.setSpan(span, 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.product_tvDesc).text =ss
        }else if (YGUtils.isNotEmpty(bean.goodsDesc)){
            findViewById<TextView>(R.id.product_tvDesc).text = bean.goodsDesc
        }else{
            findViewById<TextView>(R.id.product_tvDesc).visibility = View.GONE
        }
        if (YGUtils.isNotEmpty(bean.goodsSaleNumStr)){
            findViewById<TextView>(R.id.tv_sale_num).text = "${bean.goodsSaleNumStr}"
            findViewById<LinearLayout>(R.id.sale_num_layout).visibility = View.VISIBLE
        }else{
            findViewById<LinearLayout>(R.id.sale_num_layout).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_price).text = NumberUtil.formatMoney(bean.salePrice,24,16,false)
        // The ?. means this view may be absent from the layout; the strike-through flag is applied
        // to it later.
        findViewById<TextView>(R.id.product_tvSale)?.text = NumberUtil.toPriceCny(bean.marketPrice,false)
        // Tag text is picked in priority order: drainageType 1 gives the fixed drainage label,
        // then goodsNameTips, else a fixed default label. The tag is made visible in every case.
        if (bean.drainageType == 1){
            findViewById<TextView>(R.id.tv_goodsTag).setBackgroundResource(R.drawable.shape_ffe_r2)
            findViewById<TextView>(R.id.tv_goodsTag).text = "引流品"
        }else if (YGUtils.isNotEmpty(bean.goodsNameTips)){
            findViewById<TextView>(R.id.tv_goodsTag).setBackgroundResource(R.drawable.shape_gradient_ffd_fde_r20)
            findViewById<TextView>(R.id.tv_goodsTag).text = bean.goodsNameTips
        }else{
            findViewById<TextView>(R.id.tv_goodsTag).setBackgroundResource(R.drawable.shape_gradient_ffd_fde_r20)
            findViewById<TextView>(R.id.tv_goodsTag).text = "特惠"
        }
        findViewById<TextView>(R.id.tv_goodsTag).visibility = View.VISIBLE
        YGUtils.setTextFlags(findViewById<TextView>(R.id.product_tvSale))
        findViewById<LinearLayout>(R.id.spec_service_layout).visibility = View.VISIBLE
        // Only isMultiSpec 0 hides the spec row; any other value shows it with skuName, or a
        // prompt when skuName is empty.
        if(bean.isMultiSpec == 0){
            findViewById<LinearLayout>(R.id.spec_layout)?.visibility = View.GONE

        }else{
            findViewById<LinearLayout>(R.id.spec_layout).visibility = View.VISIBLE
            if (YGUtils.isEmpty(bean.skuName)){
                findViewById<TextView>(R.id.spec_tv).text = "请选择商品规格"
            }else{
                findViewById<TextView>(R.id.spec_tv).text = bean.skuName
            }
        }

        // Only the first five areas are joined, each followed by a separator, and the trailing
        // separator is then cut off. For example, seven areas A to G show "A、B、C、D、E", while the
        // dialog receives the full list.
        if (bean.refuseArea != null && bean.refuseArea!!.size > 0){
            findViewById<LinearLayout>(R.id.area_layout).visibility = View.VISIBLE
            var areaList = StringBuffer()
            (if (bean.refuseArea!!.size > 5) bean.refuseArea!!.subList(0,5) else bean.refuseArea!!).forEach {
                areaList.append(it.areaName)
                areaList.append("、")
            }
            var areaName = areaList.toString()
            if (areaList.isNotEmpty()){
                areaName = areaList.substring(0,areaList.length - 1)
            }
            findViewById<TextView>(R.id.tv_area).text = areaName
            findViewById<LinearLayout>(R.id.area_layout).setOnClickListener {
                // The dialog gets the whole refuseArea list, not the five shown in the row.
                showAreaDialog(bean.refuseArea?: arrayListOf())
            }
        }else{
            findViewById<LinearLayout>(R.id.area_layout).visibility = View.GONE
        }
        setCoupon(bean)
        if (!YGUtils.isEmpty(bean.goodsRemark)){
            findViewById<View>(R.id.remark_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_remark).text = bean.goodsRemark
            findViewById<View>(R.id.remark_layout).setOnClickListener{
                ProductDescDialog(context)
                    .setContent(bean.goodsRemark)
                    .show()
            }
        }
        // Returning false leaves the long press unconsumed, so other long-click handling on the
        // view can still run after the copy popup shows.
        findViewById<TextView>(R.id.product_tvName).setOnLongClickListener { v->
            showPop(v,bean.goodsName)
            false
        }
        findViewById<TextView>(R.id.product_tvDesc).setOnLongClickListener { v->
            showPop(v,bean.goodsDesc)
            false
        }
        setWarmTip(bean.declarationStr)
        // objectId is compared by its string form: "provide" shows the store card, and any other
        // value shows the plain supplier row.
        if (bean.objectId.toString() == "provide"){
            setSupplierInfo(bean.supplierData)
        }else{
            setSupplierInfo2(bean.supplierData)
        }
        if (bean.medicationInfo != null){
            if (bean.medicationInfo!!.info != null && bean.medicationInfo!!.info!!.size > 0){
                // Rows are rebuilt when the child count differs from the list size or when the
                // list differs from the one already shown.
                if (findViewById<LinearLayout>(R.id.product_medication_layout).childCount != bean.medicationInfo!!.info!!.size || findViewById<LinearLayout>(R.id.product_medication_layout).tag != bean.medicationInfo!!.info){
                    findViewById<LinearLayout>(R.id.product_medication_layout).removeAllViews()
                    // The tag keeps the list that was last rendered, so the check above can
                    // compare it with equals on the next call.
                    findViewById<LinearLayout>(R.id.product_medication_layout).tag = bean.medicationInfo!!.info
                    bean.medicationInfo!!.info!!.forEach {info->
                        val medicationView = LayoutInflater.from(context).inflate(R.layout.item_product_medication_layout, null, false)
                        val medicationTitle = medicationView.findViewById<TextView>(R.id.tv_medication_name)
                        val medicationContent = medicationView.findViewById<TextView>(R.id.tv_medication_content)
                        // A non-null link gives the content the link colour and makes it
                        // clickable. A non-empty h5 opens the web dialog; otherwise the native
                        // medication dialog opens.
                        if (info.link != null){
                            medicationContent.setTextColor(ContextCompat.getColor(context,R.color.color_4288d6))
                            medicationContent.setOnClickListener{
                                if (YGUtils.isNotEmpty(info.link!!.h5)){
                                    showWebViewDialog(info)
                                }else{
                                    showMedicationDialog(info.link!!)
                                }
                            }
                        }
                        medicationTitle.text = info.title
                        medicationContent.text = info.content
                        // A long press on the row copies the title plus the content, and returning
                        // true consumes it; the content view has its own handler that copies the
                        // content only.
                        medicationView.setOnLongClickListener {
                            var msg = (info.title?:"")+(info.content?:"")
                            if (YGUtils.isNotEmpty(msg))
                            showPop(it, msg)
                            true
                        }
                        medicationContent.setOnLongClickListener {
                            var msg = (info.content?:"")
                            if (YGUtils.isNotEmpty(msg))
                                showPop(it, msg)
                            true
                        }
                        findViewById<LinearLayout>(R.id.product_medication_layout).addView(medicationView)
                    }
                }
                findViewById<LinearLayout>(R.id.product_medication_layout).visibility = View.VISIBLE
            }


            bean.qlfData?.let {
                // The qualification rows are rebuilt only when the list is non-empty and its size
                // differs from the current child count, so a new list of the same size keeps the
                // rows already shown.
                if (it.size > 0 && findViewById<LinearLayout>(R.id.product_medication_img_layout).childCount != it.size){
                    findViewById<LinearLayout>(R.id.product_medication_img_layout).removeAllViews()
                    it.forEach {item ->
                        val view = LayoutInflater.from(context).inflate(R.layout.item_product_detail_qlf_image, null, false)
                        val mQlfNameV = view.findViewById<TextView>(R.id.tv_qlf_name)
                        val mLayout = view.findViewById<LinearLayout>(R.id.ll_qlf_layout)
                        mQlfNameV.text = item.nameAndNumber
                        mQlfNameV.visibility = if (YGUtils.isNotEmpty(item.nameAndNumber)) View.VISIBLE else View.GONE
                        if (YGUtils.isNotEmpty(item.nameAndNumber)) {
                            mQlfNameV.setOnLongClickListener {
                                showPop(it, item.nameAndNumber?: "")
                                true
                            }
                        }
                        // The row was just inflated, so this compares the image count with the
                        // children that the row layout already holds.
                        if (item.qlfImg != null && mLayout.childCount != item.qlfImg.size){
                            mLayout.removeAllViews()
                            (0 until item.qlfImg.size).forEach {index ->
                                val imageView = ImageView(context)
                                val url = item.qlfImg[index]
                                // an empty image url is skipped
                                if (YGUtils.isEmpty(url) || context == null) return@forEach
                                if (screenWidth == 0 && context is Activity) {
                                    screenWidth = WindowUtil.getDisplay(context).width
                                }
                                // The view is added first because a new ImageView has no
                                // layoutParams until addView gives it defaults; the 100dp height
                                // holds until loadImage resizes it.
                                mLayout.addView(imageView)
                                imageView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                                imageView.layoutParams.height = WindowUtil.dip2px(context, 100f)
                                loadImage(url, imageView, screenWidth)
                                imageView.setOnClickListener {
                                    ImageShowActivity.startActivity(context,item.qlfImg as ArrayList<String>,index)
                                }
                            }
                        }
                        findViewById<LinearLayout>(R.id.product_medication_img_layout).addView(view)
                    }
                    findViewById<LinearLayout>(R.id.product_medication_img_layout).visibility = View.VISIBLE
                }
            }
        }
        var msg = ""
        var type = 0
        // The summary line is built from up to three parts. A positive welfarePrice sets type 1,
        // coupon day and amount append their text and set type 2, and rebateStr appends without
        // changing type.
        if (bean.welfarePrice != null && bean.welfarePrice!! > 0){
            msg = "券后约:<font color=\"#FF0000\">${NumberUtil.toPriceCny(bean.welfarePrice!!,false)}</font>\t\t"
            type = 1
        }
        if (YGUtils.isNotEmpty(item.couponDay) && YGUtils.isNotEmpty(item.couponAmount)){
            msg += "<font color=\"#FF0000\">${NumberUtil.toPrice(item.couponAmount,false)}</font>元现金券有效期<font color=\"#D7291D\">仅剩${item.couponDay}天</font>\t\t"
            type = 2
        }
        if (bean.rebateStr != null && YGUtils.isNotEmpty(bean.rebateStr)){
            try {
                // The rebate text is split at the first ¥, and everything from ¥ onward goes
                // inside a red font tag; for example, "Back ¥5" gives "Back " plus a red "¥5".
                // With no ¥, indexOf returns -1, substring throws, and the catch appends the raw
                // text.
                msg += bean.rebateStr!!.substring(0,bean.rebateStr!!.indexOf("¥")) + "<font color='#FF0000'>"+bean.rebateStr!!.substring(bean.rebateStr!!.indexOf("¥")) + "<font>"
            } catch (e: Exception) {
                e.printStackTrace()
                msg += bean.rebateStr
            }
        }
        // Both lines are hidden first, so at most one of them is visible after the branch below.
        findViewById<TextView>(R.id.product_tvCoupon)?.visibility = View.GONE
        findViewById<TextView>(R.id.product_tvCouponRight)?.visibility = View.GONE
        if (YGUtils.isNotEmpty(msg)){
            // Type 0 means only rebate text was added, and that text goes in the right-hand view;
            // types 1 and 2 use the left-hand coupon view.
            if (type == 0){
                // Html.fromHtml is used only when tags are detected; otherwise the text is set as
                // is.
                if (YGUtils.containsHtmlTags(msg)){
                    findViewById<TextView>(R.id.product_tvCouponRight)?.text = Html.fromHtml(msg)
                }else{
                    findViewById<TextView>(R.id.product_tvCouponRight)?.text = msg
                }

                findViewById<TextView>(R.id.product_tvCouponRight)?.visibility = View.VISIBLE
            }else{
                if (YGUtils.containsHtmlTags(msg)){
                    findViewById<TextView>(R.id.product_tvCoupon)?.text = Html.fromHtml(msg)
                }else{
                    findViewById<TextView>(R.id.product_tvCoupon)?.text = msg
                }
                findViewById<TextView>(R.id.product_tvCoupon)?.visibility = View.VISIBLE
            }
        }
        // The limit bar is always reset before the details are applied.
        setProcessBarWidth(bean.goodsLimitInfo)
        // The expiry text falls back to an empty string when null, and its visibility follows the
        // same emptiness check.
        findViewById<TextView>(R.id.product_tvExpiryDate).visibility = if (YGUtils.isNotEmpty(bean.expiryDateStr)) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.product_tvExpiryDate).text = bean.expiryDateStr ?: ""
    }

    /**
     * The tip is shown as a fixed four-character label, then padding spaces, then the tips. The
     * first four characters are dark and bold; everything after them, padding included, is red.
     * Empty tips hide the whole tip layout.
     */
    private fun setWarmTip(tips: String?) {
        if (YGUtils.isNotEmpty(tips)) {
            findViewById<View>(R.id.tip_layout)?.visibility = View.VISIBLE
            val tipShow = "温馨提示        $tips"
            val word = SpannableString(tipShow)
            word.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            word.setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            word.setSpan(ForegroundColorSpan(Color.parseColor("#E5352F")), 4, tipShow.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tv_warm_tips).text = word
        } else {
            findViewById<View>(R.id.tip_layout)?.visibility = View.GONE
        }
    }

    /**
     * Fills the store card with logo, name and company. The go-store click passes the bean in a
     * Bundle under "supplierInfo" to the supplier detail route. The card is visible exactly when
     * data is non-null.
     */
    private fun setSupplierInfo(data: SupplierInfoBean?) {
        if (data != null){
            GlideUtils.loadImage(context, data?.supplierStoreLogo, findViewById<CircleImageView>(R.id.iv_storeImg),200,200,R.mipmap.ic_default_user_head)
            findViewById<TextView>(R.id.tv_storeName)?.text = data?.supplierStoreName
            findViewById<TextView>(R.id.tv_num)?.text = data?.companyName
            findViewById<TextView>(R.id.tv_goStore)?.setOnClickListener{
                val bundle = Bundle()
                bundle.putSerializable("supplierInfo",data)
                YGRouterManager.getInstance(context)?.navigateUrl("/shopping/supplierDetail",bundle)
            }
        }
        findViewById<View>(R.id.store_layout).visibility = if (data != null) View.VISIBLE else View.GONE


    }

    /**
     * The row always shows title and company for non-null data; only isJump 1 adds the arrow and a
     * click that navigates to jumpUrl.
     */
    private fun setSupplierInfo2(data: SupplierInfoBean?) {
        if (data != null){
            findViewById<TextView>(R.id.tv_supplier_title).text = data?.title
            findViewById<TextView>(R.id.tv_supplier).text = data?.companyName
            if (data!!.isJump == 1){
                findViewById<View>(R.id.supplier_layout).setOnClickListener{
                    YGRouterManager.getInstance(context)?.navigateUrl(data.jumpUrl)
                }
                findViewById<ImageView>(R.id.iv_supplier).visibility = View.VISIBLE
            }else{
                findViewById<ImageView>(R.id.iv_supplier).visibility = View.GONE
            }

        }
        // The row's visibility follows data: null hides it, and anything else shows it.
        findViewById<View>(R.id.supplier_layout).visibility = if (data == null) View.GONE else View.VISIBLE
    }

    private fun timer(bean: ShopDetailBeanV2) {
        // The remaining time comes from the bean's deadline minus its current time, not from the
        // device clock. A value of zero or less starts no new countdown.
        val countTime = bean.deadlineTime - bean.currentTime
        if (countTime > 0) {
            cancelTimer()
            countDownTimer = YGCountDownTimer(countTime)
            countDownTimer?.setOnCallListener(object : YGCountDownTimer.OnTimeCallListener {
                override fun onFinish() {
                    timerFinish()
                }

                override fun onTime(day: Int, hour: Int, minute: Int, second: Int, milliSecond: Int) {
                    // The day number and its label are shown only while day is above zero; hours,
                    // minutes and seconds are always updated through YGUtils.dateLong.
                    if (day > 0) {
                        findViewById<TextView>(R.id.tv_day).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_dayTitle).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tv_day).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_dayTitle).visibility = View.GONE
                    }
                    findViewById<TextView>(R.id.tv_day).text = "$day"
                    findViewById<TextView>(R.id.tv_hours).text = YGUtils.dateLong(hour)
                    findViewById<TextView>(R.id.tv_minute).text = YGUtils.dateLong(minute)
                    findViewById<TextView>(R.id.tv_second).text = YGUtils.dateLong(second)
                }
            })
            countDownTimer?.start()
        }
    }

    /**
     * The popup is bound to the pressed view, so it shows next to whichever name, description or
     * medication row was long-pressed.
     */
    private fun showPop(view: View, content: String) {
        if (mCopyAction == null) {
            mCopyAction = CopyAction(context)
        }
        if (mCopyAction != null) {
            mCopyAction?.setText(content)?.show(view)
        }
    }

    /**
     * initData runs on every call, so a reused dialog always shows the list passed in this time.
     */
    private fun showAreaDialog(list: List<RefuseAreaBean>){
        if (areaDialog == null){
            areaDialog = ProductAreaDialog(context)
        }
        areaDialog?.initData(list)
        areaDialog?.show()
    }

    /**
     * Clearing the field means the next area tap builds a fresh dialog.
     */
    fun dismiss(){
        if (areaDialog != null) {
            areaDialog?.dismiss()
            areaDialog = null
        }
    }

    /**
     * Replaces any click listener on the spec row; the default argument is a no-op, which leaves
     * the row clickable but inert.
     */
    fun setSpecListener(listener: () -> Unit = {}) {
        findViewById<LinearLayout>(R.id.spec_layout).setOnClickListener {
            listener()
        }

    }

    private fun setCoupon(bean: ShopDetailBeanV2) {
        // Only the value 1 shows the final-price block; the coupon view then gets the whole bean
        // to render itself.
        if (bean.couponFinalPriceShow == 1){
            findViewById<View>(R.id.include_hands).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_hands).text = NumberUtil.toPriceCny(bean.couponFinalPrice,false)
        }else{
            findViewById<View>(R.id.include_hands).visibility = View.GONE
        }
        findViewById<HeadTitleCoupon>(R.id.coupon_layout)?.setData(bean)
    }

    /**
     * The ?. means nothing is attached when the layout has no coupon view.
     */
    fun setCouponListener(listener: () -> Unit = {}){
        findViewById<HeadTitleCoupon>(R.id.coupon_layout)?.setOnClickListener {
            listener()
        }
    }

    /**
     * Safe to call when no timer exists; after cancelling, the field is nulled so a later timer()
     * starts clean.
     */
    private fun cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    /**
     * Only the title text changes when the countdown ends; the last shown digits stay in place.
     */
    private fun timerFinish(){
        findViewById<TextView>(R.id.tv_timeTitle)?.text = context?.getString(R.string.str_activity_end_space)
    }
    /**
     * Hosts call this when the screen goes away so the countdown stops sending ticks to these
     * views.
     */
    fun onDestroy(){
        cancelTimer()
    }

    private fun showMedicationDialog(data: MedicationInfo) {
        MedicationInfoDialog(context).apply {
            setData(data)
        }.show()
    }

    private fun showWebViewDialog(data: MedicationInfo) {
        WebViewDialog(context).apply {
            setData(data)
        }.show()
    }

    /**
     * The expected size defaults to a square of screenWidth, and imgWidth and imgHeight query
     * parameters in the url override it. If either parameter fails to parse, the catch leaves the
     * width already parsed while the height keeps its default.
     */
    private fun loadImage(url: String?, imageView: ImageView?, screenWidth: Int) {
        if (url != null && imageView != null && context != null) {
            var imgWidth = screenWidth
            var imgHeight = screenWidth
            val paramMap = YGRouterParse.getParamMap(url.toString())
            if (paramMap != null) {
                val imgWidthStr = paramMap["imgWidth"] as String?
                val imgHeightStr = paramMap["imgHeight"] as String?
                if (imgWidthStr != null && imgHeightStr != null) {
                    try {
                        imgWidth = imgWidthStr.toInt()
                        imgHeight = imgHeightStr.toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Both request dimensions are 80 percent of the screen width; for example, 1080 gives
            // 864 for width and height.
            val size = (screenWidth * 0.8f).toInt()
            try {
                Glide.with(context)
                    .asDrawable()
                    .load(OssImgUtil.getImgUrl(url, size, size))
                    .override(size, size)
                    .error(R.drawable.ic_default_rectangle)
                    .placeholder(R.drawable.ic_default_rectangle)
                    .addListener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {//scale the view to the screen width keeping the image ratio
                            var width1 = imgWidth
                            var height1 = imgHeight
                            // A Drawable's minimum size is its intrinsic size when it has one, so
                            // the loaded image's real dimensions replace the query-parameter
                            // guess.
                            if (resource != null && width1 != resource.minimumWidth) {
                                width1 = resource.minimumWidth
                            }
                            if (resource != null && height1 != resource.minimumHeight) {
                                height1 = resource.minimumHeight
                            }
                            // The view is stretched to the screen width and its height scaled by
                            // the same ratio; for example, a 540 by 300 image on a 1080 screen
                            // gives ratio 2 and a 1080 by 600 view.
                            val ratio = screenWidth.toFloat() / width1
                            imageView.layoutParams.width = screenWidth
                            imageView.layoutParams.height = (height1 * ratio).toInt()
                            // Returning false lets Glide go on and put the drawable into the
                            // ImageView.
                            return false
                        }
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide show the error drawable set above.
                            return false
                        }

                    })
                    .into(imageView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The bar stays hidden unless both liTitle and liNum are present.
     */
    private fun setProcessBarWidth(item: GoodsLimitInfo?) {
        findViewById<ConstraintLayout>(R.id.progress_layout).visibility = View.GONE
        if (item != null && item.liTitle != null && item.liNum != null){
            findViewById<ConstraintLayout>(R.id.progress_layout).visibility = View.VISIBLE

            findViewById<TextView>(R.id.progress_title).text = item.liTitle
            findViewById<TextView>(R.id.progress_number).text = "${item.liNum}" + '%'
            var progress = item.liNum as Number


            // Values 1 to 8 are drawn 4 higher while the label keeps the real number; for example,
            // 3 fills to 7 but reads 3%. Values above 100 are capped at 100, and 0 and 9 to 100
            // are left as they are.
            if (progress.toInt() in 1..8) {
                progress = (progress.toInt() + 4)
            } else if (progress.toInt()  > 100) {
                progress = 100
            }

            findViewById<ProgressBar>(R.id.progress_bar).progress = progress.toInt()

            // This runs after layout so the bar's measured width is available; allWidth takes the
            // larger of that width and the display width minus 124dp.
            findViewById<ProgressBar>(R.id.progress_bar).post{
                var allWidth = if (findViewById<ProgressBar>(R.id.progress_bar).width > WindowUtil.getDisplay(context).width - WindowUtil.dip2px(context, 124f)) {
                    findViewById<ProgressBar>(R.id.progress_bar).width//获取当前控件宽度
                } else {
                    WindowUtil.getDisplay(context).width - WindowUtil.dip2px(context, 124f)
                }
                // The margin is the filled share of allWidth; for example, allWidth 800 at
                // progress 50 gives 400 px, and the hot icon then sits at 400 px minus 12dp.
                val progressRightMargin = progress.toInt() * allWidth / 100//获取当前进展度应在position
                findViewById<ImageView>(R.id.iv_hot).layoutParams.let{
                    val params = it as ConstraintLayout.LayoutParams
                    params.rightMargin = progressRightMargin - WindowUtil.dip2px(context, 12f) //设置iv_hot图标定位
                    findViewById<ImageView>(R.id.iv_hot).layoutParams = params
                    // Up to 80, the label is centred in the unfilled span to the right of the
                    // icon, offset by 8dp, and uses one colour. Above 80, it moves to half the
                    // icon margin and uses the other colour.
                    if (progress.toInt() in 0..80) {//设置百分比文字定位，大于80%换色
                        val params2 = findViewById<TextView>(R.id.progress_number).layoutParams as ConstraintLayout.LayoutParams
                        params2.rightMargin = (allWidth - params.rightMargin) / 2 + params.rightMargin - WindowUtil.dip2px(context, 8f)//设置右侧间隔
                        findViewById<TextView>(R.id.progress_number).layoutParams = params2
                        findViewById<TextView>(R.id.progress_number).setTextColor(ContextCompat.getColor(context, R.color.color_ea4))
                    } else {
                        val params2 = findViewById<TextView>(R.id.progress_number).layoutParams as ConstraintLayout.LayoutParams
                        params2.rightMargin = params.rightMargin / 2 - WindowUtil.dip2px(context, 8f) //设置右侧间隔
                        findViewById<TextView>(R.id.progress_number).layoutParams = params2
                        findViewById<TextView>(R.id.progress_number).setTextColor(ContextCompat.getColor(context, R.color.color_ff))
                    }
                }
            }


        }

    }

}
