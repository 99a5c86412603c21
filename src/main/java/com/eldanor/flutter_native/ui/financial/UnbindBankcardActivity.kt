/*
 * Collects a payment password through the code view and sends its lowercase MD5 digest, with the
 * card id from the "id" extra, to the view model's unbind call. The view model's result arrives in
 * unbindBankcardBean as a pair of status and message. Status 0 posts event 300035, shows a toast
 * and closes the screen. Any other status opens a dialog with the returned message. The dialog
 * offers either the forgot-password verification route or a retry, and both clear the entered
 * code.
 */
package com.eldanor.flutter_native.ui.financial

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.databinding.ActivityMineBankCardUnbindBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.ext.showToast
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.lib_util.MD5Utils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.widget.views.HZNTVerificationCodeView
import com.eldanor.widget.views.dialog.Common2Dialog

@Route(path = "/store/member/accounts/unbind/bankcard")
class UnbindBankcardActivity : BaseActivity<FinancialViewModel, ActivityMineBankCardUnbindBinding>(), HZNTVerificationCodeView.OnCodeFinishListener {

    override fun layoutId() = R.layout.activity_mine_bank_card_unbind

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("")

        val verificationCodeView = findViewById<HZNTVerificationCodeView>(R.id.verification_code_view)
        // The activity receives onComplete, which starts the unbind request once the code view
        // reports a full code.
        verificationCodeView.setOnCodeFinishListener(this)
    }

    override fun initData() {
        viewModel.unbindBankcardBean.observe(this) {
            // Only a first value of 0 counts as success; the second value is used as the dialog
            // text on failure.
            if(it.first == 0) {
                LiveEventBusUtil.post(EventMessage(300035))
                showToast("解绑成功")
                finish()
            }else {
                val dialog = Common2Dialog(mActivity)
                dialog.setTitle("提示")
                dialog.setContent(it.second)
                dialog.setLeftButtonListener("找回密码") {
                    val verificationCodeView = findViewById<HZNTVerificationCodeView>(R.id.verification_code_view)
                    // The rejected password is cleared so the input starts empty if the user comes
                    // back to this screen.
                    verificationCodeView.reset()

                    val phone = YGUserService.getUser(mActivity)?.phoneNumber ?: ""
                    val bundle = Bundle()
                    // The verify-code route gets functionType forgetPaymentPassword and a params
                    // map holding the user's mobile number.
                    bundle.putString("functionType", "forgetPaymentPassword")
                    bundle.putSerializable("params", hashMapOf("mobile" to phone))

                    YGRouterManager.getInstance(mActivity).navigateUrl("/store/member/accounts/bank/verify/code", bundle)

                    dialog.dismiss()
                }
                dialog.setRightButtonListener(text = "重试") {
                    val verificationCodeView = findViewById<HZNTVerificationCodeView>(R.id.verification_code_view)
                    // Retry only clears the input and closes the dialog; a new request is sent
                    // when the code is completed again.
                    verificationCodeView.reset()
                    dialog.dismiss()
                }

                dialog.show()
            }
        }
    }

    /**
     * Partial input is ignored; only a complete code sends a request.
     */
    override fun onTextChange(view: View?, content: String?) {

    }

    override fun onComplete(view: View?, content: String?) {
        unbindBankcard(content ?: "")
    }

    /**
     * 解绑用户银行卡
     */
    private fun unbindBankcard(pwd: String) {
        val bankCardId = intent.getStringExtra("id") ?: ""
        // Only the MD5 digest leaves the activity, so the view model never receives the typed
        // password.
        viewModel.unbindBankcard(bankCardId, MD5Utils.md5(pwd).lowercase())
    }
}
