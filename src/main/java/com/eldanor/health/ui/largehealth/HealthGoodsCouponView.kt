/*
 * Shows a coupon panel with a receive state and an in-use amount state, plus rule, records,
 * QR-code and store-expiry entry points. The init block inflates the layout and wires click
 * listeners, and the host then feeds data through the public setters. setConfigBean stores the
 * config and remark, and setAmountInfo stores the usable amount. setCouponRate reads both of those
 * stored values, so it runs again after each setter and its result depends on which data has
 * arrived so far. Dialogs are kept in fields so that dismissDialog can close the rule and records
 * dialogs from outside.
 */
package com.eldanor.health.ui.largehealth

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.eldanor.framework.utils.YGToast
import com.eldanor.health.R
import com.eldanor.health.bean.HealthCouponConfigBean
import com.eldanor.health.bean.HealthStoreExpireShowBean
import com.eldanor.health.view.HealthCouponRecordsDialog
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.Permission
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.utils.YGFileUtils
import com.eldanor.widget.utils.YGImageUtils
import com.eldanor.widget.views.dialog.BaseDialog
import com.eldanor.widget.views.dialog.CommonDialog

class HealthGoodsCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These two callbacks are supplied by the host; until they are set, taps on tv_get and
     * tv_coupon_rate do nothing.
     */
    private var onGetCouponListener: (() -> Unit)? = null
    private var onCouponScrollListener: (() -> Unit)? = null

    private var mRecordsDialog: HealthCouponRecordsDialog? = null
    private var mRuleDialog: BaseDialog? = null
    private var mWechatQRDialog: BaseDialog? = null
    private var mRemark: String? = null
    private var mConfigBean: HealthCouponConfigBean? = null
    /**
     * This starts at 0, so the coupon rate line can appear after setConfigBean even before any
     * amount info has arrived.
     */
    private var mUsableAmount: Int? = 0
    /**
     * The hand animation is kept here so that startAnim can cancel the previous set before
     * starting a new one.
     */
    private var mHandAnimator: AnimatorSet? = null


    private fun initView() {
        inflate(context, R.layout.health_goods_coupon_layout, this)

        // Each listener uses a safe call, so a layout without that view is simply not wired up.
        findViewById<TextView>(R.id.tv_get)?.setOnClickListener {
            onGetCouponListener?.invoke()
        }

        findViewById<TextView>(R.id.tv_records)?.setOnClickListener {
            showRecordsDialog()
        }

        findViewById<TextView>(R.id.tv_records_2)?.setOnClickListener {
            showRecordsDialog()
        }

        findViewById<TextView>(R.id.tv_rule)?.setOnClickListener {
            showRuleDialog()
        }

        findViewById<TextView>(R.id.tv_rule_2)?.setOnClickListener {
            showRuleDialog()
        }

        findViewById<TextView>(R.id.tv_coupon_rate)?.setOnClickListener {
            onCouponScrollListener?.invoke()
        }

        findViewById<TextView>(R.id.tv_add_xyhh)?.setOnClickListener {
            showWechatQRDialog()
        }
    }

    private fun showRecordsDialog() {
        // Every tap creates and shows a new records dialog, and only the latest one is held for
        // dismissDialog.
        mRecordsDialog = HealthCouponRecordsDialog(context).also { it.show() }
    }

    private fun showRuleDialog() {
        // The dialog is rebuilt on each tap and is full width. Its height comes from the display
        // height divided by 1.72, so a 1720 px display gives a 1000 px dialog.
        mRuleDialog = BaseDialog.Builder(context)
            .setLayout(R.layout.dialog_health_rule)
            .setGravityStyle(BaseDialog.GravityStyle.BOTTOM)
            .setWidth(1f)
            .setHeight((WindowUtil.getDisplay(context).height/1.72).toInt())
            .build()

        mRuleDialog?.getViewById<TextView>(R.id.tv_content)?.apply {
            // The text is mRemark, which stays null until setConfigBean receives a non-null bean.
            this.text = mRemark
            movementMethod = ScrollingMovementMethod.getInstance()
        }

        mRuleDialog?.getViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            mRuleDialog?.dismiss()
        }
        mRuleDialog?.show()
    }

    private fun showWechatQRDialog() {
        mWechatQRDialog = BaseDialog.Builder(context)
            .setLayout(R.layout.dialog_health_wechat_qr)
            .setGravityStyle(BaseDialog.GravityStyle.CENTER)
            .setWidth(0.9f)
            .build()
        val ivImg = mWechatQRDialog?.getViewById<ImageView>(R.id.iv_img)
        val ivImg2 = mWechatQRDialog?.getViewById<ImageView>(R.id.iv_img_2)
        val ivClose = mWechatQRDialog?.getViewById<ImageView>(R.id.iv_close)
        // The dialog is built every time, but it is only populated and shown when a config bean
        // exists and iv_img is found in the layout.
        if (mConfigBean != null && ivImg != null) {

            GlideUtils.loadImage(context,mConfigBean?.wechat ,ivImg,defaultIcon = R.drawable.ic_default_square)

            GlideUtils.loadImage(context,mConfigBean?.wechatSave ,ivImg2)

            // Tapping the second image saves a bitmap of the first image (iv_img) to the album.
            // This only happens when the context is an Activity and the permission check with
            // request code 100 returns 0.
            ivImg2?.setOnClickListener {
                if(context is Activity){
                    if (Permission.checkReadPermission(
                            context as Activity,
                            Permission.storage[0],
                            100) == 0) {
                        val bitmap = YGImageUtils.getViewBitmap(ivImg)
                        // The file name is the current time in milliseconds plus .jpg, so each
                        // save gets its own name.
                        val fileName: String = System.currentTimeMillis().toString() + ".jpg"
                        val filePath = YGFileUtils.saveBitmapToAlbumNew(context, bitmap, fileName)
                        // The toast and dismiss happen only when a non-empty path comes back;
                        // otherwise the dialog stays open with no message.
                        if (YGUtils.isNotEmpty(filePath)) {
                            YGToast.showToast(context, "保存成功")
                            mWechatQRDialog?.dismiss()
                        }

                    }
                }
            }
            ivClose?.setOnClickListener {
                mWechatQRDialog?.dismiss()
            }
            mWechatQRDialog?.show()
        }
    }

    /**
     * Type 1 shows the receive layout and starts the hand animation, type 2 shows the amount
     * layout, and any other value hides the whole view.
     */
    fun showUIType(uiType: Int) {//1是领券，2是使用中
        when (uiType) {
            1 -> {
                visibility = VISIBLE
                findViewById<ConstraintLayout>(R.id.receive_layout).visibility = VISIBLE
                findViewById<ConstraintLayout>(R.id.amount_layout).visibility = GONE

                val ivHand: ImageView = findViewById(R.id.iv_hand)
                startAnim(ivHand)
            }

            2 -> {
                visibility = VISIBLE
                findViewById<ConstraintLayout>(R.id.receive_layout).visibility = GONE
                findViewById<ConstraintLayout>(R.id.amount_layout).visibility = VISIBLE
            }

            else -> {
                visibility = GONE
            }
        }
    }

    private fun startAnim(imageView: ImageView) {
        // Both the view animation and the stored AnimatorSet are cancelled, so repeated calls do
        // not stack motions on the hand.
        imageView.animation?.cancel()
        mHandAnimator?.cancel()
        val animator1 = ObjectAnimator.ofFloat(
            imageView, View.TRANSLATION_X, 0f, 30f
        )
        animator1.duration = 500
        // Each translation moves 0 to 30 px in 500 ms and then reverses forever, so one trip out
        // and back takes 1000 ms.
        animator1.repeatCount = ValueAnimator.INFINITE
        animator1.repeatMode = ValueAnimator.REVERSE


        val animator2 = ObjectAnimator.ofFloat(
            imageView, View.TRANSLATION_Y, 0f, 30f
        )
        animator2.duration = 500
        animator2.repeatCount = ValueAnimator.INFINITE
        animator2.repeatMode = ValueAnimator.REVERSE


        val animatorSet = AnimatorSet()
        // Playing X and Y together moves the hand diagonally toward the lower right and back.
        animatorSet.playTogether(animator1, animator2)
        animatorSet.start()
        mHandAnimator = animatorSet
    }

    fun setConfigBean(bean: HealthCouponConfigBean?,popupType: Int?=0) {
        // A null bean is ignored, which leaves the earlier config and remark in place.
        bean?.let {
            mConfigBean = it
            mRemark = it.remark
            setCouponRate()
            // popupType 1 opens the QR dialog straight away; the default of 0 does not.
            if(popupType==1){
                showWechatQRDialog()
            }
        }
    }

    fun setAmountInfo(bean: HealthCouponConfigBean?) {
        bean?.let {
            findViewById<TextView>(R.id.tv_coupon_2)?.text =
                bean.usableAmount?.let { NumberUtil.toPriceCny(it,false) }
            mUsableAmount = bean.usableAmount
            // tv_date is shown only for a usable amount above 0 and hidden for 0 or less. A null
            // amount leaves its visibility unchanged.
            if(bean.usableAmount!=null){
                if(bean.usableAmount?.let { it>0 }==true){
                    findViewById<TextView>(R.id.tv_date).visibility = VISIBLE
                }else{
                    findViewById<TextView>(R.id.tv_date).visibility = GONE
                }
            }

            val price = bean.validAmount?.let { NumberUtil.toPriceCny(it,false) }
            // The font tags colour the date grey and the price and remaining days red once
            // Html.fromHtml parses them.
            val msg = "最近有效期至<font color='#333333'>${bean.validDate}</font>" +
                    "现金券<font color='#FF0000'>${price}</font>," +
                    "剩余<font color='#FF0000'>${bean.remainDays}</font>天"
            findViewById<TextView>(R.id.tv_date)?.text = Html.fromHtml(msg)

            // A null consumeAmount leaves tv_js and tv_save_price untouched; 0 or less hides both.
            bean.consumeAmount?.let {
                if (it > 0) {
                    findViewById<TextView>(R.id.tv_save_price)?.text = NumberUtil.toPriceCny(it,false)
                    findViewById<TextView>(R.id.tv_js)?.visibility = VISIBLE
                    findViewById<TextView>(R.id.tv_save_price)?.visibility = VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_js)?.visibility = GONE
                    findViewById<TextView>(R.id.tv_save_price)?.visibility = GONE
                }
            }

            // Runs again because mUsableAmount has just changed. For example, a usable amount of
            // 1200 now hides a rate line that setConfigBean had shown while the amount was still
            // 0.
            setCouponRate()
            findViewById<TextView>(R.id.tv_add_xyhh)?.visibility = View.VISIBLE
        }
    }

    private fun setCouponRate(){
        // The rate line shows only when couponRate is non-empty and the usable amount is exactly
        // 0. A null amount, such as one stored from a bean without usableAmount, also hides it.
        if(YGUtils.isNotEmpty(mConfigBean?.couponRate) && mUsableAmount==0){
            val msg = "<font color='#333333'>现在下单立返</font>" +
                    "<font color='#FF0000'>${mConfigBean?.couponRate}</font>" +
                    "<font color='#333333'>现金券，</font>" +
                    "<font color='#FF0000'>去采购 ></font>"

            findViewById<TextView>(R.id.tv_coupon_rate)?.text = Html.fromHtml(msg)
            findViewById<TextView>(R.id.tv_coupon_rate)?.visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_coupon_rate)?.visibility = View.GONE
        }

    }

    fun setCouponAmount(bean: HealthCouponConfigBean?) {
        bean?.let {
            // Only tv_coupon in the receive layout is set here; the in-use amount is written by
            // setAmountInfo.
            findViewById<TextView>(R.id.tv_coupon)?.text =
                bean.amount?.let { NumberUtil.toPriceCny(it,false) }
        }
    }


    fun setOnGetCouponListener(onGetCouponListener: () -> Unit) {
        this.onGetCouponListener = onGetCouponListener
    }

    fun setOnCouponScrollListener(onCouponScrollListener: () -> Unit) {
        this.onCouponScrollListener = onCouponScrollListener
    }

    /**
     * Only the most recently created rule and records dialogs are closed here; the QR dialog is
     * not touched.
     */
    fun dismissDialog(){
        mRuleDialog?.dismiss()
        mRecordsDialog?.dismiss()
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the fields above
     * are already set when initView runs.
     */
    init {
        initView()
    }

    fun setStoreExpireData(data: HealthStoreExpireShowBean?) {
        // The tip is hidden when data is null or the title is empty. Otherwise it shows the title
        // and replaces any earlier click listener.
        if (data == null || !YGUtils.isNotEmpty(data.title)) {
            findViewById<TextView>(R.id.tv_expire_tip)?.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_expire_tip)?.text = data.title
            findViewById<TextView>(R.id.tv_expire_tip)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_expire_tip)?.setOnClickListener {
                // isFree 0 asks first, with a two-button dialog where each button routes to its
                // own URL and then closes. Any other value, null included, routes directly to
                // jumpUrl.
                if (data.isFree == 0) {
                    val commonDialog = CommonDialog(context)
                    commonDialog.setTitle(data.dialogTitle)
                    commonDialog.setContent(data.dialogContent)
                    commonDialog.setOnCancelListener(data.leftBtnText) {
                        YGRouterManager.getInstance(context).navigateUrl(data.leftUrl)
                        commonDialog.dismiss()
                    }
                    commonDialog.setOnOKListener(data.rightBtnText) {
                        YGRouterManager.getInstance(context).navigateUrl(data.rightUrl)
                        commonDialog.dismiss()
                    }
                    commonDialog.setLeftTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_333
                        )
                    )
                    commonDialog.setRightTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_ff0
                        )
                    )
                    commonDialog.show()
                } else {
                    YGRouterManager.getInstance(context).navigateUrl(data.jumpUrl)
                }
            }
        }

    }

}
