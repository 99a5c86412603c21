/*
 * Shows a full-width, bottom-anchored sheet with one health card's details and lets the user buy
 * it either for the current account or for another phone number. The caller sets the card id with
 * setCardId (optionally setShareId) and then calls show. show fetches the card through the view
 * model only when that id differs from the last one loaded, and the callback fills the views
 * through setData and bindCardData. All taps go through onClick; buying for another account opens
 * InputAccountDialog, whose result setOtherPhone stores. Confirming checks that the loaded card
 * matches the requested id, throttles repeat taps, then lets submit validate the chosen path.
 */
package com.eldanor.health.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView

import com.google.android.flexbox.FlexboxLayout
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.health.R
import com.eldanor.health.bean.HealthCardItem
import com.eldanor.health.ui.device.HealthStartTipsViewModel
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.dialog.BaseDialog

@Deprecated("未开发了")
class ConfirmCardInfoDialog(context: Context):View.OnClickListener {
    /**
     * Created lazily, so the view model only exists once the first card request or phone check
     * needs it.
     */
    private val mViewModel: HealthStartTipsViewModel by lazy { HealthStartTipsViewModel() }
    /**
     * initViews casts this to Activity, so the dialog must be built with an Activity context or
     * construction throws ClassCastException.
     */
    private var mContext:Context = context
    private var tvCurrentBuy: TextView? = null
    private var tvOtherBuy: TextView? = null
    private val mDialog: BaseDialog
    /**
     * 1 means buying for the current account and 2 means another account's phone; submit branches
     * on this value.
     */
    private var mBuyType = 1
    private var mOtherBuyPhone =""
    /**
     * mCardId is the id to request. mLastCardId is the id reported by the last successful response
     * and is cleared on failure. show compares the two to skip refetching, and bt_ok compares them
     * to refuse confirming stale data.
     */
    private var mCardId = ""
    private var mLastCardId = ""
    private var mRuleActionUrl = ""

    /**
     * The dialog has to exist before initViews runs, because every view lookup there goes through
     * mDialog.
     */
    init {
        mDialog = BaseDialog.Builder(context)
            .setLayout(R.layout.dialog_confirm_card_info)
            .setWidth(1.0f)
            .setGravityStyle(BaseDialog.GravityStyle.BOTTOM)
            .build()
        initViews()
    }

    private fun initViews() {
        mDialog.getView<View>(R.id.iv_close).setOnClickListener(this)
        mDialog.getView<View>(R.id.ll_other_buy).setOnClickListener(this)
        tvOtherBuy = mDialog.getView<TextView>(R.id.tv_other_buy)
        tvCurrentBuy = mDialog.getView<TextView>(R.id.tv_current_buy)
        tvCurrentBuy?.setOnClickListener(this)
        mDialog.getView<View>(R.id.tv_look_store).setOnClickListener(this)
        mDialog.getView<View>(R.id.bt_ok).setOnClickListener(this)
        // The scroll area is fixed to half the display height, so a 1920 px display gives 960 px
        // and long rule text scrolls inside the sheet.
        val height = (WindowUtil.getDisplay(mContext as Activity).height * 0.5).toInt()
        val scrollView = mDialog.getViewById<NestedScrollView>(R.id.scrollView)
        scrollView.layoutParams.height = height
    }

    /**
     * Only assigned by setShareId, and only with a non-empty value.
     */
    private var mShareId =""
    fun show(){
        // Skipping an already visible dialog also avoids starting a second request.
        if(!mDialog.isShowing){
            mDialog.show()
            // With "A" requested and mLastCardId "", a request runs. After success mLastCardId is
            // "A", so reopening with "A" reuses the filled views, while switching to "B" fetches
            // again.
            if(mCardId != mLastCardId){
                requestData()
            }
        }
    }

    private fun requestData(){
        mViewModel.getConfirmCardInfo(mCardId) {
            if (it != null) {
                // Uses the id from the response, not mCardId, so a response for a different card
                // leaves the two unequal and bt_ok refuses. A null result clears the id so the
                // next show retries.
                mLastCardId = it.cardId.toString()
                setData(it)
            } else {
                mLastCardId = ""
            }
        }
    }

