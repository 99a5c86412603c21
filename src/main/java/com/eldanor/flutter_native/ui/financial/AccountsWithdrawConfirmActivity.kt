/*
 * Shows a withdrawal confirmation screen for either the user's own bank card or a payee's card,
 * and submits the withdrawal once the settlement statement is signed and the payment password
 * checks out. initData reads the intent extras, fills the labels, calls request() to load a
 * pre-settle bill and registers observers on the view model's LiveData. Confirming runs
 * checkSigned, then the password dialog. The entered code is hashed into mPwd and checked by the
 * view model. When that check returns code 0, the observer calls withdrawApply or
 * withdrawApplyByOther, and their result observers open the result page and close this screen.
 * Event 300040 reloads the bill.
 */
package com.eldanor.flutter_native.ui.financial

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNBankInfoBean
import com.eldanor.flutter_native.bean.FNWithdrawApplyOtherBean
import com.eldanor.flutter_native.bean.FNWithdrawCalculateBean
import com.eldanor.flutter_native.bean.FNWithdrawPreSettleBillBean
import com.eldanor.flutter_native.databinding.ActivityMineAccountsWithdrawConfirmBinding
import com.eldanor.flutter_native.view.SignatureViewDialog
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.bean.User
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.ext.formatDouble
import com.eldanor.framework.ext.showToast
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.lib_util.MD5Utils
import com.eldanor.lib_util.NumberUtil
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.HZNTVerificationCodeView
import com.eldanor.widget.views.dialog.BaseDialog
import com.eldanor.widget.views.dialog.Common2Dialog
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/store/member/accounts/withdraw/confirm")
class AccountsWithdrawConfirmActivity : BaseActivity<FinancialViewModel, ActivityMineAccountsWithdrawConfirmBinding>(), View.OnClickListener {
    /**
     * Set from the "bizType" extra. initData and request treat 0 as own-card mode and any other
     * value as payee mode, but the password observer sends only the value 1 to
     * withdrawApplyByOther.
     */
    private var mBizType = 0

    /**
     * Payee details passed in by the caller. In payee mode they feed the labels, the pre-settle
     * bill request and every field of the submit map.
     */
    private var mWithdrawApplyOtherBean: FNWithdrawApplyOtherBean? = null

    //提现计算
    private var mWithdrawCalculateBean: FNWithdrawCalculateBean? = null

    //提现银行卡信息
    private var mWithdrawCardBean: FNBankInfoBean? = null

    /**
     * MD5 hex of the payment password, lowercased. checkPayPassword sets it before the check is
     * sent, so it already holds the value when a successful check leads to withdrawApply or
     * withdrawApplyByOther, which both send it again.
     */
    private var mPwd = ""
    private var mWithType = ""
    /**
     * Amount in yuan as given by the caller. It is shown as text with the unit appended, and
     * getAmount converts it to cents for every request.
     */
    private var mAmount = ""

    override fun layoutId(): Int {
        return R.layout.activity_mine_accounts_withdraw_confirm
    }

