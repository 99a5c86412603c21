/*
 * Handles a scanned code passed in the "code" intent extra by asking SBoViewModel for the scan
 * result. It then turns the returned type into either a jump to another route or a blocking
 * dialog. loadData and the event-bus handler both request through requestData, and the answer
 * comes back through sboScanBean to the observer set up in initData, which calls showScanDialog. A
 * null answer closes the screen after one second, and every dialog button or route jump ends with
 * finish(), which also dismisses the shared dialog field.
 */
package com.eldanor.shopping.ui.activity.sbo

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.router.service.user.YGUserService
import com.eldanor.shopping.R
import com.eldanor.shopping.bean.SboScanBean
import com.eldanor.shopping.databinding.ActivitySbCodeBinding
import com.eldanor.widget.views.dialog.Common2Dialog
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/shopping/shuaiBoCode")
class SBoCodeActivity : BaseActivity<SBoViewModel, ActivitySbCodeBinding>() {

    /**
     * Read from the intent in initData; requestData sends it to the ViewModel only when it is
     * non-empty.
     */
    var code: String? = null
    /**
     * Used only by the generic branch of showScanDialog; it is created once and kept, so a later
     * result reconfigures the same instance. The dialogs built for an empty code or for type 8 are
     * local and dismiss themselves.
     */
    private var dialog: Common2Dialog? = null

    override fun layoutId(): Int {
        return R.layout.activity_sb_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("", true)
    }

    override fun initData() {
        code = intent.getStringExtra("code")
        // With no code, no observer is registered and requestData sends nothing, so this dialog is
        // the only outcome: leave, or go back to the scanner.
        if (YGUtils.isEmpty(code)) {
            Common2Dialog(mActivity)
                .apply {
                    setTitle("扫码异常")
                    setContentVisibility(View.GONE)
                    setCancelable(false)
                    setLeftButtonListener("返回") {
                        this.dismiss()
                        finish()
                    }
                    setRightButtonListener("重新扫码") {
                        this.dismiss()
                        // 跳转扫码UI
                        startScanUI()
                        finish()
                    }
                    show()
                }
        } else {
            // The ViewModel posts a bean on success and null on failure; with this activity as
            // lifecycle owner, values arrive only while it is active.
            viewModel.sboScanBean.observe(this) {
                if (it != null) {
                    showScanDialog(it)
                } else {
                    // The delayed close is posted through the sb_root view, so if that view is not
                    // found the activity stays open.
                    findViewById<ConstraintLayout>(R.id.sb_root)?.postDelayed({
                        mActivity.finish()
                    }, 1000)
                }
            }
        }
    }

    override fun loadData() {
        requestData()
    }

    private fun requestData() {
        // No scan info is fetched when isLoginGotoLogin returns false.
        if (YGUserService.isLoginGotoLogin(mActivity)) {
            if (YGUtils.isNotEmpty(code)) {
                viewModel.getScanInfo(code)
            }
        }
    }

    /**
     * Types 1 and 9 navigate away at once, type 8 shows its own dialog, and every other type,
     * including a null bean, fills the shared dialog with tips and freeTips.
     */
    private fun showScanDialog(data: SboScanBean? = null) {
        when (data?.type) {
            // 1.待支付
            1 -> {
                val bundle = Bundle().apply {
                    putString("type", "0")
                    putString("orderId", data.id)
                    putString("extrasFields", "3")
                }
                YGRouterManager.getInstance(mActivity).navigateUrl("/shopping/cashier", bundle)
                finish()
            }
            // 8.无绑定套餐
            8 -> {
                Common2Dialog(mActivity)
                    .apply {
                        setTitle("提示")
                        setContent("您还没有吸氢服务，购买套餐后可获得吸氢服务。")
                        setLeftButtonListener("稍后再说") {
                            this.dismiss()
                            finish()
                        }
                        setRightButtonListener("去购买套餐") {
                            this.dismiss()
                            val bundle = Bundle().apply {
                                putString("storeNo", data.storeNo)
                            }
                            YGRouterManager.getInstance(mActivity).navigateUrl("/health/buyHealthCard", bundle)
                            finish()
                        }
                        show()
                    }
            }
            // 9.正常使用
            9 -> {
                val bundle = Bundle().apply {
                    putString("storeNo", data.storeNo)
                    putString("IMEI", data.imei)
                    putInt("payAmount", data.payAmount)
                }
                YGRouterManager.getInstance(mActivity).navigateUrl("/health/startTips", bundle)
                finish()
            }
            else -> {
                if (dialog == null) {
                    dialog = Common2Dialog(mActivity)
                }
                // The title always comes from tips; the content shows freeTips, or the content
                // area is hidden when freeTips is empty.
                dialog?.setTitle(data?.tips)
                if (YGUtils.isNotEmpty(data?.freeTips)) {
                    dialog?.setContent(data?.freeTips)
                } else {
                    dialog?.setContentVisibility(View.GONE)
                }
                // Types 3, 4 and 5 get two buttons and content tinted with color_ff0; any other
                // type hides the left button and leaves a single closing button.
                when (data?.type) {
                    3 -> {
                        dialog?.setContentColor(ContextCompat.getColor(mActivity, R.color.color_ff0))
                        dialog?.setLeftButtonListener("暂不使用") {
                            finish()
                        }
                        dialog?.setRightButtonListener("立即使用") {
                            // 跳转扫码UI
                            startScanUI()
                            finish()
                        }
                    }
                    4 -> {
                        dialog?.setContentColor(ContextCompat.getColor(mActivity, R.color.color_ff0))
                        dialog?.setLeftButtonListener("返回") {
                            finish()
                        }
                        dialog?.setRightButtonListener("咨询客服") {
                            // 咨询客服
                            val service = YGRouterManager.getInstance(mActivity).getIMService()
                            // When getIMService returns null no chat starts, but the screen still
                            // finishes.
                            service?.startCustomerServiceChat(mActivity, "")
                            finish()
                        }
                    }
                    5 -> {
                        dialog?.setContentColor(ContextCompat.getColor(mActivity, R.color.color_ff0))
                        dialog?.setLeftButtonListener("返回") {
                            finish()
                        }
                        dialog?.setRightButtonListener("重新扫码") {
                            // 跳转扫码UI
                            startScanUI()
                            finish()
                        }
                    }
                    else -> {
                        dialog?.setLeftButtonVisibility(View.GONE)
                        dialog?.setRightButtonListener("知道了") {
                            finish()
                        }
                    }
                }
            }
        }
        // These act only on the dialog field, which only the generic branch creates; the type 8
        // dialog shows itself, and types 1 and 9 have already called finish.
        dialog?.setCancelable(false)
        dialog?.show()
    }

    private fun startScanUI() {
        // 跳转扫码UI
        YGRouterManager.getInstance(mActivity).navigateFlutter("/scan/scan_page")
    }

    override fun onLiveBus() {
        super.onLiveBus()
        // An EventMessage with code 10000012 repeats requestData with the same code, so a fresh
        // result reaches the observer and showScanDialog again, reusing the dialog field.
        LiveEventBus.get(EventMessage::class.java).observe(this) {
            val message = it as EventMessage
            if (message.code == 10000012) {
                requestData()
            }
        }
    }

    /**
     * Dismisses the shared dialog before the activity ends so its window does not outlive the
     * activity; nothing happens when it was never created.
     */
    override fun finish() {
        dialog?.dismiss()
        super.finish()
    }
}
