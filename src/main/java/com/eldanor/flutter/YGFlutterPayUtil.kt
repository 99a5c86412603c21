/*
 * Bridges native payments to Flutter. aliPay and wxPay start an Alipay or WeChat payment through
 * PayService. Each outcome goes back by fetching the IFlutterService at "/service/flutter" and
 * passing it a FlutterCallBackModel. That model holds an empty map, a status of 0 or -1, a message
 * and the payment kind. Alipay reports through a main-thread Handler given to PayService, while
 * the WeChat result arrives separately as an EventMessage that must be handed to wxPayBack. Both
 * start methods return early with a toast when the payment app is missing, and in that case they
 * send nothing to Flutter.
 */
package com.eldanor.flutter

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.YGToast
import com.eldanor.lib_util.AppAvailableUtil
import com.eldanor.lib_util.LogUtil
import com.eldanor.pay.EventWxPayBean
import com.eldanor.pay.PayService
import com.eldanor.router.YGRouterManager
import com.eldanor.router.models.FlutterCallBackEnum
import com.eldanor.router.models.FlutterCallBackModel
import com.eldanor.router.service.flutter.IFlutterService

import java.util.HashMap

import org.json.JSONObject

object YGFlutterPayUtil {

    /**
     * 支付宝支付回调
     */
    @SuppressLint("HandlerLeak")
    fun aliPay(mActivity: Activity, it: EventMessage) {
        if (!AppAvailableUtil.isAliPayAvailable(mActivity)) {
            YGToast.showToast(mActivity, "您未安装支付宝APP")
            return
        }
        PayService.aliPay(
            mActivity,
            it.msg,
            object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    // Messages with any other what value are ignored and produce no callback.
                    if (msg.what == 1) {
                        @Suppress("UNCHECKED_CAST")
                        val map = msg.obj as Map<String, String>
                        val resultStatus = map["resultStatus"]
                        val payStatus: Long
                        val payMessage: String
                        // 判断resultStatus 为9000则代表支付成功
                        if (resultStatus == "9000") {
                            payStatus = 0
                            payMessage = "支付宝支付成功"
                        } else {
                            payStatus = -1
                            payMessage = "支付宝支付失败"
                        }
                        val service = YGRouterManager.getInstance(mActivity)
                            .getService("/service/flutter") as IFlutterService
                        val callModel = FlutterCallBackModel(
                            HashMap<Any, Any>(),
                            payStatus,
                            payMessage,
                            FlutterCallBackEnum.ALI_PAY
                        )
                        service.callBackToFlutter(mActivity, callModel)
                    }
                }

            }
        )
    }

    /**
     * flutter调用原生微信支付
     *
     * @param mActivity 应该用的Activity
     * @param msg       参数
     */
    fun wxPay(mActivity: Activity, msg: String?) {
        if (!AppAvailableUtil.isWeiXinAvailable(mActivity)) {
            YGToast.showToast(mActivity, mActivity.getString(R.string.str_uninstall_wx))
            return
        }
        try {
            // A null msg skips the whole block, so no payment starts and no callback is sent.
            msg?.let {
                val jsonObject = JSONObject(it)
                val appid = jsonObject.getString("appId")
                val partnerid = jsonObject.getString("partnerId")
                val prepayid = jsonObject.getString("prepayId")
                val noncestr = jsonObject.getString("nonceStr")
                // timeStamp must parse as a long; it is passed on as its decimal text, e.g. 123
                // becomes "123".
                val time = jsonObject.getLong("timeStamp")
                val packageValue = jsonObject.getString("packageName")
                val sign = jsonObject.getString("sign")
                // The signType value is passed as the last PayService argument.
                val extdata = jsonObject.getString("signType")
                PayService.wxPay(
                    mActivity, appid, partnerid, prepayid, packageValue, noncestr, time.toString(),
                    sign, extdata
                )
            }
        } catch (e: Exception) {
            LogUtil.e("json解析异常")
            val service = YGRouterManager.getInstance(mActivity)
                .getService("/service/flutter") as IFlutterService
            val callModel = FlutterCallBackModel(
                HashMap<Any, Any>(),
                -1L,
                "微信支付失败",
                FlutterCallBackEnum.WECHAT_PAY
            )
            service.callBackToFlutter(mActivity, callModel)
        }
    }

    /**
     * 微信支付回调
     */
    fun wxPayBack(mActivity: Activity, it: EventMessage) {
        val payStatus: Long
        val payMessage: String
        if (it.obj is EventWxPayBean) {
            val bean = it.obj as EventWxPayBean
            if (bean.errCode == 0) {
                // 支付成功
                payStatus = 0
                payMessage = "微信支付成功"
            } else {
                payStatus = -1
                payMessage = "微信支付失败"
            }
        } else {
            payStatus = 0
            payMessage = ""
        }
        val service = YGRouterManager.getInstance(mActivity)
            .getService("/service/flutter") as IFlutterService
        val callModel = FlutterCallBackModel(
            HashMap<Any, Any>(),
            payStatus,
            payMessage,
            FlutterCallBackEnum.WECHAT_PAY
        )
        service.callBackToFlutter(mActivity, callModel)
    }

}