    private fun setData(item: HealthCardItem) {
        bindCardData(item)
        mRuleActionUrl = item.ruleActionUrl.toString()
        val tv_content = mDialog.getViewById<TextView>(R.id.tv_content)
        tv_content.text = item.cardRule
        val tv_rule = mDialog.getViewById<TextView>(R.id.tv_rule)
        tv_rule.setOnClickListener(this)
        // This branch disables the other-account row, forces buy type 1, clears any entered phone
        // and shows the greyed indicator.
        if(item.cardType == 2){
            //不可赠送
            mDialog.getView<View>(R.id.ll_other_buy).isEnabled = false
            mBuyType = 1
            changeAccount(1)
            setOtherPhone("")
            val iv_other_buy = mDialog.getViewById<ImageView>(R.id.iv_other_buy)
            iv_other_buy.setImageResource(R.drawable.shape_ccc_w18)
        }else{
            // Re-enabled explicitly because the same instance may have shown a type-2 card
            // earlier.
            mDialog.getView<View>(R.id.ll_other_buy).isEnabled = true
            val iv_other_buy = mDialog.getViewById<ImageView>(R.id.iv_other_buy)
            iv_other_buy.setImageResource(R.drawable.ic_checkbox_normal)
        }
    }

    private fun bindCardData(data: HealthCardItem) {
        // The recommend badge is visible only when hotTypeStr is non-empty.
        var mHotTypeStr = YGUtils.isNotEmpty(data.hotTypeStr)
        if (mHotTypeStr) {
            val recommend_img = mDialog.getViewById<ImageView>(R.id.recommend_img)
            recommend_img.visibility = View.VISIBLE
        } else {
            val recommend_img = mDialog.getViewById<ImageView>(R.id.recommend_img)
            recommend_img.visibility = View.GONE
        }
        GlideUtils.loadRoundImageRadius(
            mContext, data.cardImage,
            mDialog.getViewById<ImageView>(R.id.machine_img), 8
        )

        val machine_name_tv = mDialog.getViewById<TextView>(R.id.machine_name_tv)
        machine_name_tv.text = data.cardName

        val machine_valid_time_tv = mDialog.getViewById<TextView>(R.id.machine_valid_time_tv)
        machine_valid_time_tv.text = data.subTitle

        val machine_market_price_tv = mDialog.getViewById<TextView>(R.id.machine_market_price_tv)
        machine_market_price_tv.text = NumberUtil.toPriceCny(data.marketPrice)

        val machine_coupon_price_tv = mDialog.getViewById<TextView>(R.id.machine_coupon_price_tv)
        machine_coupon_price_tv.text = NumberUtil.toPriceCny(data.salePrice)

        val container_layout = mDialog.getViewById<ConstraintLayout>(R.id.container_layout)
        container_layout.setBackgroundColor(
            ActivityCompat.getColor(
                mContext,
                R.color.color_white
            )
        )
        //标签
        mDialog.getViewById<FlexboxLayout>(R.id.flex_layout).removeAllViews()
        // Old tag views were removed just above, so only this card's tags appear; the layout is
        // hidden when the list is null or empty.
        if (data.tagList != null) {
            if (data.tagList.size > 0) {
                mDialog.getViewById<FlexboxLayout>(R.id.flex_layout).visibility = View.VISIBLE
                val size = data.tagList.size
                for (i in 0 until size) {
                    val tv = TextView(mContext)
                    tv.text = data.tagList[i].text
                    // Type 0 gets the outlined orange style, and any other type gets the gradient
                    // background with white text.
                    if (data.tagList[i].type == 0) {
                        tv.setBackgroundResource(R.drawable.shape_ff8f1f_r15_b1)
                        tv.setTextColor(
                            ActivityCompat.getColor(
                                mContext,
                                R.color.color_ff8f1f
                            )
                        )
                    } else {
                        tv.setBackgroundResource(R.drawable.shape_gradient_ff990_ffd75d_r15)
                        tv.setTextColor(
                            ActivityCompat.getColor(
                                mContext,
                                R.color.color_white
                            )
                        )
                    }
                    // The dp padding of 6 horizontal and 3 vertical is converted to pixels for the
                    // current density.
                    tv.setPadding(
                        WindowUtil.dip2px(mContext, 6f),
                        WindowUtil.dip2px(mContext, 3f),
                        WindowUtil.dip2px(mContext, 6f),
                        WindowUtil.dip2px(mContext, 3f)
                    )
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f)
                    // The view is added before its params are read, because addView assigns the
                    // FlexboxLayout.LayoutParams that the cast below relies on.
                    mDialog.getViewById<FlexboxLayout>(R.id.flex_layout).addView(tv)
                    val layoutParams = tv.layoutParams as FlexboxLayout.LayoutParams
                    layoutParams.rightMargin = WindowUtil.dip2px(mContext, 8f)
                    layoutParams.bottomMargin = WindowUtil.dip2px(mContext, 4f)
                }
            } else {
                mDialog.getViewById<FlexboxLayout>(R.id.flex_layout).visibility = View.GONE
            }
        } else {
            mDialog.getViewById<FlexboxLayout>(R.id.flex_layout).visibility = View.GONE
        }
    }

    fun dismiss(){
        mDialog.dismiss()
    }


    /**
     * Handles every listener registered in initViews plus tv_rule from setData; a null view
     * matches no branch.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_close ->{
                dismiss()
            }
            R.id.tv_current_buy ->{
                mBuyType = 1
                changeAccount(mBuyType)
            }
            // Switches the indicator at once and opens phone entry; an earlier phone stays until
            // replaced.
            R.id.ll_other_buy ->{
                mBuyType = 2
                changeAccount(mBuyType)
                showInputDialog()
            }
            R.id.tv_look_store ->{
                val bundle = Bundle()
                bundle.putString("cardId",  mCardId)
                YGRouterManager.getInstance(mContext)
                    .navigateUrl("/amap/HealthLifeHouse")
            }
            R.id.tv_rule -> {
                YGRouterManager.getInstance(mContext).navigateUrl(mRuleActionUrl)
            }
            R.id.bt_ok ->{
                // A mismatch means the last request failed or the id changed since loading, so the
                // dialog closes with a retry toast instead of submitting.
                if(mCardId != mLastCardId){
                    YGToast.showToast(mContext,"数据异常，请重试！")
                    dismiss()
                    return
                }
                // Runs after the stale-data check, so even rapid taps on stale data still get the
                // toast.
                if(DoubleClickUtil.isFastClick()) return
                submit()
            }
        }
    }

    /**
     * Created on first use and then reused; each call re-registers the sure listener, replacing
     * the previous one.
     */
    private var inputAccountDialog:InputAccountDialog? = null
    private fun showInputDialog() {
        if (inputAccountDialog == null) {
            inputAccountDialog = InputAccountDialog(mContext)
        }
        inputAccountDialog?.show()
        inputAccountDialog?.setOnSureListener(object : InputAccountDialog.OnSureListener {
            override fun onSure(phone: String) {
                setOtherPhone(phone)
            }
        })
    }

    /**
     * A non-empty phone is shown with the arrow; otherwise the prompt text comes back and the
     * arrow is hidden.
     */
    private fun setOtherPhone(phone: String?) {
        if (YGUtils.isNotEmpty(phone)) {
            mDialog.getView<View>(R.id.iv_other_arrow).visibility = View.VISIBLE
            tvOtherBuy?.text = phone
        } else {
            mDialog.getView<View>(R.id.iv_other_arrow).visibility = View.GONE
            tvOtherBuy?.text = "给其他约购账户买"
        }
        mOtherBuyPhone = phone.toString()
    }

    /**
     * Only stores the id; it takes effect at the next show. A null argument becomes the string
     * "null" through toString.
     */
    fun setCardId(cardId:String?){
        this.mCardId = cardId.toString()
    }

    /**
     * A null or empty value is ignored and the previous share id is kept.
     */
    fun setShareId(shareId:String?){
        if (YGUtils.isNotEmpty(shareId)) {
            mShareId = shareId.toString()
        }
    }

    /**
     * For another account, an empty phone stops with a toast; otherwise the phone check runs and
     * createOrder is called from its callback. The current account goes straight to createOrder.
     */
    private fun submit() {
        if (mBuyType == 2) {
            if (YGUtils.isEmpty(mOtherBuyPhone)) {
                YGToast.showToast(mContext, "请输入购买手机号")
                return
            }
            mViewModel.checkUserPhone(mOtherBuyPhone) {
                createOrder()
            }
        } else {
            createOrder()
        }
    }

    private fun createOrder() {
    }

    /**
     * Keeps the two indicators mutually exclusive. Type 1 marks the current-account text's right
     * drawable selected and the other image normal, and any other value swaps them.
     */
    private fun changeAccount(type: Int = 1) {
        if (type == 1) {
            YGUtils.setCompoundDrawableByLR(
                mContext, tvCurrentBuy,
                R.mipmap.ic_card_head_1, R.drawable.ic_checkbox_selected
            )
            val iv_other_buy =
                mDialog.getView<ImageView>(R.id.iv_other_buy)
            iv_other_buy?.setImageResource(R.drawable.ic_checkbox_normal)
        } else {
            YGUtils.setCompoundDrawableByLR(
                mContext, tvCurrentBuy,
                R.mipmap.ic_card_head_1, R.drawable.ic_checkbox_normal
            )
            val iv_other_buy =
                mDialog.getView<ImageView>(R.id.iv_other_buy)
            iv_other_buy?.setImageResource(R.drawable.ic_checkbox_selected)
        }
    }
}
