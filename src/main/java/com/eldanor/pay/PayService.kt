package com.eldanor.pay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Starts the pay SDKs. Alipay answers on the handler (what 1, obj the result map); WeChat answers
 * through its pay callback activity, which posts an EventWxPayBean.
 */
object PayService {
    @JvmStatic
    fun aliPay(activity: Activity?, orderInfo: String?, handler: Handler?) {
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            handler?.sendMessage(Message.obtain(handler, 1, result))
        }.start()
    }

    @JvmStatic
    fun wxPay(
        context: Context?, appId: String?, partnerId: String?, prepayId: String?, packageValue: String?,
        nonceStr: String?, timeStamp: String?, sign: String?, signType: String?
    ) {
        val api = WXAPIFactory.createWXAPI(context, appId, false)
        api.registerApp(appId)
        val req = PayReq()
        req.appId = appId
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.packageValue = packageValue
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = sign
        req.signType = signType
        api.sendReq(req)
    }
}
