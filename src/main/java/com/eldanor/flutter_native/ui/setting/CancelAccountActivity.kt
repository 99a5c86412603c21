/*
 * Lets the user apply to cancel their account. Tapping submit only asks the view model for the
 * cancellation status. The status observer passes its cant flags to handlerCant, which either
 * blocks the request with a notice or asks for confirmation. Confirming calls cancelMember. The
 * cancelMemberBean observer then shows a success dialog, opens the result page and closes this
 * screen.
 */
package com.eldanor.flutter_native.ui.setting

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.Cant
import com.eldanor.flutter_native.databinding.ActivityCancelAccountBinding
import com.eldanor.framework.base.BaseActivity
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.views.dialog.Common2Dialog

@Route(path = "/mine/setting/cancel/cancel_account_page")
class CancelAccountActivity : BaseActivity<AppSettingViewModel, ActivityCancelAccountBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_cancel_account
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("注销账号")
        // The answer arrives later through cancelMemberStatusBean, which is observed in initData.
        findViewById<TextView>(R.id.bt_submit).setOnClickListener {
            viewModel.getCancelMemberStatus()
        }
    }

    override fun initData() {
        viewModel.cancelMemberStatusBean.observe(this) {
            // A null response or a null cant shows no dialog, so in that case the tap has no
            // visible effect.
            if (it != null) {
                val cant = it.cant
                if (cant != null) {
                    handlerCant(cant)
                }
            }
        }

        viewModel.cancelMemberBean.observe(this) {
            val dialog = Common2Dialog(mActivity)
            dialog.setTitle("注销账号申请成功")
            dialog.setContent("您的注销申请，平台将在10个工作日内处理完成，在此期间可在当前页面随时撤销注销账号申请。")
            dialog.setRightButtonListener("确定") { v: View? ->
                dialog.dismiss()
                YGRouterManager.getInstance(mActivity)
                    .navigateUrl("/mine/setting/cancel/cancel_account_result_page")
                // Finishing after the navigation removes this page from the back stack, so going
                // back from the result page does not land here again.
                finish()
            }
            // Only the right button is offered in this dialog.
            dialog.setLeftButtonVisibility(View.GONE)
            dialog.show()
        }
    }

    private fun handlerCant(cant: Cant) {
        // The branch order sets the priority. When both store and order are true, only the store
        // notice appears.
        when {
            cant.store -> {
                val dialog = Common2Dialog(mActivity)
                dialog.setTitle("注销账号")
                dialog.setContent("您的社区店还在运营中，暂时无法注销账号")
                dialog.setRightButtonListener("知道了") { v: View? -> dialog.dismiss() }
                dialog.setLeftButtonVisibility(View.GONE)
                dialog.show()
                return
            }
            cant.order -> {
                val dialog = Common2Dialog(mActivity)
                dialog.setTitle("注销账号")
                dialog.setContent("您还有在处理中的订单，暂时无法注销账号")
                dialog.setRightButtonListener("知道了") { v: View? -> dialog.dismiss() }
                dialog.setLeftButtonVisibility(View.GONE)
                dialog.show()
                return
            }
            else -> {
                val dialog = Common2Dialog(mActivity)
                dialog.setTitle("确认要申请注销账号？")
                dialog.setContent("您若还有活动机会还未使用，或还有活动奖品没有兑换/提现，建议您先使用活动机会或兑换/提现奖品。账号注销后，此账号的所有订单、个人资料和绑定关系等信息都将被清空。")
                // In this dialog the buttons are swapped compared with the blocking notices: the
                // right button only dismisses, and the left one goes ahead with the request.
                dialog.setRightButtonListener("取消申请") { v: View? ->
                    dialog.dismiss()
                }
                dialog.setLeftButtonListener("继续申请") { v: View? ->
                    dialog.dismiss()
                    // banReason is read from the intent that opened this page. If the extra is
                    // absent, getStringExtra yields null, and that null is passed on as it is.
                    viewModel.cancelMember(intent.getStringExtra("banReason"))
                }
                dialog.show()
            }
        }
    }
}
