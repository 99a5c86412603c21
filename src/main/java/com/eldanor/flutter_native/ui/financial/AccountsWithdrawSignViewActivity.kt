/*
 * Shows a withdrawal settlement bill passed in through the intent and lets the user sign it.
 * initData fills a detail table and a two-column grid of applicant and receiver fields, whose
 * layout depends on the "type" extra, and shows any signature and date already on the bill.
 * Tapping the sign area opens BottomSignViewDialog. A non-empty image URL from it is saved through
 * the view model together with the current time and previewed at once. When saveSignBean emits, an
 * event with code 300040 is posted and the screen closes.
 */
package com.eldanor.flutter_native.ui.financial

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNWithdrawPreSettleBillBean
import com.eldanor.flutter_native.bean.SettleBillDetail
import com.eldanor.flutter_native.databinding.ActivityMineAccountsWithdrawSignViewBinding
import com.eldanor.flutter_native.ui.financial.adapter.WithdrawSignViewAdapter
import com.eldanor.flutter_native.ui.financial.adapter.WithdrawSignViewHeadAdapter
import com.eldanor.flutter_native.view.BottomSignViewDialog
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.lib_util.DateFormatUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.utils.GlideUtils

/**
 * ARouter opens this screen by this path, so callers must put the bill under "data" and may put an
 * Int under "type".
 */
@Route(path = "/store/member/accounts/withdraw/sign_view")
class AccountsWithdrawSignViewActivity :
    BaseActivity<FinancialViewModel, ActivityMineAccountsWithdrawSignViewBinding>() {

    private val mAdapter: WithdrawSignViewAdapter by lazy { WithdrawSignViewAdapter() }
    private val mHeadAdapter: WithdrawSignViewHeadAdapter by lazy { WithdrawSignViewHeadAdapter() }
    /**
     * Stays null if the "data" extra is missing or is not this bean type; then neither list is
     * filled and no signature is shown.
     */
    private var mModel: FNWithdrawPreSettleBillBean? = null
    private var mSignViewDialog: BottomSignViewDialog? = null
    /**
     * 0 selects the six-field grid and short note; any other value adds the receiver ID number and
     * mobile fields and a second note paragraph.
     */
    private var mBizType: Int = 0


    override fun layoutId(): Int {
        return R.layout.activity_mine_accounts_withdraw_sign_view
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("任务结算单")
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mActivity)
        findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter

        // Two columns, so the six fields fill three rows and the eight fields fill four.
        findViewById<RecyclerView>(R.id.recyclerView_with).layoutManager = GridLayoutManager(mActivity, 2)
        findViewById<RecyclerView>(R.id.recyclerView_with).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.recyclerView_with).adapter = mHeadAdapter


        // The activity is the listener, and onClick only reacts to ll_sign.
        mBinding?.llSign?.setOnClickListener(this)
    }

    override fun initData() {
        mModel =
            intent?.getSerializableExtra("data") as? FNWithdrawPreSettleBillBean

        mBizType = intent?.getIntExtra("type", 0) ?: 0

        mModel?. let{

            // Replaces any previous rows; with three bill details the table ends with four rows
            // after the blank one is inserted at index 0.
            mAdapter.setNewInstance(it.settleBillDetails.toMutableList())
            // empty first row serves as the table header
            mAdapter.addData(0, SettleBillDetail())


            if (mBizType==0) {
                mHeadAdapter.addData(SettleBillDetail("提现申请人姓名", it.applyName))
                mHeadAdapter.addData(SettleBillDetail("申请人手机号码", it.applyMobile))
                mHeadAdapter.addData(SettleBillDetail("收款人姓名", it.receiverName))
                mHeadAdapter.addData(SettleBillDetail("提现申请人身份证号码", it.applyIdcardNo))
                mHeadAdapter.addData(SettleBillDetail("银行账户", it.bankAccount))
                mHeadAdapter.addData(SettleBillDetail("开户银行", it.bankName))
                findViewById<TextView>(R.id.tv_desc).text="说明 ：1、如本次提现税前收入总计小于总计税前收入。本次提现税前收入总计小于总计税前收入部分会在下次提现到账。2、本人一旦签字，即表示对结算单所有内容确认无误。"

            } else {
                mHeadAdapter.addData(SettleBillDetail("提现申请人姓名", it.applyName))
                mHeadAdapter.addData(SettleBillDetail("申请人手机号码", it.applyMobile))
                mHeadAdapter.addData(SettleBillDetail("提现申请人身份证号码", it.applyIdcardNo))
                mHeadAdapter.addData(SettleBillDetail("收款人姓名", it.receiverName))
                mHeadAdapter.addData(SettleBillDetail("收款人身份证号码", it.receiverIdcardNo))
                mHeadAdapter.addData(SettleBillDetail("收款人手机号码", it.receiverMobile))
                mHeadAdapter.addData(SettleBillDetail("银行账户", it.bankAccount))
                mHeadAdapter.addData(SettleBillDetail("开户银行", it.bankName))
                findViewById<TextView>(R.id.tv_desc).text="说明 ：1、如本次提现税前收入总计小于总计税前收入。本次提现税前收入总计小于总计税前收入部分会在下次提现到账。2、本人一旦签字，即表示对结算单所有内容确认无误。\n\n承诺：因本人原因委托他人代收款项，由此产生的一切法律责任、风险、损失等全部由本人承担。"
            }



            // Only a bill that already carries a signature gets its image and date filled;
            // otherwise the views keep their layout defaults.
            if (YGUtils.isNotEmpty(it.signUrl)) {
                GlideUtils.loadImage(mActivity, it.signUrl, findViewById<ImageView>(R.id.iv_sign))
            }
            if (YGUtils.isNotEmpty(it.signDate)) {
                findViewById<TextView>(R.id.tv_date).text = "日期：${it.signDate}"
            }


        }

        // Registered whether or not the bill loaded, and the emitted value is never inspected, so
        // any emission closes the screen.
        viewModel.saveSignBean.observe(this, { save ->
            LiveEventBusUtil.post(EventMessage(300040))
            finish()
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_sign -> {
                // Each tap builds a new dialog, and the listener is attached after show().
                mSignViewDialog = BottomSignViewDialog(mActivity)
                mSignViewDialog?.show()
                mSignViewDialog?.setListener(object : BottomSignViewDialog.OnCallbackListener {
                    override fun onSuccess(url: String) {
                        // An empty URL is ignored, so nothing is saved and the preview is
                        // unchanged.
                        if (url.isNotEmpty()) {

                            // The timestamp is taken when the signature returns, not when the
                            // dialog opened. The tv_date text is not updated here; only the image
                            // preview changes before the save result arrives.
                            val currentTime = DateFormatUtil.forString(System.currentTimeMillis())
                            viewModel.saveSign(url, currentTime)
                            GlideUtils.loadImage(mActivity, url, findViewById<ImageView>(R.id.iv_sign))
                        }
                    }
                })
            }
        }
    }


}
