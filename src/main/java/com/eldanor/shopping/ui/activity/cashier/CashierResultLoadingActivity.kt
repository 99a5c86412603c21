/*
 * Waits up to 15 seconds for the payment result of the order id passed in the intent, showing a
 * spinning image and a countdown. A main-looper handler runs mRunnable once a second. At fixed
 * remaining counts it asks the view model for the pay status, and the payStatus observer ends the
 * wait as soon as the status is true. finishTime is the common exit: it stops the ticks and the
 * animation, then either posts a success event and finishes, or shows a failure dialog when the
 * count runs out. Back presses show a confirm dialog instead of leaving.
 */
package com.eldanor.shopping.ui.activity.cashier

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.eldanor.framework.base.BaseActivity
import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.shopping.R
import com.eldanor.shopping.databinding.CashierResultLoadingActivityBinding
import com.eldanor.widget.views.HZNTRotationLoadingView
import com.eldanor.widget.views.dialog.Common2Dialog

@Route(path = "/shopping/cashierLoading")
class CashierResultLoadingActivity() : BaseActivity<CashierViewModel, CashierResultLoadingActivityBinding>() {

    var dialog: Common2Dialog? = null

    private var resultDialog: Common2Dialog? = null

    companion object {
        /**
         * Routes to this activity's own path and passes orderId, which requestData later reads
         * from the intent.
         */
        fun startActivity(context: Context, orderId: String) {
            val bundle = Bundle()
            bundle.putString("orderId", orderId)
            YGRouterManager.getInstance(context).navigateUrl("/shopping/cashierLoading", bundle)
        }
    }

    override fun layoutId(): Int {
        return R.layout.cashier_result_loading_activity
    }

    /**
     * Seconds left, counted down by mRunnable and shown in tv_time.
     */
    private var mTime = 15
    private var mHandler: Handler = Handler(Looper.getMainLooper())

    override fun initView(savedInstanceState: Bundle?) {
        setToolBar("支付中", true)
        findViewById<TextView>(R.id.tv_time).text = "${mTime}s，支付中，等待返回结果..."
    }

    override fun initData() {
        // Removing first keeps a repeated initData from starting a second chain of ticks.
        mHandler.removeCallbacks(mRunnable)
        mHandler.postDelayed(mRunnable, 1000)

        // Only true ends the wait. False or null leave the countdown running toward the timeout.
        viewModel.payStatus.observe(this, Observer<Boolean?> {
            if (it == true) {
                finishTime(0)
            }
        })

        findViewById<HZNTRotationLoadingView>(R.id.view_load).setImageResource(R.mipmap.pay_loading)
        findViewById<HZNTRotationLoadingView>(R.id.view_load).startRotationAnimation()
    }

    private val mRunnable = object : Runnable {
        override fun run() {
            // Polls only while the status is not yet true. The first tick, one second after
            // initData, sees 15. So requests go out on the ticks that see 14, 10 and 5, which fall
            // about 2, 6 and 11 seconds after start.
            if (viewModel.payStatus.value == null || viewModel.payStatus.value == false) {
                if (mTime == 14 || mTime == 10 || mTime == 5) {
                    requestData()
                }
            }
            if (mTime > 0) {
                mTime -= 1
                findViewById<TextView>(R.id.tv_time).text = "${mTime}s，支付中，等待返回结果..."
                mHandler.postDelayed(this, 1000)
            }
            // Checked after the decrement, so the tick that drops 1 to 0 fails at once. finishTime
            // then removes the tick that was just posted above.
            if (mTime == 0) {
                finishTime(1)
            }
        }
    }

    /**
     * Does nothing when orderId is missing or empty. Any answer arrives through the payStatus
     * observer, not as a return value.
     */
    private fun requestData() {
        val orderId = intent.getStringExtra("orderId")
        if (!YGUtils.isEmpty(orderId)) {
            viewModel.getPayStatusByHF(orderId!!)
        }
    }

    /**
     * Type 1 means timeout and shows the failure dialog. Every other value, such as the 0 passed
     * by the observer, is treated as success.
     */
    private fun finishTime(type: Int) {
        mHandler.removeCallbacks(mRunnable)
        findViewById<HZNTRotationLoadingView>(R.id.view_load).stopRotationAnimation()
        when (type) {
            1 -> {
                showPayFail()
            }
            else -> {
                findViewById<TextView>(R.id.tv_time).text = getString(R.string.str_pay_success)
                LiveEventBusUtil.post(EventMessage(10000017))
                finish()
            }
        }
    }

    private fun showPayFail() {
        // Skipped once the activity is finishing or destroyed. The dialog is reused across calls
        // and made non-cancelable, so only its buttons close it.
        if (!isFinishing && !isDestroyed) {
            if (dialog == null) {
                dialog = Common2Dialog(mActivity)
            }
            dialog?.setTitle("支付失败")
            dialog?.setContent("支付失败原因：" + "订单支付失败")
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.show()
            dialog?.setLeftButtonText("暂不支付")
            dialog?.setRightButtonText("重新支付")
            // The left button posts an event before finishing. The sure button finishes without an
            // event and with no transition animation.
            dialog?.setLeftButtonListener { rightTextView ->
                dialog?.dismiss()
                LiveEventBusUtil.post(EventMessage(10000016))
                finish()
            }
            dialog?.setOnSureListener(object : Common2Dialog.OnSureListener {
                override fun onSure() {
                    dialog?.dismiss()
                    finish()
                    overridePendingTransition(0, 0)
                }
            })
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed here, so the activity can only be left through a dialog button
        // or the pay result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showPayResultDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun showPayResultDialog() {
        // Confirm dialog, separate from the failure dialog; onDestroy dismisses both.
        resultDialog?.dismiss()
        // Each back press builds a fresh dialog, and the previous one is dismissed above so
        // dialogs do not stack.
        val dialog = Common2Dialog(mActivity)
        resultDialog = dialog
        dialog.setTitle(mActivity.getString(R.string.str_tip))
        dialog.setContent("正在等待支付结果，请稍后...")
        dialog.setLeftButtonListener("关闭") { rightTextView: View? ->
            finish()
            dialog.dismiss()
        }
        // Waiting only closes the dialog; the countdown keeps running.
        dialog.setRightButtonListener("等待") { rightTextView: View? ->
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (dialog != null) {
            dialog?.dismiss()
            dialog = null
        }
        resultDialog?.dismiss()
        resultDialog = null
        // Clears any pending tick so mRunnable cannot touch views after destruction.
        mHandler.removeCallbacks(mRunnable)
        // 清空所有消息列表
        mHandler.removeCallbacksAndMessages(null)
    }
}
