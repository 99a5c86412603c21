/*
 * Drives an asset withdrawal screen: it loads the user's bound card and three withdrawable
 * balances through the view model, lets the user pick one balance type and an amount, and pays out
 * either to their own card or to a collector card chosen elsewhere. A tap on the confirm button
 * runs a chain of checks. The card must be bound, the amount and type must be present, and the
 * goods balance may go only to the own card. Non-goods types then go through server age and face
 * checks, whose results come back through LiveData observers registered in initData. Each step
 * stores its inputs in fields so the later asynchronous callbacks reuse the same amount and type,
 * and the final calculation result opens a confirmation route carrying all collected state. Bus
 * events switch between own and collector cards or close the screen.
 */
package com.eldanor.flutter_native.ui.financial

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNWithdrawApplyOtherBean
import com.eldanor.flutter_native.bean.FNWithdrawCalculateBean
import com.eldanor.flutter_native.databinding.ActivityMineAccountsWithdrawBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.ext.formatDouble
import com.eldanor.framework.ext.getMoney
import com.eldanor.framework.ext.showToast
import com.eldanor.lib_util.MD5Utils
import com.eldanor.lib_util.YGUtils
import com.eldanor.module_im.IMUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.widget.views.dialog.Common2Dialog
import com.jeremyliao.liveeventbus.LiveEventBus

