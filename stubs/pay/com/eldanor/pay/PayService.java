// Stand-in for the app's payment module com.eldanor.pay (absent from the sources; it hands orders
// to the Alipay and WeChat Pay SDKs and their apps). Payment cannot be had here: every payment is
// answered unpaid, the way each SDK reports a payment its user backed out of.
package com.eldanor.pay;

import android.app.Activity;
import android.os.Handler;
import com.eldanor.framework.event.EventMessage;
import com.eldanor.framework.utils.LiveEventBusUtil;
import java.util.HashMap;
import java.util.Map;

public final class PayService {
    private PayService() {}

    /** Alipay answers on the handler: what 1, obj the result map; "6001" is "cancelled by the user". */
    public static void aliPay(Activity activity, String orderInfo, Handler handler) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        handler.sendMessage(handler.obtainMessage(1, result));
    }

    /** WeChat Pay answers through the app's pay callback event (1000007); -2 is "cancelled by the user". */
    public static void wxPay(Activity activity, String appId, String partnerId, String prepayId, String packageValue,
                             String nonceStr, String timeStamp, String sign, String extData) {
        LiveEventBusUtil.Companion.post(new EventMessage(1000007, "", 0, 0, new EventWxPayBean(-2), null));
    }
}
