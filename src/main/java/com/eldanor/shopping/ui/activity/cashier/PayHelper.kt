/*
 * Runs Alipay payment for a CashierActivity and reports its outcome. startAliPay passes the order
 * string to PayService with a handler on the main looper, which is created once and reused. The
 * handler reads the result map from messages whose what is 1, calls paySuccess on the activity for
 * status "9000", and otherwise shows the failure dialog. remove() clears pending messages and
 * drops the handler, so the next startAliPay builds a new one. The companion function instead
 * opens the installed Alipay app by URL and returns 1, or shows a toast and returns 0.
 */
package com.eldanor.shopping.ui.activity.cashier

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.AppAvailableUtil
import com.eldanor.pay.PayService
import com.eldanor.widget.views.dialog.Common2Dialog
import java.lang.ref.WeakReference

class PayHelper(activity: CashierActivity) {
    private var mActivity: CashierActivity? = null
    private var mPayHandler: AliPayHandler? = null
    private var payFailDialog: Common2Dialog? = null

    /**
     * 使用支付宝支付
     * @param orderInfo
     */
    fun startAliPay(orderInfo: String) {
        if (mPayHandler == null) {
            mPayHandler = AliPayHandler(mActivity)
        }
        PayService.aliPay(mActivity as Activity?, orderInfo, mPayHandler)
    }

    /**
     * 展示支付失败原因
     * @param code
     */
    fun showPayFail(code: Int) {
        if (mActivity == null) return
        // The dialog is built once per helper; later calls reset its title, text, buttons and
        // listeners and show it again.
        if (payFailDialog == null) {
            payFailDialog = Common2Dialog(mActivity!!)
        }
        payFailDialog!!.setTitle("支付失败")
        var text = ""
        // Status codes map to the reason text: 6001 gives the cancelled message, 6002 the network
        // error, and any other code the generic order failure.
        when (code) {
            6001 -> {
                text = "您取消了支付"
            }
            6002 -> text = "网络连接出错"
            else -> {
                text = "订单支付失败"
            }
        }
        payFailDialog!!.setContent("支付失败原因：" + text)
        payFailDialog!!.show()
        payFailDialog!!.setLeftButtonText("暂不支付")
        payFailDialog!!.setRightButtonText("重新支付")
        payFailDialog!!.setOnSureListener(object : Common2Dialog.OnSureListener {
            override fun onSure() {
            }
        })
        // The left "not now" button dismisses the dialog and finishes the activity, leaving the
        // cashier.
        payFailDialog!!.setLeftButtonListener {
            payFailDialog?.dismiss()
            mActivity?.finish()
        }
    }

    /**
     * 移除支付回调
     */
    fun remove() {
        if (mPayHandler != null) {
            mPayHandler!!.removeCallbacksAndMessages(null)
            mPayHandler = null
        }
    }

    private inner class AliPayHandler(activity: CashierActivity?) : Handler(Looper.getMainLooper()) {
        private var mActivity: WeakReference<CashierActivity?>

        init {
            mActivity = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> try {
                    // The cast is unchecked, so a non-map obj throws ClassCastException, and a
                    // non-numeric status makes toInt throw; both are caught below, so no dialog
                    // appears. A missing status does nothing.
                    val payResult = msg.obj as Map<String, String>
                    val payState = payResult["resultStatus"]
                    if (payState == "9000") {
                        mActivity.get()?.paySuccess()
                    } else if (payState != null) {
                        showPayFail(payState.toInt())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        /**
         * 通过指定url启动支付宝
         * @param context 上下文
         * @param qrcodeUrl 指定url
         */
        fun startAliPayByHF(context: Context, qrcodeUrl: String): Int {
            return if (AppAvailableUtil.isAliPayAvailable(context)) {
                val s = "alipays://platformapi/startapp?saId=10000007&qrcode=${Uri.encode(qrcodeUrl)}"
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val uri = Uri.parse(s)
                intent.data = uri
                context.startActivity(intent)
                1
            } else {
                YGToast.showToast(context, "您未安装支付宝,请选择其他支付方式!")
                0
            }
        }
    }

    init {
        mActivity = activity
    }
}