    public override fun initView(savedInstanceState: Bundle?) {
        setToolBar("资金提现确认")
        findViewById<Button>(R.id.bt_ok).setOnClickListener(this)
        findViewById<Button>(R.id.bt_ok_2).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_go_sign_view).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_sign_view).setOnClickListener(this)
    }

    override fun initData() {
        mBizType = intent.getIntExtra("bizType", 0)
        mAmount = intent.getStringExtra("amount") ?: ""
        mWithType = intent.getStringExtra("withdrawType") ?: ""
        // as? yields null when an extra is absent or of another type, and the labels below then
        // fall back to empty text.
        mWithdrawApplyOtherBean = intent.getSerializableExtra("withdrawApplyOtherBean") as? FNWithdrawApplyOtherBean
        mWithdrawCalculateBean = intent.getSerializableExtra("withdrawCalculateBean") as? FNWithdrawCalculateBean
        mWithdrawCardBean = intent.getSerializableExtra("withdrawCardBean") as? FNBankInfoBean
        //bizType 0 个人银行卡提现  1 他人代收提现
        if (mBizType == 0) {
            findViewById<TextView>(R.id.tv_title).setText("个人银行卡")
            findViewById<TextView>(R.id.tv_name).text = mWithdrawCardBean?.cardName ?: ""
            findViewById<TextView>(R.id.tv_card).text = mWithdrawCardBean?.cardNoSource ?: ""
            findViewById<TextView>(R.id.tv_amount).text = mAmount + " 元"
            findViewById<TextView>(R.id.tv_tip).text = "确认无误，请点击确认申请提现。\n如要申请他人代收提现则点击他人代收提现按钮。"
            findViewById<Button>(R.id.bt_ok).text = "确认申请提现"
            findViewById<Button>(R.id.bt_ok_2).text = "他人代收提现"
        } else {
            findViewById<TextView>(R.id.tv_title).text = "他人代收银行卡"
            findViewById<TextView>(R.id.tv_name).text = mWithdrawApplyOtherBean?.realName ?: ""
            findViewById<TextView>(R.id.tv_card).text = mWithdrawApplyOtherBean?.cardNo ?: ""
            findViewById<TextView>(R.id.tv_amount).text = mAmount + " 元"
            findViewById<TextView>(R.id.tv_tip).text = "确认无误，请点击他人代收申请提现。\n如要申请个人提现则点击个人提现按钮。"
            findViewById<Button>(R.id.bt_ok).text = "他人代收申请提现"
            findViewById<Button>(R.id.bt_ok_2).text = "个人提现"
        }

        //提现类型
        if (mWithType == WithdrawType.GOODS_AMOUNT.type) {
            findViewById<TextView>(R.id.tv_amount_type).text = "货款"
        } else if (mWithType == WithdrawType.COMMISSION.type) {
            findViewById<TextView>(R.id.tv_amount_type).text = "收益"
        } else if (mWithType == WithdrawType.HEALTH.type) {
            findViewById<TextView>(R.id.tv_amount_type).text = "大健康收益"
        }else{
            findViewById<LinearLayout>(R.id.ll_amount_type).visibility = GONE
        }

        request()

        // it.first is the result code and it.second the message. Code 0 submits the withdrawal;
        // 21310 and 21311 open a dialog to recover the password or retry; any other code gets no
        // handling here.
        viewModel.checkPayPasswordBean.observe(this) {
            val code = it.first
            if (code == 0) {
                if (mBizType == 1) {
                    withdrawApplyByOther()
                } else {
                    withdrawApply()
                }
            } else if (code == 21310 || code == 21311) {
                val dialog = Common2Dialog(mActivity)
                dialog.setTitle("提示")
                dialog.setContent(it.second)
                dialog.setLeftButtonListener("找回密码") {
                    // The recovery flow is started with the stored user's phone number, or an
                    // empty string when no user is stored.
                    val user: User? = YGUserService.getUser(mActivity)
                    val phoneNum = user?.phoneNumber ?: ""
                    val bundle = Bundle()
                    bundle.putString("functionType", "forgetPaymentPassword")
                    bundle.putSerializable("params", hashMapOf<Any?, Any?>("mobile" to phoneNum))
                    YGRouterManager.getInstance(mActivity).navigateUrl("/store/member/accounts/bank/verify/code", bundle)
                    dialog.dismiss()
                }
                dialog.setRightButtonListener("重试") {
                    dialog.dismiss()
                }
                dialog.show()
            }
        }
        // Both submit observers behave alike: they stamp the withdraw type on the result, pass it
        // to the result page as "data", post event 300041 and finish. A null result is ignored, so
        // the screen stays open.
        viewModel.withdrawApplyBean.observe(this) {
            if (it != null) {
                it.type = mWithType
                val bundle: Bundle = Bundle()
                bundle.putSerializable("data", it);
                YGRouterManager.getInstance(mActivity!!).navigateUrl("/store/member/accounts/withdraw/result", bundle);
                LiveEventBusUtil.post(EventMessage(300041))
                finish()
            }
        }
        viewModel.applyOtherWithdrawBean.observe(this) {
            if (it != null) {
                it.type = mWithType
                val bundle: Bundle = Bundle()
                bundle.putSerializable("data", it);
                YGRouterManager.getInstance(mActivity!!).navigateUrl("/store/member/accounts/withdraw/result", bundle);
                LiveEventBusUtil.post(EventMessage(300041))
                finish()
            }
        }

        // Shows the signing section once a bill arrives. An empty signUrl means the statement is
        // unsigned, so only the clickable prompt is shown. Otherwise the saved signature image,
        // its date note, the agreement row and the view link are shown.
        viewModel.withdrawPreSettleBillBean.observe(this) {
            if (it != null) {
                findViewById<LinearLayout>(R.id.ll_sign_root).visibility = VISIBLE

                if (it.signUrl.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_go_sign).visibility = VISIBLE
                    findViewById<TextView>(R.id.tv_sign_time).visibility = GONE
                    findViewById<LinearLayout>(R.id.ll_sign_view).visibility = GONE
                    findViewById<RelativeLayout>(R.id.rl_agreement).visibility = GONE
                    findViewById<TextView>(R.id.tv_go_sign_view).visibility = GONE

                    var spannableString: SpannableString = SpannableString("任务结算单签署状态：待签署，去签署 > ")
                    // The span runs from the first occurrence of the link phrase to the end of the
                    // text, so only that tail is clickable and coloured by MyClickSpan.
                    spannableString.setSpan(MyClickSpan(), spannableString.indexOf("去签署"), spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    findViewById<TextView>(R.id.tv_go_sign).text = spannableString
                    // LinkMovementMethod is needed for taps on the ClickableSpan to reach
                    // MyClickSpan.onClick; without it the text is inert.
                    findViewById<TextView>(R.id.tv_go_sign).movementMethod = LinkMovementMethod.getInstance()

                } else {
                    findViewById<TextView>(R.id.tv_go_sign).visibility = GONE
                    findViewById<TextView>(R.id.tv_sign_time).visibility = VISIBLE
                    findViewById<LinearLayout>(R.id.ll_sign_view).visibility = VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_agreement).visibility = VISIBLE
                    findViewById<TextView>(R.id.tv_go_sign_view).visibility = VISIBLE

                    GlideUtils.loadImage(mActivity, it.signUrl, findViewById<ImageView>(R.id.iv_sign))
                    // split(" ")[0] keeps the text before the first space of signTime; for "A B"
                    // it gives "A". A signTime without a space is used whole.
                    val tip = "为便捷您本次的签署结算单的操作，我们将调用您于 [" + it.signTime.split(" ")[0] + "] 已授权保存的电子签名模板，并将其加盖于本结算单上。"
                    val spannableString: SpannableString = SpannableString(tip)
                    // The end index is exclusive, so the red colour covers "[" and the date but
                    // not "]". For "x [ab] y", indexOf gives 2 and 5, which colours "[ab".
                    spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#ff0000")), tip.indexOf("["), tip.indexOf("]"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    findViewById<TextView>(R.id.tv_sign_time).text = spannableString

                }
            }
        }
    }

    /**
     * Reloads the pre-settle bill on event 300040 so the signing section reflects the latest
     * signUrl.
     */
    override fun onLiveBus() {
        LiveEventBus.get(EventMessage::class.java).observe(this) {
            if (it.code == 300040) {
                request()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_ok -> {
                // Without a calculate bean from the caller, the confirm button does nothing.
                if (mWithdrawCalculateBean != null) {
                    if (!checkSigned()) {
                        return
                    }
                    showInputPaymentPwdDialog(mWithdrawCalculateBean)
                }
            }

            R.id.bt_ok_2 -> {
                // Switches mode. From own-card mode it opens the payee list; from payee mode it
                // posts event 300038. Both paths finish this screen.
                if (mBizType == 0) {
                    //进入他人代收列表页面
                    YGRouterManager.getInstance(mActivity).navigateUrl("/mine/apply_other_with_draw/result/list/page")
                    finish()
                } else {
                    LiveEventBusUtil.post(EventMessage(300038))
                    finish()
                }
            }

            R.id.tv_go_sign_view -> gotoSignPage()
            R.id.tv_sign_view -> {
                //点击显示签名大图
                val data: FNWithdrawPreSettleBillBean? = viewModel.withdrawPreSettleBillBean.value
                if (data != null) {
                    val dialog = SignatureViewDialog(mActivity)
                    dialog.setData(data)
                    dialog.show()
                }
            }

        }
    }


    /**
     * The goods-amount type needs no settlement statement: the signing section and the second
     * button are hidden and no bill is requested. Own-card mode sends collType 1. Payee mode sends
     * collType 2 with the payee details, or nothing when they are absent.
     */
    private fun request() {
        if (mWithType == WithdrawType.GOODS_AMOUNT.type) {
            findViewById<LinearLayout>(R.id.ll_sign_root).visibility = GONE
            findViewById<Button>(R.id.bt_ok_2).visibility = GONE
            return
        }
        if (mBizType == 0) {
            viewModel.getWithdrawPreSettleBill(1, mWithType, getAmount())
        } else {
            mWithdrawApplyOtherBean?.let {
                viewModel.getWithdrawPreSettleBill(
                    collType = 2,
                    type = mWithType,
                    amount = getAmount(),
                    realName = it.realName,
                    idcardNo = it.idcardNo,
                    cardNo = it.cardNo,
                    cardType = it.cardType,
                    mobile = it.mobile
                )
            }

        }
    }

    /**
     * Returns true at once for the goods-amount type. Otherwise confirmation needs a loaded bill
     * with a non-empty signUrl and a ticked agreement box. While no bill has arrived it returns
     * false without a toast.
     */
    private fun checkSigned(): Boolean {
        if (mWithType == WithdrawType.GOODS_AMOUNT.type) {
            return true
        }
        val data = viewModel.withdrawPreSettleBillBean.value
        if (data != null) {
            if (data.signUrl.isNullOrEmpty()) {
                showToast("请先签署任务结算单")
                return false
            }
            if (!findViewById<CheckBox>(R.id.checkbox).isChecked) {
                showToast("请先同意任务结算单协议")
                return false

            }
            return true
        }
        return false
    }


    //去签署页面
    inner class MyClickSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            gotoSignPage()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#3770EB")
            ds.isUnderlineText = false
        }
    }

    /**
     * Passes the current bill and the mode to the sign page, and does nothing while no bill has
     * been loaded.
     */
    private fun gotoSignPage() {
        val data = viewModel.withdrawPreSettleBillBean.value
        if (data != null) {
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            bundle.putInt("type", mBizType);
            YGRouterManager.getInstance(mActivity).navigateUrl("/store/member/accounts/withdraw/sign_view", bundle);
        }
    }


    private fun getAmount(): String {
        // Converts the yuan amount to a whole number of cents, rounding to the nearest cent. For
        // example, "12.50" becomes 12.5 × 100 = 1250, sent as "1250". Every request in this screen
        // uses this value.
        return Math.round(mAmount.formatDouble() * 100).toString()
    }

    /**
     * 显示输入支付密码弹框
     */
    private fun showInputPaymentPwdDialog(mCalculateBean: FNWithdrawCalculateBean?) {
        // Shows the amount after fees and the fee from the calculate bean. Outside taps do not
        // close the dialog; only the close icon or a finished code does.
        if (mCalculateBean != null) {
            val dialog = BaseDialog.Builder(mActivity)
                .setGravityStyle(BaseDialog.GravityStyle.CENTER)
                .setWidth(0.85f)
                .setLayout(R.layout.dialog_withdraw_payment)
                .setCanceledOnTouchOutside(false)
                .build()
            val tvMoney = dialog.getViewById(R.id.tv_amount) as TextView
            tvMoney.text = NumberUtil.toPrice(mCalculateBean.realAmount, false)

            val tvServiceFee = dialog.getViewById(R.id.tv_fee) as TextView
            // toInt() truncates toward zero, so a fee that parses as 150.9 becomes 150 before
            // formatting.
            tvServiceFee.text = NumberUtil.toPriceCny(mCalculateBean.fee.formatDouble().toInt(), false)
            val verificationCodeView = dialog.getViewById(R.id.verification_code_view) as HZNTVerificationCodeView
            //弹出键盘
            verificationCodeView.firstShowSoftInput()
            verificationCodeView.setOnCodeFinishListener(object : HZNTVerificationCodeView.OnCodeFinishListener {
                // Starts the password check and closes the dialog straight away, so after a failed
                // check the user must tap confirm again to re-enter the code.
                override fun onComplete(view: View?, content: String?) {
                    //输入完成 校验密码
                    checkPayPassword(content)
                    dialog.dismiss()
                }

                override fun onTextChange(view: View?, content: String?) {

                }
            })
            dialog.getViewById<View>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }


    private fun checkPayPassword(pwd: String?) {
        // Hashes the code before it is stored or sent; lowercasing makes the hex digits match
        // whatever case MD5Utils returns.
        mPwd = MD5Utils.md5(pwd).lowercase()
        viewModel.checkPayPassword(mPwd)
    }

    /**
     * 申请提现
     */
    private fun withdrawApply() {
        val amount = getAmount()
        viewModel.withdrawApply(amount, mWithType, mPwd)
    }

    /**
     * Builds the payee request from the cached payee bean. Every payee field becomes null if the
     * bean is absent, and platformType is always 0.
     */
    private fun withdrawApplyByOther() {
        val amount = getAmount()
        val params = mutableMapOf<String, Any?>().apply {
            put("amount", amount)
            put("type", mWithType)
            put("payPassword", mPwd)
            put("platformType", 0)
            put("realName", mWithdrawApplyOtherBean?.realName)
            put("cardNo", mWithdrawApplyOtherBean?.cardNo)
            put("cardType", mWithdrawApplyOtherBean?.cardType)
            put("city", mWithdrawApplyOtherBean?.city)
            put("mobile", mWithdrawApplyOtherBean?.mobile)
            put("attachments", mWithdrawApplyOtherBean?.attachments)
            put("collReason", mWithdrawApplyOtherBean?.collReason)
            put("agreeTime", mWithdrawApplyOtherBean?.agreeTime)
            put("cardTypeId", mWithdrawApplyOtherBean?.cardTypeId)
            put("provinceId", mWithdrawApplyOtherBean?.provinceId)
            put("cityId", mWithdrawApplyOtherBean?.cityId)
            put("useAudited", mWithdrawApplyOtherBean?.useAudited)
            put("idcardNo", mWithdrawApplyOtherBean?.idcardNo)
        }
        viewModel.applyOtherWithdraw(params)
    }


}