///资产提现
@Route(path = "/store/member/accounts/withdraw")
class AccountsWithdrawActivity :
    BaseActivity<FinancialViewModel, ActivityMineAccountsWithdrawBinding>(), View.OnClickListener {

    //余额
    private var balanceAvailable = 0.00
    //收益
    private var commissionAvailable = 0.00
    //大健康收益
    private var sumNewCommission = 0.00
    //提现类型(0：自己提现。1：代收)
    private var mBizType: Int = 0;
    /**
     * Collector details are set only by the bus event in onLiveBus. They are read for ID, name and
     * mobile when mBizType is 1 and forwarded to the confirmation page, and they are kept
     * unchanged when switching back to the own card.
     */
    private var mWithdrawApplyOtherBean: FNWithdrawApplyOtherBean? = null;

    //输入的支付密码
    private var mPwd = "";

    //输入的提现金额
    private var mAmountStr = "";

    //选中的提现类型
    private var mWithdrawTypeStr = "";

    override fun layoutId(): Int {
        return R.layout.activity_mine_accounts_withdraw
    }

    /**
     * Every clickable control is routed to onClick, so a new control must be wired here and
     * handled by its id there.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("资产提现")
        setStatusBar(R.color.color_f5)
        setToolBarBg(R.color.color_f5)
        findViewById<CheckBox>(R.id.cb_money_1).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_money_1).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_money_1_all).setOnClickListener(this)
        findViewById<CheckBox>(R.id.cb_money_2).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_money_2).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_money_2_all).setOnClickListener(this)
        findViewById<CheckBox>(R.id.cb_money_3).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_money_3).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_money_3_all).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_other).setOnClickListener(this)
        findViewById<Button>(R.id.bt_ok).setOnClickListener(this)


    }

    override fun initData() {

        val user = YGUserService.getUser(mActivity)
        if (user != null) {
            // Only user type 1 gets the goods-balance row made visible and the title changed to a
            // three-way choice; otherwise the layout stays as defined.
            if (user.userType == 1) {
                findViewById<LinearLayout>(R.id.ll_money_1).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_type_title).text = "选择提现类型（3选1）"
            }
        }

        // Both requests answer through the LiveData observed below, and LiveData hands its latest
        // value to an observer that becomes active after the value was set.
        viewModel.queryWithdrawCard()
        viewModel.getAccountInfo()

        viewModel.accountInfoBean.observe(this) {
            if (it != null) {
                // The all-balance buttons divide these values by 100 to fill the amount field, and
                // submission multiplies by 100, so they are handled as hundredths; for example,
                // 12345 is filled in as 123.45.
                balanceAvailable = it.balanceAvailable.formatDouble();
                commissionAvailable = it.commissionAvailable.formatDouble();
                sumNewCommission = it.sumNewCommission.formatDouble();

                findViewById<TextView>(R.id.tv_money_1).text =
                    "货款可提现余额 " + balanceAvailable.getMoney() + "，"
                findViewById<TextView>(R.id.tv_money_2).text =
                    "收益可提现余额 " + commissionAvailable.getMoney() + "，"
                findViewById<TextView>(R.id.tv_money_3).text =
                    "大健康收益可提现余额 " + sumNewCommission.getMoney() + "，"
                // The collector option is only ever made visible here; this code never hides it
                // again.
                if (it.withdrawOtherSwitch) {
                    findViewById<TextView>(R.id.tv_other).visibility = View.VISIBLE;
                }
            }
        }
        viewModel.queryWithdrawCardBean.observe(this)
        {
            // The observed value is ignored: setMyBankInfo reads the LiveData value itself, which
            // also lets the click and bus handlers redraw the own card without an argument.
            setMyBankInfo()
        }
        viewModel.withdrawCalculateBean.observe(this) {
            // This is reached only after requestWithdrawCalculate, the last step of the check
            // chain started by the confirm button.
            showInputPaymentPwdDialog(it)
        }
        viewModel.withdrawCheckAgeBean.observe(this) {
            if (it != null) {
                // An age limit stops the flow with the dialog. Otherwise the face check runs, and
                // only when requestCheckFaceAuth returns false (goods type) is the calculation
                // requested here directly.
                if (it.ageLimit) {
                    showAgeLimitDialog(it.tips)
                } else if (!requestCheckFaceAuth()) {
                    //无需人脸认证时直接申请提现
                    requestWithdrawCalculate()
                }
            }
        }
        viewModel.withdrawCheckFaceAuthBean.observe(this) {
            if (it != null) {
                // A failed face check reuses the age dialog to show the server's tips; a passed
                // one moves on to the calculation.
                if (!it.faceAuth) {
                    showAgeLimitDialog(it.tips)
                } else {
                    //申请提现
                    requestWithdrawCalculate()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Reassigning a box's own state keeps the toggle the click just made while the other
            // two are cleared, so at most one type is checked and tapping a checked box leaves
            // none.
            R.id.cb_money_1 -> {
                findViewById<CheckBox>(R.id.cb_money_1).isChecked =
                    findViewById<CheckBox>(R.id.cb_money_1).isChecked
                findViewById<CheckBox>(R.id.cb_money_2).isChecked = false
                findViewById<CheckBox>(R.id.cb_money_3).isChecked = false
            }
            R.id.cb_money_2 -> {
                findViewById<CheckBox>(R.id.cb_money_1).isChecked = false
                findViewById<CheckBox>(R.id.cb_money_2).isChecked =
                    findViewById<CheckBox>(R.id.cb_money_2).isChecked
                findViewById<CheckBox>(R.id.cb_money_3).isChecked = false
            }
            R.id.cb_money_3 -> {
                findViewById<CheckBox>(R.id.cb_money_1).isChecked = false
                findViewById<CheckBox>(R.id.cb_money_2).isChecked = false
                findViewById<CheckBox>(R.id.cb_money_3).isChecked =
                    findViewById<CheckBox>(R.id.cb_money_3).isChecked
            }
            R.id.tv_money_1_all -> {
                findViewById<CheckBox>(R.id.cb_money_1).isChecked = true
                findViewById<CheckBox>(R.id.cb_money_2).isChecked = false
                findViewById<CheckBox>(R.id.cb_money_3).isChecked = false
                // Fills the field with the whole balance divided by 100 and moves the cursor to
                // the end; a balance of 5000 gives the text 50.0.
                findViewById<EditText>(R.id.et_amount).setText((balanceAvailable / 100).toString())
                findViewById<EditText>(R.id.et_amount).setSelection(findViewById<EditText>(R.id.et_amount).text.length)
            }
            R.id.tv_money_2_all -> {
                findViewById<CheckBox>(R.id.cb_money_1).isChecked = false
                findViewById<CheckBox>(R.id.cb_money_2).isChecked = true
                findViewById<CheckBox>(R.id.cb_money_3).isChecked = false
                findViewById<EditText>(R.id.et_amount).setText((commissionAvailable / 100).toString())
                findViewById<EditText>(R.id.et_amount).setSelection(findViewById<EditText>(R.id.et_amount).text.length)
            }
            R.id.tv_money_3_all -> {
                findViewById<CheckBox>(R.id.cb_money_1).isChecked = false
                findViewById<CheckBox>(R.id.cb_money_2).isChecked = false
                findViewById<CheckBox>(R.id.cb_money_3).isChecked = true
                findViewById<EditText>(R.id.et_amount).setText((sumNewCommission / 100).toString())
                findViewById<EditText>(R.id.et_amount).setSelection(findViewById<EditText>(R.id.et_amount).text.length)
            }
            R.id.tv_other -> {
                // In own-card mode this only opens a list page, and the switch to collector mode
                // happens later in onLiveBus. In collector mode it switches straight back to the
                // own card.
                if (mBizType == 0) {
                    YGRouterManager.getInstance(mActivity)
                        .navigateUrl("/mine/apply_other_with_draw/result/list/page")
                } else {
                    mBizType = 0;
                    findViewById<TextView>(R.id.tv_other).text = "切换为他人代收"
                    setMyBankInfo()
                }
            }
            R.id.bt_ok -> {
                handleWithdraw()
            }
        }
    }

    /**
     * 设置我的银行卡
     */
    private fun setMyBankInfo() {
        val it = viewModel.queryWithdrawCardBean.value
        if (it != null) {
            // 银行卡图标
            var headUrl = it.icon
            if (YGUtils.isEmpty(headUrl)) {
                headUrl = "https://assets.example/icon/default_bank_card.png"
            }
            GlideUtils.loadImage(mActivity, headUrl, findViewById(R.id.iv_icon))
            // The bold red style covers only the bracketed label after the bank name and its
            // space. With a bank name of ABC the text is ABC [个人银行卡] and both spans run from index
            // 4 to the end.
            val ssbImageName = SpannableString(it.bankName + " [个人银行卡]")
            ssbImageName.setSpan(
                StyleSpan(Typeface.BOLD),
                (it.bankName + " ").length,
                ssbImageName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssbImageName.setSpan(
                ForegroundColorSpan(Color.RED),
                (it.bankName + " ").length,
                ssbImageName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.tv_name).text = ssbImageName
            // The own card number is shown as received, whereas the collector path masks it.
            findViewById<TextView>(R.id.tv_desc).text = "(" + it.cardNo + ")"
            findViewById<TextView>(R.id.tv_tip).text = "单日交易限额100万元"
        }
    }

    /**
     * 设置他人提现银行卡
     */
    private fun setOtherBankInfo(data: FNWithdrawApplyOtherBean?) {
        if (data != null) {
            // 银行卡图标
            GlideUtils.loadImage(
                mActivity,
                "https://assets.example/icon/default_bank_card.png",
                findViewById(R.id.iv_icon)
            )
            val ssbImageName = SpannableString(data.cardType + " [他人代收银行卡]")
            ssbImageName.setSpan(
                StyleSpan(Typeface.BOLD),
                (data.cardType + " ").length,
                ssbImageName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssbImageName.setSpan(
                ForegroundColorSpan(Color.RED),
                (data.cardType + " ").length,
                ssbImageName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<TextView>(R.id.tv_name).text = ssbImageName
            // A null collector card number becomes an empty string, which formatCardNumber returns
            // unchanged because it is no longer than 10.
            findViewById<TextView>(R.id.tv_desc).text = "(" + formatCardNumber(data.cardNo ?: "") + ")"
            findViewById<TextView>(R.id.tv_tip).text = "单日交易限额100万元"
        }

    }

    /**
     * 跳转到提现确认页面
     */
    private fun showInputPaymentPwdDialog(it: FNWithdrawCalculateBean?) {
        // The amount is forwarded as typed, not as the ×100 value held in mAmountStr. The
        // collector bean is forwarded whatever the current mBizType.
        val amount = findViewById<EditText>(R.id.et_amount).text.toString().trim()
        val bundle = Bundle()
        bundle.putSerializable("withdrawCalculateBean", it)
        bundle.putInt("bizType", mBizType)
        bundle.putSerializable("withdrawApplyOtherBean", mWithdrawApplyOtherBean)
        bundle.putString("withdrawType", getWithdrawType())
        bundle.putString("amount", amount)
        bundle.putSerializable("withdrawCardBean", viewModel.queryWithdrawCardBean.value)
        YGRouterManager.getInstance(mActivity)
            .navigateUrl("/store/member/accounts/withdraw/confirm", bundle)
    }

    /**
     * 验证用户输入的密码
     */
    private fun checkPayPassword(pwd: String) {
        // The password leaves here only as its MD5 result lowercased, which is kept in mPwd for
        // withdrawApply.
        mPwd = MD5Utils.md5(pwd).toLowerCase()
        viewModel.checkPayPassword(mPwd)
    }

    /**
     * 申请提现
     */
    private fun withdrawApply() {
        // Multiplies the typed amount by 100 and rounds to a whole number so that double
        // arithmetic cannot leave a fraction; 8.5 gives the string 850.
        val amount =
            Math.round((findViewById<EditText>(R.id.et_amount).text.toString().trim()).formatDouble() * 100).toInt()
                .toString()
        val withdrawType = getWithdrawType()
        viewModel.withdrawApply(amount, withdrawType, mPwd)
    }

    /**
     * 获取用户选中的提现类型
     */
    private fun getWithdrawType(): String {
        // The boxes are checked in order, so a later checked box would override an earlier one.
        // When none is checked the result is empty, which withdrawCalculate rejects.
        var withdrawType = ""
        if (findViewById<CheckBox>(R.id.cb_money_1).isChecked) {
            withdrawType = WithdrawType.GOODS_AMOUNT.type
        }
        if (findViewById<CheckBox>(R.id.cb_money_2).isChecked) {
            withdrawType = WithdrawType.COMMISSION.type
        }
        if (findViewById<CheckBox>(R.id.cb_money_3).isChecked) {
            withdrawType = WithdrawType.HEALTH.type
        }
        return withdrawType
    }

    private fun handleWithdraw() {
        // The flow proceeds only when a card with a non-empty number has been loaded; a missing
        // card or an empty number falls through to the toast.
        if (viewModel.queryWithdrawCardBean.value != null) {
            val value = viewModel.queryWithdrawCardBean.value
            if (!YGUtils.isEmpty(value?.cardNo)) {
                withdrawCalculate()
                return
            }
        }
        this.showToast("请先绑定银行卡")
    }

    private fun withdrawCalculate() {
        val amount = findViewById<EditText>(R.id.et_amount).text.toString().trim()
        // An empty field shows the field's own hint as the toast message.
        if (amount.isEmpty()) {
            this.showToast(findViewById<EditText>(R.id.et_amount).hint)
            return;
        }
        // 转换为分
        val tempAmount = Math.round(amount.formatDouble() * 100).toInt().toString();
        val withdrawType = getWithdrawType()
        if (withdrawType.isEmpty()) {
            this.showToast("请选择提现类型")
            return;
        }

        //记录参数后再使用
        mAmountStr = tempAmount;
        // These fields, not the current field contents, feed the age, face and calculation
        // requests, whose answers arrive asynchronously.
        mWithdrawTypeStr = withdrawType;

        // The goods balance may only go to the own card, so collector mode with that type stops
        // here with a single-button dialog.
        if (withdrawType == WithdrawType.GOODS_AMOUNT.type && mBizType == 1) {
            val common2Dialog = Common2Dialog(mActivity)
            common2Dialog.setTitle("温馨提示")
            common2Dialog.setContent("货款可提现金额仅限提现到个人银行卡，请修改为个人银行卡提现，或者选择收益/大健康收益提现到他人代收银行卡")
            common2Dialog.setLeftButtonVisibility(View.GONE)
            common2Dialog.setRightButtonListener("确定") {
                common2Dialog.dismiss()
            }
            common2Dialog.show()
            return;
        }
        // Goods withdrawals skip both server checks and go straight to the calculation.
        if (!requestCheckAge()) {
            //无需年龄校验时直接申请提现
            requestWithdrawCalculate()
        }
    }

    //判断是否年龄
    private fun requestCheckAge(): Boolean {
        // Returns true when the age check has been sent, so the caller must not calculate yet and
        // the observer continues the chain. It sends 1 for mBizType 0 and 2 otherwise, passing the
        // collector's ID only in the latter case.
        if (mWithdrawTypeStr != WithdrawType.GOODS_AMOUNT.type) {
            var accNo: String? = null
            if (mBizType == 1) {
                accNo = mWithdrawApplyOtherBean?.idcardNo
            }
            viewModel.withdrawCheckAge(if (mBizType == 0) 1 else 2, accNo)
            return true;
        }
        return false;
    }

    //判断是否需要人脸认证
    private fun requestCheckFaceAuth(): Boolean {
        // Same contract as requestCheckAge: true means the withdrawCheckFaceAuthBean observer
        // continues. Name, ID and mobile are sent only for the collector and are null for the own
        // card.
        if (mWithdrawTypeStr != WithdrawType.GOODS_AMOUNT.type) {
            var idNo: String? = null
            var realName: String? = null
            var mobileStr: String? = null
            if (mBizType == 1) {
                idNo = mWithdrawApplyOtherBean?.idcardNo
                realName = mWithdrawApplyOtherBean?.realName
                mobileStr = mWithdrawApplyOtherBean?.mobile
            }
            viewModel.withdrawCheckFaceAuth(
                if (mBizType == 0) 1 else 2,
                mWithdrawTypeStr,
                realName,
                idNo,
                mobileStr
            )
            return true;
        }
        return false;
    }

    //申请提现
    private fun requestWithdrawCalculate() {
        // Sends the stored ×100 amount and type rather than rereading the screen.
        viewModel.withdrawCalculate(mAmountStr, mWithdrawTypeStr)
    }

    /**
     * Both age and face failures use this dialog; the right button opens a customer service chat
     * before closing it.
     */
    private fun showAgeLimitDialog(content: String?) {
        val common2Dialog = Common2Dialog(mActivity)
        common2Dialog.setTitle("温馨提示")
        common2Dialog.setContent(content)
        common2Dialog.setLeftButtonListener("关闭") {
            common2Dialog.dismiss()
        };
        common2Dialog.setRightButtonListener("联系客服") {
            IMUtils.startCustomerServiceChat(mActivity, "");
            common2Dialog.dismiss();
        };
        common2Dialog.show()
    }

    private fun formatCardNumber(cardNumber: String): String {
        try {
            // Numbers of up to 10 characters are shown unmasked, and that length is measured
            // before spaces are removed.
            if (cardNumber.length <= 10) {
                return cardNumber;
            }
            // Keeps the first 6 and last 4 digits and stars the rest; 1234567890123456 becomes
            // 123456******3456.
            val cardNo = cardNumber.replace(" ", "")
            // 获取卡号的前6位
            val prefix = cardNo.substring(0, 6)
            // 获取卡号的后4位
            val suffix = cardNo.substring(cardNo.length - 4)
            // 计算需要替换的字符长度
            val numMasked = cardNo.length - prefix.length - suffix.length
            // 构建新的卡号字符串
            val maskedCardNo = "$prefix${"*".repeat(numMasked)}$suffix"
            return maskedCardNo
        } catch (e: Exception) {
            // If removing spaces leaves fewer than 10 digits, substring or repeat throws. For
            // example, 11 characters with two spaces leave 9 digits and a star count of -1, and
            // the catch returns an empty string.
            return ""
        }
    }

    override fun onLiveBus() {
        LiveEventBus.get(EventMessage::class.java).observe(this) {
            // Code 300037 switches to collector mode only when its payload is a collector bean,
            // 300038 restores the own card, 300041 closes the screen, and any other code is
            // ignored.
            if (it.code == 300037) {
                if (it.obj is FNWithdrawApplyOtherBean) {
                    mBizType = 1
                    findViewById<TextView>(R.id.tv_other).text = "切换为个人银行卡"
                    // The card display is redrawn before the bean is stored; both come from the
                    // same event object.
                    setOtherBankInfo(it.obj as FNWithdrawApplyOtherBean?)
                    mWithdrawApplyOtherBean = it.obj as FNWithdrawApplyOtherBean?
                }
            } else if (it.code == 300038) {
                mBizType = 0;
                findViewById<TextView>(R.id.tv_other).text = "切换为他人代收"
                setMyBankInfo()
            } else if (it.code == 300041) {
                finish()
            }
        }
    }
}
