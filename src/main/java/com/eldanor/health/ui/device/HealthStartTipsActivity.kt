/*
 * Lets the user start a device with a health card: initData reads the store number, IMEI and
 * amount from the intent, and loadData asks the view model for valid cards and selects the first
 * one. The change-card dialog can swap that selection. mCurrentCardItem is the state shared by
 * loading, the dialog and the start request. setCardInfo shows the selected card with its count
 * after this use. Tapping start sends card, IMEI, store and amount to createStartCard; depending
 * on the returned type, the page either opens the cashier or reports success, and then closes.
 */
package com.eldanor.health.ui.device

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.eldanor.framework.base.BaseRefreshMoreActivity
import com.eldanor.framework.utils.DoubleClickUtil
import com.eldanor.framework.utils.YGToast
import com.eldanor.health.R
import com.eldanor.health.bean.MyHealthCardItem
import com.eldanor.health.databinding.ActivityHealthStartTipsBinding
import com.eldanor.health.view.ChangeHealthCardDialog
import com.eldanor.lib_util.NumberUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager

/**
 * 开启设备入口页，用于选择健康卡
 */
@Route(path = "/health/startTips")
class HealthStartTipsActivity : BaseRefreshMoreActivity<HealthStartTipsViewModel, ActivityHealthStartTipsBinding>() {

    //当前选中的服务卡
    private var mCurrentCardItem: MyHealthCardItem? = null
    /**
     * Created on first use and reused; its selection listener is set again each time it is shown.
     */
    private var mDialog: ChangeHealthCardDialog? = null
    private var mImei: String? = null
    private var mStoreNo: String? = null
    /***待支付金额*/
    private var mPayAmount = 0

    override fun layoutId(): Int = R.layout.activity_health_start_tips

    override fun onLoadMore() {
        TODO("Not yet implemented")
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_change_card).setOnClickListener(this)
        findViewById<Button>(R.id.bt_go_buy).setOnClickListener(this)
    }

    override fun initData() {
        setStatusInvadeBar()
        mStoreNo = intent.getStringExtra("storeNo")
        mImei = intent.getStringExtra("IMEI")
        // A missing extra yields 0, and the catch also falls back to 0 if reading the extra
        // throws.
        mPayAmount = try {
            intent.getIntExtra("payAmount", 0)
        } catch (e: Exception) {
            0
        }

        // Null or empty values become empty strings, so the "$mStoreNo" templates used later never
        // send the text null.
        if (YGUtils.isEmpty(mStoreNo)) {
            mStoreNo = ""
        }
        if (YGUtils.isEmpty(mImei)) {
            mImei = ""
        }

        findViewById<TextView>(R.id.tv_start_price).text = NumberUtil.toPriceCny(mPayAmount, false)
        val serviceNum = SpannableString("抵1次")
        // Colors only the first character, because the range is 0 to 1 with an exclusive end.
        serviceNum.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_service_count).text = serviceNum
        // Copies the already formatted start price instead of formatting the amount a second time.
        findViewById<TextView>(R.id.tv_amount).text = findViewById<TextView>(R.id.tv_start_price).text
        findViewById<TextView>(R.id.tv_pay_amount).text = NumberUtil.formatMoneyM(mPayAmount, 20, 14)
    }

    override fun loadData() {
        // Requests page mPage at 5 per page for this store. Only the first record is selected, and
        // a null or empty list leaves the previous selection and tip unchanged.
        viewModel.getMyValidCardList(mPage, 5, "$mStoreNo") {
            if(it.records != null && it.records.size > 0){
                mCurrentCardItem = it.records[0]
                setCardInfo()
            }
        }
    }

    private fun setCardInfo(){
        if(mCurrentCardItem != null){
            val cardNo = mCurrentCardItem!!.cardNo
            val totalNum = mCurrentCardItem!!.totalNum
            var remaining = mCurrentCardItem!!.remainingNum
            // The tip shows the count left after this use: totalNum 10 and remainingNum 3 display
            // 10 total and 2 remaining. The card's own field is not changed. With 0 remaining, the
            // tip text is left as it was.
            if(remaining > 0){
                remaining -= 1
                findViewById<TextView>(R.id.tv_card_tip).text = "服务号：$cardNo\n(总次数${totalNum}次，本次扣减后剩余${remaining}次)"
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_change_card -> {//更换卡
                showChangeCardDialog()
            }
            R.id.bt_go_buy ->{//开启
                // A tap that DoubleClickUtil reports as too fast is dropped, so a quick second tap
                // does not send a second start request.
                if (DoubleClickUtil.isFastClick()) {
                    return
                }
                goBuy()
            }
            else -> {
            }
        }
    }

    private fun goBuy(){
        // Nothing is sent unless a card is selected and the IMEI is non-empty; the amount goes as
        // its decimal string, so 1500 is sent as "1500".
        if(mCurrentCardItem != null && YGUtils.isNotEmpty(mImei)){
            viewModel.createStartCard(mCurrentCardItem?.cardNo, mImei, mStoreNo, "$mPayAmount"){
                if(it != null){
                    // Type 1 opens the cashier with the new order id, and type 10 shows the paid
                    // message; in both cases the page closes. Any other type, or a null result,
                    // leaves the page open.
                    when(it.type){
                        1 ->{
                            val bundle = Bundle()
                            bundle.apply {
                                putString("type","0")
                                putString("orderId",it.id)
                                putString("extrasFields","3")
                            }.run {
                                YGRouterManager.getInstance(mActivity).navigateUrl("/shopping/cashier",this)
                            }
                            finish()
                        }
                        10 ->{//支付成功
                            YGToast.showToast(mActivity, getString(R.string.str_pay_success))
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**显示切换卡Dialog*/
    private fun showChangeCardDialog() {
        if (mDialog == null) {
            mDialog = ChangeHealthCardDialog(mActivity)
        }
        // The card number can still be null if loadData has not selected a card yet.
        mDialog?.setData(mCurrentCardItem?.cardNo, "$mStoreNo")
        // Choosing a card closes the dialog, makes that card current and refreshes the tip.
        mDialog?.setOnSelectedListener {
            mDialog?.dismiss()
            mCurrentCardItem = it
            setCardInfo()
        }
        mDialog?.show()
    }
}
